// Stand-in for androidx StaggeredGridLayoutManager (not served here): laid out as a plain grid of
// spanCount lanes.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spans = spanCount;
        this.orientation = orientation;
    }
}
