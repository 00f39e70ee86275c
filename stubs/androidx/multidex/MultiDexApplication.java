// Stand-in for androidx MultiDexApplication (not served here): a plain Application.
package androidx.multidex;

import android.app.Application;

/**
 * No MultiDex.install, unlike androidx.
 */
public class MultiDexApplication extends Application {
}
