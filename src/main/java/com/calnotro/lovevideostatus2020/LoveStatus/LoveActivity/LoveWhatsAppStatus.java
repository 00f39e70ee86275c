/*
 * Shows saved status media in two tabs: images at position 0 and videos at position 1, in a
 * ViewPager linked to a TabLayout in both directions. onCreate shows the ads and then calls
 * setupPager. setupPager asks for storage write and read permission if they are missing, attaches
 * the fragment adapter, links pager and tabs, and flips the static firstRun flag. Back finishes
 * the activity.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.c.c.Symbol;
import com.calnotro.lovevideostatus2020.ui.fragments.StatusImagesFragment;
import com.calnotro.lovevideostatus2020.ui.fragments.StatusVideosFragment;

public class LoveWhatsAppStatus extends AppCompatActivity implements Symbol {
    /**
     * Static, so it lasts for the process: false on the first setupPager call, then set to true
     * and kept. It is only logged.
     */
    static boolean firstRun;
    private StatusPagerAdapter pagerAdapter;
    Toolbar toolbar;

    @Override
    public void onBackPressed() {
        // Back closes this activity directly.
        finish();
    }

    @Override
    public void onCreate(Bundle saved) {
        super.onCreate(saved);
        setContentView(R.layout.whats_app_activity);
        SplashLaunchActivity.showFacebookInterstitial(this);

        SplashLaunchActivity.loadBannerAd(this,findViewById(R.id.btm10),
                findViewById(R.id.ads2),findViewById(R.id.bannerads));
        setupPager();
    }

    public void setupPager() {
        this.toolbar = findViewById(R.id.toolbar);
        ViewPager pager = findViewById(R.id.container);
        TabLayout tabs = findViewById(R.id.tabs);
        // A request is made only when the permission is not granted and no rationale is due.
        // Both requests use code 0, so a result handler cannot tell them apart.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }
        // Uses the activity's support fragment manager, which owns the tab fragments.
        this.pagerAdapter = new StatusPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(this.pagerAdapter);
        // The two listeners keep pager and tabs in step: a swipe selects the matching tab, and a
        // tab tap moves the pager.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
        tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));

        if (firstRun) {
            Log.e("first", "first if " + firstRun);
        } else {
            firstRun = true;
            Log.e("first", "first else " + firstRun);
        }

    }

    public static class StatusPagerAdapter extends FragmentPagerAdapter {

        public StatusPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 yields the images fragment and any other position the videos fragment;
            // getCount limits positions to 0 and 1.
            if (position == 0) {
                return new StatusImagesFragment();
            }
            return new StatusVideosFragment();
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the two tabs.
            return 2;
        }

    }
}
