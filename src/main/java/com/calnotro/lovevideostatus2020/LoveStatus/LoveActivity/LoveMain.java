/*
 * Home screen: a shuffled two-column grid of videos from the shared FavouritesManager.recentItems
 * list, a horizontal strip of 24 category tags, a side drawer and pull-to-refresh. onCreate starts
 * the ad calls, looks up the views and calls setupContent. setupContent fills the tags, registers
 * this activity as the click listener for the drawer entries, and picks the grid adapter by
 * SplashLaunchActivity.adNetwork. The videoAdapter field holds the current inner VideoAdapter,
 * which onResume notifies. onClick routes the drawer entries, and screen changes pass through
 * startActivityWithAd, which counts navigations in the static FBAdsActivity.clickCount.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calnotro.lovevideostatus2020.FBAdsActivity;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.adapter.HashtagAdapter;
import com.calnotro.lovevideostatus2020.adapter.VideoAdapter;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.calnotro.lovevideostatus2020.core.screen.MainScreen;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own View.OnClickListener, so every registered view shares one onClick and is told
 * apart by view id.
 */
public class LoveMain extends AppCompatActivity implements View.OnClickListener, MainScreen {
    RecyclerView videoRecycle;
    TextView trendText;
    RecyclerView recycle;
    /**
     * Tag labels for the horizontal strip. The field is final, so the reference is fixed, but
     * setupContent appends into it.
     */
    final ArrayList<String> categories = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;

    /**
     * Target of the next navigation. onClick sets it just before startActivityWithAd, which reads
     * this field instead of taking a parameter.
     */
    Intent intent;
    DrawerLayout drawerLayout;
    RelativeLayout leftDrawer;
    /**
     * The unwrapped VideoAdapter behind the grid, kept even when an ad wrapper is the
     * RecyclerView's adapter.
     */
    VideoAdapter videoAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        SplashLaunchActivity.loadRandomBannerImage(this,findViewById(R.id.ad0));
        SplashLaunchActivity.showFacebookInterstitial(this);

