/*
 * Uses the running app's own package name, so the store page follows whatever id the app is
 * installed under.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Rate entry of the settings popup: opens this app's store page, or its web page when no store
 * app handles the market link.
 */
class RateClickListener implements View.OnClickListener {
    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String packageName = this.activity.getPackageName();
        // ActivityNotFoundException from the market scheme means no store app handles it; the
        // catch opens the same page through the web address.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
