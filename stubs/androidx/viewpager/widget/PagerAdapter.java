// Stand-in for androidx PagerAdapter (not served here): what ViewPager needs of its pages.
package androidx.viewpager.widget;

import android.view.ViewGroup;

/**
 * Unlike the library's class, isViewFromObject is not required here.
 */
public abstract class PagerAdapter {
    public abstract int getCount();

    // Adds the page at position to container and returns the object that stands for it.
    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
