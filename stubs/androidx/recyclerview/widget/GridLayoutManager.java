// Stand-in for androidx GridLayoutManager (not served here): rows of spanCount cells, an item
// taking the cells its SpanSizeLookup gives.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        // No check; androidx throws IllegalArgumentException for a span count below 1.
        spans = spanCount;
    }

    public int getSpanCount() {
        return spans;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    int spanSize(int position) {
        return spanSizeLookup.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
