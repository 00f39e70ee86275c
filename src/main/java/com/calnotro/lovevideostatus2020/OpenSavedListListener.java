/*
 * A click handler on FBAdsActivity that builds an intent for LoveSavedListActivity and leaves
 * starting it to the shared helper SplashLaunchActivity.startActivityOrShowAd.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui.LoveSavedListActivity;

class OpenSavedListListener implements View.OnClickListener {
    final FBAdsActivity activity;

    OpenSavedListListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.activity, LoveSavedListActivity.class);
        SplashLaunchActivity.startActivityOrShowAd(this.activity, intent);
    }
}
