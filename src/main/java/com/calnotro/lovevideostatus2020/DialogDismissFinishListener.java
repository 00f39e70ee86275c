/*
 * Click listener for a dialog button that dismisses the dialog and then finishes the
 * SplashLaunchActivity it was built with, closing that screen.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Dialog;
import android.view.View;

class DialogDismissFinishListener implements View.OnClickListener
{
    final SplashLaunchActivity activity;
    final Dialog dialog;
    DialogDismissFinishListener(SplashLaunchActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
