// Stand-in for Facebook Audience Network's InterstitialAd (not served here): it never fills, so
// it is never loaded and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    /**
     * Both arguments are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        AdError.postNoFill(this, config);
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }
}
