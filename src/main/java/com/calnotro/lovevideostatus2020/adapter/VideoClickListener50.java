/*
 * Opens LoveVideoPlaying for a thumbnail tapped in VideoPageAdapter50, passing the absolute list
 * index given at bind time as the "position" extra.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;

class VideoClickListener50 implements View.OnClickListener {
    final VideoPageAdapter50 adapter;
    final int position;

    VideoClickListener50(VideoPageAdapter50 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Stored on the adapter before launchVideoWithAd runs, because that method reads
        // playIntent instead of taking an argument.
        adapter.playIntent = new Intent(adapter.activity, LoveVideoPlaying.class);
        adapter.playIntent.putExtra("position", this.position);
        adapter.launchVideoWithAd();
    }
}
