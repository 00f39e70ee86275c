package com.calnotro.lovevideostatus2020;

class InterstitialLoadListener implements com.google.android.gms.ads.initialization.OnInitializationCompleteListener
{
    final SplashLaunchActivity activity;
    InterstitialLoadListener(SplashLaunchActivity activity){
        this.activity = activity;
    }

    /**
     * Takes no action on the status it receives.
     */
    @Override
    public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus status) {
    }
}
