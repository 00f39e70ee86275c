/*
 * A span size lookup that AdInterleavingAdapter installs on its GridLayoutManager: at ad positions
 * it returns whatever the grid's previous lookup gives for that position, and every other position
 * takes exactly one column.
 */
package com.calnotro.lovevideostatus2020.nativeads;

import androidx.recyclerview.widget.GridLayoutManager;

class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final GridLayoutManager.SpanSizeLookup originalLookup;
    final AdInterleavingAdapter adapter;

    AdSpanSizeLookup(AdInterleavingAdapter adapter, GridLayoutManager.SpanSizeLookup originalLookup) {
        this.adapter = adapter;
        this.originalLookup = originalLookup;
    }

    @Override
    public int getSpanSize(int position) {

        if (adapter.isAdPosition(position)) {
            return originalLookup.getSpanSize(position);
        }
        return 1;
    }
}
