// Stand-in for androidx SwipeRefreshLayout (not served here): a FrameLayout around its list; a
// downward pull of at least 64dp, begun while the list cannot scroll up, calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private OnRefreshListener listener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the flag: unlike the library, no spinner is ever drawn, and setting it true or
     * false changes nothing on screen; while it is true, track starts no new pull.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    // Follows the gesture; true while it is a pull this layout owns.
    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                View target = getChildAt(0);
                if (!pulling && !refreshing && dy > touchSlop && (target == null || !target.canScrollVertically(-1))) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulling && dy >= triggerDistance) {
                    refreshing = true;
                    if (listener != null) {
                        listener.onRefresh();
                    }
                }
                pulling = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                break;
        }
        return pulling;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
