/*
 * Audience Network banner listener: a successful load makes the banner's layout visible, while a
 * load error shows one of the 25 bundled banner images, chosen at random, in the fallback
 * ImageView and makes it clickable with the matching index.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.util.Random;

final class FallbackBannerAdListener implements AdListener
{
    final Context context;
    final ImageView imageView;
    final RelativeLayout layout;

    FallbackBannerAdListener(Context context, ImageView imageView, RelativeLayout layout){
        this.context = context;
        this.imageView = imageView;
        this.layout = layout;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        try {
            // nextInt(25) yields 0 to 24, and the same index goes to both the image and its click
            // listener, so a click matches the picture shown. Any exception, such as an index past
            // the end of bannerImages, is printed instead of thrown.
            final int randomIndex = new Random().nextInt(25);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(Integer.valueOf(SplashLaunchActivity.bannerImages[randomIndex])).into(imageView);
            imageView.setOnClickListener(new BannerImageClickListener(randomIndex, context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
