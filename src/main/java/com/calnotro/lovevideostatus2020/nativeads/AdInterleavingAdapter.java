/*
 * Wraps a content adapter and inserts a native ad slot after every adItemInterval content items.
 * Positions are mapped between the combined list and the content adapter: ad slots get view type
 * 900 and a holder built from an outline layout with an ad card inside, and every other position
 * is forwarded with its data position. Binding an ad slot starts an AdLoader request whose
 * callbacks, NativeAdLoadedListener and AdLoadErrorListener, fill or hide that holder. Instances
 * come only from Builder, whose build validates the grid span count and then installs a span
 * lookup.
 */
package com.calnotro.lovevideostatus2020.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotro.lovevideostatus2020.AdsAdMobNativeRecyclerList.nativetemplates.TemplateView;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.recycler.wrapper.ForwardingAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;

public class AdInterleavingAdapter extends ForwardingAdapter {

    /**
     * Shared with NativeAdLoadedListener, which reads templateType from it when an ad arrives.
     */
    final Config config;

    private AdInterleavingAdapter(Config config) {

        super(config.contentAdapter);
        this.config = config;

        // The check runs first so that an invalid interval throws before the grid's lookup is
        // replaced; both steps do nothing without a gridLayoutManager.
        checkSpanCount();
        attachSpanLookup();
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {

        CardView adContainer;
        /**
         * Set to true by NativeAdLoadedListener; with repeatAds false, loadAd skips holders that
         * already hold an ad.
         */
        boolean adLoaded;
        /**
         * All three templates are looked up; when an ad loads, only the one matching
         * config.templateType is made visible.
         */
        TemplateView smallTemplate, mediumTemplate,customTemplate;

        AdViewHolder(View itemView) {
            super(itemView);
            smallTemplate =  itemView.findViewById(R.id.my_templatesmall);
            customTemplate = itemView.findViewById(R.id.my_templatecustom);
            mediumTemplate =  itemView.findViewById(R.id.my_templatemedium);
            adLoaded = false;
            adContainer = itemView.findViewById(R.id.native_ad_container);
        }



        Context getContext() {
            return adContainer.getContext();
        }
    }

    private RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The ad card goes into the outline's adContainerId child, and both inflations pass
        // attachToRoot false so that RecyclerView adds the outline itself.
        View outlineItem = layoutInflater.inflate(config.itemLayoutRes, parent, false);
        ViewGroup adContainer = outlineItem.findViewById(config.adContainerId);

        CardView adItem = (CardView) layoutInflater.inflate(R.layout.recycler_admob_x_native_ads_item,
                parent, false);

        adContainer.addView(adItem);

        return new AdViewHolder(outlineItem);
    }

    private void checkSpanCount() {

        GridLayoutManager glm = config.gridLayoutManager;

        if (glm != null) {
            int spanCount = glm.getSpanCount();
            int itemInterval = config.adItemInterval;

            // With 2 columns, an interval of 4 passes and an interval of 3 throws.
            if (itemInterval % spanCount != 0) {
                throw new IllegalArgumentException(
                        String.format(
                                "The adItemInterval (%d) is not divisible by number of " +
                                        "columns in GridLayoutManager (%d)", itemInterval, spanCount)
                );
            }
        }
    }

    private void attachSpanLookup() {

        GridLayoutManager glm = config.gridLayoutManager;

        if (glm == null) {
            return;
        }

        // The previous lookup is kept so AdSpanSizeLookup can still ask it for the span of ad
        // positions.
        GridLayoutManager.SpanSizeLookup originalLookup = glm.getSpanSizeLookup();

        config.gridLayoutManager.setSpanSizeLookup(new AdSpanSizeLookup(this, originalLookup));
    }

    private int toDataPosition(int position) {
        // With interval 4: position 3 maps to 3, position 5 maps to 4, and position 10 maps to 8;
        // ad positions such as 4 and 9 are never passed in.
        return position - ((position + 1) / (config.adItemInterval + 1));
    }

    // every (adItemInterval + 1)-th slot holds an ad
    boolean isAdPosition(int position) {
        // With interval 4, positions 4, 9 and 14 are ads.
        return (position + 1) % (config.adItemInterval + 1) == 0;
    }

    // item count including the ad slots
    @Override
    public int getItemCount() {
        int count = super.getItemCount();
        // Content count 10 with interval 4 gives 12, with ads at 4 and 9; a count of 8 gives 10,
        // so the list ends in an ad; an interval of 0 makes this throw ArithmeticException.
        return count + count / config.adItemInterval;
    }

    // ad slots use view type 900
    @Override
    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            // onCreateViewHolder routes on this value alone, so a content view type of 900 would
            // be given an ad holder.
            return 900;
        }
        return super.getItemViewType(toDataPosition(position));
    }

    // binds an ad slot or forwards to the content adapter
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is recomputed from the position so the ad check matches getItemViewType(int).
        int type = getItemViewType(position);

        if (type == 900) {
            loadAd(holder);
        } else {
            // Content holders are bound with the data position, so the content adapter never sees
            // ad slots.
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    // creates an ad holder or forwards to the content adapter
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 900) {
            return createAdViewHolder(parent);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    private void loadAd(RecyclerView.ViewHolder holder) {

        // The cast holds because only type 900 positions reach here, and those holders come from
        // createAdViewHolder.
        AdViewHolder adHolder = (AdViewHolder) holder;

        // repeatAds defaults to true in create, so every bind, including a rebind of a holder
        // already showing an ad, requests a new ad.
        if (config.repeatAds || !adHolder.adLoaded) {

            AdLoader.Builder builder = new AdLoader.Builder(adHolder.getContext(), config.adUnitId);

            // Both callbacks capture this holder, and they act on it whenever the request
            // finishes.
            builder.forUnifiedNativeAd(new NativeAdLoadedListener(this, adHolder));
            builder.withAdListener(new AdLoadErrorListener(this, adHolder));

            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

            builder.build().loadAd(new AdRequest.Builder().build());
        }
    }

    public static class Builder {

        private final Config config;

        private Builder(Config config) {
            this.config = config;
        }

        public static Builder create(String adUnitId, RecyclerView.Adapter adapter, String templatetype) {
            Config config = new Config();
            config.adUnitId = adUnitId;
            config.contentAdapter = adapter;
            // Matching ignores case: "Small" gives 0 and "MEDIUM" gives 1, and any other text,
            // such as "custom", gives 2.
            if (templatetype.toLowerCase().equals("small")) {
                config.templateType = 0;
            } else if (templatetype.toLowerCase().equals("medium")) {
                config.templateType = 1;
            } else {
                config.templateType = 2;
            }
            config.adItemInterval = 4;
            config.itemLayoutRes = R.layout.recycler_admob_x_native_ad_outline_item;
            config.adContainerId = R.id.ad_container;
            config.repeatAds = true;
            return new Builder(config);
        }

        public Builder setAdItemInterval(int adItemInterval) {
            config.adItemInterval = adItemInterval;
            return this;
        }

        /**
         * Every adapter built from this builder shares the same Config, so a later
         * setAdItemInterval also changes adapters already built.
         */
        public AdInterleavingAdapter build() {
            return new AdInterleavingAdapter(config);
        }

    }

    static class Config {

        String adUnitId;
        int templateType;
        int adItemInterval;
        int itemLayoutRes;
        int adContainerId;
        boolean repeatAds;
        RecyclerView.Adapter contentAdapter;
        GridLayoutManager gridLayoutManager;
    }
}
