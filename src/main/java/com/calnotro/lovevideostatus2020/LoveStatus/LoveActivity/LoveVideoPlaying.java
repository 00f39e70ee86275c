/*
 * Plays videos full screen, one per page of a horizontal RecyclerView paged by its own layout
 * manager. onCreate picks FavouritesManager.favourites when the intent has islikevideo, otherwise
 * recentItems. It then builds the views, attaches a ViewPagerListener and posts FirstPageTask with
 * the requested start position. bindVideoItem wires the first attached page's VideoView, counters
 * and click listeners, and stopVideoItem resets a page. Downloads run in DownloadVideoTask, which
 * writes a timestamped .mp4 to external storage, scans it and reports through toasts.
 * currentPosition, videoView, progressLayout and savedFile are shared between the activity, its
 * inner classes and the listener classes.
 */
package com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveViewpager.Video_PlayingViewPager_LayoutManager;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.SplashLaunchActivity;
import com.calnotro.lovevideostatus2020.c.c.Emblem;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Full-screen pager of videos. videoList is one of the shared FavouritesManager lists, and
 * currentPosition follows the selected page.
 */
public class LoveVideoPlaying extends AppCompatActivity implements Emblem {
    TextView downloadText;
    /**
     * Written by DownloadVideoTask on its background thread and read in onPostExecute, so it holds
     * the file of the latest download started.
     */
    File savedFile;
    ImageView shareImage;
    LinearLayout shareLayout;
    TextView viewText;
    /**
     * The page on screen, written when a page is selected. Counters, likes and share read it.
     */
    int currentPosition = 0;
    /**
     * Created in initViews, so setupPageListener and the posted FirstPageTask depend on initViews
     * having run.
     */
    private Video_PlayingViewPager_LayoutManager layoutManager;
    private RecyclerView recyclerView;
    /**
     * The empty list is replaced in onCreate before the adapter exists, so the adapter and
     * counters read the chosen FavouritesManager list; the adapter reads this field on every call.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();

    public VideoPagerAdapter videoAdapter;

    RelativeLayout progressLayout;
    /**
     * Overwritten by every VideoHolder constructor, so onPause and onResume act on the most recently
     * inflated page.
     */
    VideoView videoView;
    TextView likeText;
    Intent intent;

    ImageView likeImage;
    /**
     * Set to this in onCreate; the inner classes and listeners use it as the Context for Glide,
     * toasts and favourites.
     */
    Activity activity;

    /**
     * Runs on every info event from a page's player. It hands the player back through the one-slot
     * array, loops it, and fades out the thumbnail, progress overlay and play button.
     */
    public boolean prepareVideoView(final MediaPlayer[] mediaPlayers, final ImageView thumbnail, final ImageView playButton, MediaPlayer mediaPlayer, int what, int extra) {
        // This is a MediaPlayer.OnInfoListener-style handler; looping is set on every call, which
        // is harmless after the first.
        mediaPlayers[0] = mediaPlayer;
        mediaPlayer.setLooping(true);
        // The thumbnail fades over 200 ms to reveal the video beneath it.
        thumbnail.animate().alpha(0.0f).setDuration(200).start();
        // A failure while hiding the overlay or play button is printed, and the looping and
        // thumbnail fade above are kept.
        try {
            progressLayout.setVisibility(View.GONE);
            playButton.animate().alpha(0.0f).start();
        }catch (Exception e){
            e.printStackTrace();
        }
        // false tells the player the info event was not fully handled.
        return false;
    }

    /**
     * Works on the RecyclerView's first attached child, not on the holder of a given adapter
     * position. The counters read videoList at currentPosition, so currentPosition must be set
     * before this runs.
     */
    public void bindVideoItem(int position) {
        View child = this.recyclerView.getChildAt(0);
        // This local VideoView shadows the activity field, so onPause and onResume may act on a
        // different page's view.
        VideoView videoView = child.findViewById(R.id.video_view);
        final ImageView playButton = child.findViewById(R.id.img_play);
        RelativeLayout rootView = child.findViewById(R.id.play);
        // Concatenating with "" gives a String whatever the count's type, so setText never takes
        // the value as a resource id.
        likeText.setText(""+videoList.get(currentPosition).getLikeCount());
        downloadText.setText(""+videoList.get(currentPosition).getDownloadCount());
        viewText.setText(""+videoList.get(currentPosition).getViewCount());


        // Playback is started before the prepared and info listeners are installed on this view.
        videoView.start();
        videoView.setOnPreparedListener(new ThumbnailPreparedListener(this, playButton));
        videoView.setOnInfoListener(new MediaInfoListener(this, child, playButton));
        playButton.setOnClickListener(new VideoToggleClickListener(this,videoView,playButton));
        rootView.setOnClickListener(new VideoToggleClickListenerAlt(this, videoView, playButton));
        shareImage.setOnClickListener(new VideoToggleLogListener(this,videoView,playButton));
        shareLayout.setOnClickListener(new VideoToggleLogListenerAlt(this,videoView,playButton));
    }

