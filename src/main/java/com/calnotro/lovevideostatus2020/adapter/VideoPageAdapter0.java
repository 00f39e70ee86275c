/*
 * Shows the first page of 50 video thumbnails from a VideoItem list, loading each with Glide and
 * attaching a VideoClickListener0. On a tap, the listener stores an Intent in playIntent and calls
 * launchVideoWithAd. That method bumps the static FBAdsActivity.clickCount, shared by all four
 * page adapters, and then either starts the player directly or hands the Intent to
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

public class VideoPageAdapter0 extends RecyclerView.Adapter<VideoPageAdapter0.VideoHolder0> {
    Activity activity;
    /**
     * Set by VideoClickListener0 just before each launch. It is null until the first tap.
     */
    Intent playIntent;
    List<VideoItem> videos;

    public VideoPageAdapter0(Activity activity, List<VideoItem> list) {
        this.activity = activity;
        this.videos = list;
    }

    // Every fifth launch is routed through SplashLaunchActivity.
    final void launchVideoWithAd() {
        // The counter is incremented in both branches before launching. Starting from 0, the taps
        // that see 0 go through splash, the ones that see 1 to 4 start directly, and the one that
        // sees 5 goes through splash again.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startActivityOrShowAd(this.activity, this.playIntent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.playIntent);
    }

    @Override
    public void onBindViewHolder(VideoHolder0 holder, int position) {
        Glide.with(this.activity).load(this.videos.get(position).getThumbnailUrl()).into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new VideoClickListener0(this, position));
    }

    @Override
    public VideoHolder0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder0(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public int getItemCount() {
        // Fixed at 50 whatever the list size, so the list must hold at least 50 items or get
        // throws IndexOutOfBoundsException.
        return 50;
    }

    public class VideoHolder0 extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        RelativeLayout playLayer;

        public VideoHolder0(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img);
            this.playLayer = view.findViewById(R.id.rl_play);
        }
    }
}
