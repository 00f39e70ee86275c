package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.z;

/**
 * Pages through items and reports page changes to a PageChangeListener, using snapHelper to find
 * the current page.
 */
public class Video_PlayingViewPager_LayoutManager extends LinearLayoutManager {

    /**
     * Last scroll delta passed to a or b. PageScrollListener reads its sign to tell forward from
     * backward movement.
     */
    public int lastDx;
    private z snapHelper;
    private RecyclerView recyclerView;
    public PageChangeListener pageListener;

    private RecyclerView.k scrollListener = new PageScrollListener(this);

    public Video_PlayingViewPager_LayoutManager(Context context, int dir) {
        super(context, dir, false);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new z();
    }


    @Override
    public int a(int dx, RecyclerView.p recycler, RecyclerView.u state) {
        // Recorded before delegating so listeners see the direction of the latest scroll.
        lastDx = dx;
        return super.a(dx, recycler, state);
    }

    @Override
    public int b(int dx, RecyclerView.p recycler, RecyclerView.u state) {
        lastDx = dx;
        return super.b(dx, recycler, state);
    }

    @Override
    public void e(RecyclerView.p recycler, RecyclerView.u state) {
        super.e(recycler, state);
    }

    @Override
    public void b(RecyclerView v) {
        super.b(v);

        // Attaches the snap helper to the same view this manager is added to, and registers the
        // listener that relays page attach and detach events.
        snapHelper.a(v);
        recyclerView = v;

        v.a(scrollListener);
    }

    @Override
    public void g(int state) {

        switch (state) {
            // dragging
            case 1: {
                int index = l(snapHelper.b(Video_PlayingViewPager_LayoutManager.this));
                break;
            }
            // settling
            case 2: {
                int index = l(snapHelper.b(Video_PlayingViewPager_LayoutManager.this));
                break;
            }
            // idle
            case 0: {
                int index = l(snapHelper.b(Video_PlayingViewPager_LayoutManager.this));

                // Selection is only reported for state 0 and only when e() returns 1. isLastPage
                // is true when index equals j() - 1.
                if (pageListener != null && e() == 1) {
                    pageListener.onPageSelected(index, index == j() - 1);
                }

                break;
            }
        }
    }

    /**
     * Replaces any earlier listener. Null turns off all callbacks, since every call site checks
     * for it.
     */
    public void setPageListener(PageChangeListener listener) {
        this.pageListener = listener;
    }


}
