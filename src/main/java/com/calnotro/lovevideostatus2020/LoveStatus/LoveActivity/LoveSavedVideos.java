package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.calnotro.lovevideostatus2020.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Plays one WhatsApp status video, given by its path in the "dataKey" extra. The bottom
 * navigation saves it into WhatsAppStatus/Videos/ or shares it.
 */
public class LoveSavedVideos extends AppCompatActivity {
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_videos);
        String path = getIntent().getStringExtra("dataKey");
        videoView = findViewById(R.id.video_view);
        videoView.setVideoPath(path);
        videoView.start();
        findViewById(R.id.back).setOnClickListener(new SavedVideosBackListener(this));
        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(new SavedVideosNavListener(this, path));
    }

    boolean handleNavigationItem(String path, MenuItem item) {
        File file = new File(path);
        if (item.getItemId() == R.id.save) {
            File folder = new File(Environment.getExternalStorageDirectory() + "/WhatsAppStatus/Videos/");
            folder.mkdirs();
            File saved = new File(folder, file.getName());
            try {
                Files.copy(file.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                e.printStackTrace();
                return true;
            }
            MediaScannerConnection.scanFile(this, new String[]{saved.getAbsolutePath()}, new String[]{"video/*"}, null);
            Toast.makeText(this, "Saved to: " + saved.getAbsolutePath(), Toast.LENGTH_LONG).show();
        } else if (item.getItemId() == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", file));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, "Share Video"));
        }
        return true;
    }
}
