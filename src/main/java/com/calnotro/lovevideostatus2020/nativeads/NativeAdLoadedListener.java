/*
 * Fills a single ad slot once its native ad arrives. It builds one text style and picks a template
 * from the adapter's config templateType: 0 selects the small template, 1 the medium one and any
 * other value the custom one. It makes that template visible, applies the style, hands it the ad,
 * shows the container again and marks the holder loaded, which lets loadAd skip the holder when
 * repeatAds is false.
 */
package com.calnotro.lovevideostatus2020.nativeads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.calnotro.lovevideostatus2020.AdsAdMobNativeRecyclerList.nativetemplates.NativeTemplateStyle;

class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    final AdInterleavingAdapter.AdViewHolder holder;
    final AdInterleavingAdapter adapter;

    NativeAdLoadedListener(AdInterleavingAdapter adapter, AdInterleavingAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        Log.e("admobnative", "loaded");

        // The builder is kept unbuilt so that whichever branch runs calls build() once on the same
        // settings.
        NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
        styles.setSecondaryTextSize(11.0f);
        styles.setTertiaryTextSize(10.0f);
        styles.setQuaternaryTextSize(6.0f);
        styles.setPrimaryTextSize(11.0f);

        if (adapter.config.templateType == 0) {
            // Only the chosen template is made visible here; the other two keep whatever
            // visibility they already have.
            holder.smallTemplate.setVisibility(View.VISIBLE);
            holder.smallTemplate.setStyles(styles.build());
            holder.smallTemplate.setNativeAd(ad);
        } else if (adapter.config.templateType == 1) {
            holder.mediumTemplate.setVisibility(View.VISIBLE);
            holder.mediumTemplate.setStyles(styles.build());
            holder.mediumTemplate.setNativeAd(ad);
        } else {
            holder.customTemplate.setVisibility(View.VISIBLE);
            holder.customTemplate.setStyles(styles.build());
            holder.customTemplate.setNativeAd(ad);
        }
        // A failed request of this holder may have hidden the container.
        holder.adContainer.setVisibility(View.VISIBLE);
        // loadAd reads this flag on later binds of the same holder.
        holder.adLoaded = true;
    }
}
