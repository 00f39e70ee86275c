/*
 * Application entry point that stores itself in a static field, fills the public static share text
 * and the API, privacy and update URL fields read elsewhere, and reports a download count. Three
 * URLs can be overridden through JVM system properties and otherwise use the literals shown. The
 * count request is sent only when CountPrefs says this install has not been counted, and its
 * response goes to an InstallCountResponseHandler built with this application.
 */
package com.calnotro.lovevideostatus2020;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.loopj.android.http.RequestParams;
import com.calnotro.lovevideostatus2020.util.ApiClient;
import com.calnotro.lovevideostatus2020.util.CountPrefs;

public class LoveMainApplication extends MultiDexApplication
{
    private static LoveMainApplication instance;

    public static String encodedKey="UWs5T1VVWlZXbFkyOXRMbTEyMzQ1NXZkMkYwWlhKdFlYSnJMblJoYTJGMFlXc3VkbWxrWlc4dVpHOTNibXh2WVdSbGNnPT1RazlPVVVaVldsWkI=";
    public static String shareText = "";
    public static String shareMessage = "";
    public static String downloadCountUrl = System.getProperty("downloadCountUrl", "https://counter.example/api");
    public static String privacyUrl = "";
    public static String appUpdateUrl = "";

    public static String apiBaseUrl = "";
    public static String mxApiBaseUrl = System.getProperty("apiBaseUrl", "https://videoapi.example/api/");
    public static String privacyPageUrl = "https://apps.example/privacy/";
    public static String appUpdateEndpoint = "https://apps.example/guide/appUpdate.php";
    public static String storePageUrl = System.getProperty("storePageUrl", "https://play.google.com/store/apps/details?id=");

    CountPrefs counter;

    public void onCreate()
    {
        super.onCreate();
        instance = LoveMainApplication.this;
        counter = new CountPrefs(this);
        // The text includes getPackageName, which needs a running application, so it is built here
        // rather than in a static field initializer.
        shareText = "Want to download Mx Takatak Videos without watermark? then download this app.\n\nAvailable on Play Store: https://play.google.com/store/apps/details?id=" + getPackageName() + "&referrer=utm_source%3DappShare";
        shareMessage = shareText;
        apiBaseUrl = mxApiBaseUrl;
        appUpdateUrl = appUpdateEndpoint;
        privacyUrl = privacyPageUrl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

        registerDownloadCount();
    }

    private void registerDownloadCount() {
        // When already counted, only a debug line is logged and no request is sent, so the count
        // request goes out only while CountPrefs reports no count.
        if (counter.isCounted())
        {
            Log.d("MyCount", "All ready called:");
        } else
        {
            RequestParams params = new RequestParams();
            params.put("oklol", encodedKey);
            ApiClient.client.get(downloadCountUrl, params, new InstallCountResponseHandler(LoveMainApplication.this));
        }
    }


}
