/*
 * A one-screen activity whose only work is in onCreate. It wires the views and starts the load;
 * everything after that is left to the WebView and its client.
 */
package com.calnotro.lovevideostatus2020;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy page at LoveMainApplication.privacyUrl. PrivacyWebViewClient hides
 * loadingView when a page has loaded and shows it again for each new page.
 */
public class LovePrivacyActivity extends AppCompatActivity {
    WebView webView;
    ProgressBar loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.progress);
        // The client is set before loadUrl so that the first page's load callbacks already go to
        // PrivacyWebViewClient, which is given this activity so it can reach loadingView.
        webView.setWebViewClient(new PrivacyWebViewClient(this));
        webView.loadUrl(LoveMainApplication.privacyUrl);
    }
}
