/*
 * Opens the privacy activity in Robolectric and drives its WebView through the client the activity
 * installed. Robolectric's WebView loads nothing on its own, so each page event has to be called
 * by hand. The test checks four things: the first URL loaded, the progress view hiding when a page
 * finishes, web links staying in the WebView, and a mailto link going to another app.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The privacy page and where its links go. */
public class PrivacyTest extends AppTest {
    private Activity page;
    private WebView web;
    private WebViewClient client;

    @Before
    public void setUp() {
        page = Robolectric.buildActivity(LovePrivacyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LovePrivacyActivity.class)).setup().get();
        web = page.findViewById(R.id.webview);
        // The client is read from the shadow after setup, so it is the one the activity set while
        // being created; calling it directly plays the WebView's own events.
        client = shadowOf(web).getWebViewClient();
    }

    @Test
    public void privacyPage() {
        View loading = page.findViewById(R.id.progress);
        assertEquals(LoveMainApplication.privacyPageUrl, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, loading.getVisibility());
        // The URL passed as finished differs from the loaded privacyPageUrl, so hiding the
        // progress view does not depend on which URL finished.
        client.onPageFinished(web, LoveMainApplication.privacyUrl);
        assertEquals(View.GONE, loading.getVisibility());

        // A true result with the URL then loaded in the same WebView means a web link stays in the
        // page, shows the progress view again and starts no activity.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://apps.example/terms"));
        assertEquals("https://apps.example/terms", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertNull(shadowOf(page).getNextStartedActivity());

        // A mailto: link (like tel:, sms: and mms:) opens another app; the page stays.
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a@b.example"));
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("mailto:a@b.example", view.getDataString());
        // The last loaded URL is still the terms page, so the mailto link was never loaded into
        // the WebView.
        assertEquals("https://apps.example/terms", shadowOf(web).getLastLoadedUrl());
    }
}
