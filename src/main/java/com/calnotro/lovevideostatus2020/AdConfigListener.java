/*
 * Reads ad settings from a Firebase snapshot into static fields of SplashLaunchActivity, which
 * other code reads later. It then swaps the splash screen from its loading layout to its start
 * layout. On success the values come from the children of node "0"/"ads". On a cancelled read,
 * onCancelled writes fixed fallback values instead. Both paths end with the same visibility swap,
 * so the start layout appears whether or not the config was read.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;

import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

class AdConfigListener implements ValueEventListener {
    final SplashLaunchActivity activity;

    AdConfigListener(SplashLaunchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Each child overwrites the same fields, so with several children the last one wins. With
        // no children the loop never runs, the fields keep their earlier values, and the layouts
        // still switch.
        for (DataSnapshot adEntry : snapshot.child("0").child("ads").getChildren()) {
            SplashLaunchActivity.adNetwork = adEntry.child("appcheckads").getValue().toString();
            SplashLaunchActivity.adMobAppId = adEntry.child("admobappid").getValue().toString();
            SplashLaunchActivity.adMobBannerUnitId = adEntry.child("admobbanner").getValue().toString();
            SplashLaunchActivity.adMobInterstitialUnitId = adEntry.child("admobinter").getValue().toString();
            SplashLaunchActivity.adMobNativeUnitId = adEntry.child("admobnative").getValue().toString();
            SplashLaunchActivity.adMobRewardedUnitId = adEntry.child("admobreward").getValue().toString();
            SplashLaunchActivity.bannerAdPlacementId = adEntry.child("fbbanner").getValue().toString();
            SplashLaunchActivity.interstitialAdPlacementId = adEntry.child("fbinter").getValue().toString();
            SplashLaunchActivity.nativeAdPlacementId = adEntry.child("fbnative").getValue().toString();
        }

        // The swap comes only after the fields are set, so anything tapped on the start layout
        // sees the ids just read.
        this.activity.loadingLayout.setVisibility(View.GONE);
        this.activity.startLayout.setVisibility(View.VISIBLE);
    }

    // Falls back to Facebook ads with empty ids when the config can't be read.
    @Override
    public void onCancelled(DatabaseError error) {
        // adMobRewardedUnitId is not reset here, so it keeps whatever it held before.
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
