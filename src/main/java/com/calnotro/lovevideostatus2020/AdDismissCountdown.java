package com.calnotro.lovevideostatus2020;

import android.os.CountDownTimer;

final class AdDismissCountdown extends CountDownTimer {
    AdDismissCountdown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    /**
     * When time runs out, close the shared dialog if it is open, then show adMobInterstitial. An
     * exception from show() is only logged.
     */
    @Override
    public void onFinish() {
        if (SplashLaunchActivity.adProgressDialog.isShowing()) {
            SplashLaunchActivity.adProgressDialog.dismiss();
        }

        try {
            SplashLaunchActivity.adMobInterstitial.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
}
