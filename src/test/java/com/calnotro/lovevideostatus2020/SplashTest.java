/*
 * Runs the splash against the test servers, with and without network. splash() waits for both the
 * video list and the ad config. It then checks the start button, the privacy link and 25 store
 * tiles, and opens a second splash to show no video is added twice. noInternet() sets a
 * disconnected network so the no-internet dialog shows, and checks its shake, refresh and exit.
 * recentItems is static, so it is cleared before each test, and the ad network is reset after each
 * test.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The splash, with and without network. */
public class SplashTest extends AppTest {
    @Before
    public void setUp() {
        // recentItems survives between tests; without clearing it, the count of 200 could already
        // hold or be exceeded before the splash answers.
        FavouritesManager.recentItems.clear();
    }

    @After
    public void config() throws Exception {
        AppHost.adNetwork("fb");
    }

    /**
     * Gives the class name for an explicit intent and the data string for a URI intent, so
     * activity launches and market links compare alike as strings.
     */
    static String next(SplashLaunchActivity splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void splash() throws Exception {
        AppHost.adNetwork("admob");
        SplashLaunchActivity.adNetwork = "";
        SplashLaunchActivity splash = openSplash();
        // Both conditions are needed because the video list and the ad config come from separate
        // answers that may arrive in either order.
        AppHost.idleUntil(() -> FavouritesManager.recentItems.size() == 200 && !SplashLaunchActivity.adNetwork.isEmpty());
        assertEquals("admob", SplashLaunchActivity.adNetwork);
        assertEquals("inter", SplashLaunchActivity.adMobInterstitialUnitId);
        assertEquals(200, FavouritesManager.recentItems.size());
        assertEquals("v001", FavouritesManager.recentItems.get(0).getId());
        // The 200th item's URL carries the test server's port, showing the list came from that
        // server's answer.
        assertEquals(AppHost.server.port(), Uri.parse(FavouritesManager.recentItems.get(199).getVideoUrl()).getPort());
        assertEquals(View.GONE, splash.findViewById(R.id.rlloading).getVisibility());
        assertTrue(splash.findViewById(R.id.start).isShown());

        splash.findViewById(R.id.start).performClick();
        assertEquals(FBAdsActivity.class.getName(), next(splash));
        splash.findViewById(R.id.privacy).performClick();
        assertEquals(LovePrivacyActivity.class.getName(), next(splash));
        // Tiles ad0 to ad24 are looked up by resource name; tile i must open the market page of
        // appPackageNames[i].
        for (int i = 0; i < 25; i++) {
            splash.findViewById(splash.getResources().getIdentifier("ad" + i, "id", splash.getPackageName())).performClick();
            assertEquals("market://details?id=" + SplashLaunchActivity.appPackageNames[i], next(splash));
        }

        // Launched again while the process lives: each served video is listed once.
        SplashLaunchActivity again = openSplash();
        AppHost.idleUntil(() -> again.listItems.size() == 200);
        assertEquals(200, FavouritesManager.recentItems.size());
    }

    @Test
    public void noInternet() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashLaunchActivity splash = openSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View img = dialog.findViewById(R.id.img);
        // Clearing the animation first means any animation found after the click was started by
        // that click.
        img.clearAnimation();
        dialog.findViewById(R.id.nointernet).performClick();
        assertNotNull("shake", img.getAnimation());

        // Refresh with the network still down dismisses the old dialog and shows a new dialog
        // instance.
        dialog.findViewById(R.id.refresh).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        again.findViewById(R.id.exit).performClick();
        assertFalse(again.isShowing());
        assertTrue(splash.isFinishing());
    }
}
