/*
 * Click handler that treats any click on its view as Back and calls onBackPressed on the
 * saved-videos screen.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

class SavedVideosBackListener implements View.OnClickListener {
	final LoveSavedVideos savedVideos;

	SavedVideosBackListener( LoveSavedVideos savedVideos) {
		this.savedVideos = savedVideos;
	}

	@Override
	public void onClick(View view) {
		this.savedVideos.onBackPressed();
	}
}
