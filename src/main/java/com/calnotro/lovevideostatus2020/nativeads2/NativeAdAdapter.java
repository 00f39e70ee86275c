/*
 * Wraps another RecyclerView adapter and inserts a Facebook native ad row after every "interval"
 * data rows. All position math rests on isAdPosition and toDataPosition: ad rows report view type
 * 900 and are created and bound here, while all other rows are translated to the wrapped adapter's
 * positions and passed on through ForwardingAdapter. The only way to construct the adapter is
 * Builder.create(...).build(), which fills an AdConfig with defaults. The constructor validates
 * the grid column count and then installs a span lookup. Each ad request creates a NativeAdBinder,
 * which fills the ad views and sets the holder's loaded flag that loadAd checks.
 */
package com.calnotro.lovevideostatus2020.nativeads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.calnotro.lovevideostatus2020.R;
import com.calnotro.lovevideostatus2020.recycler.wrapper.ForwardingAdapter;

public class NativeAdAdapter extends ForwardingAdapter {
    private final AdConfig config;

    // Maps a list position to the position in the wrapped adapter, skipping the ads placed before it.
    private int toDataPosition(int position) {
        // The position is reduced by the number of ad rows at or before it. For example, with
        // interval 4, position 6 gives 6 - 7/5 = 5, and position 3 gives 3 - 0 = 3.
        return position - ((position + 1) / (this.config.interval + 1));
    }

    // An ad follows every "interval" data items.
    private boolean isAdPosition(int position) {
        // With interval 4, ads fall at positions 4, 9, 14 and so on, because (4+1) % 5 == 0.
        return (position + 1) % (this.config.interval + 1) == 0;
    }

    private void loadAd(RecyclerView.ViewHolder holder) {
        AdViewHolder adHolder = (AdViewHolder) holder;
        // Builder sets repeat to true, so every bind requests a fresh ad. With repeat false, a
        // holder requests ads only until NativeAdBinder marks it loaded, and recycled holders keep
        // that flag.
        if (this.config.repeat || !adHolder.loaded) {
            NativeAd nativeAd = new NativeAd(adHolder.getContext(), this.config.placementId);

            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdBinder(this, adHolder, nativeAd)).build());
        }
    }

    private void checkSpanCount() {
        if (this.config.gridLayoutManager != null) {
            int spanCount = this.config.gridLayoutManager.getSpanCount();
            // The interval must be a whole number of grid rows. An interval of 4 passes with 2
            // columns but throws with 3.
            if (this.config.interval % spanCount != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", this.config.interval, spanCount));
            }
        }
    }

    private void applySpanSizeLookup() {
        if (this.config.gridLayoutManager != null) {
            final GridLayoutManager.SpanSizeLookup delegate = this.config.gridLayoutManager.getSpanSizeLookup();
            // The lookup wraps the one already installed. Ad positions take the span that the
            // earlier lookup gives, and every other position takes one column.
            this.config.gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isAdPosition(position)) {
                        return delegate.getSpanSize(position);
                    }
                    return 1;
                }
            });
        }
    }

    public int getItemCount() {
        int dataCount = super.getItemCount();
        // Integer division adds one ad for each full interval. With 10 data rows and interval 4,
        // that gives 10 + 2 = 12 rows, with ads at 4 and 9. An interval of 0 throws
        // ArithmeticException here.
        return dataCount + (dataCount / this.config.interval);
    }

    private NativeAdAdapter(AdConfig config) {
        super(config.adapter);
        this.config = config;
        // The check runs before the lookup is installed, so a bad interval throws before the
        // layout manager is changed.
        checkSpanCount();
        applySpanSizeLookup();
    }


    private RecyclerView.ViewHolder createAdViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(this.config.layoutResId, parent, false);
        ViewGroup parentView = itemView.findViewById(this.config.adContainerId);
        // The ad item layout goes inside the container identified by adContainerId. AdViewHolder
        // then finds its views across both the outline layout and this inserted layout.
        parentView.addView(inflater.inflate(R.layout.recycler_fb_x_native_ads_item, parent, false));

        return new AdViewHolder(itemView);
    }

    public int getItemViewType(int position) {
        if (isAdPosition(position)) {
            // View type 900 is reserved for ads. If the wrapped adapter returned 900 for a data
            // row, onBindViewHolder would cast that row's holder to AdViewHolder.
            return 900;
        }

        return super.getItemViewType(toDataPosition(position));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 900) {
            loadAd(holder);
        } else {
            // Data rows are bound at their translated position, so the wrapped adapter never sees
            // ad slots.
            super.onBindViewHolder(holder, toDataPosition(position));
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 900) {
            return createAdViewHolder(parent);
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    public static class Builder {
        private final AdConfig config;

        private Builder(AdConfig config) {
            this.config = config;
        }

        /**
         * Sets the placement, the wrapped adapter and the interval. The outline layout, the
         * container id and repeat default to fixed values.
         */
        public static Builder create(String placementId, RecyclerView.Adapter adapter, int interval) {
            AdConfig config = new AdConfig();
            config.placementId = placementId;
            config.adapter = adapter;
            config.interval = interval;
            config.layoutResId = R.layout.recycler_fb_x_native_ad_outline;
            config.adContainerId = R.id.ad_container;
            config.repeat = true;
            return new Builder(config);
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(this.config);
        }
    }

    private static class AdConfig {
        RecyclerView.Adapter adapter;
        int adContainerId;
        GridLayoutManager gridLayoutManager;
        int interval;
        int layoutResId;
        String placementId;
        boolean repeat;
    }

    static class AdViewHolder extends RecyclerView.ViewHolder {
        CardView adContainer;
        LinearLayout adChoicesContainer;
        Button callToActionButton;
        ImageView iconView;
        boolean loaded;
        TextView bodyView;
        MediaView mediaView;
        TextView socialContextView;
        TextView titleView;

        Context getContext() {
            // getContext works only when the layout contains fb_native_ad_container.
            return this.adContainer.getContext();
        }

        AdViewHolder(View view) {
            super(view);
            this.adContainer = view.findViewById(R.id.fb_native_ad_container);
            this.iconView = view.findViewById(R.id.native_ad_icon);
            this.titleView = view.findViewById(R.id.native_ad_title);
            this.mediaView = view.findViewById(R.id.native_ad_media);
            this.socialContextView = view.findViewById(R.id.native_ad_social_context);
            this.bodyView = view.findViewById(R.id.native_ad_body);
            this.callToActionButton = view.findViewById(R.id.native_ad_call_to_action);
            this.adChoicesContainer = view.findViewById(R.id.ad_choices_container);
            this.loaded = false;
        }
    }

}
