package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;

import java.util.Random;

final class AdMobBannerFallbackListener extends AdListener {
    final Activity activity;
    final ImageView fallbackImage;
    final FrameLayout nativeAdFrame;

    AdMobBannerFallbackListener(Activity activity, ImageView fallbackImage, FrameLayout nativeAdFrame) {
        this.activity = activity;
        this.fallbackImage = fallbackImage;
        this.nativeAdFrame = nativeAdFrame;
    }

    // Shows a random bundled image when the native ad fails to load.
    @Override
    public void onAdFailedToLoad(int errorCode) {
        try {
            // Index runs 0 to 24. If nativeImages has fewer than 25 entries, the catch skips
            // showing the fallback.
            int imageIndex = new Random().nextInt(25);
            Glide.with(this.activity).load(Integer.valueOf(SplashLaunchActivity.nativeImages[imageIndex])).into(this.fallbackImage);
            this.fallbackImage.setVisibility(View.VISIBLE);
            this.nativeAdFrame.setVisibility(View.GONE);
            // The listener receives the index of the picture actually loaded.
            this.fallbackImage.setOnClickListener(new BannerImageClickListener(imageIndex, this.activity));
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
        this.fallbackImage.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.fallbackImage.setVisibility(View.GONE);
    }
}
