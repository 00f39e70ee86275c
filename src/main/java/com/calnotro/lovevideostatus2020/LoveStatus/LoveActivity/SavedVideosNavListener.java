/*
 * Passes a bottom-navigation selection, with the video path given at construction, to the
 * saved-videos screen's handleNavigationItem, whose boolean result decides whether the item shows
 * as selected.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class SavedVideosNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

	final LoveSavedVideos videos;

	final String videoPath;
	private final String videoKey;

	SavedVideosNavListener( LoveSavedVideos savedVideos,  String videoPath) {
		this.videos = savedVideos;
		this.videoPath = videoPath;
		// videoPath and videoKey hold the same string; only videoKey is passed on.
		this.videoKey = videoPath;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		return this.videos.handleNavigationItem(this.videoKey, item);
	}
}
