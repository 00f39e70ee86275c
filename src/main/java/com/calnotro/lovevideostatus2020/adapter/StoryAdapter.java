/*
 * Displays saved story media as thumbnails and marks videos with a play button. onBindViewHolder
 * decides whether the entry is a video from the thumbnail's string form. Glide then loads the
 * thumbnail, and a SavedMediaClickListener is attached with both the position and the item. That
 * listener reads the public context and items fields to open the saved-media screen.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.c.d.SavedMediaInfo;

import java.util.ArrayList;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryViewHolder> {

    public Context context;
    public ArrayList<SavedMediaInfo> items;

    public StoryAdapter(Context context, ArrayList<SavedMediaInfo> masterImageList) {
        this.context = context;
        this.items = masterImageList;
    }


    public void onBindViewHolder(StoryViewHolder holder, int position) {
        final SavedMediaInfo item = this.items.get(position);

        // Videos show a play button over the thumbnail.
        if (item.getThumbnail().toString().endsWith(".mp4")) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.mainImage.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the play button's space in the layout, so image and
            // video cells line up the same way. Setting the button's visibility in both branches
            // matters because a recycled holder may still show the state from a video.
            holder.playButton.setVisibility(View.INVISIBLE);
            holder.mainImage.setVisibility(View.VISIBLE);
        }


        Glide.with(this.context).load(item.getThumbnail()).into(holder.mainImage);

        // The position and the item are both captured here, and the listener reads from each.
        holder.mainImage.setOnClickListener(new SavedMediaClickListener(this,position,item));
    }

    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_image, null, false));
    }

    public int getItemCount() {
        // Logs the count under the tag "AAAA" each time RecyclerView asks, which can happen many
        // times per layout pass.
        Log.e("AAAA", "getItemCount: " + this.items.size());
        return this.items.size();
    }

    public class StoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cardLayout;
        ImageView mainImage;
        ImageView playButton;

        public StoryViewHolder(View itemView) {
            super(itemView);
            this.mainImage = itemView.findViewById(R.id.mainImageView);
            this.playButton = itemView.findViewById(R.id.playButtonImage);
            this.cardLayout = itemView.findViewById(R.id.card_story);
        }
    }


}
