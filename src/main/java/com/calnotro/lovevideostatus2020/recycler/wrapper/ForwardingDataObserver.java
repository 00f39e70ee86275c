/*
 * Turns the wrapped adapter's whole-list change into a notifyDataSetChanged call on the wrapper.
 * Only onChanged is overridden, so item-range notifications are not relayed.
 */
package com.calnotro.lovevideostatus2020.recycler.wrapper;

import androidx.recyclerview.widget.RecyclerView;

class ForwardingDataObserver extends RecyclerView.AdapterDataObserver {
    final ForwardingAdapter wrapper;

    ForwardingDataObserver(ForwardingAdapter adapter) {
        this.wrapper = adapter;
    }

    @Override
    public void onChanged() {
        this.wrapper.notifyDataSetChanged();
    }

}
