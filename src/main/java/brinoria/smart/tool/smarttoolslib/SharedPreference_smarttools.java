/*
 * Each call looks up the private preferences file again through prefs, so the getters and setters
 * need only a Context and keep no state of their own.
 */
package brinoria.smart.tool.smarttoolslib;

import android.content.Context;
import android.content.SharedPreferences;

/** The Smart Tools' settings store, apart from the calendar's. Missing keys read as 0, "" and false. */
public class SharedPreference_smarttools {

    private static final String PREFS_NAME = "smart_tools";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        // apply writes to disk in the background and returns at once, and a getInt straight after
        // already sees the new value through the in-memory copy.
        prefs(context).edit().putInt(key, value).apply();
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public Boolean getBoolean1(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
