/*
 * Shows a list of hashtag strings as tappable chips with one chip highlighted. Each bind paints
 * the chip at selectedPosition with the color_ background and white text, paints every other chip
 * gray, and attaches a HashtagClickListener that captures the bound position and holder. A tap
 * updates selectedPosition through that listener, opens the video list and calls
 * notifyDataSetChanged, so the next bind pass moves the highlight.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.R;

import java.util.ArrayList;
import java.util.List;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagHolder> {
   Context context;
   List<String> hashtags = new ArrayList<>();
   /**
    * Index of the highlighted chip. It starts at 0, so the first chip is highlighted until a tap
    * changes it, and only HashtagClickListener writes it.
    */
   int selectedPosition = 0;

   public HashtagAdapter(LoveMain activity, ArrayList<String> hashtags) {
      this.context = activity;
      this.hashtags = hashtags;
   }

   @Override
   public void onBindViewHolder(HashtagHolder holder, int position) {
      holder.hashtagText.setText(this.hashtags.get(position));
      // Whatever this block sets is then overwritten by the if/else below, which styles every
      // position, so the selected-position check decides how a chip looks.
      if(position == 0) {
         holder.hashtagText.setBackground(context.getResources().getDrawable(R.drawable.color_));
         holder.hashtagText.setTextColor(this.context.getResources().getColor(R.color.white));
      }

      if(this.selectedPosition == position) {
         holder.hashtagText.setBackground(this.context.getResources().getDrawable(R.drawable.color_));
         holder.hashtagText.setTextColor(this.context.getResources().getColor(R.color.white));
      } else {
         holder.hashtagText.setBackground(this.context.getResources().getDrawable(R.drawable.gray__));
         holder.hashtagText.setTextColor(this.context.getResources().getColor(R.color.gray));
      }

      holder.hashtagText.setOnClickListener(new HashtagClickListener(this, position, holder));
   }

   @Override
   public HashtagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new HashtagHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_staggered_grid, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.hashtags.size();
   }

   public class HashtagHolder extends RecyclerView.ViewHolder {
      TextView hashtagText;

      public HashtagHolder(View itemView) {
         super(itemView);
         this.hashtagText = itemView.findViewById(R.id.hashtagTextView);
      }
   }
}
