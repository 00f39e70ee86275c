package com.calnotro.lovevideostatus2020;

import android.util.Log;

import com.calnotro.lovevideostatus2020.data.model.ItemListResponse;
import com.calnotro.lovevideostatus2020.data.store.ItemStore;

/**
 * Result callback for the item-list request; on success it appends the items to
 * ItemStore.recentItems.
 */
class SplashResponseCallback implements j.f_2<ItemListResponse>
{
    final SplashLaunchActivity activity;
    SplashResponseCallback(SplashLaunchActivity splashlaunchactivity)
    {
        activity= splashlaunchactivity;
    }

    @Override
    public void a(j.d_2<ItemListResponse> call, j.H<ItemListResponse> response) {
        try {
            // listItems is overwritten on every response, even with null. recentItems is only
            // appended to, so repeated responses add duplicates.
            activity.listItems = response.a().getItems();
            if (activity.listItems != null) {
                ItemStore.recentItems.addAll(  activity.listItems);
                Log.e("TAG", "onResponse: " + response);
            }
        } catch (Exception e)
        {e.printStackTrace();}

    }

    @Override
    public void a(j.d_2<ItemListResponse> call, Throwable throwable) {
        // Failures are only logged, and listItems and recentItems stay as they were.
        Log.e("J", throwable.getMessage());
    }
}
