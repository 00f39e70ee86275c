/*
 * Toggles playback on tap; pausing also fades the overlay in and starts a download of the current
 * list item's video, while resuming fades the overlay out.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

class VideoToggleLogListener implements View.OnClickListener {
   final LoveVideoPlaying playing;
   final VideoView videoView;
   final ImageView overlay;
   boolean wasPlaying;

   VideoToggleLogListener(LoveVideoPlaying videoPlaying, VideoView video, ImageView overlayView) {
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
         // Looks up videoList at currentPosition, so that index must be valid whenever the user
         // pauses; the remaining download arguments are fixed values.
         playing.downloadVideo(playing.videoList.get(playing.currentPosition).getVideoUrl(), 1, "", "");
         Log.e("ViewPagerActivity", "url: " + playing.currentPosition);
      } else {
         overlay.animate().alpha(0.0F).start();
         videoView.start();
         wasPlaying = true;
      }

   }
}
