/*
 * Forwards media-player info events for one video page to LoveVideoPlaying.prepareVideoView. It
 * passes along the page's thumbnail and cover images and a one-slot player holder that persists
 * between calls.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.calnotro.lovevideostatus2020.R;

class MediaInfoListener implements MediaPlayer.OnInfoListener {
   final LoveVideoPlaying playing;
   final View container;
   final ImageView cover;
   private final MediaPlayer[] players;
   private final ImageView thumbView;
   private final ImageView coverImage;

   MediaInfoListener(final LoveVideoPlaying videoPlaying, final View containerView, final ImageView coverView) {
      playing = videoPlaying;
      container = containerView;
      cover = coverView;
      // One-element array created once per listener, so the same holder is passed on every onInfo
      // call.
      this.players = new MediaPlayer[1];
      thumbView = container.findViewById(R.id.img_thumb);
      coverImage = cover;
   }

   @Override
   public final boolean onInfo(MediaPlayer player, int what, int extra) {
      return playing.prepareVideoView(players, thumbView, coverImage, player, what, extra);
   }
}
