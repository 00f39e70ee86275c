/*
 * Reacts to an interstitial being closed. It starts the next load on the shared
 * SplashLaunchActivity interstitial, then starts the activity it was given, if there is one.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class AdClosedStartListener extends AdListener {
    final Intent intent;
    final Context context;

    AdClosedStartListener(Intent intent, Context context) {
        this.intent = intent;
        this.context = context;
    }

    // Reloads the interstitial, then opens the pending screen if there is one.
    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Loading again at once lets a later show find a fresh ad ready on the same shared
        // instance.
        SplashLaunchActivity.adMobInterstitial.loadAd(new AdRequest.Builder().build());
        if (this.intent != null) {
            this.context.startActivity(this.intent);
        }

    }
}
