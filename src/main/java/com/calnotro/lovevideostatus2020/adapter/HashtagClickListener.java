/*
 * Handles a tap on a hashtag chip. It marks the chip's position as selected in the owning
 * HashtagAdapter, opens LoveVideoList with the chip's text as "title" and a colour name as "jj",
 * then asks the adapter to redraw so the highlight moves.
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoList;

class HashtagClickListener implements View.OnClickListener {
   final HashtagAdapter adapter;
   final int position;
   final HashtagAdapter.HashtagHolder holder;

   HashtagClickListener(HashtagAdapter adapter, int position, HashtagAdapter.HashtagHolder holder) {
      this.adapter = adapter;
      this.position = position;
      this.holder = holder;
   }

   public void onClick(View v) {
      // Set before notifyDataSetChanged so that the rebind paints this chip as the selected one.
      this.adapter.selectedPosition = this.position;
      // The colour theme passed on cycles through four values by position.
      if(this.position % 4 == 0) {
         // For example, position 5 gives 5 % 4 = 1 and "blue". The title is read from the holder's
         // TextView at tap time, not from the adapter's list.
         this.adapter.context.startActivity((new Intent(this.adapter.context, LoveVideoList.class)).putExtra("title", this.holder.hashtagText.getText().toString()).putExtra("jj", "pink"));
      } else if(this.position % 4 == 1) {
         this.adapter.context.startActivity((new Intent(this.adapter.context, LoveVideoList.class)).putExtra("title", this.holder.hashtagText.getText().toString()).putExtra("jj", "blue"));
      } else if(this.position % 4 == 2) {
         this.adapter.context.startActivity((new Intent(this.adapter.context, LoveVideoList.class)).putExtra("title", this.holder.hashtagText.getText().toString()).putExtra("jj", "green"));
      } else if(this.position % 4 == 3) {
         this.adapter.context.startActivity((new Intent(this.adapter.context, LoveVideoList.class)).putExtra("title", this.holder.hashtagText.getText().toString()).putExtra("jj", "yellow"));
      }

      this.adapter.notifyDataSetChanged();
   }
}
