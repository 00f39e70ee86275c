/*
 * Builds the intent for a tapped category card. It passes the card's title and a colour key,
 * chosen by position, under the extra "jj", then hands off to the adapter's ad-aware launcher.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoList;

class CategoryClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final CategoryAdapter.CategoryViewHolder holder;
    final int position;

    CategoryClickListener(CategoryAdapter adapter, int position, CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position was captured when the card was bound, and the colour cycles every four
        // cards. For example, position 6 gives 6 % 4 = 2, which is "green", and position 8 gives
        // 0, which is "pink". Adapter positions are non-negative, so one branch always matches.
        if (this.position % 4 == 0) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, LoveVideoList.class);
            // The title is read from the holder's view as displayed at tap time, not from the
            // adapter's title list.
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "pink");
            this.adapter.startWithAd();
        } else if (this.position % 4 == 1) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, LoveVideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "blue");
            this.adapter.startWithAd();
        } else if (this.position % 4 == 2) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, LoveVideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "green");
            this.adapter.startWithAd();
        } else if (this.position % 4 == 3) {
            this.adapter.launchIntent = new Intent(this.adapter.activity, LoveVideoList.class);
            this.adapter.launchIntent.putExtra("title", this.holder.titleView.getText().toString());
            this.adapter.launchIntent.putExtra("jj", "yellow");
            this.adapter.startWithAd();
        }
    }
}
