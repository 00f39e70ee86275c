/*
 * Handles a failed native ad request for a single ad slot: it logs the error code and sets that
 * holder's ad container to GONE so the slot takes no space, until NativeAdLoadedListener sets it
 * back to VISIBLE on a later successful load.
 */
package com.calnotro.lovevideostatus2020.nativeads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadErrorListener extends AdListener {

    final AdInterleavingAdapter.AdViewHolder holder;
    final AdInterleavingAdapter adapter;

    AdLoadErrorListener(AdInterleavingAdapter adapter, AdInterleavingAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("admobnative", "error:" + errorCode);
        // Handle the failure by hiding the ad container.
        holder.adContainer.setVisibility(View.GONE);
    }
}
