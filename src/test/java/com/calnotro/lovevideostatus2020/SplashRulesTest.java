/*
 * Checks two choices the splash makes from its network answers. The first is which ad network and
 * unit ids it takes from the config file. The second is whether the store-version page brings up
 * the update dialog. Each test writes the file the splash will fetch into AppHost.media, opens the
 * splash and idles until its static fields or views show the answer. The @After method restores
 * the default config and store version, because those files and SplashLaunchActivity's static
 * fields outlive a single test.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;

/** The rules the splash rests on: the ad config read and the update check. */
public class SplashRulesTest extends AppTest {
    /**
     * The store-version file that splash(String) writes or deletes; config() sets it back to
     * "1.0", the app's own version.
     */
    private final File version = new File(AppHost.media, "store-version.txt");

    @After
    public void config() throws Exception {
        AppHost.adNetwork("fb");
        Files.writeString(version.toPath(), "1.0");
    }

    /**
     * Builds one ads object with every unit id set to the same string, so any field the splash
     * copied can be checked against that one value.
     */
    private static String ads(String network, String id) {
        return "{\"appcheckads\":\"" + network + "\",\"admobappid\":\"" + id + "\",\"admobbanner\":\"" + id
                + "\",\"admobinter\":\"" + id + "\",\"admobnative\":\"" + id + "\",\"admobreward\":\"" + id
                + "\",\"fbbanner\":\"" + id + "\",\"fbinter\":\"" + id + "\",\"fbnative\":\"" + id + "\"}";
    }

    @Test
    public void adConfig() throws Exception {
        // Two ads entries, "a" then "b"; the asserts expect the later one ("admob" with ids
        // "last") to be the one taken.
        Files.writeString(new File(AppHost.media, "config.json").toPath(), "{\"app1\":{\"0\":{\"ads\":{\"a\":"
                + ads("fb", "first") + ",\"b\":" + ads("admob", "last") + "}}}}");
        SplashLaunchActivity.adNetwork = "";
        openSplash();
        // An answer to an earlier test's splash may still come in first.
        AppHost.idleUntil(() -> SplashLaunchActivity.adNetwork.equals("admob"));
        assertEquals("admob", SplashLaunchActivity.adNetwork);
        assertEquals("last", SplashLaunchActivity.adMobNativeUnitId);
        assertEquals("last", SplashLaunchActivity.bannerAdPlacementId);

        // The config cannot be read (the server has no such path): "fb" with empty ids.
        String url = System.getProperty("firebase.databaseUrl");
        // Pointing the database URL at a path with no data makes the read fail; the finally block
        // restores it so later tests read the real config.
        System.setProperty("firebase.databaseUrl", url + "/missing");
        try {
            openSplash();
            AppHost.idleUntil(() -> SplashLaunchActivity.adNetwork.equals("fb"));
        } finally {
            System.setProperty("firebase.databaseUrl", url);
        }
        // When the read fails the ids are empty strings, not the "last" values from the previous
        // splash, and the network is "fb".
        assertEquals("fb", SplashLaunchActivity.adNetwork);
        assertEquals("", SplashLaunchActivity.adMobInterstitialUnitId);
        assertEquals("", SplashLaunchActivity.interstitialAdPlacementId);
        assertEquals("", SplashLaunchActivity.nativeAdPlacementId);
    }

    /** The splash with the store page at that version (null: no page), once its loads have answered. */
    private SplashLaunchActivity splash(String storeVersion) throws Exception {
        if (storeVersion == null) {
            version.delete();
        } else {
            Files.writeString(version.toPath(), storeVersion);
        }
        SplashLaunchActivity splash = openSplash();
        // Both a shown start layout and 200 list items are required, so both loads have answered
        // and any dialog is already up when this returns.
        AppHost.idleUntil(() -> splash.startLayout.isShown() && splash.listItems.size() == 200);
        return splash;
    }

    /** The store page's version against the app's 1.0: none or the same offers nothing, a newer one the dialog. */
    @Test
    public void updateCheck() throws Exception {
        // The check runs at once, so its answer is posted before the splash is handed over.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        int shown = ShadowDialog.getShownDialogs().size();
        splash(null);
        splash("1.0");
        splash("Varies with device");
        // The dialog count is taken before and after: no page, "1.0" and the non-numeric "Varies
        // with device" each add no dialog.
        assertEquals("no update offered", shown, ShadowDialog.getShownDialogs().size());

        splash("1.1");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.updatetext)).getText().toString().startsWith("Update 1.1 "));
        dialog.findViewById(R.id.ucancel).performClick();
        assertFalse(dialog.isShowing());

        // A second "1.1" splash shows a fresh dialog; its update button dismisses it and starts
        // the market page for the package.
        SplashLaunchActivity splash = splash("1.1");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + splash.getPackageName(), SplashTest.next(splash));
    }
}
