package com.calnotro.lovevideostatus2020;

import android.view.View;
import android.widget.PopupWindow;

class DismissOnClickListener implements android.view.View.OnClickListener
{
    final PopupWindow popupWindow;
    final FBAdsActivity activity;
    DismissOnClickListener( FBAdsActivity fBAdsActivity, PopupWindow popupwindow)
    {
        activity= fBAdsActivity;
        popupWindow = popupwindow;
    }

    @Override
    public void onClick(View v) {
        // Closes only the popup. The activity stays open, so Back can show the popup again.
        popupWindow.dismiss();
    }
}
