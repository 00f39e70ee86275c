/*
 * Runs the launch screen and holds the static ad helpers that the rest of the app calls. On
 * create, if the network check passes, it reads the installed version, starts a background
 * store-page version check, requests the app list over Retrofit, asks for storage and internet
 * permissions, wires the start, privacy and promo image buttons, and listens to the Firebase node
 * "app1". It then initializes the ad SDKs and swaps the loading layout for the start layout; if
 * the network check fails, it shows a blocking no-internet dialog instead. The static methods
 * share mutable state: adNetwork picks between the "fb" and "admob" paths, and the id strings are
 * read when each ad is built. One static progress dialog field is reused by both interstitial
 * paths. Interstitials must be created by initAds or loadInterstitial before the show methods use
 * them; until then those methods fail inside their catch blocks.
 */
package com.calnotro.lovevideostatus2020;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.firebase.database.FirebaseDatabase;
import com.calnotro.lovevideostatus2020.data.api.ApiClient;
import com.calnotro.lovevideostatus2020.data.api.ApiResponse;
import com.calnotro.lovevideostatus2020.data.api.ApiService;
import com.calnotro.lovevideostatus2020.ui.model.VideoItem;
import com.startapp.sdk.adsbase.StartAppAd;
import com.wang.avi.AVLoadingIndicatorView;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import retrofit2.Call;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SplashLaunchActivity extends AppCompatActivity {


    /**
     * loadingLayout is visible while setup runs and startLayout afterwards; initAds performs the
     * swap once both are assigned in setupSplash.
     */
    RelativeLayout loadingLayout, startLayout;
    ImageView startButton, privacyButton;
    /**
     * Loaded from btn_press and given a DampedOscillationInterpolator, so the start button
     * overshoots and settles instead of easing in.
     */
    Animation buttonAnimation;
    private AVLoadingIndicatorView loadingIndicator;

    /**
     * These ids are read only when an ad object is built, so a change to them reaches only ads
     * built afterwards.
     */
    public static String bannerAdPlacementId = "";
    public static String interstitialAdPlacementId = "";
    public static String nativeAdPlacementId = "";

    /**
     * The NativeAd inside loadFacebookNative is a separate local of another type and does not
     * touch this field.
     */
    public static UnifiedNativeAd nativeAd;
    public static String appNameQuery = "Lyrical+Video+Status+2020";
    public static String blogUrl = "https://apps.example/";
    /**
     * Selects the ad path: "fb" and "admob" each have a branch in startActivityOrShowAd,
     * loadBannerAd and loadNativeAdByNetwork. With any other value, including the initial one, the
     * banner and native loaders do nothing and startActivityOrShowAd just starts the intent.
     */
    public static String adNetwork = "";

    /**
     * Shared by showAdProgressDialog and showLoadingDialogAndStartTimer; each call replaces the
     * reference, so only the latest dialog is reachable here, and neither method dismisses it.
     */
    static ProgressDialog adProgressDialog;

    /**
     * Replaced on every loadInterstitial call and null before the first one, so calling isAdLoaded
     * earlier throws inside showFacebookInterstitial's catch.
     */
    public static InterstitialAd interstitialAd;
    public static InterstitialAdListener interstitialAdListener;

    /**
     * Registers each asset view with the ad view first, fills or hides each one, and attaches the
     * ad last. Optional text assets that are absent become INVISIBLE and keep their layout space,
     * so the card keeps its shape.
     */
    static void populateUnifiedNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE rather than INVISIBLE, so the layout closes the gap left by an ad without an
            // icon.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view is registered and filled, so the ad is bound to the
        // finished layout.
        adView.setNativeAd(nativeAd);

        // The lifecycle callback is installed only when the ad carries video; still-image ads skip
        // it.
        VideoController videoController = nativeAd.getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoEndCallback());
        }
    }

    /**
     * Builds a new Audience Network interstitial from the current interstitialAdPlacementId and
     * starts loading it, replacing both static fields; InterstitialReloadListener receives the
     * load events. initAds passes the application context here.
     */
    public static void loadInterstitial(final Context context) {
        interstitialAd = new InterstitialAd(context, interstitialAdPlacementId);
        interstitialAdListener = new InterstitialReloadListener();
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    /**
     * Does nothing unless adNetwork is "fb". A loaded ad leads to the progress dialog and the
     * countdown from startInterstitialCountdown rather than an immediate show; an unloaded one
     * falls back to a StartApp ad. In both cases a fresh interstitial is then built and loaded,
     * replacing the field. Any exception, such as interstitialAd still being null, is printed and
     * ignored.
     */
    public static void showFacebookInterstitial(Context context) {
        try {
            if (adNetwork.equals("fb")) {
                if (interstitialAd.isAdLoaded()) {
                    showLoadingDialogAndStartTimer(context);
                } else {
                    StartAppAd.showAd(context);
                }
                loadInterstitial(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds 25 entries, the same count and order as promotedPackageNames and the same count as
     * bannerImages and nativeImages, so an index from 0 to 24 is valid in all four arrays.
     */
    public static String[] appPackageNames = {"com.calnotro.lovevideostatus2020",
            "com.tikishortvideo.videostatustiki",
            "com.videostatustakatak.mxtakatakvideostatus",
            "com.snacky.takatak.downloader.snackytakatakdownloader",
            "com.snackytakatak.videostatussnackytakatak",
            "com.mojshortvideostatus.mojvideostatus",
            "com.zilifunny.zilistatus.zilivideo.zilivideostatus",
            "com.like.likeindian.likeshortvideo.likevideostatus",
            "com.mxtakatak.downloader.videodownloadermxtakatak.mxtakatakdownloader",
            "com.josh.indian.shortvideo.joshvideostatus",
            "com.indianvidoshortvideostatus.vidoshortvideostatus",
            "com.indianroposostatus.roposovideostatus",
            "com.mojindianvideostatus.mojvideostatus",
            "com.indiansharechattvideostatus.sharechatvideostatus",
            "com.tiktikindian.tiktikvideostatus",
            "com.romanticlovevideo.lovevideostatus",
            "com.fullscreenlyrical.fullscreenvideostatus",
            "com.mojshortindianvideostatus.mojvideostatus",
            "com.callertunemusic.setcallertuneringtone.callertuneapps.setcallertunepro.setcallertune",
            "com.lovewasticker.loveromanticsticker.lovestickersapp",
            "com.tikishortvideostatus.tikivideostatus",
            "com.mojlitevideostatus.mojvideostatus",
            "com.allsocialvideodownloader.allvideodownloader",
            "com.tikishortvideostatus.tikivideostatuscollection",
            "com.tikishortvideostatus.videostatustiki"};

    /**
     * Called by showAdProgressDialog on the AdMob path; each call creates a new countdown object,
     * so overlapping calls run independent countdowns.
     */
    public static void startAdCountdown() {
        new AdDismissCountdown(3000, 1000).start();
    }

    /**
     * Called by showLoadingDialogAndStartTimer on the Audience Network path; like
     * startAdCountdown, it creates a new countdown on every call.
     */
    public static void startInterstitialCountdown() {
        new AdShowCountdown(3000, 1000).start();
    }

    /**
     * Installed version name, set in setupSplash and compared in UpdateCheckTask; it stays null
     * when the package lookup fails on first run.
     */
    String versionName;
    public static String adMobAppId = "";
    public static String adMobBannerUnitId = "";
    public static String adMobInterstitialUnitId = "";
    public static String adMobRewardedUnitId = "";
    public static String adMobNativeUnitId = "";

    List<VideoItem> listItems = new ArrayList<>();
    /**
     * Holds the Retrofit call enqueued by loadAppList.
     */
    Call<ApiResponse> appListRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_launch);
        // Draw a black status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        // Runs after setContentView because setupSplash looks up views from that layout.
        setupSplash();
    }

    /**
     * Holds 25 drawables indexed 0 to 24; loadRandomBannerImage draws nextInt(25), so every index
     * is reachable and none is out of range.
     */
    public static int[] bannerImages = new int[]{
            R.drawable.bannerads0,
            R.drawable.bannerads1,
            R.drawable.bannerads2,
            R.drawable.bannerads3,
            R.drawable.bannerads4,
            R.drawable.bannerads5,
            R.drawable.bannerads6,
            R.drawable.bannerads7,
            R.drawable.bannerads8,
            R.drawable.bannerads9,
            R.drawable.bannerads10,
            R.drawable.bannerads11,
            R.drawable.bannerads12,
            R.drawable.bannerads13,
            R.drawable.bannerads14,
            R.drawable.bannerads15,
            R.drawable.bannerads16,
            R.drawable.bannerads17,
            R.drawable.bannerads18,
            R.drawable.bannerads19,
            R.drawable.bannerads20,
            R.drawable.bannerads21,
            R.drawable.bannerads22,
            R.drawable.bannerads23,
            R.drawable.bannerads24,
    };

    /**
     * Also holds 25 entries, matching bannerImages in count.
     */
    public static int[] nativeImages = new int[]{
            R.drawable.nativeads0,
            R.drawable.nativeads1,
            R.drawable.nativeads2,
            R.drawable.nativeads3,
            R.drawable.nativeads4,
            R.drawable.nativeads5,
            R.drawable.nativeads6,
            R.drawable.nativeads7,
            R.drawable.nativeads8,
            R.drawable.nativeads9,
            R.drawable.nativeads10,
            R.drawable.nativeads11,
            R.drawable.nativeads12,
            R.drawable.nativeads13,
            R.drawable.nativeads14,
            R.drawable.nativeads15,
            R.drawable.nativeads16,
            R.drawable.nativeads17,
            R.drawable.nativeads18,
            R.drawable.nativeads19,
            R.drawable.nativeads20,
            R.drawable.nativeads21,
            R.drawable.nativeads22,
            R.drawable.nativeads23,
            R.drawable.nativeads24,

    };

    /**
     * Holds the same 25 package names, in the same order, as appPackageNames.
     */
    public static String[] promotedPackageNames = {
            "com.calnotro.lovevideostatus2020",
            "com.tikishortvideo.videostatustiki",
            "com.videostatustakatak.mxtakatakvideostatus",
            "com.snacky.takatak.downloader.snackytakatakdownloader",
            "com.snackytakatak.videostatussnackytakatak",
            "com.mojshortvideostatus.mojvideostatus",
            "com.zilifunny.zilistatus.zilivideo.zilivideostatus",
            "com.like.likeindian.likeshortvideo.likevideostatus",
            "com.mxtakatak.downloader.videodownloadermxtakatak.mxtakatakdownloader",
            "com.josh.indian.shortvideo.joshvideostatus",
            "com.indianvidoshortvideostatus.vidoshortvideostatus",
            "com.indianroposostatus.roposovideostatus",
            "com.mojindianvideostatus.mojvideostatus",
            "com.indiansharechattvideostatus.sharechatvideostatus",
            "com.tiktikindian.tiktikvideostatus",
            "com.romanticlovevideo.lovevideostatus",
            "com.fullscreenlyrical.fullscreenvideostatus",
            "com.mojshortindianvideostatus.mojvideostatus",
            "com.callertunemusic.setcallertuneringtone.callertuneapps.setcallertunepro.setcallertune",
            "com.lovewasticker.loveromanticsticker.lovestickersapp",
            "com.tikishortvideostatus.tikivideostatus",
            "com.mojlitevideostatus.mojvideostatus",
            "com.allsocialvideodownloader.allvideodownloader",
            "com.tikishortvideostatus.tikivideostatuscollection",
            "com.tikishortvideostatus.videostatustiki"
    };

    /**
     * Created and loaded in initAds and null until then; showAdThenStart's catch absorbs the
     * resulting exception if it is used earlier.
     */
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Pairs the views ad0 through ad24 with indexes 0 through 24, the same range as bannerImages
     * and the package arrays, and gives each listener this activity as its context. If any id is
     * absent from the layout, findViewById returns null and the call throws, stopping setupSplash.
     */
    private void setAdImageClickListeners() {
        ImageView ad0 = findViewById(R.id.ad0);
        ad0.setOnClickListener(new BannerImageClickListener(0, this));
        ImageView ad1 = findViewById(R.id.ad1);
        ad1.setOnClickListener(new BannerImageClickListener(1, this));
        ImageView ad2 = findViewById(R.id.ad2);
        ad2.setOnClickListener(new BannerImageClickListener(2, this));
        ImageView ad3 = findViewById(R.id.ad3);
        ad3.setOnClickListener(new BannerImageClickListener(3, this));
        ImageView ad4 = findViewById(R.id.ad4);
        ad4.setOnClickListener(new BannerImageClickListener(4, this));
        ImageView ad5 = findViewById(R.id.ad5);
        ad5.setOnClickListener(new BannerImageClickListener(5, this));
        ImageView ad6 = findViewById(R.id.ad6);
        ad6.setOnClickListener(new BannerImageClickListener(6, this));
        ImageView ad7 = findViewById(R.id.ad7);
        ad7.setOnClickListener(new BannerImageClickListener(7, this));
        ImageView ad8 = findViewById(R.id.ad8);
        ad8.setOnClickListener(new BannerImageClickListener(8, this));
        ImageView ad9 = findViewById(R.id.ad9);
        ad9.setOnClickListener(new BannerImageClickListener(9, this));
        ImageView ad10 = findViewById(R.id.ad10);
        ad10.setOnClickListener(new BannerImageClickListener(10, this));
        ImageView ad11 = findViewById(R.id.ad11);
        ad11.setOnClickListener(new BannerImageClickListener(11, this));
        ImageView ad12 = findViewById(R.id.ad12);
        ad12.setOnClickListener(new BannerImageClickListener(12, this));
        ImageView ad13 = findViewById(R.id.ad13);
        ad13.setOnClickListener(new BannerImageClickListener(13, this));
        ImageView ad14 = findViewById(R.id.ad14);
        ad14.setOnClickListener(new BannerImageClickListener(14, this));
        ImageView ad15 = findViewById(R.id.ad15);
        ad15.setOnClickListener(new BannerImageClickListener(15, this));
        ImageView ad16 = findViewById(R.id.ad16);
        ad16.setOnClickListener(new BannerImageClickListener(16, this));
        ImageView ad17 = findViewById(R.id.ad17);
        ad17.setOnClickListener(new BannerImageClickListener(17, this));
        ImageView ad18 = findViewById(R.id.ad18);
        ad18.setOnClickListener(new BannerImageClickListener(18, this));
        ImageView ad19 = findViewById(R.id.ad19);
        ad19.setOnClickListener(new BannerImageClickListener(19, this));
        ImageView ad20 = findViewById(R.id.ad20);
        ad20.setOnClickListener(new BannerImageClickListener(20, this));
        ImageView ad21 = findViewById(R.id.ad21);
        ad21.setOnClickListener(new BannerImageClickListener(21, this));
        ImageView ad22 = findViewById(R.id.ad22);
        ad22.setOnClickListener(new BannerImageClickListener(22, this));
        ImageView ad23 = findViewById(R.id.ad23);
        ad23.setOnClickListener(new BannerImageClickListener(23, this));
        ImageView ad24 = findViewById(R.id.ad24);
        ad24.setOnClickListener(new BannerImageClickListener(24, this));
    }




    /**
     * Order matters on the online path: loadingIndicator, loadingLayout and startLayout are all
     * assigned before initAds, which hides the indicator and swaps the layouts; calling initAds
     * earlier would dereference null fields. The start layout therefore appears as soon as ad
     * loading is requested, not when any ad finishes.
     */
    final void setupSplash() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            try {
                // If this lookup fails, versionName keeps its previous value and the update check
                // still runs.
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Runs off the main thread; its result arrives later in onPostExecute, independent of
            // the steps below.
            new UpdateCheckTask().execute();
            loadAppList();
            // Ask for permissions
            requestStoragePermissions();
            setAdImageClickListeners();
            loadingLayout = findViewById(R.id.rlloading);
            startLayout = findViewById(R.id.rlstart);
            loadingLayout.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.GONE);
            // addValueEventListener fires with the current data and again on every change under
            // app1, so AdConfigListener is called repeatedly, not just once.
            FirebaseDatabase.getInstance().getReference().child("app1").addValueEventListener(new AdConfigListener(this));
            startButton = findViewById(R.id.start);
            startButton.setOnClickListener(new OpenFbAdsListener(this));
            privacyButton = findViewById(R.id.privacy);
            privacyButton.setOnClickListener(new PrivacyClickListener(this));
            buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.btn_press);
            // A decay of 0.5 and a frequency of 15 give a fast wobble that fades quickly; see
            // getInterpolation for sample values.
            DampedOscillationInterpolator interpolator = new DampedOscillationInterpolator(0.5, 15);
            buttonAnimation.setInterpolator(interpolator);
            startButton.startAnimation(buttonAnimation);
            // The indicator style comes from the launching intent's "indicator" extra, which is
            // null when the launcher sets none.
            String indicatorToUse = getIntent().getStringExtra("indicator");
            loadingIndicator = findViewById(R.id.avi);
            loadingIndicator.setIndicator(indicatorToUse);
            loadingIndicator.setIndicatorColor(getResources().getColor(R.color.white));
            loadingIndicator.show();

            initAds();
        } else {
            // The dialog is non-cancelable, so the back key and outside touches cannot close it;
            // the refresh and exit listeners both receive the dialog.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.no_internet);
            dialog.setCancelable(false);
            ImageView refreshButton = dialog.findViewById(R.id.refresh);
            ImageView exitButton = dialog.findViewById(R.id.exit);
            ImageView img = dialog.findViewById(R.id.img);
            LinearLayout layoutNoInternet = dialog.findViewById(R.id.nointernet);
            Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
            img.startAnimation(shakeAnimation);
            layoutNoInternet.setOnClickListener(new AnimateOnClickListener(this, img, shakeAnimation));
            refreshButton.setOnClickListener(new DialogDismissRefreshListener(this, dialog));
            exitButton.setOnClickListener(new DialogDismissFinishListener(this, dialog));
            dialog.show();
        }
    }
    /**
     * Builds the request from the shared ApiClient and enqueues it, so it runs asynchronously and
     * SplashResponseCallback handles the reply; the Call is kept in appListRequest.
     */
    private void loadAppList() {
        appListRequest = ApiClient.getClient().create(ApiService.class).getData();
        appListRequest.enqueue(new SplashResponseCallback(this));
    }

    /**
     * Requests all three permissions together, with request code 0, when any one of them is not
     * granted. Before API 23 no request is made, since permissions there are granted at install
     * time.
     */
    private void requestStoragePermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            // Storage or internet permission not granted, ask for it
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET};
                requestPermissions(permissions, 0);
            }
        }
    }

    // Damped cosine curve that makes the start button bounce.
    class DampedOscillationInterpolator implements Interpolator {

        /**
         * decayFactor sets how fast the envelope shrinks (a larger value means slower), and
         * frequency is in radians per unit of input; the constructor replaces both defaults.
         */
        private double decayFactor = 1.0;
        private double frequency = 10.0;

        DampedOscillationInterpolator(double inDecayFactor, double inFrequency) {
            decayFactor = inDecayFactor;
            frequency = inFrequency;
        }

        /**
         * Computes 1 - e^(-input/decayFactor)·cos(frequency·input). With 0.5 and 15, as in
         * setupSplash, input 0 gives 0 and input 0.1 gives about 0.94. Input 0.2 overshoots to
         * about 1.66, and input 1 ends near 1.10 rather than exactly 1, so the animation finishes
         * slightly past its target.
         */
        @Override
        public float getInterpolation(float input) {

            double rawValue = -Math.pow(Math.E, -(input / decayFactor)) * Math.cos(frequency * input) + 1;
            return (float) rawValue;
        }
    }

    /**
     * Adds a standard AdMob banner to the container and requests it with the current
     * adMobBannerUnitId; RandomBannerAdListener receives the context and the container.
     */
    public static void loadAdMobBanner(Context context, RelativeLayout bannerAdContainer) {
        com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(context);
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adView.setAdUnitId(adMobBannerUnitId);
        bannerAdContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new RandomBannerAdListener(context, bannerAdContainer));
    }

    /**
     * Hides the container before the request, and this method does not show it again;
     * FallbackBannerAdListener receives the container along with the image view.
     */
    public static void loadFacebookBanner(Context context, RelativeLayout bannerAdContainer, RelativeLayout bannerBackupAdContainer, ImageView bannerImageView) {
        bannerAdContainer.setVisibility(View.GONE);
        AdView bannerAdView = new AdView(context, bannerAdPlacementId, AdSize.BANNER_HEIGHT_50);
        bannerAdContainer.addView(bannerAdView);
        FallbackBannerAdListener bannerAdListener = new FallbackBannerAdListener(context, bannerImageView, bannerAdContainer);
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(bannerAdListener).build());
    }

    /**
     * Shows the container and starts the shimmer as a placeholder before checking the network.
     * Online, a NativeAd is built from nativeAdPlacementId, and FbNativeAdListener gets every view
     * plus the ad. Offline, the shimmer stops and all three views are hidden, so no empty
     * placeholder remains.
     */
    public static void loadFacebookNative(Context context, RelativeLayout nativeAdContainer, RelativeLayout nativeBackupAdContainer, ShimmerFrameLayout nativeAdShimmer, ImageView nativeImageView) {
        nativeAdContainer.setVisibility(View.VISIBLE);
        nativeAdShimmer.setVisibility(View.VISIBLE);
        nativeAdShimmer.startShimmer();
        if (NetworkUtils.isNetworkAvailable(context)) {
            NativeAd nativeAd = new NativeAd(context, nativeAdPlacementId);
            FbNativeAdListener nativeAdListener = new FbNativeAdListener(context, nativeImageView, nativeAdContainer, nativeAdShimmer, nativeAd);
            nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } else {
            nativeAdShimmer.stopShimmer();
            nativeAdShimmer.setVisibility(View.GONE);
            nativeAdContainer.setVisibility(View.GONE);
            nativeImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the image first. Online, one AdLoader request goes out: the loaded ad goes to
     * UnifiedAdLoadedListener with the frame, and ad events go to AdMobBannerFallbackListener with
     * the image and the frame. Offline, the frame and the image are hidden.
     */
    public static void loadAdMobNative(final Activity activity, FrameLayout frameLayout, ShimmerFrameLayout shimmerFrameLayout, final ImageView nativeImageView) {
        nativeImageView.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(activity)) {
            AdLoader.Builder builder = new AdLoader.Builder(activity, adMobNativeUnitId);
            builder.forUnifiedNativeAd(new UnifiedAdLoadedListener(frameLayout, activity));
            builder.withAdListener(new AdMobBannerFallbackListener(activity, nativeImageView, frameLayout));
            AdRequest adRequest = new AdRequest.Builder().build();
            builder.build().loadAd(adRequest);
        } else {
            frameLayout.setVisibility(View.GONE);
            nativeImageView.setVisibility(View.GONE);
        }
    }


    /**
     * Used on the AdMob path by showAdThenStart: shows a non-cancelable "Ads Load" dialog and
     * starts the dismiss countdown. The dialog goes into the shared static field, replacing any
     * earlier one.
     */
    public static void showAdProgressDialog(Context context) {
        adProgressDialog = new ProgressDialog(context);
        adProgressDialog.setMessage("Ads Load");
        adProgressDialog.setCancelable(false);
        adProgressDialog.show();
        startAdCountdown();
    }

    /**
     * Initializes both ad SDKs, then starts loading one AdMob interstitial with the current
     * adMobInterstitialUnitId and one Audience Network interstitial through loadInterstitial. It
     * relies on setupSplash having assigned loadingIndicator, loadingLayout and startLayout, which
     * it uses last to reveal the start screen without waiting for either ad.
     */
    public void initAds(){
        AudienceNetworkAds.initialize(getApplicationContext());

        MobileAds.initialize(this, adMobAppId);
        // This second initialize call reports completion to InterstitialLoadListener.
        MobileAds.initialize(this, new InterstitialLoadListener(this));
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(adMobInterstitialUnitId);
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(interstitialRequest);
        loadInterstitial(this.getApplicationContext());
        loadingIndicator.hide();
        loadingLayout.setVisibility(View.GONE);
        startLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Shows a non-cancelable dialog whose text names onlineVersion and the app name; the cancel
     * and update listeners both receive the dialog. If a layout or string resource cannot be
     * found, the exception is printed and no dialog appears.
     */
    private void showUpdateDialog(String currentVersion, String onlineVersion) {
        try {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.popup_update_dailog);
            dialog.setCancelable(false);
            String appName = getResources().getString(R.string.app_name);
            TextView updateText = dialog.findViewById(R.id.updatetext);
            ImageView cancelButton = dialog.findViewById(R.id.ucancel);
            ImageView updateButton = dialog.findViewById(R.id.update);
            updateText.setText("Update " + onlineVersion + " is available to download. Downloading the latest update you will get the latest features, improvements and bugs fixes for " + appName + ".");
            cancelButton.setOnClickListener(new DialogDismissListener(this, dialog));
            updateButton.setOnClickListener(new UpdateClickListener(this, dialog));
            dialog.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    // Reads the version shown on the app's Play Store page.
    class UpdateCheckTask extends AsyncTask<Void, String, String> {
        /**
         * Fetches the store page with a 30-second timeout and looks for elements whose own text
         * contains "Current Version". The loop keeps overwriting newVersion, so the result is the
         * text of the last sibling of the last matching element. For one match with a single
         * sibling reading 1.4, it returns "1.4"; no match, or an IOException, returns null.
         */
        @Override
        protected String doInBackground(Void... voids) {
            String newVersion = null;
            try {
                Connection connection = Jsoup.connect(LoveMainApplication.storePageUrl + getPackageName() + "&hl=en");
                connection.timeout(30000);
                connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                connection.referrer("http://www.google.com");
                Document document = connection.get();
                if (document != null) {
                    for (Element element : document.getElementsContainingOwnText("Current Version")) {
                        if (element.siblingElements() != null) {
                            Iterator<Element> iterator = element.siblingElements().iterator();
                            while (iterator.hasNext()) {
                                newVersion = iterator.next().text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            // Runs on the main thread, so it may open the dialog directly; a null or empty result
            // skips the comparison.
            super.onPostExecute(onlineVersion);
            if (onlineVersion != null && !onlineVersion.isEmpty()) {
                // Versions are compared as single decimal numbers, so "1.10" counts as lower than
                // "1.9". A version that is no such number offers no update.
                try {
                    // For example, installed 1.2 and store 1.3 give 1.2 < 1.3, so the dialog
                    // opens; equal versions do not open it.
                    if (Float.valueOf(versionName) < Float.valueOf(onlineVersion)) {
                        showUpdateDialog(versionName, onlineVersion);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            Log.d("update", "Current version " + versionName + "playstore version " + onlineVersion);
        }
    }

    /**
     * Shows the same non-cancelable dialog as showAdProgressDialog but follows it with the show
     * countdown; showFacebookInterstitial calls it when the Audience Network ad is loaded.
     */
    public static void showLoadingDialogAndStartTimer(Context context) {
        adProgressDialog = new ProgressDialog(context);
        adProgressDialog.setMessage("Ads Load");
        adProgressDialog.setCancelable(false);
        adProgressDialog.show();
        startInterstitialCountdown();
    }

    /**
     * With "fb", a non-null intent starts at once with no ad, and a null intent means the
     * interstitial is shown alone. With "admob", both cases go to showAdThenStart. With any other
     * value, a non-null intent starts and a null one does nothing.
     */
    public static void startActivityOrShowAd(Context context, Intent intent) {
        if (adNetwork.equals("fb")) {
            if (intent != null) {
                context.startActivity(intent);
            } else {
                showFacebookInterstitial(context);
            }
        } else if (adNetwork.equals("admob")) {
            showAdThenStart(context, intent);
        } else {
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }


    /**
     * A loaded AdMob interstitial does not start the intent here: the dialog is shown, and a new
     * AdClosedStartListener holding the intent and context replaces the ad's listener. Otherwise
     * the intent, if any, starts immediately and a StartApp ad is shown over it. Exceptions,
     * including a null adMobInterstitial before initAds, are printed and swallowed.
     */
    public static void showAdThenStart(Context context, Intent intent) {
        try {
            if (adMobInterstitial.isLoaded()) {
                showAdProgressDialog(context);
                adMobInterstitial.setAdListener(new AdClosedStartListener(intent, context));
            } else {
                if (intent != null) {
                    context.startActivity(intent);
                }
                StartAppAd.showAd(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes by adNetwork: values other than "fb" and "admob" load nothing, and exceptions from
     * either loader are printed instead of reaching the caller. The AdMob path uses only the
     * context and the main container.
     */
    public static void loadBannerAd(Context context, RelativeLayout bannerAdContainer, RelativeLayout bannerBackupAdContainer, ImageView bannerImageView) {
        try {
            if (adNetwork.equals("fb")) {
                loadFacebookBanner(context, bannerAdContainer, bannerBackupAdContainer, bannerImageView);
            } else if (adNetwork.equals("admob")) {
                loadAdMobBanner(context, bannerAdContainer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the same way as loadBannerAd: the Audience Network path uses the RelativeLayout
     * container, the AdMob path uses the FrameLayout, and both get the shimmer and the fallback
     * image.
     */
    public static void loadNativeAdByNetwork(Activity activity, ShimmerFrameLayout nativeAdShimmer, FrameLayout adMobNativeFrame, ImageView nativeImageView, RelativeLayout nativeAdContainer, RelativeLayout nativeBackupAdContainer) {
        try {

            if (adNetwork.equals("fb")) {
                loadFacebookNative(activity, nativeAdContainer, nativeBackupAdContainer, nativeAdShimmer, nativeImageView);
            } else if (adNetwork.equals("admob")) {
                loadAdMobNative(activity, adMobNativeFrame, nativeAdShimmer, nativeImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks an index from 0 to 24 with nextInt(25), loads that drawable with Glide, and gives the
     * click listener the same index, so the image shown and its click target match. For index 7,
     * bannerads7 is shown and listener 7 is set. A fresh Random is created on each call.
     */
    public static void loadRandomBannerImage(Context context, ImageView bannerImageView) {
        try {
            final int randomIndex = new Random().nextInt(25);
            Glide.with(context).load(bannerImages[randomIndex]).into(bannerImageView);
            bannerImageView.setOnClickListener(new BannerImageClickListener(randomIndex, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
