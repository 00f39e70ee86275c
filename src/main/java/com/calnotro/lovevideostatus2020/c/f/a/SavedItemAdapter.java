/*
 * Binds each SavedItem by treating its name as a file path: the row label is the last path
 * segment, and Glide loads the thumbnail from the same path. Each bind attaches a fresh
 * SavedItemClickListener carrying that row's path and position, which the listener uses to start
 * the player.
 */
package com.calnotro.lovevideostatus2020.c.f.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.c.f.b.SavedItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows of the saved videos; a row opens the player with the file's path and its position in
 * videoItems.
 */
public class SavedItemAdapter extends RecyclerView.Adapter<SavedItemAdapter.SavedHolder> {
    /**
     * The list shown, static so the player can drop a deleted file from it.
     */
    public static ArrayList<SavedItem> videoItems;
    /**
     * Package-visible so that SavedItemClickListener can start the player from it.
     */
    Activity activity;

    public SavedItemAdapter(Activity activity, ArrayList<SavedItem> items) {
        this.activity = activity;
        // Assigning the static field means the newest adapter's list replaces the list for all
        // instances.
        videoItems = items;
    }

    public class SavedHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView name;

        public SavedHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.saved_thumb);
            name = itemView.findViewById(R.id.saved_name);
        }
    }

    @Override
    public SavedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SavedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_video, parent, false));
    }

    @Override
    public void onBindViewHolder(SavedHolder holder, int position) {
        // getName holds a full path; for example, /storage/emulated/0/Status Saver/a.mp4 is
        // labelled a.mp4.
        String path = videoItems.get(position).getName();
        holder.name.setText(new File(path).getName());
        Glide.with(activity).load(path).into(holder.thumbnail);
        // The position is the one passed to this bind; a later rebind of the row replaces the
        // listener with the current position.
        holder.itemView.setOnClickListener(new SavedItemClickListener(this, path, position));
    }

    @Override
    public int getItemCount() {
        return videoItems.size();
    }

    public int getVideoCount() {
        return videoItems.size();
    }
}
