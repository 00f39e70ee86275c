/*
 * Tests the saved-videos list built from the "Full Screen video" folder on external storage, and
 * the player it opens. The test writes files into that folder and builds the list. A row tap is
 * then followed into a player built from the intent the list started, where play, share and delete
 * are checked. Resuming the list afterwards must rescan the folder, so the deleted file leaves the
 * list empty and the empty-state text shows.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui.LoveSavedListActivity;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui.LoveSavedPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The saved-videos list of `Full Screen video/` and its player. */
public class SavedVideosTest extends AppTest {
    private File folder;

    @Before
    public void setUp() {
        // adNetwork is static and other tests set it, so it is reset here to keep their value out
        // of these screens.
        SplashLaunchActivity.adNetwork = "";
        // External storage must read as mounted before the folder can be listed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        folder = new File(Environment.getExternalStorageDirectory(), "Full Screen video");
    }

    @Test
    public void savedVideos() throws Exception {
        File video = file("v001.mp4");
        // A non-video file is written next to the video, so one row for two files shows that only
        // the video is listed.
        file("notes.txt");
        ActivityController<LoveSavedListActivity> list = Robolectric.buildActivity(LoveSavedListActivity.class).setup();
        // Idling the main looper lets work the list posted at setup run before the rows are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = list.get().findViewById(R.id.list);
        assertEquals(1, rows.getChildCount());
        assertEquals("v001.mp4", ((TextView) rows.getChildAt(0).findViewById(R.id.saved_name)).getText().toString());
        assertEquals(View.GONE, list.get().findViewById(R.id.nodata).getVisibility());

        rows.getChildAt(0).performClick();
        // Pausing the list before the player is built keeps the real lifecycle order, so the later
        // resume goes through onResume and rescans.
        list.pause();
        Activity player = Robolectric.buildActivity(LoveSavedPlayerActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        assertEquals(video.getPath(), shadowOf((VideoView) player.findViewById(R.id.myvideoview)).getVideoPath());
        player.findViewById(R.id.share).performClick();
        // The share click starts a chooser; the send intent sits inside it as EXTRA_INTENT, and
        // the path of its stream URI is the video file's path.
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(video.getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        player.findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());

        // Resume and then idle: the rescan must finish before the row count falls to zero.
        list.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getChildCount());
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.nodata).getVisibility());
    }

    /** With no folder the empty-state text shows. */
    @Test
    public void noFolderShowsTheEmptyState() {
        Activity none = Robolectric.buildActivity(LoveSavedListActivity.class).setup().get();
        assertEquals(View.VISIBLE, none.findViewById(R.id.nodata).getVisibility());
    }

    /**
     * Creates the folder when needed and writes a 16-byte file; only the name and the file's
     * presence matter, never its content.
     */
    private File file(String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), new byte[16]);
        return file;
    }
}
