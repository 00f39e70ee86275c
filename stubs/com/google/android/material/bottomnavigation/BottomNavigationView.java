// Stand-in for Material's BottomNavigationView (not served here): only the members this app
// calls. The items of the menu resource named by app:menu are shown as a row of tappable views.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes == 0) {
            return;
        }
        Menu menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(menuRes, menu);
        // Any number of items is shown, whereas Material throws IllegalArgumentException for more
        // than five.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    // The return value is ignored and no item is marked selected, whereas Material
                    // checks the item when this returns true.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
