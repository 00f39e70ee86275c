/*
 * Click listener for the cancel button of FBAdsActivity's exit popup; it only dismisses the
 * PopupWindow and leaves the activity running.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;
import android.widget.PopupWindow;

class DismissOnClickListener implements View.OnClickListener
{
    final PopupWindow popupWindow;
    final FBAdsActivity activity;
    DismissOnClickListener(FBAdsActivity activity, PopupWindow popupWindow)
    {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
