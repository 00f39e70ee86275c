/*
 * Binds each SavedMediaInfo to a thumbnail cell. Glide loads the thumbnail, and a play button is
 * shown when the thumbnail string ends in ".mp4". A tap hands the item's path, parsed as a Uri, to
 * SavedVideoClickListener2, which opens LoveSavedVideos. The listener reads context back through
 * this adapter's public field.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Context;
import android.net.Uri;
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

/**
 * Shows SavedMediaInfo items as thumbnails. items is held by reference, so a caller that changes the
 * list must notify the adapter.
 */
public class StoryImageAdapter extends RecyclerView.Adapter<StoryImageAdapter.StoryImageHolder> {
    public Context context;
    public ArrayList<SavedMediaInfo> items;

    public StoryImageAdapter(Context context, ArrayList<SavedMediaInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(StoryImageHolder holder, int position) {
        // The tap opens the path, not the thumbnail. The thumbnail only drives the image and the
        // play-button test.
        Uri pathUri = Uri.parse(this.items.get(position).getPath());
        SavedMediaInfo item = this.items.get(position);
        // The suffix test is case-sensitive, so ".MP4" counts as a non-video. A hidden play button
        // is INVISIBLE, so it still keeps its space.
        if (item.getThumbnail().toString().endsWith(".mp4")) {
            holder.playButton.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.playButton.setVisibility(View.INVISIBLE);
            holder.imageView.setVisibility(View.VISIBLE);
        }
        // Glide is tied to the adapter's context, so the load follows that context's lifecycle.
        Glide.with(this.context).load(item.getThumbnail()).into(holder.imageView);
        holder.imageView.setOnClickListener(new SavedVideoClickListener2(this, pathUri));
    }

    @Override
    public StoryImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated with no parent, so the root's layout_ attributes in
        // item_story_image are not applied and RecyclerView supplies default layout params.
        return new StoryImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story_image, null, false));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public class StoryImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView playButton;
        LinearLayout card;

        public StoryImageHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.mainImageView);
            this.playButton = view.findViewById(R.id.playButtonImage);
            this.card = view.findViewById(R.id.card_story);
        }
    }
}
