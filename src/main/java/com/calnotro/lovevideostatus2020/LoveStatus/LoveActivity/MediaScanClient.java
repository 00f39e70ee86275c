/*
 * Scanner callback used by DownloadMenuListener. When scanning completes it logs the scanned path,
 * and its connected callback does nothing.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

	final DownloadMenuListener downloadListener;

	MediaScanClient(DownloadMenuListener downloadListener) {
		this.downloadListener = downloadListener;
	}

	@Override
	public void onMediaScannerConnected() {
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Only the scanned path is logged; the content uri passed in is ignored.
		Log.d("path: ", path);
	}
}
