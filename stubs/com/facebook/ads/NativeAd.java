// Stand-in for Facebook Audience Network's NativeAd (not served here): it never fills, so its
// texts stay null.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public Ad.LoadConfigBuilder buildLoadAdConfig() {
        return new Ad.LoadConfigBuilder();
    }

    public void loadAd(Ad.LoadAdConfig config) {
        AdError.postNoFill(this, config);
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    /**
     * Registers nothing here, unlike Audience Network, which makes the view clickable and logs its
     * impression.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView) {
    }
}
