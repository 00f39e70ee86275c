/*
 * Shows saved videos as a grid or list of thumbnails. Glide loads each thumbnail from a
 * StringPair's link and centre-crops it. A tap goes through SavedVideoClickListener, which reads
 * this adapter's activity and items fields to start playback.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.c.d.StringPair;

import java.util.ArrayList;

public class SavedVideosAdapter extends RecyclerView.Adapter<SavedVideosAdapter.ThumbnailViewHolder> {
    Activity activity;
    /**
     * The constructor replaces this default, so the adapter works on the caller's list.
     */
    ArrayList<StringPair> items = new ArrayList<>();

    public class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public ThumbnailViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.image);
        }
    }

    public SavedVideosAdapter(ArrayList<StringPair> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, final int position) {

        // Glide loads the link directly as the thumbnail source.
        Glide.with(this.activity).load(this.items.get(position).getLink()).centerCrop().into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new SavedVideoClickListener(this,position));

    }

    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the item layout's own layout
        // parameters apply.
        return new ThumbnailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down_video, parent, false));
    }

    public int getItemCount() {
        // The list passed to the constructor must be non-null.
        return this.items.size();
    }
}
