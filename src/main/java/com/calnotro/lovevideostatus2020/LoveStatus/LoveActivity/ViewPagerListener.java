package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager.PageChangeListener;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;

/**
 * Forwards pager events to LoveVideoPlaying. Playback is started only on API 17 and above.
 */
class ViewPagerListener implements PageChangeListener {
   final LoveVideoPlaying playing;

   ViewPagerListener(final LoveVideoPlaying videoPlaying) {
      playing = videoPlaying;
   }

   @Override
   public void onPageDetached() {
      Log.e("ViewPagerActivity", "onInitComplete");
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         playing.bindVideoItem(0);
      }

   }

   @Override
   public void onPageAttached(boolean isMovingNext, int index) {
      // The index is ignored: moving next stops child 0, moving back stops child 1.
      playing.stopVideoItem(isMovingNext ? 0 : 1);
   }

   @Override
   public void onPageSelected(int position, boolean isLastPage) {
      // The position must be a valid index into videoList. It is set before the page is bound,
      // since the counters read it.
      playing.progressLayout.setVisibility(View.VISIBLE);
      playing.currentPosition = position;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
         playing.bindVideoItem(0);
      }

      if (FavouritesManager.getInstance().isFavourite(playing.videoList.get(position), playing.activity)) {
         playing.likeImage.setImageResource(R.drawable.ic_like);
      } else {
         playing.likeImage.setImageResource(R.drawable.ic_unlike);
      }

   }
}
