/*
 * Plays a video file and offers two actions through the bottom navigation; SavedVideosNavListener
 * routes them to handleNavigationItem with the path read in onCreate. saveInto and share are
 * static so that LoveSavedImagePreview and LoveSavedVideosPlay run the same copy and share code
 * with their own folder, MIME type and chooser title. saveInto does blocking file I/O on the
 * calling thread.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.app.Activity;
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

    /**
     * Returning true for every item, including items neither branch matches, tells the navigation
     * view to mark the tapped item as selected.
     */
    boolean handleNavigationItem(String path, MenuItem item) {
        if (item.getItemId() == R.id.save) {
            saveInto(this, new File(path), "/WhatsAppStatus/Videos/", "video/*");
        } else if (item.getItemId() == R.id.share) {
            share(this, new File(path), "video/*", "Share Video");
        }
        return true;
    }

    /**
     * Copies the file into the folder on external storage, has it scanned and says where. A file
     * that is already there is left as it is (Files.copy of a file onto itself copies nothing).
     */
    static void saveInto(Activity activity, File file, String folderName, String type) {
        // folderName starts and ends with a slash, so the external storage path and the name join
        // into a directory path such as <storage>/WhatsAppStatus/Videos/.
        File folder = new File(Environment.getExternalStorageDirectory() + folderName);
        // mkdirs creates missing parents and returns false when the folder already exists. The
        // result is not needed, because a folder that still does not exist makes the copy below
        // fail into the catch.
        folder.mkdirs();
        File saved = new File(folder, file.getName());
        try {
            // REPLACE_EXISTING lets a second save of the same name overwrite the earlier copy
            // instead of throwing FileAlreadyExistsException.
            Files.copy(file.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed copy the method returns before the scan and the toast, so the user gets
            // no message.
            return;
        }
        // The scan makes the new file visible to gallery apps; the null callback means nothing
        // waits for the scan to finish.
        MediaScannerConnection.scanFile(activity, new String[]{saved.getAbsolutePath()}, new String[]{type}, null);
        Toast.makeText(activity, "Saved to: " + saved.getAbsolutePath(), Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the file to another app through this app's FileProvider.
     */
    static void share(Activity activity, File file, String type, String title) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(type);
        // The authority is the package name plus .provider, which has to match a declared
        // FileProvider. The file must lie under one of that provider's configured paths, or
        // getUriForFile throws IllegalArgumentException.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file));
        // The read grant lets the receiving app open the content Uri without holding a storage
        // permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, title));
    }
}
