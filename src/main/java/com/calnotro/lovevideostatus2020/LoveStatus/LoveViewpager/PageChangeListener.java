package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

/**
 * Callbacks from Video_PlayingViewPager_LayoutManager. Both page and index come from getPosition() on that
 * manager.
 */
public interface PageChangeListener {

    void onPageSelected(int page, boolean isLastPage);

    void onPageAttached(boolean isMovingNext, int index);

    void onPageDetached();

}
