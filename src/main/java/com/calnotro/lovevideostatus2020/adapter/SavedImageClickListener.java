/*
 * Opens the saved-image preview for the tapped thumbnail. The item's link goes under the extra key
 * "iamge".
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedImagePreview;

class SavedImageClickListener implements View.OnClickListener{
    final SavedImagesAdapter adapter;
    final int position;

    SavedImageClickListener(SavedImagesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed at bind time and looked up in the adapter's list only at click
        // time, so the list must still contain that index.
        this.adapter.activity.startActivity(new Intent(this.adapter.activity, LoveSavedImagePreview.class).putExtra("iamge", this.adapter.items.get(this.position).getLink()));

    }
}
