/*
 * A GET on the videos path, resolved against the client's base URL; the response body converts to
 * ApiResponse.
 */
package com.calnotro.lovevideostatus2020.data.api;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The video API: the list of videos.
 */
public interface ApiService {

    @GET("videos")
    Call<ApiResponse> getData();
}