        SplashLaunchActivity.loadBannerAd(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));

        // These lookups must come before setupContent, which uses videoRecycle, recycle and
        // swipeRefresh. They must also come before any tap, since onClick uses drawerLayout and
        // leftDrawer.
        videoRecycle = findViewById(R.id.video_recycle);
        trendText = findViewById(R.id.trend);
        recycle = findViewById(R.id.recycle);
        swipeRefresh = findViewById(R.id.swipeRecyclerView);
        drawerLayout=findViewById(R.id.drawer_layout);
        leftDrawer=findViewById(R.id.left_drawer);

        //setting data on the screen
        setupContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A category list may have reshuffled the shared list meanwhile: rebind the grid, so that
        // each cell shows the video that its position opens. The ad wrappers hand their observers
        // to the VideoAdapter, so it is the one notified.
        videoAdapter.notifyDataSetChanged();
    }

    public void setupContent() {
        categories.add("Music");
        categories.add("Hot");
        categories.add("Love");
        categories.add("Lyrics Video");
        categories.add("Sad");
        categories.add("Sayari");
        categories.add("Cute");
        categories.add("Animated");
        categories.add("Romentic");
        categories.add("Tv Serial");
        categories.add("Attitude");
        categories.add("Acting");
        categories.add("Dj");
        categories.add("Devotional");
        categories.add("Dailog");
        categories.add("DanceParty");
        categories.add("Emotional");
        categories.add("Festival");
        categories.add("Greeting");
        categories.add("Inspiration");
        categories.add("Funny");
        categories.add("Bollywood");
        categories.add("Friendship");
        categories.add("Other");


        // Seven views route to onClick below. A view added here needs a matching case there, or
        // its taps match no case and do nothing.
        findViewById(R.id.drawer).setOnClickListener(this);
        findViewById(R.id.ll_download).setOnClickListener(this);
        findViewById(R.id.status_saver).setOnClickListener(this);
        findViewById(R.id.More_txt).setOnClickListener(this);
        findViewById(R.id.ll_rate).setOnClickListener(this);
        findViewById(R.id.home_ll).setOnClickListener(this);
        findViewById(R.id.share_ll).setOnClickListener(this);

        // setting trending videos data
        videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        // The shuffle reorders the shared FavouritesManager.recentItems in place. Other screens reading
        // that list see the new order too.
        Collections.shuffle(FavouritesManager.recentItems);
        VideoAdapter adapter = new VideoAdapter(LoveMain.this, FavouritesManager.recentItems);
        // Stored before wrapping, so onResume can notify this inner adapter whichever branch below
        // wraps it.
        videoAdapter = adapter;

        // "fb" wraps the adapter with NativeAdAdapter and 5. "admob" wraps it with
        // AdInterleavingAdapter, "custom" and interval 4. Any other value, compared
        // case-sensitively, attaches the VideoAdapter alone.
        if(SplashLaunchActivity.adNetwork.equals("fb"))
        {
            NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                    SplashLaunchActivity.nativeAdPlacementId,
                    adapter,
                    5
            ).build();

            videoRecycle.setAdapter(nativeAdapter);
        }
        else if(SplashLaunchActivity.adNetwork.equals("admob"))
        {

            AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                    SplashLaunchActivity.adMobNativeUnitId,
                    adapter,
                    "custom"
            );

            builder.setAdItemInterval(4);

            AdInterleavingAdapter admobNativeAdapter = builder.build();
            videoRecycle.setAdapter(admobNativeAdapter);
        }
        else
        {

            videoRecycle.setAdapter(adapter);
        }

        // setting category data recycleView
        recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        // The layout manager's HORIZONTAL orientation makes its span count of 2 mean two rows that
        // scroll sideways, and the 24 tags flow across those two rows.
        HashtagAdapter hashtagAdapter = new HashtagAdapter(LoveMain.this, categories);
        recycle.setAdapter(hashtagAdapter);
        swipeRefresh.setOnRefreshListener(new RefreshListener(this));

    }


    @Override
    public void onClick(View view) {
        // Every drawer entry except More_txt and the toggle button calls
        // drawerLayout.closeDrawer(leftDrawer) after its action. The three screen-opening cases go through
        // startActivityWithAd rather than startActivity.
        switch (view.getId()) {
            case R.id.status_saver:
                intent = new Intent(this, LoveWhatsAppStatus.class);
                startActivityWithAd();
                drawerLayout.closeDrawer(leftDrawer);
                break;

            case R.id.ll_download:
                intent = new Intent(this, LoveDownloadedStatus.class);
                startActivityWithAd();
                drawerLayout.closeDrawer(leftDrawer);
                break;

            // Only closes the drawer and leaves this screen as it is.
            case R.id.home_ll:
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.ll_rate:
                rateApp();
                drawerLayout.closeDrawer(leftDrawer);
                break;
            case R.id.share_ll:
                shareApp();
                drawerLayout.closeDrawer(leftDrawer);
                break;

            // Opens the category list and leaves the drawer as it is.
            case R.id.More_txt:
                intent = new Intent(this, LoveCategoryVideoList.class);
                startActivityWithAd();
                break;

            // Checks the drawer state first, so one button both opens and closes leftDrawer.
            case R.id.drawer:
                if (drawerLayout.isDrawerOpen(leftDrawer)) {
                    drawerLayout.closeDrawer(leftDrawer);
                } else {
                    drawerLayout.openDrawer(leftDrawer);

                }

        }
    }



    /**
     * Rebuilds the grid with a fresh layout manager, a new in-place shuffle of the shared list and
     * a new VideoAdapter that replaces the field's old value. Unlike setupContent, it sets the
     * VideoAdapter directly, so afterwards the grid has no ad wrapper whatever adNetwork holds.
     */
    public void refreshVideoAdapter() {
        videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        Collections.shuffle(FavouritesManager.recentItems);
        VideoAdapter adapter = new VideoAdapter(LoveMain.this, FavouritesManager.recentItems);
        videoAdapter = adapter;


        videoRecycle.setAdapter(adapter);
        adapter.notifyDataSetChanged();


    }

    // rate app funcolity
    public void rateApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
        }
    }

    // share app
    public void shareApp() {
        // Builds a text/plain send intent with a fixed subject and a message ending in the store
        // link for this package, then lets the user pick the target app from a chooser. Any
        // exception is caught, so a failed share leaves the screen unchanged.
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " New Like Video Status 2021");
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception e) {
            e.toString();
        }
    }

    // refresh data
    public void refreshList() {
        // Shows the spinner at once. The posted RefreshRunnable runs about 1000 ms later on the
        // looper of the calling thread.
        swipeRefresh.setRefreshing(true);
        new Handler().postDelayed(new RefreshRunnable(this), 1000);


    }

    // every fifth navigation goes through an ad first
    private void startActivityWithAd()
    {
        // clickCount is a static field, so the count carries across instances for as long as the
        // process lives. At 0 the ad path runs and the count becomes 1. Counts 1 to 4 start the
        // activity directly, and at 5 the ad path runs again.
        if(FBAdsActivity.clickCount%5==0)
        {

            // Incremented in both branches, so each navigation advances the count by exactly one.
            FBAdsActivity.clickCount+=1;
            SplashLaunchActivity.startActivityOrShowAd( LoveMain.this,intent);
        }
        else
        {
            FBAdsActivity.clickCount+=1;
            startActivity(intent);
        }
    }


}
