// Stand-in for Material's TabItem (not served here): a layout-only marker whose android:text
// becomes a tab of the TabLayout that holds it.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class TabItem extends View {
    final CharSequence text;

    public TabItem(Context context) {
        this(context, null);
    }

    public TabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // Only the text is read, whereas Material also reads the icon and the layout.
        text = a.getText(0);
        a.recycle();
    }
}
