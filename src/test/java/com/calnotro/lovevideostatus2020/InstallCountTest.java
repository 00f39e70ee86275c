/*
 * Checks the one-time install report. setUp waits for the host's own report and clears the "count"
 * preferences, so each test starts as a new install. sentOnce calls the application's onCreate
 * twice and expects only the first call to add encodedKey to the server's keys.
 * onlyTrueMarksCounted feeds the response handler directly.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import cz.msebera.android.httpclient.Header;

/** The install count is sent once, and its answer decides whether it is sent again. */
public class InstallCountTest extends AppTest {
    LoveMainApplication app;

    /** Lets the host's own first start answer, then clears the app's data: a fresh install. */
    @Before
    public void freshInstall() throws Exception {
        app = (LoveMainApplication) RuntimeEnvironment.getApplication();
        // The application's own start has already sent a report; waiting until it is counted keeps
        // that request out of this test's key count.
        AppHost.idleUntil(app.counter::isCounted);
        // commit writes synchronously, so the cleared state holds before onCreate runs again.
        app.getSharedPreferences("count", Context.MODE_PRIVATE).edit().clear().commit();
    }

    @Test
    public void sentOnce() throws Exception {
        int before = AppHost.server.keys().size();
        app.onCreate();
        AppHost.idleUntil(app.counter::isCounted);
        List<String> keys = AppHost.server.keys();
        assertEquals(before + 1, keys.size());
        // The new key is appended last, at the old size, and must equal the application's
        // encodedKey.
        assertEquals(LoveMainApplication.encodedKey, keys.get(before));

        app.onCreate();
        // Nothing is expected to arrive, so there is no condition to poll; a real sleep plus a
        // second of looper time give any second send the chance to show.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("a second start sends nothing", before + 1, AppHost.server.keys().size());
    }

    @Test
    public void onlyTrueMarksCounted() {
        InstallCountResponseHandler handler = new InstallCountResponseHandler(app);
        // A false status, a non-JSON body and a failed request all leave the counter unset; only a
        // body with status true sets it.
        handler.onSuccess(200, new Header[0], "{\"status\": false}");
        handler.onSuccess(200, new Header[0], "<html>busy</html>");
        handler.onFailure(500, new Header[0], "", new IOException("down"));
        assertFalse(app.counter.isCounted());
        handler.onSuccess(200, new Header[0], "{\"status\": true}");
        assertTrue(app.counter.isCounted());
    }
}
