/*
 * Holds a layout manager and a page index until run, and reads the manager's item count only at
 * that moment.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager.Video_PlayingViewPager_LayoutManager;

/**
 * Reports the page the player opens at as selected once the pager has laid it out, as the end of a
 * swipe does for the other pages, so that it plays and its like icon is set.
 */
class FirstPageTask implements Runnable {
    final Video_PlayingViewPager_LayoutManager layoutManager;
    final int position;

    FirstPageTask(Video_PlayingViewPager_LayoutManager manager, int page) {
        layoutManager = manager;
        position = page;
    }

    @Override
    public void run() {
        // The second argument says whether this is the last page: with 10 items, page 9 passes
        // true and page 0 passes false.
        layoutManager.pageListener.onPageSelected(position, position == layoutManager.getItemCount() - 1);
    }
}
