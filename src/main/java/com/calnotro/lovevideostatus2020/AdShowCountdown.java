/*
 * A timer that, when it finishes, closes the shared progress dialog if it is open and then shows
 * SplashLaunchActivity.interstitialAd. onTick does nothing, so only the total duration matters.
 */
package com.calnotro.lovevideostatus2020;

import android.os.CountDownTimer;

final class AdShowCountdown extends CountDownTimer {
    AdShowCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (SplashLaunchActivity.adProgressDialog.isShowing()) {
            SplashLaunchActivity.adProgressDialog.dismiss();
        }

        // A failing show() is printed and swallowed inside onFinish.
        try {
            SplashLaunchActivity.interstitialAd.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
