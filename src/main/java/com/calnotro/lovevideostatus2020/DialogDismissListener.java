/*
 * A click handler that closes the Dialog given at construction whenever the attached view is
 * tapped.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final SplashLaunchActivity splashActivity;
    final Dialog dialog;

    DialogDismissListener(SplashLaunchActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
