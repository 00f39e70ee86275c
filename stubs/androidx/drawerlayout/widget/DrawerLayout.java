// Stand-in for androidx DrawerLayout (not served here): a FrameLayout whose child with
// layout_gravity start (or end) is a drawer, hidden while closed and shown while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(((LayoutParams) child.getLayoutParams()).gravity) != 0) {
            child.setVisibility(GONE);
        }
    }

    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
    }

    public void openDrawer(int gravity) {
        openDrawer(findDrawer(gravity));
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    public void closeDrawer(int gravity) {
        closeDrawer(findDrawer(gravity));
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    public boolean isDrawerOpen(int gravity) {
        return isDrawerOpen(findDrawer(gravity));
    }

    // Gravity.LEFT or Gravity.RIGHT for a drawer's gravity, 0 for anything else.
    private int side(int gravity) {
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT ? g : 0;
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(((LayoutParams) child.getLayoutParams()).gravity) == side(gravity)) {
                return child;
            }
        }
        return null;
    }
}
