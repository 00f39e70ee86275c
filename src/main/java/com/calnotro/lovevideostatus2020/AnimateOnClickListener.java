/*
 * Click listener that plays the stored Animation on the stored ImageView each time the view it is
 * attached to is clicked; the click never reads the activity field.
 */
package com.calnotro.lovevideostatus2020;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class AnimateOnClickListener implements View.OnClickListener
{
    final SplashLaunchActivity activity;
    final ImageView view;
    final Animation animation;
    AnimateOnClickListener(SplashLaunchActivity activity, ImageView view, Animation animation)
    {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        view.startAnimation(animation);
    }
}
