/*
 * Click listener for a dialog button that dismisses the dialog and then calls setupSplash on the
 * SplashLaunchActivity, which keeps that activity open instead of finishing it.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Dialog;
import android.view.View;

class DialogDismissRefreshListener implements View.OnClickListener
{
    final SplashLaunchActivity activity;
    final Dialog dialog;
    DialogDismissRefreshListener(SplashLaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.setupSplash();
    }
}
