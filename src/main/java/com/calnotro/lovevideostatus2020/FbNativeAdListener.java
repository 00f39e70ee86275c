/*
 * Handles the load result of a Facebook Audience Network native ad slot. On success, onAdLoaded
 * stops and hides the shimmer, hides the fallback image and renders the stored NativeAd into the
 * container with the 300-height template. On error, the container and shimmer are hidden instead,
 * and a random bundled image from SplashLaunchActivity.nativeImages is shown with a
 * BannerImageClickListener attached. The click, impression and media callbacks do nothing.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Random;

final class FbNativeAdListener implements NativeAdListener {
    final Context context;
    final ImageView fallbackImage;
    final RelativeLayout adContainer;
    final ShimmerFrameLayout shimmerLayout;
    final NativeAd nativeAd;

    FbNativeAdListener(Context context, ImageView fallbackImage, RelativeLayout adContainer, ShimmerFrameLayout shimmerLayout, NativeAd nativeAd) {
        this.context = context;
        this.fallbackImage = fallbackImage;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.nativeAd = nativeAd;
    }

    // Shows a random bundled image in place of the ad that failed to load.
    private void showFallbackImage() {
        try {
            // nextInt(25) gives 0 through 24, so nativeImages needs at least 25 entries. A shorter
            // array throws, and the catch below only logs it.
            int imageIndex = new Random().nextInt(25);
            Glide.with(this.context).load(Integer.valueOf(SplashLaunchActivity.nativeImages[imageIndex])).into(this.fallbackImage);
            this.adContainer.setVisibility(View.GONE);
            this.shimmerLayout.stopShimmer();
            this.shimmerLayout.setVisibility(View.GONE);
            this.fallbackImage.setVisibility(View.VISIBLE);
            // The same index goes to the click listener, so a tap matches the image on screen.
            BannerImageClickListener clickListener = new BannerImageClickListener(imageIndex, this.context);
            this.fallbackImage.setOnClickListener(clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.fallbackImage.setVisibility(View.GONE);
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(View.GONE);
        // Rendering uses the NativeAd passed at construction, not the ad argument of this
        // callback.
        View adView = NativeAdView.render(this.context, this.nativeAd, NativeAdView.Type.HEIGHT_300);
        this.adContainer.addView(adView);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        this.showFallbackImage();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
