/*
 * Starts the saved-video player for the tapped thumbnail. The item's link goes under the extra
 * "dataKey", looked up in the adapter's list at click time.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedVideosPlay;

class SavedVideoClickListener implements View.OnClickListener {
    final SavedVideosAdapter adapter;
    final int position;

    SavedVideoClickListener(SavedVideosAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        this.adapter.activity.startActivity(new Intent(this.adapter.activity, LoveSavedVideosPlay.class)
                .putExtra("dataKey", this.adapter.items.get(this.position).getLink()));
    }
}
