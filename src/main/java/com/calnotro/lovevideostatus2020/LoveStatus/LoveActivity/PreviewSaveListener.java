/*
 * Click handler that calls the image preview's onSaveClick with the path it was built with and the
 * clicked view.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

class PreviewSaveListener implements View.OnClickListener {
	final LoveSavedImagePreview preview;
	final String sourcePath;
	private final String savedPath;

	PreviewSaveListener( LoveSavedImagePreview previewActivity, String sourcePath) {
		this.preview = previewActivity;
		this.sourcePath = sourcePath;
		// sourcePath and savedPath hold the same string; onClick passes savedPath.
		this.savedPath = sourcePath;
	}

	@Override
	public final void onClick( View view) {
		this.preview.onSaveClick(this.savedPath, view);
	}
}
