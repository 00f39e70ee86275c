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

    /**
     * Shows the view at once, with no slide, and accepts a non-drawer; androidx animates and
     * throws IllegalArgumentException for one.
     */
    public void openDrawer(View drawer) {
        drawer.setVisibility(VISIBLE);
    }

    public void closeDrawer(View drawer) {
        drawer.setVisibility(GONE);
    }

    public boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    // Gravity.LEFT or Gravity.RIGHT for a drawer's gravity, 0 for anything else.
    private int side(int gravity) {
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return g == Gravity.LEFT || g == Gravity.RIGHT ? g : 0;
    }
}
