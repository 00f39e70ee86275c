/*
 * Tests the status-saver screen, which lists the files in WhatsApp/Media/.Statuses on external
 * storage in two tabs, images and videos. Each file gets a set modification time, so the
 * newest-first order is fixed. In the first tab b.jpg (minute 3) shows before a.jpg (minute 1),
 * and c.mp4 is left for the video tab. The test follows tile taps into the image and video
 * viewers, built from the started intents, and checks save, share and back. It also checks the
 * pull-to-refresh toast, including a refresh that ends after the screen is gone.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedImage;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedVideos;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveWhatsAppStatus;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The status saver, and the split of the status folder into images and videos. */
public class StatusSaverTest extends AppTest {
    private File ext;
    private File statuses;

    @Before
    public void setUp() {
        // Storage is granted up front so the screen reads the folder without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashLaunchActivity.adNetwork = "";
        ext = Environment.getExternalStorageDirectory();
        statuses = new File(ext, "WhatsApp/Media/.Statuses");
    }

    @Test
    public void statusSaver() throws Exception {
        status("a.jpg", 1);
        status("c.mp4", 2);
        status("b.jpg", 3);
        Activity screen = open().get();
        // Images only, newest first: c.mp4 has minute 2 but is a video, so it is not in this list.
        assertEquals(List.of("b.jpg", "a.jpg"), shown(screen));

        status("d.jpg", 4);
        // A downward drag on the swipe layout starts a refresh; two seconds of idle let its
        // delayed end post the toast.
        VideoRulesTest.drag(screen.findViewById(R.id.swipeRecyclerView), 100, 50, 100, 400);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("Refreshed!", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.mainImageView).performClick();
        Activity image = Robolectric.buildActivity(LoveSavedImage.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ViewGroup dial = image.findViewById(R.id.download_story_btn);
        // Gone by the time it is saved: nothing is said to be saved.
        new File(statuses, "d.jpg").delete();
        dial.getChildAt(dial.getChildCount() - 1).performClick();
        image.findViewById(R.id.action_download_image).performClick();
        // With d.jpg deleted, the latest toast is still the refresh one, so no saved message was
        // shown.
        assertEquals("Refreshed!", ShadowToast.getTextOfLatestToast());
        status("d.jpg", 4);
        dial.getChildAt(dial.getChildCount() - 1).performClick();
        image.findViewById(R.id.action_download_image).performClick();
        // Once the file is back, saving copies it into "Status Saver" under the storage root.
        assertTrue(new File(ext, "Status Saver/d.jpg").isFile());

        ((ViewGroup) screen.findViewById(R.id.tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.mainImageView).performClick();
        Activity video = Robolectric.buildActivity(LoveSavedVideos.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(new File(statuses, "c.mp4").getPath(), shadowOf((VideoView) video.findViewById(R.id.video_view)).getVideoPath());
        video.findViewById(R.id.save).performClick();
        // A saved video goes to WhatsAppStatus/Videos, a different folder from the one saved
        // images go to.
        assertTrue(new File(ext, "WhatsAppStatus/Videos/c.mp4").isFile());
        video.findViewById(R.id.share).performClick();
        // Share starts a chooser; its inner send intent carries the original status file's path,
        // not the saved copy's.
        Intent share = shadowOf(video).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new File(statuses, "c.mp4").getPath(), ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        video.findViewById(R.id.back).performClick();
        assertTrue(video.isFinishing());
    }

    /** With no status folder, no rows; a refresh that ends after the screen has closed shows nothing. */
    @Test
    public void noStatusFolderNoRows() {
        ActivityController<LoveWhatsAppStatus> empty = open();
        assertEquals(0, ((ViewGroup) empty.get().findViewById(R.id.recycler_view)).getChildCount());
        VideoRulesTest.drag(empty.get().findViewById(R.id.swipeRecyclerView), 100, 50, 100, 400);
        // The screen is destroyed before the refresh's delayed end runs; when it does run, no
        // toast appears.
        empty.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(ShadowToast.getLatestToast());
    }

    private void status(String name, int minute) throws Exception {
        statuses.mkdirs();
        File file = new File(statuses, name);
        Files.write(file.toPath(), new byte[16]);
        // Each time is a fixed number of minutes after one base instant, so the order of the
        // files, not the wall clock, drives the sort.
        file.setLastModified(1_600_000_000_000L + minute * 60_000L);
    }

    private ActivityController<LoveWhatsAppStatus> open() {
        ActivityController<LoveWhatsAppStatus> screen = Robolectric.buildActivity(LoveWhatsAppStatus.class).setup();
        // Idling lets the folder scan posted at setup fill the grid.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The file names of the tiles on show, in order, as each tile's tap hands them on. */
    private static List<String> shown(Activity screen) {
        ViewGroup grid = screen.findViewById(R.id.recycler_view);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).findViewById(R.id.mainImageView).performClick();
            Intent next = shadowOf(screen).getNextStartedActivity();
            // A tile's intent carries either a "name" extra or a "dataKey" path; the path is cut
            // to its file name so both kinds compare alike.
            names.add(next.hasExtra("name") ? next.getStringExtra("name") : new File(next.getStringExtra("dataKey")).getName());
        }
        return names;
    }
}
