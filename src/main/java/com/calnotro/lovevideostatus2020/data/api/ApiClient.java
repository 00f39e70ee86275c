/*
 * Builds one Retrofit instance on the first call, with Gson conversion and a main-thread callback
 * executor, and returns that same instance on every later call.
 */
package com.calnotro.lovevideostatus2020.data.api;

import com.calnotro.lovevideostatus2020.LoveMainApplication;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the video API, built on first use from LoveMainApplication.apiBaseUrl.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // The base URL is read only on the first call, so a later change to apiBaseUrl does not
        // reach the client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(LoveMainApplication.apiBaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new MainThreadExecutor())
                    .build();
        }
        return retrofit;
    }
}
