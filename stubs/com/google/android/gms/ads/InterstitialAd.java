// Stand-in for the AdMob InterstitialAd (not served here): it never fills, so it is never loaded
// and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike AdMob, this needs no ad unit ID set first.
     */
    public void loadAd(AdRequest adRequest) {
        AdRequest.postNoFill(() -> adListener);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
