/*
 * Mobile Ads initialization callback tied to a SplashLaunchActivity; its completion handler is
 * empty, so finishing initialization triggers no further work here.
 */
package com.calnotro.lovevideostatus2020;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

class InterstitialLoadListener implements OnInitializationCompleteListener
{
    final SplashLaunchActivity activity;
    InterstitialLoadListener(SplashLaunchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
