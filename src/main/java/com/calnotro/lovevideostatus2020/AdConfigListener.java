package com.calnotro.lovevideostatus2020;

import android.view.View;

/**
 * Fills the static ad ids from the database. On success and on error alike, it ends by hiding
 * loadingLayout and showing startLayout.
 */
class AdConfigListener implements com.google.firebase.database.r {
    final SplashLaunchActivity activity;

    AdConfigListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.firebase.database.c_2 snapshot) {
        // Every child under "0" then "ads" writes the same static fields, so the last entry wins.
        // If there are none, the fields keep their earlier values.
        for (com.google.firebase.database.c_2 adEntry : snapshot.a("0").a("ads").a()) {
            SplashLaunchActivity.adNetwork = adEntry.a("appcheckads").d().toString();
            SplashLaunchActivity.adMobAppId = adEntry.a("admobappid").d().toString();
            SplashLaunchActivity.adMobBannerUnitId = adEntry.a("admobbanner").d().toString();
            SplashLaunchActivity.adMobInterstitialUnitId = adEntry.a("admobinter").d().toString();
            SplashLaunchActivity.adMobNativeUnitId = adEntry.a("admobnative").d().toString();
            // The "admobreward" value is stored in adMobExtraUnitId.
            SplashLaunchActivity.adMobExtraUnitId = adEntry.a("admobreward").d().toString();
            SplashLaunchActivity.bannerAdPlacementId = adEntry.a("fbbanner").d().toString();
            SplashLaunchActivity.interstitialAdPlacementId = adEntry.a("fbinter").d().toString();
            SplashLaunchActivity.nativeAdPlacementId = adEntry.a("fbnative").d().toString();
        }

        this.activity.loadingLayout.setVisibility(View.GONE);
        this.activity.startLayout.setVisibility(View.VISIBLE);
    }

    // Falls back to Facebook ads with empty ids when the config can't be read.
    @Override
    public void a(com.google.firebase.database.d_2 error) {
        // adMobExtraUnitId is not reset here, so it keeps whatever it held before.
        SplashLaunchActivity.adNetwork = "fb";
        SplashLaunchActivity.adMobAppId = "";
        SplashLaunchActivity.adMobBannerUnitId = "";
        SplashLaunchActivity.adMobInterstitialUnitId = "";
        SplashLaunchActivity.adMobNativeUnitId = "";
        SplashLaunchActivity.bannerAdPlacementId = "";
        SplashLaunchActivity.interstitialAdPlacementId = "";
        SplashLaunchActivity.nativeAdPlacementId = "";
        this.activity.loadingLayout.setVisibility(View.GONE);
        this.activity.startLayout.setVisibility(View.VISIBLE);
    }
}
