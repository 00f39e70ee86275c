// Stand-in for the clans FloatingActionMenu (not served here): only the members this app calls.
// Its buttons (the layout's children) stay shown; a tap on the menu opens it, close() closes it.
package com.github.clans.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FloatingActionMenu extends LinearLayout {
    private boolean opened;

    public FloatingActionMenu(Context context) {
        this(context, null);
    }

    public FloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    // The app's click listener runs first and sees the state before this tap.
    @Override
    public boolean performClick() {
        boolean wasOpened = opened;
        boolean handled = super.performClick();
        // A tap here never closes an open menu, whereas the clans menu button toggles it closed.
        if (!wasOpened) {
            opened = true;
        }
        return handled;
    }

    public boolean isOpened() {
        return opened;
    }

    public void close(boolean animate) {
        opened = false;
    }
}
