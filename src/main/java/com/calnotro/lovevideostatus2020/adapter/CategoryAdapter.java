/*
 * Shows category cards, each an icon and a title, in a RecyclerView, and opens the video list when
 * a card is tapped. For each card, onBindViewHolder attaches a CategoryClickListener. On a tap,
 * that listener writes launchIntent on this adapter and then calls startWithAd, so the field is
 * shared state that must be set before each call. startWithAd counts taps in the static
 * FBAdsActivity.clickCount and sends some launches through
 * SplashLaunchActivity.startActivityOrShowAd instead of starting the activity directly.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.FBAdsActivity;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    public Activity activity;
    public ArrayList<Drawable> icons;
    public ArrayList<String> titles;
    /**
     * Holds the intent for the most recent tap. CategoryClickListener sets it just before calling
     * startWithAd.
     */
    Intent launchIntent;


    public CategoryAdapter(Activity activity, ArrayList<Drawable> masterImageList, ArrayList<String> masterTitleList) {
        this.icons = masterImageList;
        this.activity = activity;
        this.titles = masterTitleList;
    }

    // Every fifth click goes through the ad screen first.
    final void startWithAd() {
        // The check reads the counter before incrementing it. With a count of 0, the ad path runs,
        // counts 1 to 4 launch directly, and 5 takes the ad path again. The counter is static, so
        // taps in other adapters that use it move the same sequence.
        if (FBAdsActivity.clickCount % 5 == 0) {
            FBAdsActivity.clickCount++;
            SplashLaunchActivity.startActivityOrShowAd(this.activity, this.launchIntent);
            return;
        }
        FBAdsActivity.clickCount++;
        this.activity.startActivity(this.launchIntent);
    }

    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {
        // Both lists are indexed by the same position, so titles needs at least as many entries as
        // icons.
        holder.imageView.setImageDrawable(this.icons.get(position));
        holder.titleView.setText(this.titles.get(position));
        holder.cardLayout.setOnClickListener(new CategoryClickListener(this,position,holder));
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout guideLayout;
        LinearLayout cardLayout;
        ImageView imageView;
        TextView titleView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.guideLayout = itemView.findViewById(R.id.tvGuide);
            this.titleView = itemView.findViewById(R.id.txt);
            this.imageView = itemView.findViewById(R.id.img);
            this.cardLayout = itemView.findViewById(R.id.cvMain);
        }
    }

    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, null));
    }

    public int getItemCount() {
        // The item count comes from icons alone. A null list shows no cards.
        if (this.icons != null) {
            return this.icons.size();
        }
        return 0;
    }
}
