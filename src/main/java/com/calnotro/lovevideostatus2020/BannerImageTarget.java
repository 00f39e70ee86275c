/*
 * Picasso target that shows a downloaded bitmap as the background of the layout held by a
 * RandomBannerAdListener, first giving that layout a minimum height so the image has room.
 */
package com.calnotro.lovevideostatus2020;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

class BannerImageTarget implements Target
{
    final RandomBannerAdListener parent;
    final int minHeight;
    BannerImageTarget(RandomBannerAdListener bannerAdListener, int minHeight)
    {
        parent = bannerAdListener;
        this.minHeight = minHeight;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // The height is set before the background so the layout is not left collapsed; the failure
        // and prepare callbacks leave the layout as it was.
        parent.layout.setMinimumHeight(minHeight);
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        parent.layout.setBackground(drawable);
    }

    @Override
    public void onPrepareLoad(Drawable errorDrawable) {

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable placeHolderDrawable) {

    }
}
