/*
 * Plays one saved video whose path arrives in the launching intent, with share, delete and back
 * actions all routed to onClick. Deleting removes the file, its MediaStore row and its entry in
 * SavedItemAdapter.videoItems at the received position, then closes the screen. Sharing sends the
 * file through a FileProvider content Uri.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.c.f.a.SavedItemAdapter;

import java.io.File;
import java.util.ArrayList;

public class LoveSavedPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static list that is cleared and refilled with the current file name on each load, so it
     * holds one entry after loadVideoPath.
     */
    static ArrayList<String> playlist = new ArrayList<String>();
    VideoView videoView;
    int type,position;
    FloatingActionButton shareButton;
    FloatingActionButton deleteButton;
    FloatingActionMenu actionMenu;
    LinearLayout menuLayout;
    String videoPath,currentName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_status_saved_player);

        SplashLaunchActivity.showFacebookInterstitial(this);

        RelativeLayout mainadLayout = findViewById(R.id.btm10);
        RelativeLayout adsLayout = findViewById(R.id.ads2);
        ImageView bannerImage = findViewById(R.id.bannerads);
        SplashLaunchActivity.loadBannerAd(this,mainadLayout,adsLayout,bannerImage);

        actionMenu = findViewById(R.id.material_design_android_floating_action_menu);
        shareButton = findViewById(R.id.share);
        menuLayout = findViewById(R.id.menu);


        deleteButton = findViewById(R.id.delete);

        shareButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);

        menuLayout.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            videoPath = extras.getString("Vplay");
            position = extras.getInt("position");
        }


        videoView = findViewById(R.id.myvideoview);
        videoView.setVideoPath(loadVideoPath());
        videoView.requestFocus();
        videoView.start();
        setupMediaController();

        type = getIntent().getExtras().getInt("type");

        actionMenu.setOnClickListener(new MenuToggleListener(this));
    }


    private void deleteVideo() {
        // A plain absolute path parses to a Uri whose getPath is the same path, e.g. /x/y.mp4
        // stays /x/y.mp4.
        Uri uri = Uri.parse(videoPath);
        File file = new File(uri.getPath());
        if(file.exists())
        {
            // The MediaStore row and list entry are removed only after the file is gone; if delete
            // returns false, just a console message is printed and the screen stays open.
            if(file.delete())
            {
                removeFromMediaStore(new File(videoPath));
                // Removes by index, so position must still point at this video's entry in the
                // static SavedItemAdapter.videoItems.
                SavedItemAdapter.videoItems.remove(position);
                finish();
                Toast.makeText(LoveSavedPlayerActivity.this, "Video Deleted Successfully....", Toast.LENGTH_SHORT).show();

        }
            else
            {
                System.out.println("file not Deleted :" + uri.getPath());
            }

        }

    }

    private void removeFromMediaStore(File file) {
        String[] selectionArgs = new String[] { file.getAbsolutePath() };
        // Finds the video row whose DATA column equals the file's absolute path and deletes it by
        // its _ID; only the first matching row is removed, and none if nothing matches.
        String selection = MediaStore.Video.Media.DATA + " = ?";
        String[] projection = new String[] { MediaStore.Video.Media._ID };

        Cursor cursor;
        final ContentResolver resolver = getContentResolver();
        final Uri videosUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        cursor = resolver.query(videosUri, projection, selection, selectionArgs, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            resolver.delete(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id), null, null);
        }

        cursor.close();
    }

    private void shareVideo() {
        File file = new File(videoPath);

        // The authority is the package name plus .provider, which must match a FileProvider
        // declared by the app that covers the file's folder.
        Uri videoUri = FileProvider.getUriForFile(LoveSavedPlayerActivity.this, LoveSavedPlayerActivity.this.getPackageName() + ".provider", file);
        String appName = LoveSavedPlayerActivity.this.getResources().getString(R.string.app_name);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, appName + " \n : https://play.google.com/store/apps/details?id="
                + LoveSavedPlayerActivity.this.getPackageName());
        share.putExtra(Intent.EXTRA_STREAM, videoUri);
        // The wildcard video MIME type, with the content Uri as EXTRA_STREAM, lets any app that
        // accepts videos receive the file through the chooser.
        share.setType("video/*");
        startActivity(Intent.createChooser(share, "Share Image"));

    }

    private String loadVideoPath() {
        String path = "";
        playlist.clear();
        // Takes everything after the last slash of the Vplay path, e.g. /a/b/clip.mp4 gives
        // clip.mp4; with no slash, lastIndexOf is -1 and the whole string is kept.
        String currentTitle = getIntent().getExtras().getString("Vplay").substring(getIntent().getExtras().getString("Vplay").lastIndexOf("/") + 1);
        currentName = currentTitle;
        playlist.add(currentTitle);
        path = getIntent().getExtras().getString("Vplay");
        return path;
    }

    private void setupMediaController() {
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches by view id across the back layout and the delete and share buttons; delete
        // and share first close the floating menu with animation.
        if (id == R.id.menu) {
            onBackPressed();

        } else if (id == R.id.delete) {
            actionMenu.close(true);
            deleteVideo();

        } else if (id == R.id.share) {
            actionMenu.close(true);
            shareVideo();

        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly with the fade transition, without calling the superclass back
        // handling.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
