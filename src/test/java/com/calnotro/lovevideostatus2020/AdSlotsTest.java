/*
 * Checks the ad slots when no ad network ever fills them. For "fb" and "admob", the home screen's
 * banner and native slots show promoted images from the host, and each image opens a store page.
 * The grid behind the start button interleaves an ad row, which then hides. StartAppCalls counts
 * interstitial calls in a static field that setUp resets along with FBAdsActivity.clickCount, so
 * every test starts from zero. The last test drives the navigation gate through LoveMain's "more"
 * button.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveCategoryVideoList;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.startapp.sdk.adsbase.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.time.Duration;

/** The ad slots through the ad stand-ins, which never fill; and the ad gate's rule. */
@Config(shadows = AdSlotsTest.StartAppCalls.class)
public class AdSlotsTest extends AppTest {
    /** Counts the app's StartApp calls. */
    @Implements(StartAppAd.class)
    public static class StartAppCalls {
        /**
         * Static, so it outlives each activity; setUp sets it back to 0 before every test.
         */
        static int count;

        /**
         * Takes the place of StartAppAd.showAd, so no SDK code runs; each call only adds one to
         * count.
         */
        @Implementation
        public static void showAd(Context context) {
            count++;
        }
    }

    @Before
    public void setUp() throws Exception {
        VideoRulesTest.videos();
        // Keeps the first 50 items and drops positions 50 to 199; subList throws if the list holds
        // fewer than 200.
        FavouritesManager.recentItems.subList(50, 200).clear();
        StartAppCalls.count = 0;
        FBAdsActivity.clickCount = 0;
        Context app = RuntimeEnvironment.getApplication();
        // The interstitial fields are static, and the gate test sets interstitialAd to null, so
        // every test gets new, never-loaded objects on the application context.
        SplashLaunchActivity.interstitialAd = new com.facebook.ads.InterstitialAd(app, "fbinter");
        SplashLaunchActivity.adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(app);
    }

    @Test
    public void fbSlotsFallBackToPromotedImages() throws Exception {
        SplashLaunchActivity.adNetwork = "fb";
        FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        // Under "fb", opening the home screen alone already makes one StartApp call.
        assertEquals(1, StartAppCalls.count);
        ImageView banner = home.findViewById(R.id.bannerads);
        ImageView nativeImage = home.findViewById(R.id.banner_image);
        ShimmerFrameLayout shimmer = home.findViewById(R.id.shimmer_300);
        // The promoted images load on background threads, so this polls until both are set or 10 s
        // pass.
        AppHost.idleUntil(() -> banner.getDrawable() != null && nativeImage.getDrawable() != null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, nativeImage.getVisibility());
        // The native container and its loading shimmer are hidden once the promoted image takes
        // their place.
        assertEquals(View.GONE, home.findViewById(R.id.nativeAds).getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
        banner.performClick();
        // Tapping the promoted banner opens a store page rather than an ad.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        home.findViewById(R.id.btnStart).performClick();
        // Under "fb", the grid's visible rows from position 4 are video, ad, video, video.
        assertGridRowsFrom4(home, R.id.fb_native_ad_container, "VAVV");
    }

    @Test
    public void admobSlotsFallBackToPromotedImages() throws Exception {
        SplashLaunchActivity.adNetwork = "admob";
        FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        View bannerSlot = home.findViewById(R.id.btm10);
        ImageView nativeImage = home.findViewById(R.id.banner_image);
        // The "admob" banner slot is a plain view, and it shows the promoted image as a
        // BitmapDrawable background instead of an ImageView drawable.
        AppHost.idleUntil(() -> bannerSlot.getBackground() instanceof BitmapDrawable && nativeImage.getDrawable() != null);
        assertTrue(bannerSlot.getBackground() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, nativeImage.getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.fl_adplaceholder).getVisibility());
        bannerSlot.performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://details?id="));

        // Unlike "fb", opening home under "admob" makes no StartApp call; only the start button's
        // navigation makes one.
        assertEquals(0, StartAppCalls.count);
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(1, StartAppCalls.count);
        assertGridRowsFrom4(home, R.id.native_ad_container, "AVVV");
    }

    /**
     * The grid the start button opened: its rows shown from position 4 on, A for an ad, V for a video
     * (VideoAdapter always counts 50), are the given rows, and the ad row (adId), never filled, hides.
     */
    private static void assertGridRowsFrom4(FBAdsActivity home, int adId, String rows) throws Exception {
        // getNextStartedActivity pops the intent, so this reads the start button's navigation only
        // once; it must target LoveMain.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoveMain.class.getName(), next.getComponent().getClassName());
        // LoveMain is built from that very intent so that whatever home put in it reaches the
        // grid.
        RecyclerView grid = Robolectric.buildActivity(LoveMain.class, next).setup().get().findViewById(R.id.video_recycle);
        grid.scrollToPosition(4);
        // 100 ms of looper time lets the scroll and the layout pass run before the children are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Each on-screen child counts as A if it holds the ad container view, else V. Because
            // the expected strings have four letters, this also checks that exactly four rows are
            // laid out at the 320x533 dp screen.
            shown.append(grid.getChildAt(i).findViewById(adId) != null ? 'A' : 'V');
        }
        assertEquals(rows, shown.toString());
        // The grid's findViewById returns the first ad container among its children, which the
        // loop just proved exists.
        View adRow = grid.findViewById(adId);
        // The ad row goes GONE once the network reports no fill, which happens asynchronously,
        // hence the poll.
        AppHost.idleUntil(() -> adRow.getVisibility() == View.GONE);
        assertEquals(View.GONE, adRow.getVisibility());
    }

    @Test
    public void everyFifthNavigationGoesThroughTheAdGate() {
        SplashLaunchActivity.adNetwork = "admob";
        LoveMain main = Robolectric.buildActivity(LoveMain.class).setup().get();
        View more = main.findViewById(R.id.More_txt);
        // clickCount starts at 0. Clicks 1 to 5 leave count at 1, and click 6 makes it 2, so
        // StartApp is shown on the first click and then again five clicks later. Every click still
        // opens LoveCategoryVideoList.
        for (int i = 1; i <= 6; i++) {
            more.performClick();
            assertEquals(LoveCategoryVideoList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(i == 6 ? 2 : 1, StartAppCalls.count);
        }
        // With "fb" and with "unity", even after clickCount is reset to 0, a click opens the
        // screen without any StartApp call, so count stays 2.
        for (String network : new String[]{"fb", "unity"}) {
            SplashLaunchActivity.adNetwork = network;
            FBAdsActivity.clickCount = 0;
            more.performClick();
            assertEquals(LoveCategoryVideoList.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(2, StartAppCalls.count);
        }
        SplashLaunchActivity.adNetwork = "fb";
        // With "fb" and no interstitial, startActivityOrShowAd given a null intent starts nothing
        // and makes no StartApp call.
        SplashLaunchActivity.interstitialAd = null;
        SplashLaunchActivity.startActivityOrShowAd(main, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(2, StartAppCalls.count);
    }
}
