// Stand-in for Facebook Audience Network's AdError (not served here): every load here ends in
// NO_FILL, answered on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    private AdError() {
    }

    static void postNoFill(Ad ad, Ad.LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(ad, NO_FILL);
            }
        });
    }
}
