/*
 * Lists videos for one category chosen by the caller: the "title" extra fills the header and the
 * "jj" extra picks one of four color themes. Each theme sets a two-column grid and shuffles the
 * shared FavouritesManager.recentItems in place. It then builds its own page adapter class over
 * that list and wraps it by SplashLaunchActivity.adNetwork. Everything is built once, from
 * onCreate through setupRecycler, and onResume adds nothing.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.adapter.VideoPageAdapter0;
import com.calnotro.lovevideostatus2020.adapter.VideoPageAdapter100;
import com.calnotro.lovevideostatus2020.adapter.VideoPageAdapter150;
import com.calnotro.lovevideostatus2020.adapter.VideoPageAdapter50;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.calnotro.lovevideostatus2020.core.screen.VideoListScreen;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;

import java.util.Collections;

public class LoveVideoList extends AppCompatActivity implements VideoListScreen {

    /**
     * Header text from the "title" extra. The extra must be present, since setupRecycler calls
     * toString() on it.
     */
    String title;
    RecyclerView videoRecycle;
    /**
     * Theme key from the "jj" extra. It is also required, because setupRecycler calls matches on
     * it.
     */
    String colorTheme;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_list_activity);

        SplashLaunchActivity.loadRandomBannerImage(this,findViewById(R.id.ad0));
        SplashLaunchActivity.showFacebookInterstitial(this);

        SplashLaunchActivity.loadBannerAd(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));

        setupRecycler();


    }

    /**
     * Only delegates to onBackPressed. The back view's own click listener is set separately in
     * setupRecycler.
     */
    public void onBackClick(View view) {
        onBackPressed();

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @SuppressLint("WrongConstant")
    public void setupRecycler() {
        videoRecycle = findViewById(R.id.video_recycle);
        title = getIntent().getStringExtra("title");
        colorTheme = getIntent().getStringExtra("jj");
        ((TextView) findViewById(R.id.txt_tiltle)).setText(title.toString());

        findViewById(R.id.back)
                .setOnClickListener(new VideoListClickListener(LoveVideoList.this));

        // String.matches tests the whole string against a regex, and these patterns have no
        // special characters, so each branch runs only for that exact word. For example, "pink"
        // matches, while "Pink" or "pinky" do not. With any other value no branch runs, and the
        // grid gets neither a layout manager nor an adapter.
        if (colorTheme.matches("pink")) {
            videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            // Shuffles the shared FavouritesManager.recentItems in place, the same list the home screen
            // shuffles.
            Collections.shuffle(FavouritesManager.recentItems);
            // The pink theme uses VideoPageAdapter0, while blue, green and yellow use
            // VideoPageAdapter50, 100 and 150. Only the adapter class differs between the four
            // branches.
            VideoPageAdapter0 adapter = new VideoPageAdapter0(LoveVideoList.this, FavouritesManager.recentItems);

            // "fb" wraps the adapter with NativeAdAdapter using the native placement id and 5.
            // Because equals is case-sensitive, any other spelling goes on to the later checks.
            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                        SplashLaunchActivity.nativeAdPlacementId,
                        adapter,
                        5
                ).build();

                videoRecycle.setAdapter(nativeAdapter);
            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

                // "admob" wraps the adapter with AdInterleavingAdapter, built from the native unit
                // id and "custom". The builder's item interval is set to 4 before build().
                AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                        SplashLaunchActivity.adMobNativeUnitId,
                        adapter,
                        "custom"
                );

                builder.setAdItemInterval(4);

                AdInterleavingAdapter admobNativeAdapter = builder.build();
                videoRecycle.setAdapter(admobNativeAdapter);
            } else {

                // Any other adNetwork value attaches the themed adapter with no ad wrapper.
                videoRecycle.setAdapter(adapter);
            }
        } else if (colorTheme.matches("blue")) {
            videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            Collections.shuffle(FavouritesManager.recentItems);
            VideoPageAdapter50 adapter = new VideoPageAdapter50(LoveVideoList.this, FavouritesManager.recentItems);

            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                        SplashLaunchActivity.nativeAdPlacementId,
                        adapter,
                        5
                ).build();

                videoRecycle.setAdapter(nativeAdapter);
            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

                AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                        SplashLaunchActivity.adMobNativeUnitId,
                        adapter,
                        "custom"
                );

                builder.setAdItemInterval(4);

                AdInterleavingAdapter admobNativeAdapter = builder.build();
                videoRecycle.setAdapter(admobNativeAdapter);
            } else {

                videoRecycle.setAdapter(adapter);
            }
        } else if (colorTheme.matches("green")) {
            videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            Collections.shuffle(FavouritesManager.recentItems);
            VideoPageAdapter100 adapter = new VideoPageAdapter100(LoveVideoList.this, FavouritesManager.recentItems);
            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                        SplashLaunchActivity.nativeAdPlacementId,
                        adapter,
                        5
                ).build();

                videoRecycle.setAdapter(nativeAdapter);
            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

                AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                        SplashLaunchActivity.adMobNativeUnitId,
                        adapter,
                        "custom"
                );

                builder.setAdItemInterval(4);

                AdInterleavingAdapter admobNativeAdapter = builder.build();
                videoRecycle.setAdapter(admobNativeAdapter);
            } else {

                videoRecycle.setAdapter(adapter);
            }

        } else if (colorTheme.matches("yellow")) {
            videoRecycle.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
            Collections.shuffle(FavouritesManager.recentItems);
            VideoPageAdapter150 adapter = new VideoPageAdapter150(LoveVideoList.this, FavouritesManager.recentItems);
            if (SplashLaunchActivity.adNetwork.equals("fb")) {
                NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                        SplashLaunchActivity.nativeAdPlacementId,
                        adapter,
                        5
                ).build();

                videoRecycle.setAdapter(nativeAdapter);
            } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

                AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                        SplashLaunchActivity.adMobNativeUnitId,
                        adapter,
                        "custom"
                );

                builder.setAdItemInterval(4);

                AdInterleavingAdapter admobNativeAdapter = builder.build();
                videoRecycle.setAdapter(admobNativeAdapter);
            } else {

                videoRecycle.setAdapter(adapter);
            }
        }


    }

}
