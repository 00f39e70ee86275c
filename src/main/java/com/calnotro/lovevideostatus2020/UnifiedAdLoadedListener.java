/*
 * When an AdMob unified native ad loads, it becomes the app-wide ad held in
 * SplashLaunchActivity.nativeAd. It is then inflated into the ad_unified layout, filled by
 * populateUnifiedNativeAdView and placed as the only child of the given frame.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

final class UnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    final FrameLayout frameContainer;
    final Activity hostActivity;

    UnifiedAdLoadedListener(FrameLayout frameContainer, Activity hostActivity) {
        this.frameContainer = frameContainer;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd loadedAd) {
        // Release the previously shown ad before replacing it.
        UnifiedNativeAd previousAd = SplashLaunchActivity.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }

        // Keeping the ad in a static field lets the next load find it and destroy it.
        SplashLaunchActivity.nativeAd = loadedAd;
        FrameLayout container = this.frameContainer;
        container.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.hostActivity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        SplashLaunchActivity.populateUnifiedNativeAdView(loadedAd, adView);
        // Clearing first keeps exactly one ad view in the frame, even after repeated loads.
        container.removeAllViews();
        container.addView(adView);
    }
}
