/*
 * Shows a two-column grid of 24 video categories, each a bundled drawable paired with a label,
 * with banner and interstitial ads around it. onCreate inflates the layout and starts the ad calls
 * on SplashLaunchActivity. It then sets up the grid and the back button and calls loadCategories.
 * loadCategories fills two parallel lists and hands them to a CategoryAdapter. The static
 * SplashLaunchActivity.adNetwork then decides what the RecyclerView gets: a NativeAdAdapter
 * wrapper for "fb", an AdInterleavingAdapter wrapper for "admob", or the bare adapter for any
 * other value.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.adapter.CategoryAdapter;
import com.calnotro.lovevideostatus2020.core.screen.CategoryVideoListScreen;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;

import java.util.ArrayList;

public class LoveCategoryVideoList extends AppCompatActivity implements CategoryVideoListScreen {
    RecyclerView categoryRecycler;
    CategoryAdapter adapter;
    /**
     * Drawables for the grid cells. Index i belongs with categoryNames index i, so both lists must
     * keep the same length and order.
     */
    ArrayList<Drawable> images=new ArrayList<>();
    /**
     * Labels that line up with images by position, 24 entries like images.
     */
    ArrayList<String> categoryNames=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);

         SplashLaunchActivity.loadRandomBannerImage(this,findViewById(R.id.ad0));
         SplashLaunchActivity.showFacebookInterstitial(this);
         SplashLaunchActivity.loadBannerAd(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));
        categoryRecycler=findViewById(R.id.categoryRecycler);
        // A span count of 2 puts two cells per row, so the 24 categories take 12 rows.
        categoryRecycler.setLayoutManager(new GridLayoutManager(this,2));

        findViewById(R.id.back)
                .setOnClickListener(new CategoryBackListener(LoveCategoryVideoList.this));

        loadCategories();


    }



    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Appends to images and categoryNames without clearing them, so it relies on running once per
     * activity instance. A second call would leave 48 entries in each list. A recreated activity
     * starts again from the empty field initialisers.
     */
    public void loadCategories() {

        // Loads a1 through a24 in order, so position 0 holds a1 and position 23 holds a24.
        images.add(getResources().getDrawable(R.drawable.a1));
        images.add(getResources().getDrawable(R.drawable.a2));
        images.add(getResources().getDrawable(R.drawable.a3));
        images.add(getResources().getDrawable(R.drawable.a4));
        images.add(getResources().getDrawable(R.drawable.a5));
        images.add(getResources().getDrawable(R.drawable.a6));
        images.add(getResources().getDrawable(R.drawable.a7));
        images.add(getResources().getDrawable(R.drawable.a8));
        images.add(getResources().getDrawable(R.drawable.a9));
        images.add(getResources().getDrawable(R.drawable.a10));
        images.add(getResources().getDrawable(R.drawable.a11));
        images.add(getResources().getDrawable(R.drawable.a12));
        images.add(getResources().getDrawable(R.drawable.a13));
        images.add(getResources().getDrawable(R.drawable.a14));
        images.add(getResources().getDrawable(R.drawable.a15));
        images.add(getResources().getDrawable(R.drawable.a16));
        images.add(getResources().getDrawable(R.drawable.a17));
        images.add(getResources().getDrawable(R.drawable.a18));
        images.add(getResources().getDrawable(R.drawable.a19));
        images.add(getResources().getDrawable(R.drawable.a20));
        images.add(getResources().getDrawable(R.drawable.a21));
        images.add(getResources().getDrawable(R.drawable.a22));
        images.add(getResources().getDrawable(R.drawable.a23));
        images.add(getResources().getDrawable(R.drawable.a24));




        // Added in the same order as the drawables: a1 pairs with "Music", a2 with "Hot" and a24
        // with "Other".
        categoryNames.add("Music");
        categoryNames.add("Hot");
        categoryNames.add("Love");
        categoryNames.add("Lyrics Video");
        categoryNames.add("Sad");
        categoryNames.add("Sayari");
        categoryNames.add("Cute");
        categoryNames.add("Animated");
        categoryNames.add("Romentic");
        categoryNames.add("Tv Serial");
        categoryNames.add("Attitude");
        categoryNames.add("Acting");
        categoryNames.add("Dj");
        categoryNames.add("Devotional");
        categoryNames.add("Dailog");
        categoryNames.add("Dance Party");
        categoryNames.add("Emotional");
        categoryNames.add("Festival");
        categoryNames.add("Greeting");
        categoryNames.add("Inspiration");
        categoryNames.add("Funny");
        categoryNames.add("Bollywood");
        categoryNames.add("Friendship");
        categoryNames.add("Other");



      // Built before the network check, so every branch below uses this one adapter, either
      // wrapped or directly.
      adapter = new CategoryAdapter(LoveCategoryVideoList.this, images,categoryNames);

        // adNetwork is read at this moment and compared case-sensitively, so "FB" or "AdMob" fall
        // through to the plain adapter.
        if(SplashLaunchActivity.adNetwork.equals("fb"))
        {
            // The built wrapper, made from the native placement id, the category adapter and 5,
            // becomes the RecyclerView's adapter in place of the category adapter.
            NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(
                    SplashLaunchActivity.nativeAdPlacementId,
                    adapter,
                    5
            ).build();

            categoryRecycler.setAdapter(nativeAdapter);
        }
        else if(SplashLaunchActivity.adNetwork.equals("admob"))
        {

            AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(
                    SplashLaunchActivity.adMobNativeUnitId,
                    adapter,
                    "custom"
            );

            // The interval is set on the builder before build(), so it is fixed into the wrapper
            // that build returns. The "fb" branch passes its 5 through create instead.
            builder.setAdItemInterval(4);

            AdInterleavingAdapter admobNativeAdapter = builder.build();
            categoryRecycler.setAdapter(admobNativeAdapter);
        }
        else
        {

            // Any other adNetwork value shows the categories with no ad wrapper.
            categoryRecycler.setAdapter(adapter);
        }

    }


}
