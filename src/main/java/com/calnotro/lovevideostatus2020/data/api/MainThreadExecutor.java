/*
 * Each callback is posted to the main looper's queue, so it runs after the current main-thread
 * work, even when execute is itself called on the main thread.
 */
package com.calnotro.lovevideostatus2020.data.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs Retrofit's callbacks on the main thread, as Retrofit does on a device.
 */
class MainThreadExecutor implements Executor {
    final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
