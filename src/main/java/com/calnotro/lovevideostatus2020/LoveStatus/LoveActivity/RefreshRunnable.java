/*
 * Ends the main screen's refresh spinner first and then has it refresh its video adapter.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

class RefreshRunnable implements Runnable {

	final LoveMain mainScreen;

	RefreshRunnable(LoveMain mainScreen) {
		this.mainScreen = mainScreen;
	}
	@Override
	public void run() {
		this.mainScreen.swipeRefresh.setRefreshing(false);
		this.mainScreen.refreshVideoAdapter();
	}
}
