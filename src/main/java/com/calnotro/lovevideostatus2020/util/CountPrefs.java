/*
 * A single boolean stored under "counted" in the "count" preferences file; it starts false, and
 * setCounted only ever sets it to true.
 */
package com.calnotro.lovevideostatus2020.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers in SharedPreferences whether the install count has been sent.
 */
public class CountPrefs {
    private final SharedPreferences prefs;

    public CountPrefs(Context context) {
        prefs = context.getSharedPreferences("count", Context.MODE_PRIVATE);
    }

    public boolean isCounted() {
        return prefs.getBoolean("counted", false);
    }

    public void setCounted() {
        // apply writes in the background and returns at once.
        prefs.edit().putBoolean("counted", true).apply();
    }
}
