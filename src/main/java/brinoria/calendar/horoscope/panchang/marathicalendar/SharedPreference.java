package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The calendar's settings store: one private preferences file. Missing keys read as 0, "" and,
 * for getBoolean1, false; getBoolean (the notification switch) reads true until it is set.
 */
public class SharedPreference {

    private static final String PREFS_NAME = "marathi_calendar";

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, true);
    }

    public Boolean getBoolean1(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
