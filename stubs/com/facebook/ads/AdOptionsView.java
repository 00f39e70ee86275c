// Stand-in for Facebook Audience Network's AdOptionsView (not served here): an empty row.
package com.facebook.ads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    /**
     * Ignores its ad arguments and draws no AdChoices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, ViewGroup nativeAdLayout) {
        super(context);
    }
}
