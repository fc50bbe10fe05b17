/*
 * setFirstTimeOpen puts an int under first_time_open in this file; apply updates memory at once
 * and writes to disk in the background.
 */
package id.zalvemex.autotextarabforbb.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App state kept in the "autotext" preferences file.
 */
public class PrefManager {
    private final SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("autotext", 0);
    }

    public void setFirstTimeOpen(int value) {
        pref.edit().putInt("first_time_open", value).apply();
    }
}
