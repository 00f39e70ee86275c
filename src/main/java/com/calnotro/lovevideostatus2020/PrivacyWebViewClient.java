/*
 * WebView client for LovePrivacyActivity that hides its loading view when a page finishes and
 * shows it again when a link starts loading in the WebView. Links with tel, sms, smsto, mailto,
 * mms or mmsto schemes are handed to other apps through an ACTION_VIEW intent.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PrivacyWebViewClient extends WebViewClient
{
    final LovePrivacyActivity activity;
    PrivacyWebViewClient(LovePrivacyActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        activity.loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Both branches return true, so the WebView never loads a link by itself; the else branch
        // loads it explicitly so the loading view can be shown first.
        if (url.startsWith("tel:") || url.startsWith("sms:") || url.startsWith("smsto:") || url.startsWith("mailto:") || url.startsWith("mms:") || url.startsWith("mmsto:")) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        } else {
            webView.loadUrl(url);
            activity.loadingView.setVisibility(View.VISIBLE);
            return true;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }
}
