/*
 * Each click checks VideoView.isPlaying: a playing video is paused with the overlay faded to full
 * opacity, otherwise playback starts and the overlay fades out.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class VideoToggleClickListenerAlt implements View.OnClickListener {
   final LoveVideoPlaying playing;
   final VideoView videoView;
   final ImageView overlay;
   /**
    * Set to false when a tap pauses and true when it starts playback; initialised to true before
    * any tap.
    */
   boolean wasPlaying;

   VideoToggleClickListenerAlt(final LoveVideoPlaying videoPlaying, final VideoView video, final ImageView overlayView) {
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
