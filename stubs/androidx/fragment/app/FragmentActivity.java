// Stand-in for androidx FragmentActivity (not served here): only the members this app calls. The
// fragments it shows are resumed when it is, and leave it (no context) when it is destroyed.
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

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getSupportFragmentManager().resumed = true;
        for (Fragment fragment : fragmentManager.shown) {
            fragment.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getSupportFragmentManager().resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fragments only lose their activity; androidx also pauses, stops and destroys them with
        // the host.
        for (Fragment fragment : getSupportFragmentManager().shown) {
            fragment.activity = null;
        }
    }
}
