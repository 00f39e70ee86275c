// Stand-in for androidx FragmentManager (not served here): it ties the fragments of a
// FragmentPagerAdapter to their host activity, and knows which are shown and whether the host is
// resumed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity activity;
    final List<Fragment> shown = new ArrayList<>();
    boolean resumed;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }
}
