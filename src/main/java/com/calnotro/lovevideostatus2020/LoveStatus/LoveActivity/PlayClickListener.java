package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

/**
 * Forwards the click and its view to onBackClick.
 */
class PlayClickListener implements View.OnClickListener {

	final LoveSavedVideosPlay play;

	PlayClickListener(LoveSavedVideosPlay savedPlay) {
		this.play = savedPlay;
	}

	@Override
	public final void onClick(View view) {
		this.play.onBackClick(view);
	}
}
