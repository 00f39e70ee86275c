/*
 * Shows a page of 50 thumbnails taken from items 150 to 199 of a VideoItem list, attaching a
 * VideoClickListener150 to each. On a tap, the listener stores an Intent in playIntent and calls
 * launchVideoWithAd. That method bumps the static FBAdsActivity.clickCount, which the other page
 * adapters also use, and then either starts the player directly or hands the Intent to
 * SplashLaunchActivity.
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

public class VideoPageAdapter150 extends RecyclerView.Adapter<VideoPageAdapter150.VideoHolder150> {
    Activity activity;
    /**
     * Set by VideoClickListener150 just before each launch. It is null until the first tap.
     */
    Intent playIntent;
    List<VideoItem> videos;

    public VideoPageAdapter150(Activity activity, List<VideoItem> list) {
        this.activity = activity;
        this.videos = list;
    }

    // Every fifth launch is routed through SplashLaunchActivity.
    final void launchVideoWithAd() {
        // The counter is incremented in both branches before launching. Because it is shared, a
        // tap on another page counts toward the same cycle of five.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startActivityOrShowAd(this.activity, this.playIntent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.playIntent);
    }

    @Override
    public void onBindViewHolder(VideoHolder150 holder, int position) {
        // This page shows the items from index 150 on.
        int index = position + 150;
        // For example, position 0 reads item 150 and position 49 reads item 199.
        Glide.with(this.activity).load(this.videos.get(index).getThumbnailUrl()).into(holder.thumbnail);
        // The listener gets the absolute index, so the player receives the position in the full
        // list.
        holder.thumbnail.setOnClickListener(new VideoClickListener150(this, index));
    }

    @Override
    public VideoHolder150 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder150(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public int getItemCount() {
        // Fixed at 50, so bind positions 0 to 49 map to indices 150 to 199. The list must hold at
        // least 200 items or get throws IndexOutOfBoundsException.
        return 50;
    }

    public class VideoHolder150 extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        RelativeLayout playLayer;

        public VideoHolder150(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.playLayer = view.findViewById(R.id.rl_play);
        }
    }
}
