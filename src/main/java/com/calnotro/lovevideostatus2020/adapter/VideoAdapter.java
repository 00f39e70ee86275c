/*
 * Shows video thumbnails from a list of VideoItem objects. A tap opens the player through an
 * ad-aware launcher. VideoClickListener sets launchIntent and then calls startWithAd, which shares
 * the static click counter in FBAdsActivity. Because of that, taps here and in other adapters that
 * use the counter advance one combined sequence.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.FBAdsActivity;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    Activity activity;
    List<VideoItem> items;
    /**
     * Written by VideoClickListener immediately before startWithAd reads it.
     */
    Intent launchIntent;

    public VideoAdapter(Activity activity, List<VideoItem> items) {
        this.activity = activity;
        this.items = items;
    }

    // Every fifth click goes through the ad screen first.
    final void startWithAd() {
        // The counter is tested before it is incremented. A count of 0, 5 or 10 goes through the
        // ad path, and every other count launches directly.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startActivityOrShowAd(this.activity, this.launchIntent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.launchIntent);
    }

    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        // The binding indexes items by adapter position, so the list must have an entry for every
        // position reported by getItemCount.
        Glide.with(this.activity).load(this.items.get(position).getThumbnailUrl()).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new VideoClickListener(this,position));
    }

    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    public int getItemCount() {
        // The count is fixed at 50 whatever the list size, so items needs at least 50 entries for
        // every bind to succeed.
        return 50;
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        RelativeLayout playLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.img);
            this.playLayout = itemView.findViewById(R.id.rl_play);
        }
    }


}
