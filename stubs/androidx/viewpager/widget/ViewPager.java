// Stand-in for androidx ViewPager (not served here): only the members this app calls. It shows
// one page at a time, as its only child; a horizontal drag moves to the next or previous page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private int current;
    // Position of the page on show (-1 before the first measure) and its adapter object.
    private int shown = -1;
    private Object page;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) {
            this.adapter.destroyItem(this, shown, page);
        }
        page = null;
        shown = -1;
        current = 0;
        this.adapter = adapter;
        requestLayout();
    }

    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        current = item;
        if (shown >= 0) {
            populate();
        }
        // Only onPageSelected fires; unlike the library, onPageScrolled and
        // onPageScrollStateChanged are never called, as the page switches at once without
        // scrolling.
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    // Replaces the page on show with the current one.
    private void populate() {
        // Only the current page ever exists; the library also keeps neighbouring pages (one on
        // each side by default) attached.
        if (adapter == null || shown == current || adapter.getCount() == 0) {
            return;
        }
        if (page != null) {
            adapter.destroyItem(this, shown, page);
        }
        shown = current;
        page = adapter.instantiateItem(this, current);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        populate();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return drag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        drag(ev);
        return true;
    }

    // Follows the gesture; true once it is a horizontal drag. Its release turns the page.
    private boolean drag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // Any released horizontal drag past the slop turns exactly one page, with no
                    // animation; the library instead weighs drag distance and fling velocity, and
                    // can settle back.
                    setCurrentItem(current + (dx < 0 ? 1 : -1));
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
