package com.calnotro.lovevideostatus2020;

import android.view.View;

class FbAdsClickListener implements View.OnClickListener {
    final FBAdsActivity activity;

    FbAdsClickListener(FBAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Hands the tapped view and the activity to openSettingsPopup.
        FBAdsActivity.openSettingsPopup(this.activity, view);
    }
}
