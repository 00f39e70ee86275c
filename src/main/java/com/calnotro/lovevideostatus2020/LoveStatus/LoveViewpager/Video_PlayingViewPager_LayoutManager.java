/*
 * A LinearLayoutManager that makes a RecyclerView page one item at a time through a
 * PagerSnapHelper and reports page changes to a PageChangeListener. Both scroll overrides store
 * the latest delta in lastDx before scrolling. onAttachedToWindow attaches the snap helper and
 * registers a PageAttachListener built around this manager, which reads lastDx.
 * onScrollStateChanged asks the snap helper which child is snapped and, once scrolling is idle,
 * reports it as the selected page.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public class Video_PlayingViewPager_LayoutManager extends LinearLayoutManager {

    /**
     * Last scroll delta passed to scroll*By. PageAttachListener reads its sign to tell forward from
     * backward movement.
     */
    public int lastDx;
    private PagerSnapHelper snapHelper;
    private RecyclerView recyclerView;
    public PageChangeListener pageListener;

    /**
     * Built at field initialization with this manager, and registered on the RecyclerView only in
     * onAttachedToWindow.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new PageAttachListener(this);

    public Video_PlayingViewPager_LayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both orientations write the same field; with reverseLayout false (set in the
        // constructor), a positive delta moves toward later positions.
        lastDx = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDx = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onAttachedToWindow(RecyclerView v) {
        super.onAttachedToWindow(v);

        // Binding the snap helper here makes drags and flings settle on a single child, which is
        // what findSnapView later picks out.
        snapHelper.attachToRecyclerView(v);
        recyclerView = v;

        // Child attach and detach events from now on reach PageAttachListener, which reads lastDx
        // at that moment.
        v.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {

        switch (state) {
            case RecyclerView.SCROLL_STATE_DRAGGING: {
                int index = getPosition(snapHelper.findSnapView(Video_PlayingViewPager_LayoutManager.this));
                break;
            }
            case RecyclerView.SCROLL_STATE_SETTLING: {
                int index = getPosition(snapHelper.findSnapView(Video_PlayingViewPager_LayoutManager.this));
                break;
            }
            case RecyclerView.SCROLL_STATE_IDLE: {
                // findSnapView picks the child closest to the snap point, and getPosition turns it
                // into its adapter position.
                int index = getPosition(snapHelper.findSnapView(Video_PlayingViewPager_LayoutManager.this));

                // Selection is reported only when idle and when getChildCount() is 1. isLastPage is
                // true when index equals getItemCount() - 1.
                if (pageListener != null && getChildCount() == 1) {
                    // A single laid-out child means only the snapped page is on screen; with
                    // getItemCount() 5, settling on index 4 reports (4, true) and index 3 reports
                    // (3, false).
                    pageListener.onPageSelected(index, index == getItemCount() - 1);
                }

                break;
            }
        }
    }

    /**
     * pageListener is read only when the scroll state turns idle, so it can be set before or after
     * attach; null turns reporting off.
     */
    public void setPageListener(PageChangeListener listener) {
        this.pageListener = listener;
    }


}
