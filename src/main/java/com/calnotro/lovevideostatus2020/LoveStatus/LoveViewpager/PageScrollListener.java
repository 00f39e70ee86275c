package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Relays the a and b view callbacks from the layout manager's view to its page listener.
 */
class PageScrollListener implements RecyclerView.k {

    final Video_PlayingViewPager_LayoutManager layoutManager;


    PageScrollListener(Video_PlayingViewPager_LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void a(View view) {

        // A lastDx of zero counts as moving next, so a page attached before any scroll reports
        // isMovingNext as true.
        if (layoutManager.lastDx >= 0) {
            if (layoutManager.pageListener != null) {
                layoutManager.pageListener.onPageAttached(true, layoutManager.l(view));
            }

        } else {
            if (layoutManager.pageListener != null) {
                layoutManager.pageListener.onPageAttached(false, layoutManager.l(view));
            }
        }
    }

    @Override
    public void b(View view) {
        // Detach is only reported when e() returns 1, the same condition that gates
        // onPageSelected.
        if (layoutManager.pageListener != null && layoutManager.e() == 1) {
            layoutManager.pageListener.onPageDetached();
        }
    }
}
