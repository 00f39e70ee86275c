/*
 * Drives the launcher through its timed steps on the paused main looper, moving the clock forward
 * with idleFor. The launcher hides the system bars shortly after setup and hides them again 3 s
 * after a touch. It asks for storage with request code 25. Once that request is granted it opens
 * the splash about 2 s later, with a "BallPulseIndicator" extra, and finishes. permissionCheck
 * shows that a denial, or a grant answering another request code, opens nothing.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The launcher hides the bars, asks for storage, then opens the splash. */
public class StartTest extends AppTest {
    /**
     * The fullscreen and hide-navigation bits; the asserts mask with this, so other flags the
     * launcher sets do not matter.
     */
    static final int HIDDEN = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    /**
     * Moves the paused main looper ahead by ms, so delayed posts due in that span run.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void start() {
        ActivityController<LoveFullActivity> controller = Robolectric.buildActivity(LoveFullActivity.class).setup();
        LoveFullActivity launcher = controller.get();
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        assertArrayEquals(STORAGE, request.requestedPermissions);
        // Clears whatever setup started, so later getNextStartedActivity calls see only the
        // splash.
        shadowOf(launcher).clearNextStartedActivities();
        View background = launcher.findViewById(R.id.mainBg);
        // 100 ms after setup is enough for the bars to be hidden.
        idle(100);
        assertEquals(HIDDEN, background.getSystemUiVisibility() & HIDDEN);

        // The bars come back (a swipe); a touch re-arms the idle timer, which hides them 3 s later.
        background.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        long now = SystemClock.uptimeMillis();
        // A down event at 10,10 stamped with the current uptime, so the timer it re-arms counts
        // from here.
        background.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Still visible at 2900 ms and hidden after 300 more (3200 ms in all), which pins the hide
        // delay between 2.9 and 3.2 s.
        idle(2900);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, background.getSystemUiVisibility());
        idle(300);
        assertEquals(HIDDEN, background.getSystemUiVisibility() & HIDDEN);

        // The user says yes in the system dialog: the launcher pauses, gets the result, resumes.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        launcher.onRequestPermissionsResult(request.requestCode, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        controller.resume();
        // At 1900 ms nothing has started and at 2100 ms the splash has, so the splash opens
        // between 1.9 and 2.1 s after the resume.
        idle(1900);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(200);
        Intent splash = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SplashLaunchActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("BallPulseIndicator", splash.getStringExtra("indicator"));
        assertTrue(launcher.isFinishing());
        // Five more seconds start nothing further, so the splash is not opened a second time by
        // any later post.
        idle(5000);
        assertNull("the splash is opened once", shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void permissionCheck() {
        LoveFullActivity launcher = Robolectric.buildActivity(LoveFullActivity.class).setup().get();
        assertEquals(25, shadowOf(launcher).getLastRequestedPermission().requestCode);
        shadowOf(launcher).clearNextStartedActivities();
        // The right request code with both grants denied leaves the permission not held, so
        // nothing opens within 3 s.
        launcher.onRequestPermissionsResult(25, STORAGE, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(3000);
        assertNull("no splash while not held", shadowOf(launcher).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // The permission is now held, but the answer carries code 24; the launcher ignores an
        // answer to a request that is not its own.
        launcher.onRequestPermissionsResult(24, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(3000);
        assertNull("another request's answer", shadowOf(launcher).getNextStartedActivity());
        // The right code with the permission held: the splash follows on the same 2 s delay.
        launcher.onRequestPermissionsResult(25, STORAGE, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(1900);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(200);
        assertEquals(SplashLaunchActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
