// Stand-in for the AdMob AdRequest (not served here); ads here never fill (ERROR_CODE_NO_FILL),
// and the failure is answered on the main thread to the listener set by then.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    static void postNoFill(Supplier<AdListener> listenerSupplier) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = listenerSupplier.get();
            if (listener != null) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
