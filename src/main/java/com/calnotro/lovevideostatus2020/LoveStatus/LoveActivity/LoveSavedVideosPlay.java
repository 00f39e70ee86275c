/*
 * Unlike LoveSavedVideos, this screen acts on the file in place: share hands it out through the
 * shared helper, and delete removes it from storage and closes the activity. Back and navigation
 * taps reach the activity through PlayClickListener and PlayNavListener.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnotro.lovevideostatus2020.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

/**
 * Plays one downloaded video, given by its path in the "dataKey" extra. The bottom navigation
 * shares or deletes it; deleting closes the screen.
 */
public class LoveSavedVideosPlay extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_videos_play);
        String path = getIntent().getStringExtra("dataKey");
        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(path);
        videoView.start();
        findViewById(R.id.back).setOnClickListener(new PlayClickListener(this));
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new PlayNavListener(this, path));
    }

    void onBackClick(View view) {
        finish();
    }

    boolean handleNavigationItem(String path, MenuItem item) {
        File file = new File(path);
        if (item.getItemId() == R.id.share) {
            LoveSavedVideos.share(this, file, "video/*", "Share Video");
        } else if (item.getItemId() == R.id.delete) {
            // Playback is stopped before the delete so that the player is no longer reading the
            // file when it is removed.
            videoView.stopPlayback();
            // delete returns false when the file is missing or cannot be removed; in that case no
            // toast appears, but the screen still closes.
            if (file.delete()) {
                Toast.makeText(this, "Video Deleted Successfully....", Toast.LENGTH_SHORT).show();
            }
            finish();
        }
        return true;
    }
}
