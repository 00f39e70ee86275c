// Stand-in for Material's NavigationMenu (not served here): the plain Android menu that
// FabSpeedDial fills from its menu resource and hands to MenuListener.onPrepareMenu.
package com.google.android.material.internal;

import android.content.Context;

import com.android.internal.view.menu.MenuBuilder;

public class NavigationMenu extends MenuBuilder {
    public NavigationMenu(Context context) {
        super(context);
    }
}
