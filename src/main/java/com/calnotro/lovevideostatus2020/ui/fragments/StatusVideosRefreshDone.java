package com.calnotro.lovevideostatus2020.ui.fragments;

import android.widget.Toast;

/**
 * Posted by the refresh listener to stop the spinner once the delay has passed.
 */
class StatusVideosRefreshDone implements Runnable {
    final StatusVideosRefreshListener listener;

    StatusVideosRefreshDone(StatusVideosRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.refreshLayout.setRefreshing(false);
        // A fragment whose screen has closed in the meantime has no context, and no toast is
        // shown.
        if (listener.fragment.getContext() != null)
            Toast.makeText(listener.fragment.getContext(), "Refreshed!", Toast.LENGTH_SHORT).show();

    }
}
