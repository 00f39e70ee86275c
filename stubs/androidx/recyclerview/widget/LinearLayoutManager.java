// Stand-in for androidx LinearLayoutManager (not served here): a list along one axis, laid out
// and scrolled by RecyclerView.LayoutManager's rows of one item.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    // Reverse layout is not offered; every caller passes false.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public void setOrientation(int orientation) {
        // Any value is taken; androidx throws IllegalArgumentException for an unknown orientation.
        this.orientation = orientation;
        if (rv != null) {
            rv.requestLayout();
        }
    }
}
