/*
 * Home screen that, on creation, asks SplashLaunchActivity's static helpers to show an
 * interstitial and fill banner and native ad slots, requests storage permissions, and attaches
 * listener objects to its buttons. The 25 image views ad0 to ad24 each get a
 * BannerImageClickListener carrying their own index, 0 to 24, and the settings icon gets a
 * FbAdsClickListener. Pressing back does not leave at once: it shows an exit popup whose confirm
 * button finishes the activity and whose cancel button only dismisses it. Both popups are placed
 * with pixel offsets from dpToPx.
 */
package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class FBAdsActivity extends AppCompatActivity {
    /**
     * Static, so every instance shares one count while the process lives; nothing in this class
     * changes it.
     */
    public static int clickCount=0;


    /**
     * bannerLayout anchors the exit popup in onBackPressed, so onCreate must have set it before
     * back can be pressed.
     */
    RelativeLayout menuLayout, bannerLayout;
    ImageView settingButton;
    /**
     * Holds the latest settings popup; each call to showSettingsPopup replaces it with a new
     * window, while the exit popup lives only in a local variable.
     */
    PopupWindow popupWindow;

    // Lets the settings button listener open the settings popup.
    static void openSettingsPopup(FBAdsActivity activity, View view) {
        activity.showSettingsPopup(view);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the screen; only the
        // popup's confirm button finishes it.
        final Context context = this;
        LayoutInflater layoutInflater
                = (LayoutInflater) context
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        // With a null parent the layout root's own layout params are dropped, so the WRAP_CONTENT
        // sizes given to the PopupWindow decide its size.
        final View popupCustomView = layoutInflater.inflate(R.layout.dialog_exit_screen, null);

        ImageView ok = popupCustomView.findViewById(R.id.ok);
        ImageView cancel = popupCustomView.findViewById(R.id.cancel);

        final PopupWindow popupWindow = new PopupWindow(
                popupCustomView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Focusable lets the popup take key input, such as back, ahead of the activity underneath.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.animationExit);
        // bannerLayout supplies the window to attach to; with BOTTOM gravity the y offset counts
        // up from the bottom edge, so the popup sits the banner's height above it (dpToPx(0) adds
        // 0). getHeight is 0 if the banner has not been laid out yet.
        popupWindow.showAtLocation(bannerLayout, Gravity.BOTTOM, dpToPx(0), bannerLayout.getHeight() + dpToPx(0));


        // Both listeners get this local popup, not the popupWindow field, so each back press's
        // buttons close only their own popup.
        ok.setOnClickListener(new DismissAndFinishListener(FBAdsActivity.this,
                popupWindow));

        cancel.setOnClickListener(new DismissOnClickListener(FBAdsActivity.this,
                popupWindow));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fb_ads);
        // Ad setup comes after setContentView because the helpers are passed views from this
        // layout; findViewById before it would return null.
        SplashLaunchActivity.showFacebookInterstitial(FBAdsActivity.this);
        SplashLaunchActivity.loadBannerAd(FBAdsActivity.this, findViewById(R.id.btm10),
                findViewById(R.id.ads2), findViewById(R.id.bannerads));
        SplashLaunchActivity.loadNativeAdByNetwork(this, findViewById(R.id.shimmer_300),
                findViewById(R.id.fl_adplaceholder), findViewById(R.id.banner_image),
                findViewById(R.id.nativeAds),
                findViewById(R.id.sNativeAds)
        );

        // Runs on every creation, and prompts only when at least one of the three permissions is
        // not granted.
        requestStoragePermissions();

        menuLayout = findViewById(R.id.menu_h);
        bannerLayout = findViewById(R.id.ry_banner);

        findViewById(R.id.btnStart).setOnClickListener(new OpenLoveMainListener(
                FBAdsActivity.this));

        findViewById(R.id.btnAlbum).setOnClickListener(new OpenSavedListListener(FBAdsActivity.this));

        // Each view's index matches its id number, 0 to 24, the same range the random fallbacks in
        // the banner ad listeners draw from with nextInt(25).
        findViewById(R.id.ad0).setOnClickListener(new BannerImageClickListener(0,
                FBAdsActivity.this));
        findViewById(R.id.ad1).setOnClickListener(new BannerImageClickListener(1,
                FBAdsActivity.this));
        findViewById(R.id.ad2).setOnClickListener(new BannerImageClickListener(2,
                FBAdsActivity.this));
        findViewById(R.id.ad3).setOnClickListener(new BannerImageClickListener(3,
                FBAdsActivity.this));
        findViewById(R.id.ad4).setOnClickListener(new BannerImageClickListener(4,
                FBAdsActivity.this));
        findViewById(R.id.ad5).setOnClickListener(new BannerImageClickListener(5,
                FBAdsActivity.this));
        findViewById(R.id.ad6).setOnClickListener(new BannerImageClickListener(6,
                FBAdsActivity.this));
        findViewById(R.id.ad7).setOnClickListener(new BannerImageClickListener(7,
                FBAdsActivity.this));
        findViewById(R.id.ad8).setOnClickListener(new BannerImageClickListener(8,
                FBAdsActivity.this));
        findViewById(R.id.ad9).setOnClickListener(new BannerImageClickListener(9,
                FBAdsActivity.this));


        findViewById(R.id.ad10).setOnClickListener(new BannerImageClickListener(10,
                FBAdsActivity.this));
        findViewById(R.id.ad11).setOnClickListener(new BannerImageClickListener(11,
                FBAdsActivity.this));
        findViewById(R.id.ad12).setOnClickListener(new BannerImageClickListener(12,
                FBAdsActivity.this));
        findViewById(R.id.ad13).setOnClickListener(new BannerImageClickListener(13,
                FBAdsActivity.this));
        findViewById(R.id.ad14).setOnClickListener(new BannerImageClickListener(14,
                FBAdsActivity.this));
        findViewById(R.id.ad15).setOnClickListener(new BannerImageClickListener(15,
                FBAdsActivity.this));


        findViewById(R.id.ad16).setOnClickListener(new BannerImageClickListener(16,
                FBAdsActivity.this));
        findViewById(R.id.ad17).setOnClickListener(new BannerImageClickListener(17,
                FBAdsActivity.this));
        findViewById(R.id.ad18).setOnClickListener(new BannerImageClickListener(18,
                FBAdsActivity.this));
        findViewById(R.id.ad19).setOnClickListener(new BannerImageClickListener(19,
                FBAdsActivity.this));
        findViewById(R.id.ad20).setOnClickListener(new BannerImageClickListener(20,
                FBAdsActivity.this));
        findViewById(R.id.ad21).setOnClickListener(new BannerImageClickListener(21,
                FBAdsActivity.this));
        findViewById(R.id.ad22).setOnClickListener(new BannerImageClickListener(22,
                FBAdsActivity.this));
        findViewById(R.id.ad23).setOnClickListener(new BannerImageClickListener(23,
                FBAdsActivity.this));
        findViewById(R.id.ad24).setOnClickListener(new BannerImageClickListener(24,
                FBAdsActivity.this));

        // Kept in a field because showSettingsPopup anchors its popup to this button and offsets
        // it by the button's height.
        settingButton = findViewById(R.id.iv_setting);
        settingButton.setOnClickListener(new FbAdsClickListener(
                FBAdsActivity.this));


    }

    /**
     * Each permission is checked in turn; if any of the three is missing, all three are requested
     * together with request code 0. Below Android M there are no runtime requests, so nothing is
     * asked there.
     */
    private void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.INTERNET"}, 0);
            }
        }
    }

    /**
     * Builds a new settings popup on every call, stores it in popupWindow, and attaches rate,
     * share, privacy and more listeners to the four rows of the popupset layout. Any exception is
     * printed and not rethrown, so a failed popup does not crash the screen.
     */
    private void showSettingsPopup(View view) {
        try {
            final Context context = this;
            LayoutInflater layoutInflater
                    = (LayoutInflater) context
                    .getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.popupset, null);


            LinearLayout settingRate = customView.findViewById(R.id.rate);
            LinearLayout settingShare = customView.findViewById(R.id.share);
            LinearLayout settingPrivacy = customView.findViewById(R.id.privacy);
            LinearLayout settingMore = customView.findViewById(R.id.more);


            popupWindow = new PopupWindow(
                    customView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setAnimationStyle(R.style.animationName);
            // With TOP|RIGHT gravity, x counts in from the right edge and y down from the top: at
            // density 2.0 with a 48 px tall button, x is 10 px and y is 48 + 10 = 58 px.
            popupWindow.showAtLocation(settingButton, Gravity.TOP | Gravity.RIGHT, dpToPx(5), settingButton.getHeight() + dpToPx(5));


            settingRate.setOnClickListener(new RateClickListener(
                    FBAdsActivity.this));


            settingShare.setOnClickListener(new ShareClickListener(
                    FBAdsActivity.this));


            settingPrivacy.setOnClickListener(new PrivacyClickListener(
                    FBAdsActivity.this));


            settingMore.setOnClickListener(new MoreClickListener(
                    FBAdsActivity.this));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Uses the system display density and truncates toward zero: 5 dp at density 2.625 is 13.125,
     * returned as 13. 0 dp gives 0.
     */
    public static int dpToPx(double dp) {
        double density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }


}
