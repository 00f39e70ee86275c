package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.View;

/**
 * Forwards the click and its view to onBackClick.
 */
class VideoListClickListener implements View.OnClickListener {

	final LoveVideoList list;

	VideoListClickListener(LoveVideoList videoList) {
		this.list = videoList;
	}

	@Override
	public final void onClick(View view) {
		this.list.onBackClick(view);
	}
}
