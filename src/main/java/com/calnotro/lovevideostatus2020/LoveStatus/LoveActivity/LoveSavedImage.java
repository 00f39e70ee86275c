/*
 * Shows one saved status in full view after the ad calls. loadImage reads the "imagePath", "name"
 * and "uri" extras from the launching intent and loads the uri into the image view with Glide. It
 * shows a play overlay for .mp4 entries and gives the download speed-dial a DownloadMenuListener
 * built from the path and name.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.core.screen.SavedImageScreen;

import io.github.yavski.fabspeeddial.FabSpeedDial;

import java.io.File;

public class LoveSavedImage extends AppCompatActivity implements SavedImageScreen {


    ImageView storyImage;
    ImageView playButtonImage;
    FabSpeedDial downloadButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_image_activity);
        SplashLaunchActivity.showFacebookInterstitial(this);
        SplashLaunchActivity.loadBannerAd(this, findViewById(R.id.btm10), findViewById(R.id.ads2), findViewById(R.id.bannerads));

        storyImage = findViewById(R.id.story_image);
        playButtonImage = findViewById(R.id.playButtonImage);
        downloadButton = findViewById(R.id.download_story_btn);

        // getSupportActionBar() returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        loadImage();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the activity, and the item is still passed to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void loadImage() {
        String imagePath = getIntent().getStringExtra("imagePath");
        String statusName = getIntent().getStringExtra("name");
        final String statusUri = getIntent().getStringExtra("uri");

        Glide.with(LoveSavedImage.this).load(statusUri).into(storyImage);

        // The "uri" extra is required: if it is missing, statusUri is null and endsWith throws.
        // The match is case-sensitive, so ".MP4" keeps the overlay hidden, and INVISIBLE still
        // reserves the overlay's space.
        if (statusUri.endsWith(".mp4")) {
            playButtonImage.setVisibility(View.VISIBLE);
        } else {
            playButtonImage.setVisibility(View.INVISIBLE);
        }

        downloadButton.setMenuListener(new DownloadMenuListener(LoveSavedImage.this, imagePath, statusName));


    }

    /**
     * Builds the folder path from the external storage root. mkdir creates only the last level.
     * The code logs in both the exists case and the created case, and a failed mkdir logs nothing.
     */
    public void createSaveFolder() {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Status Saver/");

        if (!folder.exists()) {
            if (folder.mkdir()) {
                Log.d("Folder", "Already Created");
            }
        } else {
            Log.d("Folder", "Already Created");
        }
    }


}
