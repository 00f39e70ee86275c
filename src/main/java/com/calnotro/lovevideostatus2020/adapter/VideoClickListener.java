/*
 * Handles a tap on a video thumbnail. It builds an intent for the player that carries only the
 * adapter position, as the extra "position", and lets the adapter decide whether an ad comes
 * first.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;

class VideoClickListener implements View.OnClickListener {
    final VideoAdapter adapter;
    final int position;

    VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.launchIntent = new Intent(this.adapter.activity, LoveVideoPlaying.class);
        this.adapter.launchIntent.putExtra("position", this.position);
        this.adapter.startWithAd();
    }
}
