package com.calnotro.lovevideostatus2020;

import android.os.CountDownTimer;

final class AdDismissCountdown extends CountDownTimer {
    AdDismissCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * When time runs out, close the shared dialog if it is open, then call c(). An exception from
     * c() is only logged.
     */
    @Override
    public void onFinish() {
        if (SplashLaunchActivity.adProgressDialog.isShowing()) {
            SplashLaunchActivity.adProgressDialog.dismiss();
        }

        try {
            SplashLaunchActivity.adMobInterstitial.c();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
