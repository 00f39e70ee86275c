/*
 * Reaches the activity through the adapter it was built with and passes three extras to
 * LoveSavedPlayerActivity; 0 is the type value this list sends.
 */
package com.calnotro.lovevideostatus2020.c.f.a;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui.LoveSavedPlayerActivity;

/**
 * Opens the saved-video player for a row with the file's path and its position in videoItems.
 */
class SavedItemClickListener implements View.OnClickListener {
    final SavedItemAdapter adapter;
    final String path;
    final int position;

    SavedItemClickListener(SavedItemAdapter adapter, String path, int position) {
        this.adapter = adapter;
        this.path = path;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Vplay carries the path, and position carries the row index at bind time, which is the
        // same index the entry has in SavedItemAdapter.videoItems.
        adapter.activity.startActivity(new Intent(adapter.activity, LoveSavedPlayerActivity.class)
                .putExtra("Vplay", path)
                .putExtra("position", position)
                .putExtra("type", 0));
    }
}
