/*
 * Each banner image gets its own listener carrying its index. The package name is looked up only
 * on click, so the array is read at click time rather than when the listener is built.
 */
package com.calnotro.lovevideostatus2020;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store page of the promoted app at index in SplashLaunchActivity.appPackageNames, or
 * its web page when no store app handles the market link.
 */
class BannerImageClickListener implements View.OnClickListener {
    final int index;
    final Context context;

    BannerImageClickListener(int index, Context context) {
        this.index = index;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String packageName = SplashLaunchActivity.appPackageNames[this.index];
        // startActivity throws ActivityNotFoundException when nothing handles the market scheme;
        // the catch then retries with the web store address for the same package.
        try {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
