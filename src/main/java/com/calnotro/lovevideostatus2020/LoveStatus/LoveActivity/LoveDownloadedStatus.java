/*
 * Hosts two tabs, "Image" and "Video", over a ViewPager whose pages come from VideoPagerAdapter,
 * after showing an interstitial and loading the banner. setupTabs creates the tabs first, then the
 * adapter, then links the two widgets in both directions.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager.VideoPagerAdapter;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.core.screen.DownloadedStatusScreen;

public class LoveDownloadedStatus extends AppCompatActivity implements DownloadedStatusScreen {

    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_download_activity);

        SplashLaunchActivity.showFacebookInterstitial(this);

        SplashLaunchActivity.loadBannerAd(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
        setupTabs();

    }

    public void setupTabs() {

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab().setText("Image"));
        tabLayout.addTab(tabLayout.newTab().setText("Video"));

        // GRAVITY_FILL spreads the two tabs across the full width.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The tabs must be added first because getTabCount() is read here and passes 2. Built any
        // earlier, the adapter would get 0.
        final VideoPagerAdapter adapter = new VideoPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);

        // Update the selected tab as the pager scrolls
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        // Pairs with the page listener above: that one moves the tab indicator when pages are
        // swiped, and this one receives tab selections.
        tabLayout.addOnTabSelectedListener(new DownloadedTabListener(this));


    }

}
