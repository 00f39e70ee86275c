package com.calnotro.lovevideostatus2020;

class InterstitialLoadListener implements com.google.android.gms.ads.d.c_2
{
    final SplashLaunchActivity activity;
    InterstitialLoadListener(SplashLaunchActivity splashlaunchactivity){
        activity=splashlaunchactivity;
    }

    /**
     * Takes no action on the status it receives.
     */
    @Override
    public void a(com.google.android.gms.ads.d.b_2 status) {
    }
}
