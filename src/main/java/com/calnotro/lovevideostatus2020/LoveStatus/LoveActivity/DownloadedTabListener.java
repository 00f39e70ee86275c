/*
 * Moves the downloaded-status screen's ViewPager to the page of whichever tab is selected, and
 * ignores unselect and reselect events.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import com.google.android.material.tabs.TabLayout;

class DownloadedTabListener implements TabLayout.OnTabSelectedListener {

	final LoveDownloadedStatus downloadedStatus;

	DownloadedTabListener( LoveDownloadedStatus downloadedStatus) {
		this.downloadedStatus = downloadedStatus;
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// The tab index is used directly as the page index, so tab order must match page order.
		this.downloadedStatus.viewPager.setCurrentItem(tab.getPosition());
	}
}
