/*
 * Tap handler for a VideoView: if it is playing, it pauses, shows the overlay, requests a download
 * of the video at the owner's currentPosition and logs that position; otherwise it resumes and
 * hides the overlay.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class VideoToggleLogListenerAlt implements View.OnClickListener {
   final LoveVideoPlaying playing;
   final VideoView videoView;
   final ImageView overlay;
   /**
    * Starts true and afterwards records the outcome of the latest tap: false once paused, true
    * once restarted.
    */
   boolean wasPlaying;

   VideoToggleLogListenerAlt(final LoveVideoPlaying videoPlaying, final VideoView video, final ImageView overlayView) {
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
         playing.downloadVideo(playing.videoList.get(playing.currentPosition).getVideoUrl(), 1, "", "");
         Log.e("ViewPagerActivity", "url: " + playing.currentPosition);
      } else {
         overlay.animate().alpha(0.0F).start();
         videoView.start();
         wasPlaying = true;
      }

   }
}
