/*
 * Adapter calls, including creation, binding, counts, view types, ids and attach/detach/recycle
 * events, go to a single wrapped adapter. A subclass can therefore override only the calls whose
 * positions or types it remaps, as NativeAdAdapter does. Observer registration is forwarded as
 * well, so observers added to this wrapper, including RecyclerView's own, are registered on the
 * wrapped adapter and hear its notifications in its own positions. The constructor also attaches a
 * ForwardingDataObserver that calls this wrapper's notifyDataSetChanged on the wrapped adapter's
 * whole-list changes.
 */
package com.calnotro.lovevideostatus2020.recycler.wrapper;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that passes every call on to a wrapped adapter.
 */
public class ForwardingAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction. Every forwarded call goes to this instance.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    public ForwardingAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter) {
        this.delegate = adapter;
        // Registering on the wrapped adapter here means its full-change events reach the wrapper
        // for as long as that adapter lives.
        adapter.registerAdapterDataObserver(new ForwardingDataObserver(this));
    }

    @Override
    public long getItemId(int position) {
        return this.delegate.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.delegate.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        this.delegate.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        this.delegate.onViewDetachedFromWindow(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return this.delegate.onFailedToRecycleView(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        this.delegate.onBindViewHolder(holder, position);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The wrapper keeps no observers of its own. Each one is handed to the wrapped adapter.
        this.delegate.registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount() {
        return this.delegate.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.delegate.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are passed through unchanged, so subclasses that insert rows must translate
        // them before calling this.
        return this.delegate.getItemViewType(position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        this.delegate.onViewRecycled(holder);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        this.delegate.unregisterAdapterDataObserver(observer);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.delegate.onDetachedFromRecyclerView(recyclerView);
    }

}
