package com.calnotro.lovevideostatus2020;

import android.util.Log;

import com.calnotro.lovevideostatus2020.data.api.ApiResponse;
import com.calnotro.lovevideostatus2020.c.e.FavouritesManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result callback for the item-list request; on success it puts the items in
 * FavouritesManager.recentItems.
 */
class SplashResponseCallback implements Callback<ApiResponse>
{
    final SplashLaunchActivity activity;
    SplashResponseCallback(SplashLaunchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        try {
            // listItems is overwritten on every response, even with null. recentItems is refilled,
            // so a relaunch of the splash holds each video once.
            activity.listItems = response.body().getItems();
            if (activity.listItems != null) {
                FavouritesManager.recentItems.clear();
                FavouritesManager.recentItems.addAll(  activity.listItems);
                Log.e("TAG", "onResponse: " + response);
            }
        } catch (Exception e)
        {e.printStackTrace();}

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable throwable) {
        // Failures are only logged, and listItems and recentItems stay as they were.
        Log.e("J", "" + throwable.getMessage());
    }
}
