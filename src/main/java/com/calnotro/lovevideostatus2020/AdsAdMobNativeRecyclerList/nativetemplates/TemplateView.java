/*
 * Builds a fixed vertical column of icon, headline, body and call-to-action views in the
 * constructor, so no layout file is inflated. setStyles and setNativeAd only change those four
 * views, and they can be called in either order, since one sets text sizes and the other sets text
 * and the image.
 */
package com.calnotro.lovevideostatus2020.AdsAdMobNativeRecyclerList.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Shows a native ad's icon, headline, body and call to action in child views made here.
 * Text sizes come from the style: primary for the headline, secondary for the body, tertiary for
 * the call to action.
 */
public class TemplateView extends FrameLayout {
    private final ImageView icon;
    private final TextView headline;
    private final TextView body;
    private final TextView callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The column is the only direct child of this frame, so the four views stack top to bottom
        // in the order they are added below.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        icon = new ImageView(context);
        headline = new TextView(context);
        body = new TextView(context);
        callToAction = new TextView(context);
        column.addView(icon);
        column.addView(headline);
        column.addView(body);
        column.addView(callToAction);
        addView(column);
    }

    public void setStyles(NativeTemplateStyle styles) {
        // setTextSize(float) takes its value in scaled pixels, so a style value of 16 gives 16sp
        // text.
        headline.setTextSize(styles.getPrimaryTextSize());
        body.setTextSize(styles.getSecondaryTextSize());
        callToAction.setTextSize(styles.getTertiaryTextSize());
    }

    public void setNativeAd(UnifiedNativeAd ad) {
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        // A null icon hides the image view with GONE, so it takes no space and the headline moves
        // to the top of the column.
        if (ad.getIcon() != null) {
            icon.setImageDrawable(ad.getIcon().getDrawable());
        } else {
            icon.setVisibility(View.GONE);
        }
    }
}
