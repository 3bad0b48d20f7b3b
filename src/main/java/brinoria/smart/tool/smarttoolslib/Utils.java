/*
 * Static helpers shared by the library's screens: a toolbar colour saved in
 * SharedPreference_smarttools under the key "color_codee" and read back by get_color and
 * custom_tabs, each with its own fallback; URL opening through Custom Tabs with a plain browser
 * intent as fallback; network and permission checks; toasts; keyboard hiding; 12-hour time
 * formatting; and reads of the app's manifest meta-data. mProgress keeps the most recent progress
 * dialog in a static field, so another class can create and show it and later dismiss it.
 */
package brinoria.smart.tool.smarttoolslib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;

public class Utils {

    public static void set_color_code(Context context, String color_code) {
        SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
        sharedPreference.putString(context, "color_codee", color_code);
    }

    /**
     * With nothing stored the fixed green default is used; otherwise the stored string must be one
     * Color.parseColor accepts, such as "#RRGGBB".
     */
    public static int get_color(Context context) {
        SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
        int color;
        if (sharedPreference.getString(context, "color_codee").equals("")) {
            color = Color.parseColor("#6FBF00");
        } else {
            color = Color.parseColor(sharedPreference.getString(context, "color_codee"));
        }
        return color;
    }

    public static void custom_tabs(Context context, String url) {
        SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
        String color = sharedPreference.getString(context, "color_codee");
        // This fallback colour differs from the one get_color uses, so an unset preference gives
        // different colours in the two places.
        if (color.isEmpty()) color = "#C79500";
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabColorSchemeParams defaultColors =
                    new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.parseColor(color)).build();
            // The toolbar colour is set for every colour scheme.
            builder.setDefaultColorSchemeParams(defaultColors);
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException | NullPointerException e) {
            e.printStackTrace();
            try {
                Intent appIntent = new Intent();
                appIntent.setAction(Intent.ACTION_VIEW);
                appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                appIntent.setData(Uri.parse(url));
                context.startActivity(appIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // From API 23 the capabilities of the active network are checked; older versions use the
        // deprecated NetworkInfo type. In both cases only Wi-Fi or cellular counts, so another
        // transport such as Ethernet returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) return false;
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            return networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
        } else {
            if (connectivityManager == null) return false;
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

            return activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                    activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
        }
    }

    public static void toast_normal(Context context, String msg) {
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    public static void toast_center(Context context, String msg) {
        Toast toast = Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Only a one-character string gets a leading zero: "7" becomes "07", while "12" and "" are
     * returned unchanged.
     */
    public static String pad(String dateString) {
        if (dateString.length() == 1) return "0" + dateString;
        else return dateString;
    }

    /**
     * Holds the last dialog built by mProgress(); each call replaces it, so only the newest dialog
     * can be dismissed through this field.
     */
    public static ProgressDialog mProgress;

    /**
     * The dialog is created but not shown; callers call show() on the returned value and dismiss
     * it later through the static field.
     */
    public static ProgressDialog mProgress(Context context, String Msg, Boolean cancleable) {
        mProgress = new ProgressDialog(context);
        mProgress.setMessage(Msg);
        mProgress.setCancelable(cancleable);
        return mProgress;
    }

    public static void share_fun(Context context, String get_url) {
        SharedPreference_smarttools sp = new SharedPreference_smarttools();
        String name = get_app_name(context);
        Intent appIntent = new Intent();
        appIntent.setAction(Intent.ACTION_VIEW);
        appIntent.addCategory(Intent.CATEGORY_BROWSABLE);
        // A literal "%" is escaped to "%25" before the text is appended to the app-name prefix, so
        // "50%off" becomes "50%25off" and is not read as an escape when the URI is parsed.
        get_url = get_url.replaceAll("%", "%25");
        appIntent.setData(Uri.parse(name + get_url));
        context.startActivity(appIntent);
    }

    public static String get_app_name(Context context) {
        ApplicationInfo ai;
        String name = "smart_library";
        // The default name is kept only when the package lookup throws; if the meta-data has no
        // such key, getString returns null and that replaces the default.
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            name = aBundle.getString("brinoria.smart.tool.smarttoolslib.APPNAME");

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns the string from the TORTEZO meta-data key, or "false" when the package lookup fails.
     */
    public static String get_eb_calculator(Context context) {
        String tortezo = "false";
        ApplicationInfo ai;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            tortezo = aBundle.getString("brinoria.smart.tool.smarttoolslib.TORTEZO");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return tortezo;
    }

    public static String get_share_string(Context context) {
        ApplicationInfo ai;
        // As in get_app_name, this default survives only a failed package lookup, not a missing
        // meta-data key.
        String share_string = "Above content shared from Example Apps pvt ltd. Click below link to view our apps :  https://play.google.com/store/apps/developer?id=ExampleDeveloper";
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            share_string = aBundle.getString("brinoria.smart.tool.smarttoolslib.SHARESTRING");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return share_string;
    }

    /**
     * Converts a 24-hour time: hour 0 gives "12 : 00 AM", hour 12 gives "12 : .. PM", and hour 13
     * with min 5 gives "01 : 05 PM", because 13 - 12 = 1 is padded by pad().
     */
    public static String am_pm(int hour, int min) {
        int hr;
        String am_pm;
        if (hour >= 12) {
            hr = hour - 12;
            am_pm = "PM";
        } else {
            hr = hour;
            am_pm = "AM";
        }
        if (hr == 0) {
            hr = 12;
        }
        return pad("" + hr) + " : " + pad("" + min) + " " + am_pm;
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // When nothing has focus a new unattached View is used, so the call still has a view to
        // take a window token from.
        if (view == null) view = new View(activity);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns true below API 23 and when context or permissions is null, because runtime checks
     * are skipped then; otherwise false at the first permission not granted, and true for an empty
     * list.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
