// Stand-in for the AdMob AdSize (not served here): the size this app uses.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
