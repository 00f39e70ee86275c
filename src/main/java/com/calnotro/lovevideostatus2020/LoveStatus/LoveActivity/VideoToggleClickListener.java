/*
 * Toggles a VideoView between playing and paused on each tap, showing an overlay image while
 * paused and hiding it while playing.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class VideoToggleClickListener implements View.OnClickListener {
   final LoveVideoPlaying playing;
   final VideoView videoView;
   final ImageView overlay;
   /**
    * Mirrors the state the last tap produced: false after a pause, true after a start; it starts
    * as true.
    */
   boolean wasPlaying;

   VideoToggleClickListener(LoveVideoPlaying videoPlaying, VideoView video, ImageView overlayView) {
      playing = videoPlaying;
      videoView = video;
      overlay = overlayView;
      wasPlaying = true;
   }

   @Override
   public void onClick(View view) {
      if (videoView.isPlaying()) {
         overlay.animate().alpha(1.0F).start();
         videoView.pause();
         wasPlaying = false;
      } else {
         overlay.animate().alpha(0.0F).start();
         videoView.start();
         wasPlaying = true;
      }

   }
}
