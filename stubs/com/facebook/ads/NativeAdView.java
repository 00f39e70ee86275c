// Stand-in for Facebook Audience Network's NativeAdView (not served here): renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new LinearLayout(context);
    }
}
