package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** The player pages, play/pause, swipe, like, share's download and its share sheet. */
@Config(shadows = PlayerTest.ScannerShadow.class)
public class PlayerTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        SplashLaunchActivity.adNetwork = "fb";
        // The navigation counter and ad network are fixed before each test, so every run starts
        // from the same gate state.
        FBAdsActivity.clickCount = 1;
        // Favourites start empty, so the like click below turns the video from unliked to liked.
        FavouritesManager.favourites.clear();
        VideoRulesTest.videos();
    }

    private static ShadowVideoView page(RecyclerView pages) {
        // Each page fills the screen, so child 0 is the page currently shown.
        return shadowOf((VideoView) pages.getChildAt(0).findViewById(R.id.video_view));
    }

    /** The likes and downloads that counts.txt gives video vN (AppHost), and its views as served. */
    private static void assertCounts(LoveVideoPlaying player, VideoItem item) {
        // An id such as "v007" gives n = 7, so the page must show likes "7" and downloads "207",
        // as in counts.txt.
        int n = Integer.parseInt(item.getId().substring(1));
        assertEquals("" + n, ((TextView) player.findViewById(R.id.txt_like)).getText().toString());
        assertEquals("" + (200 + n), ((TextView) player.findViewById(R.id.txt_dwnlod)).getText().toString());
        assertEquals("" + item.getViewCount(), ((TextView) player.findViewById(R.id.txt_view)).getText().toString());
    }

    @Test
    public void playsPausesSwipesLikesAndDownloads() throws Exception {
        LoveMain main = Robolectric.buildActivity(LoveMain.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.video_recycle)).getChildAt(3).findViewById(R.id.img).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        LoveVideoPlaying player = Robolectric.buildActivity(LoveVideoPlaying.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = player.findViewById(R.id.recycler);
        ShadowVideoView first = page(pages);
        // Row 3 in LoveMain opens the player on recentItems entry 3, and playback starts at once.
        assertEquals(FavouritesManager.recentItems.get(3).getVideoUrl(), first.getVideoURIString());
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());
        assertCounts(player, FavouritesManager.recentItems.get(3));
        pages.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals(ShadowVideoView.PAUSE, first.getCurrentVideoState());
        pages.getChildAt(0).findViewById(R.id.play).performClick();
        assertEquals(ShadowVideoView.START, first.getCurrentVideoState());

        // Dragging from x 400 to x 40 at y 300 moves to the next page. The first page's video must
        // stop, and the new page plays entry 4.
        VideoRulesTest.drag(pages, 400, 300, 40, 300);
        VideoItem item = FavouritesManager.recentItems.get(4);
        assertEquals(ShadowVideoView.STOP, first.getCurrentVideoState());
        assertEquals(item.getVideoUrl(), page(pages).getVideoURIString());
        assertEquals(ShadowVideoView.START, page(pages).getCurrentVideoState());
        assertCounts(player, item);

        player.findViewById(R.id.like).performClick();
        // After the like, the shown icon is ic_like.
        assertEquals(R.drawable.ic_like, VideoRulesTest.icon(player));

        SimpleDateFormat stamp = new SimpleDateFormat("yyyyMMdd_HHmmss");
        // Stamps taken before the click and after the download bracket the saved file's name,
        // which uses the same yyyyMMdd_HHmmss pattern.
        String before = stamp.format(new Date());
        player.findViewById(R.id.img_Share).performClick();
        // The progress dialog opens as soon as share is tapped and closes when the download ends.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        List<String> texts = new ArrayList<>();
        // The listener is added after the click; the download runs in the background, so the later
        // text updates are still captured.
        FavouritesManager.getInstance().downloadText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                texts.add(s.toString());
            }
        });
        AppHost.idleUntil(() -> !progress.isShowing());
        String after = stamp.format(new Date());
        assertFalse(progress.isShowing());
        // More than two updates, each "N %", with N never falling and the last being "100 %".
        assertTrue(texts.toString(), texts.size() > 2);
        int last = 0;
        for (String text : texts) {
            assertTrue(text, text.matches("\\d+ %"));
            // Drops the trailing " %" (two characters), so "42 %" becomes 42.
            int percent = Integer.parseInt(text.substring(0, text.length() - 2));
            assertTrue(texts.toString(), percent >= last);
            last = percent;
        }
        assertEquals("100 %", texts.get(texts.size() - 1));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Full Screen video").listFiles();
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        // The name sorts between the before stamp and the after stamp plus ".mp4"; this holds
        // because the pattern orders its fields from largest to smallest.
        assertTrue(name, name.matches("\\d{8}_\\d{6}\\.mp4") && name.compareTo(before) >= 0 && name.compareTo(after + ".mp4") <= 0);
        // The whole file was copied: its length equals the served file's, which is 4096 + n bytes.
        assertEquals(new File(AppHost.media, item.getId() + ".mp4").length(), saved[0].length());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        // The share sheet opens only after the scan answer, and it shares the saved copy, not the
        // served URL.
        Intent share = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", share.getType());
        assertEquals(saved[0].getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());

        // Back to a page bound before: its own counts. On past it, into pages bound anew: their own videos.
        VideoRulesTest.drag(pages, 40, 300, 400, 300);
        assertCounts(player, FavouritesManager.recentItems.get(3));
        for (int p = 4; p <= 7; p++) {
            VideoRulesTest.drag(pages, 400, 300, 40, 300);
            assertEquals(FavouritesManager.recentItems.get(p).getVideoUrl(), page(pages).getVideoURIString());
        }
    }

    /** A device's media scanner: it answers the app once the file is scanned, with the file's Uri. */
    @Implements(MediaScannerConnection.class)
    public static class ScannerShadow extends ShadowMediaScannerConnection {
        /**
         * Keeps Robolectric's record of the scanned paths, which the download check reads through
         * getSavedPaths, then answers once for paths[0] only.
         */
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            ShadowMediaScannerConnection.scanFile(context, paths, types, done);
            done.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
        }
    }
}
