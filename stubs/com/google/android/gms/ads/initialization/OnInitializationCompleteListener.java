// Stand-in for the AdMob OnInitializationCompleteListener (not served here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
