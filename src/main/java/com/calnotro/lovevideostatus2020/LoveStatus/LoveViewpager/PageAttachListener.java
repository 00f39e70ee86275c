/*
 * Turns the RecyclerView's attach events into onPageAttached calls, with a direction taken from
 * the sign of the manager's lastDx. Detach events become onPageDetached calls.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Relays the child attach and detach callbacks from the layout manager's view to its page listener.
 */
class PageAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    final Video_PlayingViewPager_LayoutManager layoutManager;


    PageAttachListener(Video_PlayingViewPager_LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * For example, a lastDx of 12 reports moving next and a lastDx of -12 reports moving back. The
     * position passed is the adapter position of the attached view, as returned by getPosition.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {

        // A lastDx of zero counts as moving next, so a page attached before any scroll reports
        // isMovingNext as true.
        if (layoutManager.lastDx >= 0) {
            // Each branch checks pageListener itself, so with no listener the event is dropped.
            if (layoutManager.pageListener != null) {
                layoutManager.pageListener.onPageAttached(true, layoutManager.getPosition(view));
            }

        } else {
            if (layoutManager.pageListener != null) {
                layoutManager.pageListener.onPageAttached(false, layoutManager.getPosition(view));
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Detach is only reported when getChildCount() returns 1, the same condition that gates
        // onPageSelected.
        if (layoutManager.pageListener != null && layoutManager.getChildCount() == 1) {
            layoutManager.pageListener.onPageDetached();
        }
    }
}
