/*
 * Lists saved images as thumbnails. Glide loads each one from the link of its StringPair and
 * centre-crops it into the holder's ImageView. Each bind attaches a SavedImageClickListener, which
 * reads this adapter's package-private activity and items fields to open the preview.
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

public class SavedImagesAdapter extends RecyclerView.Adapter<SavedImagesAdapter.ImageViewHolder> {
    Activity activity;
    /**
     * The empty default is replaced by whatever list the constructor receives. The adapter keeps
     * that reference and does not copy it.
     */
    ArrayList<StringPair> items = new ArrayList<>();

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.image);
        }
    }

    public SavedImagesAdapter(ArrayList<StringPair> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {

        // Glide is tied to the activity, so loads follow that activity's lifecycle.
        Glide.with(this.activity).load(this.items.get(position).getLink()).centerCrop().into(holder.thumbnail);
        holder.thumbnail.setOnClickListener(new SavedImageClickListener(this,position));


    }

    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dwon_image, parent, false));
    }

    public int getItemCount() {
        // The list must be non-null, because there is no guard here.
        return this.items.size();
    }
}
