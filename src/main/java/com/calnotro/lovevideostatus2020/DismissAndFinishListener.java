/*
 * Click listener for the confirm button of FBAdsActivity's exit popup: it dismisses the
 * PopupWindow first, then finishes the activity, so the popup is closed before its activity goes.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;
import android.widget.PopupWindow;

    class DismissAndFinishListener implements View.OnClickListener
    {
        final FBAdsActivity activity;
        final PopupWindow popupWindow;

        DismissAndFinishListener(FBAdsActivity activity, PopupWindow popupWindow)
        {
            this.activity = activity;
            this.popupWindow = popupWindow;
        }

        @Override
        public void onClick(View v) {
            popupWindow.dismiss();
            activity.finish();
        }
    }
