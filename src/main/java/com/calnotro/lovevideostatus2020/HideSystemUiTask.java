/*
 * Runnable that puts LoveFullActivity into sticky immersive mode through flags on its
 * backgroundView: it hides the status and navigation bars and keeps the layout stable, as if the
 * bars were still there.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;

class HideSystemUiTask implements Runnable
{
    final LoveFullActivity activity;

    HideSystemUiTask(LoveFullActivity fullActivity)
    {
        activity=fullActivity;
    }

    @Override
    public void run() {
        activity.backgroundView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }


}
