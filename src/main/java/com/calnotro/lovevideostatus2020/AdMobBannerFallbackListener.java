package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

final class AdMobBannerFallbackListener extends com.google.android.gms.ads.AdListener {
    final Activity activity;
    final ImageView bannerImage;
    final FrameLayout bannerContainer;

    AdMobBannerFallbackListener(Activity activity, ImageView bannerImage, FrameLayout bannerContainer) {
        this.activity = activity;
        this.bannerImage = bannerImage;
        this.bannerContainer = bannerContainer;
    }

    // Shows a random bundled image when the banner fails to load.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        try {
            // Index runs 0 to 24. If nativeImages has fewer than 25 entries, the catch skips
            // showing the fallback.
            int imageIndex = (new Random()).nextInt(25 - 0) + 0;
            com.bumptech.glide.Glide.with(this.activity).load(Integer.valueOf(SplashLaunchActivity.nativeImages[imageIndex])).into(this.bannerImage);
            this.bannerImage.setVisibility(View.VISIBLE);
            this.bannerContainer.setVisibility(View.GONE);
            // The listener receives the index of the picture actually loaded.
            this.bannerImage.setOnClickListener(new BannerImageClickListener(imageIndex, this.activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both onAdOpened() and onAdLoaded() hide the fallback image after the superclass call and leave the container's
     * visibility as it is.
     */
    @Override
    public void onAdOpened() {
        super.onAdOpened();
        this.bannerImage.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.bannerImage.setVisibility(View.GONE);
    }
}
