package com.calnotro.lovevideostatus2020;

import com.google.android.gms.ads.VideoController;

/**
 * Overrides onVideoEnd() only to call the superclass, adding no behaviour.
 */
final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
