// Stand-in for androidx FragmentPagerAdapter (not served here): keeps one fragment per position;
// showing a page makes the fragment's view (onCreateView with the pager as container, then
// onActivityCreated) and resumes it once the host is resumed, leaving the page removes that view.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final Map<Integer, Fragment> fragments = new HashMap<>();

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            fragments.put(position, fragment);
        }
        fragment.activity = fragmentManager.activity;
        // Made and added at once; androidx does this through a fragment transaction that
        // finishUpdate commits.
        fragment.view = fragment.onCreateView(LayoutInflater.from(fragment.activity), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
        fragment.onActivityCreated(null);
        fragmentManager.shown.add(fragment);
        if (fragmentManager.resumed) {
            fragment.onResume();
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((Fragment) object).view);
        fragmentManager.shown.remove(object);
    }
}
