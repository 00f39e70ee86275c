/*
 * Opens the saved-media screen for a tapped story item. It passes the item's path, title and
 * thumbnail URI as the extras "imagePath", "name" and "uri".
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedImage;
import com.calnotro.lovevideostatus2020.c.d.SavedMediaInfo;

class SavedMediaClickListener implements View.OnClickListener {
    final StoryAdapter adapter;
    final SavedMediaInfo item;
    final int position;

    SavedMediaClickListener(StoryAdapter adapter, int position, SavedMediaInfo item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The path comes from the adapter's list at the bound position, while the title and URI
        // come from the item captured at bind time. Both refer to the same entry as long as the
        // list is unchanged.
        String imagePathToSave = this.adapter.items.get(this.position).getPath();
        String name = this.item.getTitle();
        String uri = this.item.getThumbnail().toString();
        Intent save = new Intent(this.adapter.context, LoveSavedImage.class);
        save.putExtra("imagePath", imagePathToSave);
        save.putExtra("name", name);
        save.putExtra("uri", uri);
        this.adapter.context.startActivity(save);
    }
}
