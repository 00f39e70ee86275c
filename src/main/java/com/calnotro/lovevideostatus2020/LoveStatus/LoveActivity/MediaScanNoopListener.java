/*
 * A scan-completion callback whose handler does nothing; it only keeps a reference to the
 * DownloadVideoTask it was created for.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class MediaScanNoopListener implements MediaScannerConnection.OnScanCompletedListener {
   final LoveVideoPlaying.DownloadVideoTask owner;

   MediaScanNoopListener(LoveVideoPlaying.DownloadVideoTask task) {
      owner = task;
   }

   @Override
   public void onScanCompleted(String path, Uri uri) {
   }
}
