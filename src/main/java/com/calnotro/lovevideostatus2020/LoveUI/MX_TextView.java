/*
 * An AppCompatTextView whose constructors each load sniglet.ttf from the app's assets and apply
 * it, so the font is set whether the view is built in code or inflated from XML, with or without a
 * default style attribute.
 */
package com.calnotro.lovevideostatus2020.LoveUI;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MX_TextView extends AppCompatTextView {
    public MX_TextView(Context context) {
        super(context);
        // createFromAsset throws a RuntimeException if the asset is not found, and each instance
        // creates its own Typeface.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }

    public MX_TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }

    public MX_TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }
}
