/*
 * One AsyncHttpClient, created when the class loads and reused by every caller.
 */
package com.calnotro.lovevideostatus2020.util;

import com.loopj.android.http.AsyncHttpClient;

/**
 * The shared loopj client for plain HTTP requests.
 */
public class ApiClient {
    public static AsyncHttpClient client = new AsyncHttpClient();
}
