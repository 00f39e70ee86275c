/*
 * Holds only the activity used to start the search. The query is read from a static field on each
 * click, so a change to it applies to listeners that are already attached.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * More entry of the settings popup: a store search for SplashLaunchActivity.appNameQuery, or the
 * web search when no store app handles the market link.
 */
class MoreClickListener implements View.OnClickListener {
    final Activity activity;

    MoreClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The market scheme goes to an installed store app; when there is none, startActivity
        // throws ActivityNotFoundException and the catch opens the web search instead.
        try {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + SplashLaunchActivity.appNameQuery)));
        } catch (ActivityNotFoundException e) {
            this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=" + SplashLaunchActivity.appNameQuery)));
        }
    }
}
