// Stand-in for androidx AppCompatActivity (not served here): only the members this app calls.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    // Wraps the window's own action bar; null when the window has none.
    public ActionBar getSupportActionBar() {
        // A new wrapper each call; androidx returns one.
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
