// Stand-in for androidx PagerSnapHelper (not served here): once attached, a drag released on the
// RecyclerView settles on the next item in the drag's direction.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.ViewGroup;

public class PagerSnapHelper {

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.snapHelper = this;
    }

    // The child whose centre is nearest the RecyclerView's centre.
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        RecyclerView rv = layoutManager.rv;
        boolean horizontal = layoutManager.orientation == RecyclerView.HORIZONTAL;
        int centre = (horizontal ? rv.getWidth() : rv.getHeight()) / 2;
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            int distance = Math.abs((horizontal ? child.getLeft() + child.getRight() : child.getTop() + child.getBottom()) / 2 - centre);
            if (distance < bestDistance) {
                best = child;
                bestDistance = distance;
            }
        }
        return best;
    }

    // The scroll that brings to the start edge the first child past it (forward) or the last
    // child before it (backward); 0 when there is none.
    int distance(RecyclerView rv, boolean forward) {
        // Lines up a child's start edge and always moves one child in the drag's direction;
        // androidx centres the child and, after a slow drag, snaps to the nearest one.
        boolean horizontal = rv.layout.orientation == RecyclerView.HORIZONTAL;
        int result = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            int d = horizontal ? child.getLeft() - lp.leftMargin - rv.getPaddingLeft()
                    : child.getTop() - lp.topMargin - rv.getPaddingTop();
            if (forward ? d > 0 : d < 0) {
                result = d;
                if (forward) {
                    break;
                }
            }
        }
        return result;
    }
}
