// Stand-in for Facebook Audience Network's banner AdView (not served here): it never fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    /**
     * Placement id and size are ignored.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        AdError.postNoFill(this, config);
    }
}