    /**
     * position is used as an index among attached children, not into videoList.
     */
    public void stopVideoItem(int position) {
        View child = this.recyclerView.getChildAt(position);
        VideoView videoView = child.findViewById(R.id.video_view);
        videoView.stopPlayback();
        // The thumbnail is shown again and the play button is kept hidden, so the stopped page
        // shows its still image.
        child.findViewById(R.id.img_thumb).animate().alpha(1.0f).start();
        child.findViewById(R.id.img_play).animate().alpha(0.0f).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player_activity);
        // The ad helpers run first and are given this activity and the ad containers from the
        // layout.
        SplashLaunchActivity.loadRandomBannerImage(this, findViewById(R.id.ad0));
        SplashLaunchActivity.showFacebookInterstitial(this);

        SplashLaunchActivity.loadBannerAd(this,findViewById(R.id.btm10),
                findViewById(R.id.ads2),findViewById(R.id.bannerads));

        // launchIntent and intent both hold getIntent(): launchIntent picks the list here, and
        // intent is read by the adapter.
        launchIntent = getIntent();
        // Liked videos come from favourites, and every other launch plays recentItems.
        if (launchIntent.hasExtra("islikevideo")) {
            videoList = FavouritesManager.favourites;
        }
        else{
            videoList = FavouritesManager.recentItems;
        }
        // activity and intent are assigned before initViews creates the adapter, whose binding
        // reads both.
        activity = this;
        intent = getIntent();

        // Storage permission is requested up front because downloads write to external storage.
        FavouritesManager.requestStoragePermissions(activity);

        initViews();
        // The like button only exists once the views are bound
        if (launchIntent.hasExtra("islikevideo")) {
            likeImage.setVisibility(View.GONE);
        }
        // Must follow initViews, which creates the layout manager that receives the page listener.
        setupPageListener();

        try {
            // The start index comes from the position extra, default 0. Posting defers
            // FirstPageTask to a later main-thread turn, after the scroll has been queued. Any
            // exception here is only printed.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
            recyclerView.post(new FirstPageTask(layoutManager, getIntent().getIntExtra("position", 0)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private Intent launchIntent;

    @Override
    public void onPause() {
        super.onPause();
        try {
            // videoView is null until a page holder is created, and the resulting exception is
            // printed.
            videoView.pause();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
           // The loading overlay is shown again on resume and is hidden by prepareVideoView on the
           // player's next info event.
           progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        }catch (Exception e){
           e.printStackTrace();
            Log.e("ViewPagerActivity", "onResume: "+e );
        }
    }


    /**
     * Adapter with one page per videoList entry. Each holder inflates item_view_pager and also
     * updates the activity's videoView.
     */
    class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoHolder> {

        public class VideoHolder extends RecyclerView.ViewHolder {
            ImageView thumbImage;
            ImageView playImage;
            RelativeLayout rootLayout;

            public VideoHolder(View rootView) {
                super(rootView);
                this.thumbImage = rootView.findViewById(R.id.img_thumb);
                videoView = rootView.findViewById(R.id.video_view);
                this.playImage = rootView.findViewById(R.id.img_play);
                this.rootLayout = rootView.findViewById(R.id.root_view);
            }
        }

        public VideoPagerAdapter() {
        }

        @Override
        public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoHolder holder, int position) {
            // Binding loads the thumbnail with Glide and sets the video URI but does not start
            // playback; bindVideoItem starts it.
            Glide.with(activity).load(videoList.get(position).getThumbnailUrl()).into(holder.thumbImage);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).getVideoUrl()));
            try {
                if (!intent.hasExtra("islikevideo")) {
                    getItemCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }
    }

    public void initViews() {
        this.recyclerView = findViewById(R.id.recycler);
        // The pages run horizontally.
        this.layoutManager = new Video_PlayingViewPager_LayoutManager(this, RecyclerView.HORIZONTAL);
        this.videoAdapter = new VideoPagerAdapter();
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.videoAdapter);
        progressLayout = findViewById(R.id.progress);

        shareImage = findViewById(R.id.img_Share);
        shareLayout = findViewById(R.id.ll_Share);
        viewText = findViewById(R.id.txt_view);
        downloadText = findViewById(R.id.txt_dwnlod);
        likeText = findViewById(R.id.txt_like);

        likeImage = findViewById(R.id.like);
        // The like button acts through LikeClickListener on the item at currentPosition.
        likeImage.setOnClickListener(new LikeClickListener(this));

    }



