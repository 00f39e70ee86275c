// Stand-in for androidx FragmentActivity (not served here): only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }
}
