// Stand-in for androidx Fragment (not served here): only the members this app calls. Its host
// (FragmentPagerAdapter) makes its view and resumes it.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity activity;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }
}
