/*
 * Passes a bottom-navigation selection, with the path given at construction, to the saved-video
 * player's handleNavigationItem. Its boolean result decides whether the item is shown as selected.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

class PlayNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

	final LoveSavedVideosPlay play;

	final String playPath;
	private final String playKey;

	PlayNavListener( LoveSavedVideosPlay savedPlay,  String playPath) {
		this.play = savedPlay;
		this.playPath = playPath;
		// playKey and playPath hold the same string; only playKey is passed on.
		this.playKey = playPath;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem item) {
		return this.play.handleNavigationItem(this.playKey, item);
	}
}
