/*
 * Audience Network interstitial listener that acts only on dismissal: it loads the next ad into
 * the shared static SplashLaunchActivity.interstitialAd so one is ready for the next show. The
 * other callbacks do nothing.
 */
package com.calnotro.lovevideostatus2020;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

final class InterstitialReloadListener implements InterstitialAdListener
{

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {}

    @Override
    public void onError(Ad ad, AdError adError) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Load the next interstitial once the current one is closed
        InterstitialAd interstitialAd = SplashLaunchActivity.interstitialAd;
        // The reload passes SplashLaunchActivity.interstitialAdListener, not this object; when
        // that field holds a listener of this class, every dismissal queues another load.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(SplashLaunchActivity.interstitialAdListener).build());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

}
