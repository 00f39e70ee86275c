// Stand-in for androidx RecyclerView (not served here): only the members this app calls. Only the
// items in view are children, in adapter order; the last two to leave come back without a new
// bind, and older ones are bound again to the items that come into view. A drag calls the layout
// manager's scroll method; with a PagerSnapHelper, the release moves on to the next (or previous)
// item and ends idle.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layout;
    PagerSnapHelper snapHelper;
    // The bound holders by adapter position: the children plus any measured on the way to them.
    final Map<Integer, ViewHolder> holders = new HashMap<>();
    // The holders of the children, in child order.
    private final List<ViewHolder> attached = new ArrayList<>();
    // Holders replaced because their position's view type changed, or pushed out of the cache,
    // recycled at the next show.
    private final List<ViewHolder> stale = new ArrayList<>();
    // The last two holders to leave, by position, still bound; and the recycled ones, to be bound anew.
    private final Map<Integer, ViewHolder> cache = new LinkedHashMap<>();
    private final List<ViewHolder> pool = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    private final Recycler recycler = new Recycler();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            for (ViewHolder holder : holders.values()) {
                holder.bound = false;
            }
            for (ViewHolder holder : cache.values()) {
                holder.bound = false;
            }
            requestLayout();
        }
    };
    private final int touchSlop;
    private int scrollState = SCROLL_STATE_IDLE;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        clear();
        if (layout != null) {
            layout.rv = null;
        }
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.rv = this;
            if (isAttachedToWindow()) {
                layoutManager.onAttachedToWindow(this);
            }
        }
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        clear();
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
            this.adapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        if (layout != null) {
            layout.anchor = 0;
            layout.offset = 0;
        }
        requestLayout();
    }

    // Ignored here; androidx RecyclerView keeps the flag and uses it to skip a full relayout when
    // item ranges change.
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    // Takes effect at the next layout: the item's row becomes the first one shown.
    public void scrollToPosition(int position) {
        if (layout != null) {
            layout.pending = position;
            requestLayout();
        }
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (layout != null) {
            layout.onAttachedToWindow(this);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout == null || adapter == null
                || MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
            return;
        }
        int[] content = layout.contentSize(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(content[0], widthSpec), resolveSize(content[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout != null && adapter != null) {
            layout.onLayoutChildren(recycler, state);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // Only vertical lists answer; canScrollHorizontally keeps View's default, which here is false
    // for every list, where androidx answers it for horizontal lists too.
    @Override
    public boolean canScrollVertically(int direction) {
        return layout != null && layout.orientation == VERTICAL && layout.canScroll(direction);
    }

    // The bound holder of the item at position: its own, a cached one, or one of its view type
    // from the pool or created, bound anew.
    ViewHolder obtain(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = holders.containsKey(position) ? holders.get(position) : cache.remove(position);
        if (holder != null && holder.viewType != type) {
            stale.add(holder);
            holder = null;
        }
        for (int i = 0; holder == null && i < pool.size(); i++) {
            if (pool.get(i).viewType == type) {
                holder = pool.remove(i);
            }
        }
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, type);
            holder.viewType = type;
            LayoutParams lp = holder.itemView.getLayoutParams();
            if (!(lp instanceof MarginLayoutParams)) {
                boolean vertical = layout.orientation == VERTICAL;
                holder.itemView.setLayoutParams(lp != null ? new MarginLayoutParams(lp)
                        : new MarginLayoutParams(vertical ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                        vertical ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            }
        }
        holders.put(position, holder);
        if (!holder.bound) {
            holder.bound = true;
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
        }
        return holder;
    }

    // Makes the given holders (laid out, in position order) the children: the others are removed
    // first, then the new ones added; each fires the adapter's and the listeners' callbacks.
    void show(List<ViewHolder> keep) {
        for (int i = attached.size() - 1; i >= 0; i--) {
            ViewHolder holder = attached.get(i);
            if (!keep.contains(holder)) {
                attached.remove(i);
                removeViewInLayout(holder.itemView);
                adapter.onViewDetachedFromWindow(holder);
                for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                    l.onChildViewDetachedFromWindow(holder.itemView);
                }
            }
        }
        for (int i = 0; i < keep.size(); i++) {
            ViewHolder holder = keep.get(i);
            if (!attached.contains(holder)) {
                attached.add(i, holder);
                addViewInLayout(holder.itemView, i, holder.itemView.getLayoutParams(), true);
                adapter.onViewAttachedToWindow(holder);
                for (OnChildAttachStateChangeListener l : new ArrayList<>(attachListeners)) {
                    l.onChildViewAttachedToWindow(holder.itemView);
                }
            }
        }
        for (Iterator<ViewHolder> it = holders.values().iterator(); it.hasNext(); ) {
            ViewHolder holder = it.next();
            if (!keep.contains(holder)) {
                it.remove();
                cache.put(holder.position, holder);
            }
        }
        for (Iterator<ViewHolder> it = cache.values().iterator(); cache.size() > (keep.isEmpty() ? 0 : 2); ) {
            stale.add(it.next());
            it.remove();
        }
        for (ViewHolder holder : stale) {
            adapter.onViewRecycled(holder);
            holder.bound = false;
            pool.add(holder);
        }
        stale.clear();
        invalidate();
    }

    // Drops every child and holder, as when the adapter or the layout manager changes.
    private void clear() {
        if (adapter != null) {
            show(new ArrayList<>());
        }
        pool.clear();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        touch(e);
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        touch(e);
        return layout != null;
    }

    private void touch(MotionEvent e) {
        if (layout == null || adapter == null) {
            return;
        }
        boolean horizontal = layout.orientation == HORIZONTAL;
        float x = e.getX();
        float y = e.getY();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    if (Math.abs(horizontal ? x - downX : y - downY) <= touchSlop) {
                        break;
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                // The first step runs from the down point, slop included; androidx subtracts the
                // touch slop from the first drag step.
                int d = (int) (horizontal ? lastX - x : lastY - y);
                if (horizontal) {
                    lastX -= d;
                } else {
                    lastY -= d;
                }
                scrollStep(d);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    // A release without a snap helper stops at once: no fling follows from the
                    // finger's speed, as androidx would start.
                    int rest = snapHelper == null ? 0 : snapHelper.distance(this, horizontal ? downX > x : downY > y);
                    if (rest != 0) {
                        setScrollState(SCROLL_STATE_SETTLING);
                        // The settle runs to its end inside this touch event, with no animation;
                        // androidx scrolls the snap over later frames and stays SETTLING
                        // meanwhile.
                        while (rest != 0) {
                            int used = scrollStep(rest);
                            if (used == 0) {
                                break;
                            }
                            rest -= used;
                        }
                    }
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
    }

    // Scrolls by d through the layout manager and returns what it consumed.
    private int scrollStep(int d) {
        if (d == 0) {
            return 0;
        }
        return layout.orientation == HORIZONTAL ? layout.scrollHorizontallyBy(d, recycler, state)
                : layout.scrollVerticallyBy(d, recycler, state);
    }

    private void setScrollState(int newState) {
        if (newState != scrollState) {
            scrollState = newState;
            layout.onScrollStateChanged(newState);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;
        boolean bound;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewRecycled(VH holder) {
        }

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    public static final class Recycler {
    }

    public static class State {
    }

    // Lays the items out in rows of `spans` cells along the scroll axis (a row of one item for a
    // list). The first row shown starts at item `anchor`, `offset` pixels from the start edge.
    public abstract static class LayoutManager {
        RecyclerView rv;
        int orientation = VERTICAL;
        int spans = 1;
        int anchor;
        int offset;
        int pending = -1;
        // The space along and across the scroll axis, inside the padding, and its measure modes.
        private int main;
        private int cross;
        private int mainMode;
        private int crossMode;
        private int maxCross;

        public void onLayoutChildren(Recycler recycler, State state) {
            setSize(MeasureSpec.makeMeasureSpec(rv.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(rv.getHeight(), MeasureSpec.EXACTLY));
            int count = getItemCount();
            if (pending >= 0) {
                anchor = pending;
                offset = 0;
                pending = -1;
            }
            anchor = count == 0 ? 0 : rowStart(Math.min(anchor, count - 1));
            int end = offset;
            for (int pos = anchor; pos < count && end < main; pos = rowEnd(pos)) {
                end += row(pos, 0, null);
            }
            // Pulls the rows back when they end before the end edge.
            move(Math.min(0, end - main));
        }

        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            return orientation == HORIZONTAL ? move(dx) : 0;
        }

        public int scrollVerticallyBy(int dy, Recycler recycler, State state) {
            return orientation == VERTICAL ? move(dy) : 0;
        }

        public void onAttachedToWindow(RecyclerView view) {
        }

        public void onScrollStateChanged(int state) {
        }

        public int getPosition(View view) {
            for (ViewHolder holder : rv.holders.values()) {
                if (holder.itemView == view) {
                    return holder.position;
                }
            }
            return -1;
        }

        public int getChildCount() {
            return rv == null ? 0 : rv.getChildCount();
        }

        public int getItemCount() {
            return rv == null || rv.adapter == null ? 0 : rv.adapter.getItemCount();
        }

        // The cells the item at position takes; GridLayoutManager asks its SpanSizeLookup.
        int spanSize(int position) {
            return 1;
        }

        private int span(int position) {
            // A span size above spans is cut to spans here; androidx GridLayoutManager throws
            // IllegalArgumentException for such an item.
            return Math.max(1, Math.min(spans, spanSize(position)));
        }

        // The position after the row that starts at pos.
        private int rowEnd(int pos) {
            int count = getItemCount();
            int used = span(pos);
            int i = pos + 1;
            while (i < count && used + span(i) <= spans) {
                used += span(i++);
            }
            return i;
        }

        private int rowStart(int pos) {
            int start = 0;
            for (int end = rowEnd(start); end <= pos; end = rowEnd(start)) {
                start = end;
            }
            return start;
        }

        private void setSize(int widthSpec, int heightSpec) {
            boolean vertical = orientation == VERTICAL;
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossSpec = vertical ? widthSpec : heightSpec;
            mainMode = MeasureSpec.getMode(mainSpec);
            crossMode = MeasureSpec.getMode(crossSpec);
            main = mainMode == MeasureSpec.UNSPECIFIED ? 1 << 20
                    : Math.max(0, MeasureSpec.getSize(mainSpec) - (vertical ? rv.getPaddingTop() + rv.getPaddingBottom()
                    : rv.getPaddingLeft() + rv.getPaddingRight()));
            cross = Math.max(0, MeasureSpec.getSize(crossSpec) - (vertical ? rv.getPaddingLeft() + rv.getPaddingRight()
                    : rv.getPaddingTop() + rv.getPaddingBottom()));
        }

        // Measures the items of the row that starts at pos and returns the row's size along the
        // scroll axis. With keep, also lays them out at `at` and adds their holders to keep.
        private int row(int pos, int at, List<ViewHolder> keep) {
            boolean vertical = orientation == VERTICAL;
            int end = rowEnd(pos);
            int cell = cross / spans;
            int used = 0;
            int size = 0;
            for (int i = pos; i < end; i++) {
                ViewHolder holder = rv.obtain(i);
                View view = holder.itemView;
                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                int s = span(i);
                int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int crossSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cell * s, crossMode), crossMargins,
                        vertical ? lp.width : lp.height);
                int dim = vertical ? lp.height : lp.width;
                int mainSpec = dim >= 0 ? MeasureSpec.makeMeasureSpec(dim, MeasureSpec.EXACTLY)
                        : dim == LayoutParams.MATCH_PARENT && mainMode != MeasureSpec.UNSPECIFIED
                        ? MeasureSpec.makeMeasureSpec(Math.max(0, main - mainMargins), mainMode)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                if (vertical) {
                    view.measure(crossSpec, mainSpec);
                } else {
                    view.measure(mainSpec, crossSpec);
                }
                int w = view.getMeasuredWidth();
                int h = view.getMeasuredHeight();
                size = Math.max(size, (vertical ? h : w) + mainMargins);
                maxCross = Math.max(maxCross, ((vertical ? w : h) + crossMargins) * spans / s);
                if (keep != null) {
                    int c = cell * used + (vertical ? rv.getPaddingLeft() + lp.leftMargin : rv.getPaddingTop() + lp.topMargin);
                    int m = at + (vertical ? rv.getPaddingTop() + lp.topMargin : rv.getPaddingLeft() + lp.leftMargin);
                    if (vertical) {
                        view.layout(c, m, c + w, m + h);
                    } else {
                        view.layout(m, c, m + w, c + h);
                    }
                    keep.add(holder);
                }
                used += s;
            }
            return size;
        }

        // Scrolls the rows by d (positive: toward the later items) as far as they go, shows the
        // rows then in view and returns the distance moved.
        private int move(int d) {
            int count = getItemCount();
            if (d > 0) {
                int end = offset;
                for (int pos = anchor; pos < count && end < main + d; pos = rowEnd(pos)) {
                    end += row(pos, 0, null);
                }
                d = Math.min(d, Math.max(0, end - main));
            } else {
                while (offset - d > 0 && anchor > 0) {
                    anchor = rowStart(anchor - 1);
                    offset -= row(anchor, 0, null);
                }
                d = Math.max(d, offset);
            }
            offset -= d;
            for (int next = rowEnd(anchor); next < count; next = rowEnd(anchor)) {
                int size = row(anchor, 0, null);
                if (offset + size > 0) {
                    break;
                }
                offset += size;
                anchor = next;
            }
            List<ViewHolder> keep = new ArrayList<>();
            for (int pos = anchor, at = offset; pos < count && at < main; pos = rowEnd(pos)) {
                at += row(pos, at, keep);
            }
            rv.show(keep);
            return d;
        }

        // The size the items want, padding included, as {width, height}.
        int[] contentSize(int widthSpec, int heightSpec) {
            setSize(widthSpec, heightSpec);
            int count = getItemCount();
            int end = 0;
            maxCross = 0;
            for (int pos = 0; pos < count && end < main; pos = rowEnd(pos)) {
                end += row(pos, 0, null);
            }
            int width = rv.getPaddingLeft() + rv.getPaddingRight();
            int height = rv.getPaddingTop() + rv.getPaddingBottom();
            return orientation == VERTICAL ? new int[]{width + maxCross, height + end}
                    : new int[]{width + end, height + maxCross};
        }

        // Whether the items reach past the start edge (direction < 0) or the end edge.
        boolean canScroll(int direction) {
            if (direction < 0) {
                return anchor > 0 || offset < 0;
            }
            int n = rv.getChildCount();
            if (n == 0) {
                return false;
            }
            View last = rv.getChildAt(n - 1);
            return getPosition(last) < getItemCount() - 1 || (orientation == VERTICAL
                    ? last.getBottom() > rv.getHeight() - rv.getPaddingBottom()
                    : last.getRight() > rv.getWidth() - rv.getPaddingRight());
        }
    }
}
