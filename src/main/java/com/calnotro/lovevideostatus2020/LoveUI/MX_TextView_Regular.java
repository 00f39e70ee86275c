/*
 * An AppCompatTextView that loads the same sniglet.ttf asset as MX_TextView in each of its three
 * constructors and sets it as the typeface, so code-built and XML-inflated instances render alike.
 */
package com.calnotro.lovevideostatus2020.LoveUI;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MX_TextView_Regular extends AppCompatTextView {
    public MX_TextView_Regular(Context context) {
        super(context);
        // The font is applied after super returns, so it replaces any typeface set by XML
        // attributes or styles.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }

    public MX_TextView_Regular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }

    public MX_TextView_Regular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "sniglet.ttf");
        setTypeface(typeface);
    }
}
