/*
 * Holds both the splash activity and its update dialog. Dismissing the dialog before startActivity
 * means it is already gone when the user comes back from the store.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Update button of the update dialog: closes the dialog and opens this app's store page.
 */
class UpdateClickListener implements View.OnClickListener {
    final SplashLaunchActivity activity;
    final Dialog dialog;

    UpdateClickListener(SplashLaunchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        String packageName = this.activity.getPackageName();
        // A missing store app makes startActivity throw ActivityNotFoundException; the catch then
        // opens the web store page for the same package.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
