/*
 * Drives the downloads screen over real files on Robolectric's external storage. It places one
 * image in the saved-images folder and one video in the video folder. The test opens the image
 * preview to save and share it, then switches tabs to play, share and delete the video. The
 * controller is paused before the deletion and resumed after it, and the list then comes back
 * empty.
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
import android.view.ViewGroup;
import android.widget.VideoView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveDownloadedStatus;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedImagePreview;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveSavedVideosPlay;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.nio.file.Files;

/** The downloads screen with its image and video tabs. */
public class DownloadsTest extends AppTest {
    @Before
    public void setUp() {
        // An empty ad network keeps ad code out of these screens.
        SplashLaunchActivity.adNetwork = "";
    }

    @Test
    public void downloads() throws Exception {
        File ext = Environment.getExternalStorageDirectory();
        File image = new File(ext, "Status Saver/pic.jpg");
        File video = new File(ext, "WhatsAppStatus/Videos/clip.mp4");
        // Both folders must exist before the files are written; 16 bytes each are enough, because
        // only paths and presence are checked.
        image.getParentFile().mkdirs();
        video.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[16]);
        Files.write(video.toPath(), new byte[16]);
        ActivityController<LoveDownloadedStatus> controller = Robolectric.buildActivity(LoveDownloadedStatus.class).setup();
        Activity screen = controller.get();
        // Lets the screen finish filling its list before the first row is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        ((ViewGroup) screen.findViewById(R.id.mycreationrecycle)).getChildAt(0).performClick();
        Activity preview = Robolectric.buildActivity(LoveSavedImagePreview.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        preview.findViewById(R.id.save).performClick();
        // The save toast reports the image's own path, since the file is already in the saved
        // folder.
        assertEquals("Saved to: " + image.getPath(), ShadowToast.getTextOfLatestToast());
        preview.findViewById(R.id.share).performClick();
        assertEquals(image.getPath(), shared(preview).getPath());

        ((ViewGroup) screen.findViewById(R.id.tabLayout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) screen.findViewById(R.id.mycreationrecycle)).getChildAt(0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        Activity player = Robolectric.buildActivity(LoveSavedVideosPlay.class, play).setup().get();
        ShadowVideoView playing = shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(video.getPath(), playing.getVideoPath());
        // The saved-video player starts playing as soon as it is set up.
        assertEquals(ShadowVideoView.START, playing.getCurrentVideoState());
        player.findViewById(R.id.share).performClick();
        assertEquals(video.getPath(), shared(player).getPath());
        player.findViewById(R.id.back).performClick();
        assertTrue(player.isFinishing());

        // Pausing the downloads screen here means the resume below goes through its resume path,
        // which must drop the deleted file.
        controller.pause();
        // A new player is built from the same intent, because the previous one has already
        // finished.
        player = Robolectric.buildActivity(LoveSavedVideosPlay.class, play).setup().get();
        player.findViewById(R.id.delete).performClick();
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Zero rows after the resume show that the list is rebuilt from the folder, which now
        // holds no video.
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.mycreationrecycle)).getChildCount());
    }

    /** The file Uri of the share sheet the screen opened. */
    private static Uri shared(Activity activity) {
        // The screen opens a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT; the file's
        // Uri is its EXTRA_STREAM.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }
}
