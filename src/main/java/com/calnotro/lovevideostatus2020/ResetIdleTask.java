/*
 * Runnable posted after the idle delay that calls LoveFullActivity.resetIdleTimer to hide the
 * system bars again.
 */
package com.calnotro.lovevideostatus2020;

class ResetIdleTask implements Runnable {
    final LoveFullActivity activity;
    ResetIdleTask(LoveFullActivity fullActivity) {
        activity= fullActivity;
    }

    @Override
    public void run()
    {
        activity.resetIdleTimer();
    }
}
