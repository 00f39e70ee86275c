// Stand-in for Facebook Audience Network's AdError (not served here): every load here ends in
// NO_FILL, answered on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    private AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static void postNoFill(Ad ad, Ad.LoadAdConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onError(ad, NO_FILL);
            }
        });
    }
}
