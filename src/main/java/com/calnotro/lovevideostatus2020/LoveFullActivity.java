/*
 * Full-screen start screen that shows background and logo images, then opens SplashLaunchActivity
 * 2 seconds after resume if read and write storage permissions are held, and otherwise asks for
 * them with request code 25. A grant posts the same delayed start, and onResume removes any
 * pending start before posting, so only one is queued. Touches on the background schedule
 * ResetIdleTask after 3000 ms, which runs resetIdleTimer to hide the system bars again 100 ms
 * later.
 */
package com.calnotro.lovevideostatus2020;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class LoveFullActivity extends AppCompatActivity
{
    View contentView;
    View backgroundView;
    private boolean isIdle;

    protected String requiredPermissions[] = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * delayHandler carries only the delayed start and idleHandler only the UI tasks, so cancelling
     * one kind never cancels the other.
     */
    private Handler delayHandler = new Handler();
    private Runnable startRunnable = new DelayedStartTask(LoveFullActivity.this);
    private final View.OnTouchListener touchListener = new IdleTouchListener(LoveFullActivity.this);
    private final Handler idleHandler = new Handler();
    private final Runnable hideUiRunnable = new HideSystemUiTask(LoveFullActivity.this);
    private final Runnable showUiRunnable = new ShowUiTask(LoveFullActivity.this);
    private final Runnable resetRunnable = new ResetIdleTask(LoveFullActivity.this);

    /**
     * Returns false at the first permission not granted. An empty array returns true.
     */
    private boolean hasPermissions(String[] permissions) {
        String permission;
        int count = permissions.length;
        for (int index = 0; index < count; index++) {
            permission = permissions[index];
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Clears the idle flag, drops any pending ShowUiTask and posts HideSystemUiTask 100 ms out, so
     * the bars are hidden shortly after each resume or idle timeout.
     */
    final void resetIdleTimer() {
        isIdle = false;
        idleHandler.removeCallbacks(showUiRunnable);
        idleHandler.postDelayed(hideUiRunnable, 100);
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullscreen);
        RequestManager glide = Glide.with(LoveFullActivity.this);
        ImageView mainBg = findViewById(R.id.mainBg);
        glide.load(Integer.valueOf(R.drawable.background_main)).into(mainBg);
        Glide.with(LoveFullActivity.this).load(Integer.valueOf(R.drawable.logo)).into((ImageView) findViewById(R.id.mainLogo));
        // HideSystemUiTask reads backgroundView, so it must be set here; onCreate runs before
        // onResume posts that task.
        backgroundView = mainBg;
        backgroundView.setOnTouchListener(touchListener);
    }

    public void onPause()
    {
        super.onPause();
        // The pending start is cancelled only when both permissions are held, which is the case in
        // which onResume posts it.
        if (hasPermissions(requiredPermissions))
            delayHandler.removeCallbacks(startRunnable);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the permissions named in this result, not requiredPermissions; if any was denied,
        // nothing is posted. An empty permissions array passes hasPermissions, so the start is
        // posted then too.
        if (requestCode == 25 && hasPermissions(permissions))
            delayHandler.postDelayed(startRunnable, 2000L);
    }

    public void onResume()
    {
        super.onResume();
        resetIdleTimer();
        // onRequestPermissionsResult may have posted it already; one start is enough.
        delayHandler.removeCallbacks(startRunnable);
        if (hasPermissions(requiredPermissions))
            delayHandler.postDelayed(startRunnable, 2000L);
        else
            ActivityCompat.requestPermissions(LoveFullActivity.this, requiredPermissions, 25);
    }

    /**
     * Removing before posting keeps at most one pending reset, so a stream of touches keeps
     * pushing it back and it fires 3000 ms after the last touch.
     */
    final void scheduleIdleTimeout(int delayMillis) {
        idleHandler.removeCallbacks(resetRunnable);
        idleHandler.postDelayed(resetRunnable, delayMillis);
    }


}
