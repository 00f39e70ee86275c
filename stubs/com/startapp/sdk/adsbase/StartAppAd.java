// Stand-in for StartApp's StartAppAd (not served here): showAd shows nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
