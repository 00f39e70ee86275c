// Stand-in for the AdMob VideoController (not served here): these ads hold no video.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
