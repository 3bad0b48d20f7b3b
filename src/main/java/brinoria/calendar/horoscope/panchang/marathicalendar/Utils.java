package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The calendar's static helpers and constants. Month and weekday names are exactly the strings
 * stored in marathi.db (main_table.month, main_table.weekday, ragu_kulikai_emakandam.weekday).
 * Toasts, padding, custom tabs and the network check are those of the Smart Tools library.
 */
public class Utils {

    // Audience Network placement ids (placeholders, as the code's other ad keys).
    public static String Native_Banner = "YOUR_FB_NATIVE_BANNER_ID";
    public static String Activity_Banner = "YOUR_FB_BANNER_ID";
    public static String Cat_Exit_Ins = "YOUR_FB_CATEGORY_EXIT_INTERSTITIAL_ID";
    public static String Noti_Banner = "YOUR_FB_NOTIFICATION_BANNER_ID";
    public static String Noti_Exit_Ins = "YOUR_FB_NOTIFICATION_EXIT_INTERSTITIAL_ID";

    /** January first. */
    public static String[] hindi_months = {"जानेवारी", "फेब्रुवारी", "मार्च", "एप्रिल", "मे", "जून",
            "जुलै", "ऑगस्ट", "सप्टेंबर", "ऑक्टोबर", "नोव्हेंबर", "डिसेंबर"};

    /** Sunday first, as the month grids. */
    public static String[] hindi_weeks = {"रविवार", "सोमवार", "मंगळवार", "बुधवार", "गुरुवार",
            "शुक्रवार", "शनिवार"};

    public static ProgressDialog mProgress;

    public static ProgressDialog mProgress(Context context, String msg, boolean cancelable) {
        mProgress = brinoria.smart.tool.smarttoolslib.Utils.mProgress(context, msg, cancelable);
        return mProgress;
    }

    /** Month name to 1..12; 0 for a name that is not a month. */
    public static int get_month_num(String month) {
        return Arrays.asList(hindi_months).indexOf(month) + 1;
    }

    /** Calendar.MONTH (0..11) to its name. */
    public static String get_month(int month) {
        return hindi_months[month];
    }

    /** Weekday name to its column in a Sunday-first grid (Sunday = 0). */
    public static int get_weekday(String weekday) {
        return Arrays.asList(hindi_weeks).indexOf(weekday);
    }

    /** n blank grid cells. */
    public static String[] empty_array(int n) {
        return new String[n];
    }

    public static String[] mergeArrays(String[] a, String[] b) {
        String[] merged = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, merged, a.length, b.length);
        return merged;
    }

    /** The date so many days from today as d/M/yyyy, unpadded: the form of main_table.date. */
    public static String get_curday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.get(Calendar.DAY_OF_MONTH) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);
    }

    /** Holds no per-screen state to clear: the callers pass the store, and no key needs resetting. */
    public static void prefnull(SharedPreference sharedPreference) {
    }

    /** The rating prompt shows on exit until it has been answered once ("ratecheckval" 1). */
    public static boolean rate_check(Context context) {
        return new SharedPreference().getInt(context, "ratecheckval") == 0;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String versionname_get(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int versioncode_get(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        return brinoria.smart.tool.smarttoolslib.Utils.isNetworkAvailable(context);
    }

    public static void toast_normal(Context context, String msg) {
        brinoria.smart.tool.smarttoolslib.Utils.toast_normal(context, msg);
    }

    public static void toast_center(Context context, String msg) {
        brinoria.smart.tool.smarttoolslib.Utils.toast_center(context, msg);
    }

    public static String pad(String s) {
        return brinoria.smart.tool.smarttoolslib.Utils.pad(s);
    }

    public static String am_pm(int hour, int min) {
        return brinoria.smart.tool.smarttoolslib.Utils.am_pm(hour, min);
    }

    public static void custom_tabs(Context context, String url) {
        brinoria.smart.tool.smarttoolslib.Utils.custom_tabs(context, url);
    }
}
