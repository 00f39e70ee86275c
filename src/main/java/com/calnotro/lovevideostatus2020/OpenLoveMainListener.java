/*
 * A click handler on FBAdsActivity that builds an intent for LoveMain and passes it to
 * SplashLaunchActivity.startActivityOrShowAd instead of starting it itself.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;

class OpenLoveMainListener implements View.OnClickListener {
    final FBAdsActivity activity;

    OpenLoveMainListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LoveMain.class);
        SplashLaunchActivity.startActivityOrShowAd(this.activity, intent);
    }
}
