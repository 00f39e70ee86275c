// Stand-in for the AdMob NativeAdOptions (not served here): default options only.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
