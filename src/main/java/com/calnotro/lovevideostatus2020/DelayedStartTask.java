package com.calnotro.lovevideostatus2020;

/**
 * Posted with a 2000 ms delay once the required permissions are held.
 */
class DelayedStartTask implements Runnable {

    final LoveFullActivity activity;

    DelayedStartTask(LoveFullActivity fullActivity) {
    activity=fullActivity;
    }

    @Override
    public void run() {
    }
}