    public void setupPageListener() {
        // ViewPagerListener receives this activity.
        this.layoutManager.setPageListener(new ViewPagerListener(this));
    }

    /**
     * The arguments travel as strings: url, type (as text), shareText, fileName. type becomes
     * actionType "0" or "1" in the task.
     */
    public void downloadVideo(String url, int type, String shareText, String fileName) {
        // The progress dialog is shown before the task starts, and onPostExecute dismisses it on
        // success and on failure.
        FavouritesManager.getInstance().showProgressDialog(this);
        // type is sent as text, so DownloadVideoTask compares it with "0" and "1".
        new DownloadVideoTask().execute(new String[]{url, String.valueOf(type), shareText, fileName});
    }

    public void scanMediaFile(String fName) {
        // null MIME types let the scanner infer the type from the file extension.
        MediaScannerConnection.scanFile(this, new String[]{fName}, null, new MediaScanListener(this));
    }

    /**
     * Arguments are url, actionType, shareText and fileName. The result is the saved file's path, or
     * null when the download failed; the saved file is published through the activity's savedFile.
     */
    class DownloadVideoTask extends AsyncTask<String, String, String> {
        String actionType;
        String fileName;
        String shareText;

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // progress[0] is the whole-number percentage from doInBackground, shown, for example,
            // as "25 %".
            FavouritesManager.getInstance().downloadText.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        private DownloadVideoTask() {
        }

        @Override
        public void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            // The dialog is dismissed before the outcome check, so it closes on both paths.
            FavouritesManager.getInstance().dismissProgressDialog();
            if (filePath == null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Scans savedFile, which on success is the same file as filePath.
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getAbsolutePath()}, null, new MediaScanNoopListener(this));
                // Action "0" only scans the file and reports the saved path.
                if (this.actionType.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Action "1" with empty shareText builds a video/mp4 send intent. Its stream URI
                // comes from the FileProvider whose authority is the package name plus
                // ".provider". If the file lies outside that provider's paths, getUriForFile
                // throws, and the catch prints it.
                if (this.actionType.equals("1")) {
                    if (this.shareText.equals("")) {
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("video/mp4");
                        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath())));
                        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        scanMediaFile(savedFile.getAbsolutePath());
                        Log.e("ViewPagerActivity", "url: " + savedFile.getAbsolutePath());
                        return;
                    }
                    // Action "1" with non-empty shareText only rescans the file.
                    scanMediaFile(savedFile.getAbsolutePath());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);
                this.actionType = params[1];
                this.shareText = params[2];
                this.fileName = params[3];
                // This connection is used only for the content length; url.openStream below opens
                // a second connection for the data.
                URLConnection connection = url.openConnection();
                connection.connect();
                int lengthOfFile = connection.getContentLength();
                // The file is named like yyyyMMdd_HHmmss.mp4, so two downloads in the same second
                // share a name, and FileOutputStream overwrites the earlier one.
                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream input = new BufferedInputStream(url.openStream());
                File path = new File(Environment.getExternalStorageDirectory() + File.separator + "Full Screen video" + File.separator);
                // mkdirs' result is not checked; if the folder cannot be made, opening the output
                // throws and the task returns null.
                path.mkdirs();
                savedFile = new File(path, timeStamp + ".mp4");
                FileOutputStream output = new FileOutputStream(savedFile);
                // Data moves in 1024-byte chunks; each chunk's progress is published before the
                // chunk is written.
                byte[] data = new byte[1024];
                long total = 0;
                while (true) {
                    int count = input.read(data);
                    if (count == -1) {
                        break;
                    }
                    total += (long) count;
                    // Computed in long so 100 * total cannot overflow int. Example: 512000 of
                    // 2048000 bytes gives 25. An unknown or zero length shows no progress.
                    if (lengthOfFile > 0)
                        publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) lengthOfFile)))});
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                // The returned path is what onPostExecute checks for null.
                return savedFile.getAbsolutePath();
            } catch (Exception e) {
                // Failure returns null, and any partly written file is left in place.
                return null;
            }
        }
    }

    /**
     * Opens a system chooser to send videoURI with the app name and its store link as text.
     */
    public void shareVideo(String url, Uri videoURI) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
        startActivity(Intent.createChooser(shareIntent, "Share Video using"));
    }
}
