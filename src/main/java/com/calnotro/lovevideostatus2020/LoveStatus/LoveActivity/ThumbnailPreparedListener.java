/*
 * When a video player finishes preparing, hides the owning screen's progress layout and fades the
 * given thumbnail image to fully transparent.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

class ThumbnailPreparedListener implements MediaPlayer.OnPreparedListener {
   final LoveVideoPlaying playing;
   final ImageView thumbnail;

   ThumbnailPreparedListener(LoveVideoPlaying videoPlaying, ImageView thumbnailView) {
      playing = videoPlaying;
      thumbnail = thumbnailView;
   }

   @Override
   public void onPrepared(MediaPlayer player) {
      // Any exception from these view calls is printed and swallowed, so a failure here never
      // escapes into the media player's callback.
      try {
         // Once the player is prepared, the spinner hides and the thumbnail fades to alpha 0.
         playing.progressLayout.setVisibility(View.GONE);
         thumbnail.animate().alpha(0.0F).start();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
