package com.calnotro.lovevideostatus2020.adapter;

import android.annotation.SuppressLint;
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

    public StoryImageAdapter(Context cont, ArrayList<SavedMediaInfo> arrayList) {
        this.context = cont;
        this.items = arrayList;
    }

    @Override
    @SuppressLint({"WrongConstant"})
    public void onBindViewHolder(StoryImageHolder storyImageHolder, int i) {
        // The click target comes from getPath, while the image shown comes from getThumbnail.
        Uri parse = Uri.parse(this.items.get(i).getPath());
        SavedMediaInfo shareTarget = this.items.get(i);
        Uri.parse(shareTarget.getThumbnail().toString());
        // The suffix test is case-sensitive, so ".MP4" counts as a non-video. 0 is View.VISIBLE
        // and 4 is View.INVISIBLE, so a hidden play button still keeps its space.
        if (shareTarget.getThumbnail().toString().endsWith(".mp4")) {
            storyImageHolder.playButton.setVisibility(0);
            storyImageHolder.imageView.setVisibility(0);
        } else {
            // Both branches set visibility explicitly, so a recycled holder never keeps the
            // previous item's state.
            storyImageHolder.playButton.setVisibility(4);
            storyImageHolder.imageView.setVisibility(0);
        }
        Glide.with(this.context).load(shareTarget.getThumbnail()).into(storyImageHolder.imageView);
        storyImageHolder.imageView.setOnClickListener(new SavedVideoClickListener2(this, parse));
    }

    @Override
    public StoryImageHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StoryImageHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_story_image, null, false));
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
            this.imageView = (ImageView) view.findViewById(R.id.mainImageView);
            this.playButton = (ImageView) view.findViewById(R.id.playButtonImage);
            this.card = (LinearLayout) view.findViewById(R.id.card_story);
        }
    }
}
