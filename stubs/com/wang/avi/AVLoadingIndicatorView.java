// Stand-in for AVLoadingIndicatorView (not served here): only the members this app calls; show()
// and hide() switch its visibility, nothing is animated.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicator(String indicatorName) {
    }

    public void setIndicatorColor(int color) {
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
