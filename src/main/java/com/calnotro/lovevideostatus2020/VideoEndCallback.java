package com.calnotro.lovevideostatus2020;

/**
 * Overrides onVideoEnd() only to call the superclass, adding no behaviour.
 */
final class VideoEndCallback extends com.google.android.gms.ads.VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
