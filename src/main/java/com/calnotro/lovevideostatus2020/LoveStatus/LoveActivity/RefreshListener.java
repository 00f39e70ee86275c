/*
 * Swipe-to-refresh callback that asks the main screen to reload its list through refreshList on
 * every pull-down.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

	final LoveMain mainScreen;

	RefreshListener(LoveMain mainScreen) {
		this.mainScreen = mainScreen;
	}

	@Override
	public final void onRefresh() {
		this.mainScreen.refreshList();
	}
}
