/*
 * Receives the result of one native ad request for a single ad row and fills that row's views. On
 * load, it checks that the callback is for its own ad. It then sets the advertiser, social
 * context, body and call-to-action text, replaces the AdChoices view, and registers the container
 * for clicks. Finally it sets the holder's loaded flag, which NativeAdAdapter.loadAd consults when
 * repeat is false. On error, it collapses the row.
 */
package com.calnotro.lovevideostatus2020.nativeads2;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

class NativeAdBinder implements NativeAdListener {
    final NativeAdAdapter owner;
    final NativeAdAdapter.AdViewHolder holder;
    final NativeAd nativeAd;

    NativeAdBinder(NativeAdAdapter adapter, NativeAdAdapter.AdViewHolder viewHolder, NativeAd nativeAd) {
        this.owner = adapter;
        this.holder = viewHolder;
        this.nativeAd = nativeAd;
    }

    public void onAdLoaded(Ad ad) {
        // This listener is created per request and bound to one holder, so results from any other
        // ad are ignored.
        if (ad == this.nativeAd) {
            this.holder.adContainer.setVisibility(View.VISIBLE);
            this.holder.titleView.setText(this.nativeAd.getAdvertiserName());
            this.holder.socialContextView.setText(this.nativeAd.getAdSocialContext());
            this.holder.bodyView.setText(this.nativeAd.getAdBodyText());
            this.holder.callToActionButton.setText(this.nativeAd.getAdCallToAction());
            AdOptionsView adOptionsView = new AdOptionsView(this.holder.getContext(), this.nativeAd, null);
            // Clearing first stops a recycled holder from stacking one AdOptionsView per load.
            this.holder.adChoicesContainer.removeAllViews();
            this.holder.adChoicesContainer.addView(adOptionsView);
            this.holder.mediaView.addView(this.holder.titleView);
            this.holder.mediaView.addView(this.holder.callToActionButton);
            this.nativeAd.registerViewForInteraction(this.holder.adContainer, this.holder.mediaView, this.holder.iconView);

            this.holder.loaded = true;
        }
    }

    public void onError(Ad ad, AdError adError) {
        // GONE removes the ad row's space, so a failed request leaves no empty card between data
        // rows.
        this.holder.adContainer.setVisibility(View.GONE);
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }


}
