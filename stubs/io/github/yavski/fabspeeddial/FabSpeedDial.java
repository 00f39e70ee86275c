// Stand-in for the FabSpeedDial widget (not served here): only the members this app calls. A tap
// on its button offers the items of the menu resource named by app:fabMenu as tappable views.
package io.github.yavski.fabspeeddial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenu;

public class FabSpeedDial extends LinearLayout {
    private int menuRes;
    private MenuListener listener;
    private boolean opened;

    public FabSpeedDial(Context context) {
        this(context, null);
    }

    public FabSpeedDial(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("fabMenu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        ImageButton button = new ImageButton(context);
        // The icon is fixed and app:fabDrawable is ignored, whereas FabSpeedDial shows the
        // drawable that attribute names.
        button.setImageResource(android.R.drawable.ic_input_add);
        button.setOnClickListener(v -> {
            if (opened) {
                closeMenu();
            } else {
                openMenu();
            }
        });
        addView(button);
    }

    public void setMenuListener(MenuListener listener) {
        this.listener = listener;
    }

    private void openMenu() {
        NavigationMenu menu = new NavigationMenu(getContext());
        if (menuRes != 0) {
            new MenuInflater(getContext()).inflate(menuRes, menu);
        }
        if (listener != null && !listener.onPrepareMenu(menu)) {
            return;
        }
        opened = true;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            Button view = new Button(getContext());
            view.setId(item.getItemId());
            view.setText(item.getTitle());
            view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), null, null, null);
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onMenuItemSelected(item);
                }
                closeMenu();
            });
            addView(view, getChildCount() - 1);
        }
    }

    private void closeMenu() {
        opened = false;
        removeViews(0, getChildCount() - 1);
        if (listener != null) {
            listener.onMenuClosed();
        }
    }

    public interface MenuListener {
        boolean onPrepareMenu(NavigationMenu navigationMenu);

        boolean onMenuItemSelected(MenuItem menuItem);

        void onMenuClosed();
    }
}
