/*
 * Opens LoveVideoPlaying for a thumbnail tapped in VideoPageAdapter0, passing the index given at
 * bind time as the "position" extra.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;

class VideoClickListener0 implements View.OnClickListener {
   final VideoPageAdapter0 adapter;
   final int position;

   VideoClickListener0(VideoPageAdapter0 adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public void onClick(View v) {
      // Stored on the adapter before launchVideoWithAd runs, because that method reads playIntent
      // instead of taking an argument.
      this.adapter.playIntent = new Intent(this.adapter.activity, LoveVideoPlaying.class);
      this.adapter.playIntent.putExtra("position", position);
      this.adapter.launchVideoWithAd();
   }
}
