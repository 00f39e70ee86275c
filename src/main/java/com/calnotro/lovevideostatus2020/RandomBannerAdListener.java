/*
 * Google Mobile Ads banner listener that, when the ad fails to load, turns its layout into a
 * fallback banner: it picks a random bundled image, uses the same index for the layout's click
 * listener, and loads the image through Picasso into a BannerImageTarget.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.squareup.picasso.Picasso;

import java.util.Random;

final class RandomBannerAdListener extends AdListener
{
    final Context context;

    final RelativeLayout layout;
    RandomBannerAdListener(Context context, RelativeLayout layout){
        this.context = context;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        try {
            float density = context.getResources().getDisplayMetrics().density;
            // Converts 70 dp to pixels, rounding to nearest: at density 2.625, 183.75 + 0.5 =
            // 184.25, truncated to 184.
            int minHeight = (int) ((density * 70.0f) + 0.5f);
            final int randomIndex = new Random().nextInt(25);
            layout.setOnClickListener(new BannerImageClickListener(randomIndex, context));
            Picasso.get().load(SplashLaunchActivity.bannerImages[randomIndex]).into(new BannerImageTarget(this, minHeight));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClicked() {

    }
}
