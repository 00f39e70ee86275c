/*
 * Runnable that opens SplashLaunchActivity with an "indicator" extra and then finishes the
 * LoveFullActivity it was built with, so back does not return there.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Intent;

class DelayedStartTask implements Runnable {

    final LoveFullActivity activity;

    DelayedStartTask(LoveFullActivity fullActivity) {
    activity=fullActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, SplashLaunchActivity.class).putExtra("indicator", "BallPulseIndicator"));
        activity.finish();
    }
}
