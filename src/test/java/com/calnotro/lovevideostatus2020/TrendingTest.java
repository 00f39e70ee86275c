/*
 * Tests the trending screen's grid, category strip, drawer and refresh, using the videos prepared
 * by VideoRulesTest.videos(). The first test swaps SplashLaunchActivity's static AdMob
 * interstitial for one that reports loaded and closes as soon as it is shown. That lets the gate
 * between a grid tap and the player be traced: a dialog shows first, and after 3 s it goes and the
 * player starts with the tapped position. The test then checks that, after another list reshuffles
 * the shared video list, a cell still opens the video its thumbnail shows. The second test walks
 * the drawer entries and a pull to refresh that reshuffles the grid after a second.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveCategoryVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveDownloadedStatus;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveVideoPlaying;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveWhatsAppStatus;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

/** The trending screen (LoveMain): grid, ad gate, category strip, drawer, pull to refresh. */
public class TrendingTest extends AppTest {
    /**
     * The interstitial in the static field when the test instance is made; tearDown puts it back
     * so the anonymous subclass does not reach other tests.
     */
    private final InterstitialAd kept = SplashLaunchActivity.adMobInterstitial;

    @Before
    public void setUp() throws Exception {
        VideoRulesTest.videos();
    }

    @After
    public void tearDown() {
        SplashLaunchActivity.adMobInterstitial = kept;
    }

    @Test
    public void gridOpensPlayerThroughGateAndStripOpensCategory() throws Exception {
        // An AdMob interstitial that is loaded and, once shown, closed by the user.
        SplashLaunchActivity.adNetwork = "admob";
        // setAdListener keeps the listener so that show() can call onAdClosed at once, as if the
        // user closed a loaded ad.
        SplashLaunchActivity.adMobInterstitial = new InterstitialAd(RuntimeEnvironment.getApplication()) {
            AdListener listener;

            @Override
            public void setAdListener(AdListener adListener) {
                listener = adListener;
            }

            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                listener.onAdClosed();
            }
        };
        // clickCount is static, so each test sets its own starting value.
        FBAdsActivity.clickCount = 0;
        List<String> served = VideoRulesTest.ids();
        ActivityController<LoveMain> controller = Robolectric.buildActivity(LoveMain.class).setup();
        LoveMain main = controller.get();
        ShadowActivity screen = shadowOf(main);
        // The ids from VideoRulesTest.ids() differ after setup, showing the screen reshuffled the
        // shared list when it opened.
        assertNotEquals(served, VideoRulesTest.ids());

        RecyclerView grid = main.findViewById(R.id.video_recycle);
        View c0 = grid.getChildAt(0), c1 = grid.getChildAt(1), c2 = grid.getChildAt(2);
        // The second cell sits right of the first on the same row and the third starts a new row
        // at the left: a two-column grid.
        assertTrue(c1.getLeft() > 0 && c1.getTop() == c0.getTop() && c2.getLeft() == 0 && c2.getTop() > 0);
        ImageView thumb = c1.findViewById(R.id.img);
        // The thumbnail loads asynchronously, so the test waits until a drawable is set.
        AppHost.idleUntil(() -> thumb.getDrawable() != null);
        assertNotNull(thumb.getDrawable());

        thumb.performClick();
        // The tap shows a dialog and starts nothing yet; only after 3 s of idle is the dialog gone
        // and the player started.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(screen.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ad.isShowing());
        Intent play = screen.getNextStartedActivity();
        assertEquals(LoveVideoPlaying.class.getName(), play.getComponent().getClassName());
        // Position 1 is the tapped cell's index; the default of -1 would show a missing extra.
        assertEquals(1, play.getIntExtra("position", -1));
        // The second tap starts the player straight away with position 2; no idle is needed first.
        c2.findViewById(R.id.img).performClick();
        assertEquals(2, screen.getNextStartedActivity().getIntExtra("position", -1));

        RecyclerView strip = main.findViewById(R.id.recycle);
        // Finds the strip tag reading "Hot" and taps it; that opens the video list with title
        // "Hot" and the extra "jj" set to "blue".
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tag = strip.getChildAt(i).findViewById(R.id.hashtagTextView);
            if (tag.getText().toString().equals("Hot")) {
                tag.performClick();
            }
        }
        Intent list = screen.getNextStartedActivity();
        assertEquals(LoveVideoList.class.getName(), list.getComponent().getClassName());
        assertEquals("Hot", list.getStringExtra("title"));
        assertEquals("blue", list.getStringExtra("jj"));

        // Back from that list, which reshuffled the shared list: a cell opens the video it shows.
        controller.pause();
        Robolectric.buildActivity(LoveVideoList.class, list).setup().get().findViewById(R.id.back).performClick();
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView first = grid.getChildAt(0).findViewById(R.id.img);
        int colour = VideoRulesTest.shown(first);
        first.performClick();
        String id = FavouritesManager.recentItems.get(screen.getNextStartedActivity().getIntExtra("position", -1)).getId();
        // Glide decodes in RGB 565: the top five bits of each channel are kept.
        assertEquals(ImageIO.read(new File(AppHost.media, id + ".png")).getRGB(0, 0) & 0xf8f8f8, colour & 0xf8f8f8);
    }

    @Test
    public void drawerEntriesAndPullToRefresh() throws Exception {
        SplashLaunchActivity.adNetwork = "fb";
        FBAdsActivity.clickCount = 1;
        LoveMain main = Robolectric.buildActivity(LoveMain.class).setup().get();
        ShadowActivity screen = shadowOf(main);
        View drawer = main.findViewById(R.id.left_drawer);
        // The drawer starts hidden, and the drawer button toggles it open and shut.
        assertFalse(drawer.isShown());
        main.findViewById(R.id.drawer).performClick();
        assertTrue(drawer.isShown());
        main.findViewById(R.id.drawer).performClick();
        assertFalse(drawer.isShown());

        // Each entry is tapped after opening the drawer and must start the activity at the same
        // index in opened.
        int[] entries = {R.id.status_saver, R.id.ll_download, R.id.More_txt};
        Class<?>[] opened = {LoveWhatsAppStatus.class, LoveDownloadedStatus.class, LoveCategoryVideoList.class};
        for (int i = 0; i < 3; i++) {
            main.findViewById(R.id.drawer).performClick();
            main.findViewById(entries[i]).performClick();
            assertEquals(opened[i].getName(), screen.getNextStartedActivity().getComponent().getClassName());
        }
        // Rate opens the market page of the app's own package.
        main.findViewById(R.id.ll_rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), screen.getNextStartedActivity().getDataString());
        main.findViewById(R.id.drawer).performClick();
        main.findViewById(R.id.share_ll).performClick();
        // Share closes the drawer and starts a chooser whose inner send intent has text containing
        // the app's store link.
        assertFalse(drawer.isShown());
        Intent share = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + main.getPackageName()));

        List<String> shown = VideoRulesTest.ids();
        // Right after the drag the ids are unchanged; only after a second of idle has the refresh
        // reshuffled them.
        VideoRulesTest.drag(main.findViewById(R.id.swipeRecyclerView), 100, 50, 100, 400);
        assertEquals(shown, VideoRulesTest.ids());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(shown, VideoRulesTest.ids());
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.video_recycle)).getChildCount());
    }
}
