/*
 * A click handler that starts FBAdsActivity directly from the splash activity, with no
 * interstitial step before it.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Intent;
import android.view.View;

class OpenFbAdsListener implements View.OnClickListener {
    final SplashLaunchActivity activity;

    OpenFbAdsListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, FBAdsActivity.class);
        this.activity.startActivity(intent);
    }
}
