/*
 * Touch listener that restarts LoveFullActivity's 3000 ms idle countdown on every touch; returning
 * false leaves the event for the view's own handling.
 */
package com.calnotro.lovevideostatus2020;

import android.view.MotionEvent;
import android.view.View;

class IdleTouchListener implements View.OnTouchListener
{
    final LoveFullActivity activity;
    IdleTouchListener(LoveFullActivity fullActivity)
    {
        activity=fullActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.scheduleIdleTimeout(3000);
        return false;
    }
}
