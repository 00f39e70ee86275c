/*
 * Clicks through the home screen under the "fb" network. The start and album buttons open their
 * screens. The settings popup's four entries open the rate page, a share sheet, the privacy screen
 * and a store search. The 25 promoted images ad0 to ad24 each open their app's store page. Back
 * then shows an exit popup, where cancel keeps home and ok finishes it.
 */
package com.calnotro.lovevideostatus2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.calnotro.lovevideostatus2020.LoveStatus.LoveActivity.LoveMain;
import com.calnotro.lovevideostatus2020.LoveStatus.LoveSaved.ui.LoveSavedListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The home screen's buttons, its settings popup, its exit popup and its promoted images. */
public class HomeTest extends AppTest {
    @Before
    public void setUp() {
        SplashLaunchActivity.adNetwork = "fb";
    }

    @Test
    public void homeOpensScreensPopupsAndStorePages() {
        FBAdsActivity home = Robolectric.buildActivity(FBAdsActivity.class).setup().get();
        // getNextStartedActivity pops one intent per call, so each check reads only the navigation
        // its own click caused.
        ShadowActivity screen = shadowOf(home);
        home.findViewById(R.id.btnStart).performClick();
        assertEquals(LoveMain.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btnAlbum).performClick();
        assertEquals(LoveSavedListActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.iv_setting).performClick();
        // The popup is read from the application shadow, which keeps the most recently shown
        // PopupWindow.
        PopupWindow settings = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(settings.isShowing());
        settings.getContentView().findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), screen.getNextStartedActivity().getDataString());
        settings.getContentView().findViewById(R.id.share).performClick();
        Intent share = screen.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is the app's shareMessage, and that message must name the app's own
        // package.
        assertEquals(LoveMainApplication.shareMessage, share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(LoveMainApplication.shareMessage.contains(home.getPackageName()));
        settings.getContentView().findViewById(R.id.privacy).performClick();
        assertEquals(LovePrivacyActivity.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
        settings.getContentView().findViewById(R.id.more).performClick();
        assertEquals("market://search?q=" + SplashLaunchActivity.appNameQuery, screen.getNextStartedActivity().getDataString());

        // The ids are looked up by name, "ad0" to "ad24", so each view i must match
        // appPackageNames[i]; a missing id gives 0, and the click then fails on a null view.
        for (int i = 0; i < 25; i++) {
            home.findViewById(home.getResources().getIdentifier("ad" + i, "id", home.getPackageName())).performClick();
            assertEquals("market://details?id=" + SplashLaunchActivity.appPackageNames[i],
                    screen.getNextStartedActivity().getDataString());
        }

        home.onBackPressed();
        PopupWindow exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(exit.isShowing());
        // Cancel only dismisses the popup; the home screen stays open.
        exit.getContentView().findViewById(R.id.cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // The second back shows a new popup, so the latest one is read again before ok is pressed.
        exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        exit.getContentView().findViewById(R.id.ok).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.isFinishing());
    }
}
