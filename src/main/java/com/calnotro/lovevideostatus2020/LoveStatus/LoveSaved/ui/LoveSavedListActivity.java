/*
 * Lists the .mp4 files found in a fixed folder on external storage in a one-column RecyclerView,
 * optionally interleaved with native ads. onCreate inflates the layout, shows ads, wires the back
 * button and makes the first load. onResume loads again, so the list is rebuilt from disk whenever
 * the screen returns to the foreground. Each load replaces the static savedVideos list and the
 * adapter, then toggles an empty-state text.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.nativeads.AdInterleavingAdapter;
import com.calnotro.lovevideostatus2020.nativeads2.NativeAdAdapter;
import com.calnotro.lovevideostatus2020.c.f.a.SavedItemAdapter;
import com.calnotro.lovevideostatus2020.c.f.b.SavedItem;

import java.io.File;
import java.util.ArrayList;

public class LoveSavedListActivity extends AppCompatActivity {

    /**
     * Static, so the latest scan is reachable from other classes; it is replaced with a fresh list
     * on every load rather than cleared.
     */
    public static ArrayList<SavedItem> savedVideos;
    /**
     * Folder under the external storage root that is scanned for saved videos.
     */
    File statusDir = new File(Environment.getExternalStorageDirectory() +
            "/Full Screen video/");
    File folder;
    File[] files;
    TextView noDataText;
    SavedItemAdapter adapter;
    LinearLayout menuButton;
    LottieAnimationView internetAnim;
    RecyclerView recyclerView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans on every resume so files deleted from the player screen drop out of the list;
        // because onResume also runs right after onCreate, a fresh start loads the folder twice.
        loadSavedVideos();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_saved_list);

        SplashLaunchActivity.showFacebookInterstitial(this);

        RelativeLayout mainadLayout = findViewById(R.id.btm10);
        RelativeLayout adsLayout = findViewById(R.id.ads2);
        ImageView bannerImage = findViewById(R.id.bannerads);
        SplashLaunchActivity.loadBannerAd(this, mainadLayout, adsLayout, bannerImage);

        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(new BackClickListener(this));

        internetAnim = findViewById(R.id.img_internet1);
        internetAnim.setVisibility(View.VISIBLE);

        noDataText = findViewById(R.id.nodata);
        savedVideos = new ArrayList<>();

        loadSavedVideos();


    }

    private void loadSavedVideos() {

        // folder is assigned only when external storage is mounted; otherwise a toast is shown and
        // folder keeps any earlier value, which is null before the first successful load.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            folder = new File(statusDir + File.separator);
            Log.e("file location", folder.toString());
        } else {
            Toast.makeText(LoveSavedListActivity.this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();

        }


        SavedItem savedItem;
        savedVideos = new ArrayList<>();

        // A null folder or a path that is not a directory yields an empty list; listFiles may
        // still return null, which is checked next.
        if (folder != null && folder.isDirectory()) {

            files = folder.listFiles();

            if (files != null) {
                Log.e("file length", "" + files.length);
                for (int i = 0; i < files.length; i++) {
                    String path = files[i].getAbsolutePath();
                    String name = files[i].getName();

                    // Matching is a substring test on the absolute path, not an extension check,
                    // so a file named a.mp4.bak would be listed too.
                    if (path.contains(".mp4")) {
                        savedItem = new SavedItem();
                        savedItem.setName(path);
                        savedItem.setSelected(false);
                        savedVideos.add(savedItem);
                    }


                    Log.e("file path string ", path);
                }


            }
        }


        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        recyclerView.setHasFixedSize(true);


        adapter = new SavedItemAdapter(this, savedVideos);

        // Chooses the adapter actually attached: for one adNetwork value the saved-item adapter is
        // wrapped by NativeAdAdapter, for another by AdInterleavingAdapter with an ad interval of
        // 4, and for any other value it is attached directly.
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            NativeAdAdapter nativeAdapter = NativeAdAdapter.Builder.create(SplashLaunchActivity.nativeAdPlacementId, adapter, 5).build();
            recyclerView.setAdapter(nativeAdapter);
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {

            AdInterleavingAdapter.Builder builder = AdInterleavingAdapter.Builder.create(SplashLaunchActivity.adMobNativeUnitId, adapter, "custom");
            builder.setAdItemInterval(4);
            AdInterleavingAdapter admobNativeAdapter = builder.build();

            recyclerView.setAdapter(admobNativeAdapter);
        } else {
            recyclerView.setAdapter(adapter);
        }

        internetAnim.setVisibility(View.GONE);

        // The count comes from the unwrapped saved-item adapter, not the ad wrapper.
        if (adapter.getVideoCount() > 0) {
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }


    }


}
