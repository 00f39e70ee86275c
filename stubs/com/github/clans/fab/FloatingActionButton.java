// Stand-in for the clans FloatingActionButton (not served here): a plain image button.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
