/*
 * Opens LoveSavedVideos for one saved item, passing the Uri captured at bind time as a string
 * under "dataKey".
 */
package com.calnotro.lovevideostatus2020.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedVideos;

class SavedVideoClickListener2 implements View.OnClickListener {
   final StoryImageAdapter adapter;
   final Uri uri;

   SavedVideoClickListener2(StoryImageAdapter adapter, Uri uri) {
      this.adapter = adapter;
      this.uri = uri;
   }

   public void onClick(View v) {
      Intent intent = new Intent(this.adapter.context, LoveSavedVideos.class);
      intent.putExtra("dataKey", this.uri.toString());
      // setFlags replaces every flag already on the intent.
      intent.setFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
      // Started from the adapter's context, which StoryImageAdapter keeps as the Context given to
      // its constructor.
      this.adapter.context.startActivity(intent);
   }
}
