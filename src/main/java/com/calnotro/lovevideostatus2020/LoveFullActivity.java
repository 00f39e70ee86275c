package com.calnotro.lovevideostatus2020;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Fullscreen screen that hides system UI and hides it again 3000 ms after the last touch.
 */
public class LoveFullActivity extends AppCompatActivity
{
    View contentView;
    View backgroundView;
    private boolean isIdle;

    protected String requiredPermissions[] = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private Handler delayHandler = new Handler();
    private Runnable startRunnable = new DelayedStartTask(LoveFullActivity.this);
    private final android.view.View.OnTouchListener touchListener = new IdleTouchListener(LoveFullActivity.this);
    private final Handler idleHandler = new Handler();
    private final Runnable hideUiRunnable = new HideSystemUiTask(LoveFullActivity.this);
    private final Runnable showUiRunnable = new ShowUiTask(LoveFullActivity.this);
    private final Runnable resetRunnable = new ResetIdleTask(LoveFullActivity.this);

    /**
     * Returns false at the first nonzero check. An empty array returns true.
     */
    private boolean hasPermissions(String apermission[]) {
        String s;
        int i = apermission.length;
        for (int j = 0; j < i; j++) {
            s = apermission[j];
            if (ContextCompat.checkSelfPermission(this, s) != 0)
                return false;
        }
        return true;
    }

    /**
     * Cancels any pending show and hides system UI after 100 ms.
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
        RequestManager m = Glide.with(LoveFullActivity.this);
        ImageView mainBg = findViewById(R.id.mainBg);
        m.load(Integer.valueOf(R.drawable.background_main)).into(mainBg);
        Glide.with(LoveFullActivity.this).load(Integer.valueOf(R.drawable.logo)).into((ImageView) findViewById(R.id.mainLogo));
        // HideSystemUiTask reads backgroundView, so it must be set before onResume posts the hide.
        backgroundView = mainBg;
        backgroundView.setOnTouchListener(touchListener);
    }

    public void onPause()
    {
        super.onPause();
        // Mirrors onResume, which posts startRunnable only when the permissions are held.
        if (hasPermissions(requiredPermissions))
            delayHandler.removeCallbacks(startRunnable);
    }

    public void onRequestPermissionsResult(int i, String apermission[], int ai[])
    {
        super.onRequestPermissionsResult(i, apermission, ai);
        // 25 matches the request code that onResume uses.
        if (i == 25 && hasPermissions(apermission))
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
     * Removing first keeps only one reset pending, so each call restarts the delay.
     */
    final void scheduleIdleTimeout(int i) {
        idleHandler.removeCallbacks(resetRunnable);
        idleHandler.postDelayed(resetRunnable, i);
    }


}
