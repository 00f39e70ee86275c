/*
 * Gives every test class the Robolectric runner, a fixed small hdpi screen and the shared host.
 * The host's server starts before a class's first test, and the content providers are set up
 * before each test. openSplash reproduces a launch with storage permissions already held, and
 * returns a splash with no pending navigations.
 */
package com.calnotro.lovevideostatus2020;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** What every test class shares: the runner, the screen, the server started once, a device's providers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h533dp-hdpi")
public abstract class AppTest {
    /**
     * openSplash grants both storage permissions, so the splash runs as if the user had accepted
     * them.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BeforeClass
    public static void host() throws Exception {
        // server() is synchronized and starts the server only once, so every class after the first
        // reuses the same server.
        AppHost.server();
    }

    @Before
    public void device() {
        // Runs before every test, so each test's application has its providers.
        AppHost.providers();
    }

    /** The splash as the launcher opens it once the storage permissions are held. */
    static SplashLaunchActivity openSplash() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        LoveFullActivity launcher = Robolectric.buildActivity(LoveFullActivity.class).setup().get();
        // Two seconds of looper time let the launcher post its navigation to the splash before the
        // intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        SplashLaunchActivity splash = Robolectric.buildActivity(SplashLaunchActivity.class, intent).setup().get();
        // Drops whatever the splash started during setup, so callers see only the navigations
        // their own actions start.
        shadowOf(splash).clearNextStartedActivities();
        return splash;
    }
}
