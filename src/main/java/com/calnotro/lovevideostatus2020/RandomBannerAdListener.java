package com.calnotro.lovevideostatus2020;

import android.content.Context;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;

import java.util.Random;

final class RandomBannerAdListener extends com.google.android.gms.ads.AdListener
{
    final Context context;

    final RelativeLayout layout;
    RandomBannerAdListener(Context randombanneradlistener1, RelativeLayout relativelayout){
        context = randombanneradlistener1;
        layout = relativelayout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        try {
            float density = (float) context.getResources().getDisplayMetrics().density;
            // 70 dp rounded to the nearest pixel: density 3.0 gives 210.5, stored as 210.
            int minHeight = (int) ((density * 70.0f) + 0.5f);
            // Index runs 0 to 24, so bannerImages needs at least 25 entries. The click listener
            // gets the same index as the image shown.
            final int randomIndex = new Random().nextInt(25) + 0;
            layout.setOnClickListener(new BannerImageClickListener(randomIndex, context));
            Picasso picasso = Picasso.get();
            picasso.load(SplashLaunchActivity.bannerImages[randomIndex]).into(new BannerImageTarget(RandomBannerAdListener.this, minHeight));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdClicked() {

    }
}
