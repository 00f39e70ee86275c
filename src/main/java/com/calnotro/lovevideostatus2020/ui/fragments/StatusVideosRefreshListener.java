/*
 * Handles a pull on StatusVideosFragment by reloading the list at once, then hiding the spinner
 * and toasting after two seconds.
 */
package com.calnotro.lovevideostatus2020.ui.fragments;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class StatusVideosRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final StatusVideosFragment fragment;

    StatusVideosRefreshListener(StatusVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        this.fragment.refreshLayout.setRefreshing(true);
        this.fragment.refreshList();
        // The Handler binds to the calling thread's looper. The fixed 2000 ms delay is not tied to
        // the reload, which has already finished by this line.
        new Handler().postDelayed(new StatusVideosRefreshDone(this), 2000);
    }
}
