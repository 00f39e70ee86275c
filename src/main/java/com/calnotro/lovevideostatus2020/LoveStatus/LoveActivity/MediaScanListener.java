/*
 * Relays the media scanner's completion callback to LoveVideoPlaying.shareVideo, passing on the
 * scanned file path and the content Uri it received.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   final LoveVideoPlaying playing;

   MediaScanListener(final LoveVideoPlaying videoPlaying) {
      playing = videoPlaying;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      playing.shareVideo(path, uri);
   }
}
