/*
 * Supplies the pages of a fragment pager: the page count is whatever number the constructor
 * receives, and getItem builds a new DownloadedImagesFragment for position 0 and a new
 * DownloadedVideosFragment for position 1.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import com.calnotro.lovevideostatus2020.ui.fragments.DownloadedImagesFragment;
import com.calnotro.lovevideostatus2020.ui.fragments.DownloadedVideosFragment;

public class VideoPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    int count;

    public VideoPagerAdapter(Context context,FragmentManager fm,int count) {
        super(fm);
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new DownloadedImagesFragment();
        } else if (position == 1) {
            return new DownloadedVideosFragment();
        }
        return null;
    }



}
