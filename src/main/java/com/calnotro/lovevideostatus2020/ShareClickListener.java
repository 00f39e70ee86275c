/*
 * Reads LoveMainApplication.shareMessage at click time, so the text sent is whatever the field
 * holds at that moment.
 */
package com.calnotro.lovevideostatus2020;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Share entry of the settings popup: sends LoveMainApplication.shareMessage as plain text through
 * a chooser.
 */
class ShareClickListener implements View.OnClickListener {
    final Activity activity;

    ShareClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, LoveMainApplication.shareMessage);
        // The chooser lists every app that accepts text/plain, under the title "choose one",
        // instead of going to a remembered default app.
        this.activity.startActivity(Intent.createChooser(share, "choose one"));
    }
}
