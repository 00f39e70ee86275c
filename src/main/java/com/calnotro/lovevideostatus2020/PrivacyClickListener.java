/*
 * Used by two screens, so it needs only some Activity to start LovePrivacyActivity with an
 * explicit Intent; the page address is read in that activity, not here.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Privacy button of the splash and of the home settings popup: opens the privacy page.
 */
class PrivacyClickListener implements View.OnClickListener {
    final Activity activity;

    PrivacyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, LovePrivacyActivity.class));
    }
}
