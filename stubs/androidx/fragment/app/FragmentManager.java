// Stand-in for androidx FragmentManager (not served here): it only ties the fragments of a
// FragmentPagerAdapter to their host activity.
package androidx.fragment.app;

public class FragmentManager {
    final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }
}
