// Stand-in for Material's TabLayout (not served here): only the members this app calls. Tabs are
// a row of text views (TabItem children of the layout count as tabs); tapping one selects it.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        TextView view = tab.view;
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        view.setAlpha(0.5f);
        view.setOnClickListener(v -> selectTab(tab));
        super.addView(view, -1, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        if (selected == null) {
            selectTab(tab);
        }
    }

    // A TabItem declared in the layout becomes a tab instead of a child view.
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof TabItem) {
            addTab(newTab().setText(((TabItem) child).text));
        } else {
            // Other views become plain children here, whereas Material throws
            // IllegalArgumentException for anything but a TabItem.
            super.addView(child, index, params);
        }
    }

    // The tabs always share the row equally (GRAVITY_FILL).
    public void setTabGravity(int gravity) {
    }

    public int getTabCount() {
        return tabs.size();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        // A listener added twice is called twice, whereas Material skips one already added.
        listeners.add(listener);
    }

    void selectTab(Tab tab) {
        Tab old = selected;
        if (tab == old) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        selected = tab;
        if (old != null) {
            old.view.setSelected(false);
            old.view.setAlpha(0.5f);
        }
        tab.view.setSelected(true);
        tab.view.setAlpha(1f);
        // Each listener gets its unselected and then its selected call in turn, whereas Material
        // first tells every listener of the unselect and then tells every listener of the select.
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (old != null) {
                l.onTabUnselected(old);
            }
            l.onTabSelected(tab);
        }
    }

    public class Tab {
        final TextView view = new TextView(getContext());
        int position = -1;

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    // Selects the tab of the page the pager settles on.
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.tabs.size() && tabLayout.selected != tabLayout.tabs.get(position)) {
                tabLayout.selectTab(tabLayout.tabs.get(position));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    // Shows the page of the selected tab.
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        private final ViewPager viewPager;

        public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
            this.viewPager = viewPager;
        }

        @Override
        public void onTabSelected(Tab tab) {
            viewPager.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(Tab tab) {
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    }
}
