/*
 * Receives the text answer of the install-count request through loopj's TextHttpResponseHandler
 * callbacks. Only a JSON body whose status is true flips LoveMainApplication.counter, which keeps
 * the request from being sent again. Every other outcome is only logged: a false status, a body
 * that is not JSON, or a missing key.
 */
package com.calnotro.lovevideostatus2020;

import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Handles the one-time count request. Only a true "status" marks it done.
 */
class InstallCountResponseHandler extends TextHttpResponseHandler
{
    final LoveMainApplication application;
    InstallCountResponseHandler(LoveMainApplication application)
    {
        super();
        this.application = application;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // A failure leaves the counter unset, so the request is sent again on the next process
        // start.
        throwable.printStackTrace();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString)
    {
        // new JSONObject and getBoolean throw JSONException on a malformed body or a missing or
        // non-boolean status; the catch below keeps that from reaching loopj.
        try
        { JSONObject jsonObject = new JSONObject(responseString);
            if (jsonObject.getBoolean("status")) {

                        application.counter.setCounted();
                        Log.d("MyCount", "Res Success: " + responseString);
                        return;

            } else {

                Log.d("MyCount", "Res Failed : " + responseString);
                return;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
}
}
