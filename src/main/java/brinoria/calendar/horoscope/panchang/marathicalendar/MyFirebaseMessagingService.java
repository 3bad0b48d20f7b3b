/*
 * Receives Firebase Cloud Messaging data messages, turns their key/value payload into a JSONObject
 * and dispatches on its "type" field to save a row in the noti_cal table, show a notification, or
 * record an update flag. Repeats are dropped by comparing each message and title with the pair
 * saved in SharedPreference from the previous message. Saved rows get their notification id from
 * the database right after the insert, while unsaved notifications use a time-derived id. Token
 * refreshes are compared with the stored token and posted to the server through ServerUtilities
 * when they change.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.pm.PackageManager;
import android.os.StrictMode;
import android.util.Log;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import database.Internal_Database;
import database.MainApplication;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance handles both the incoming-message callback and the token-refresh callback; the
 * fields below are overwritten on every message, so they only ever describe the latest one.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    /**
     * Bound, in its string form, into the isclose column of every inserted row; it starts at 0.
     */
    int isclose=0;
    private NotificationHelper noti;
    private SharedPreference sharedPreference;
    /**
     * Copies of the last handled message, title and URL-decoded bm; msgg and titt are set in the
     * s, h, st, w and ap branches, bmmm in s, h, st, w and ns.
     */
    String msgg, titt, bmmm;
    /**
     * Id returned by Get_Noti_ID right after an insert, reused as the notification id for the row
     * just saved.
     */
    int iddd;
    Internal_Database internal_database;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e(TAG, "From: " + remoteMessage.getData().toString());

        // A message with an empty data map does nothing here, so a payload with no data entries
        // never reaches the JSON handler below.
        if (remoteMessage.getData().size() > 0) {

            try {
                Log.e("Data Payload: ", remoteMessage.getData().toString());
                Map<String, String> params = remoteMessage.getData();
                // Every value comes from the Map<String, String>, so each key in the JSON object
                // holds a string that getString can read back.
                JSONObject object = new JSONObject(params);
                Log.e("JSON_OBJECT", object.toString());
                onMessageReceived(object);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Exception: ", e.getMessage());
            }
        }

    }

    /**
     * All nine keys are read before any state changes, so a payload missing any of them throws
     * JSONException, skips dedup and storage, and ends in the catch at the bottom.
     */
    public void onMessageReceived(JSONObject object) {

        // Lifts StrictMode checks for the current thread so the database inserts and preference
        // writes below run on it without StrictMode penalties.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // The cast requires the app's Application class to be MainApplication; otherwise it throws
        // ClassCastException before anything is handled.
        MainApplication application = (MainApplication) getApplication();

        sharedPreference = new SharedPreference();
        // The helper is rebuilt for each message with the current "sund_chk1" value, so a changed
        // setting applies from the next message on.
        noti = new NotificationHelper(this, sharedPreference.getInt(this, "sund_chk1"));
        internal_database = Internal_Database.getDatabaseInstance((MyFirebaseMessagingService.this));

        try {
            String message = object.getString("message");

            String title = object.getString("title");
            String date = object.getString("date");

            String time = object.getString("time");
            String typ = object.getString("type");
            String bmm = object.getString("bm");
            String ntype = object.getString("ntype");
            String url = object.getString("url");
            String package_check = object.getString("pac");
            // Casting the millisecond clock to int keeps only the low 32 bits, so the id can be
            // negative: 1,700,000,000,000 ms minus 395 × 4,294,967,296 leaves 3,487,918,080, which
            // as an int is -807,049,216.
            int notification_id = (int) System.currentTimeMillis();
            // The message is handled only if its message or title differs from the saved pair; if
            // both match the previous message, it is dropped. The saved title is the raw one,
            // because decoding happens later.
            if (!sharedPreference.getString(getApplicationContext(), "old_msg").equals(message) || !sharedPreference.getString(getApplicationContext(), "old_tit").equals(title)) {
                sharedPreference.putString(getApplicationContext(), "old_msg", message);
                sharedPreference.putString(getApplicationContext(), "old_tit", title);
                try {
                    // If typ is null, the equals call throws and the catch substitutes "s";
                    // otherwise typ keeps its value.
                    boolean isid = typ.equals("s");
                } catch (Exception ex) {
                    typ = "s";
                }
                try {
                    // Same null guard for "pac": a null package name becomes "no" before it
                    // reaches appInstalledOrNot.
                    boolean isid = package_check.equals("no");
                }
                catch (Exception ex)
                {
                    package_check = "no";
                }

                try {
                    // URL decoding turns "+" and "%XX" escapes back into characters, e.g.
                    // "Hello+World%21" becomes "Hello World!". A malformed escape throws
                    // IllegalArgumentException, which none of the catches in this method handle.
                    title = java.net.URLDecoder.decode(title, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // Type "s": the row is saved whatever the settings are, and only showing the
                // notification depends on the "notiS_onoff" preference.
                if (typ.equals("s")) {
                    msgg = message;
                    titt = title;
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bmmm = bmm;
                    sharedPreference.putInt((MyFirebaseMessagingService.this), "typee", 0);

                    // Eight placeholders bind title, message, date, time, isclose, bm, ntype and
                    // url in that order; type 's' and isshow '0' are literals in the SQL.
                    String sql = "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url,isshow) " + "values (?,?,?,?,?,'s',?,?,?,'0');";
                    SupportSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{title, message, date, time, String.valueOf(isclose), bmm, ntype, url});
                    application.In_Database().internal_DB().Insert_Notes(query);
                    // Read immediately after the insert so the notification below carries the id
                    // that Get_Noti_ID returns for the saved row.
                    iddd = application.In_Database().internal_DB().Get_Noti_ID();


                    if (sharedPreference.getBoolean((MyFirebaseMessagingService.this), "notiS_onoff")) {
                        // "bt" and "bi" use the custom layout with that ntype; any other ntype
                        // falls back to Notification_bm with "bt".
                        if (ntype.equals("bt")) {
                            noti.Notification_custom(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else if (ntype.equals("bi")) {
                            noti.Notification_custom(iddd, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else {
                            noti.Notification_bm(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        }
                    }
                } else if (typ.equals("h")) {
                    msgg = message;
                    titt = title;
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bmmm = bmm;
                    if (ntype.equals("bt")) {

                        noti.Notification_custom(0, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), MainActivity.class);
                    } else if (ntype.equals("bi")) {

                        noti.Notification_custom(0, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), MainActivity.class);
                    }
                } else if (typ.equals("st")) {
                    msgg = message;
                    titt = title;
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bmmm = bmm;
                    sharedPreference.putInt((MyFirebaseMessagingService.this), "typee", 0);
                    String sql = "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url,isshow) " + "values (?,?,?,?,?,'s',?,?,?,'0');";
                    SupportSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{title, message, date, time, String.valueOf(isclose), bmm, ntype, url});
                    application.In_Database().internal_DB().Insert_Notes(query);
                    iddd = application.In_Database().internal_DB().Get_Noti_ID();
                    if (sharedPreference.getBoolean((MyFirebaseMessagingService.this), "notiS_onoff")) {
                        if (ntype.equals("bt")) {
                            noti.Notification_bm(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);


                        } else if (ntype.equals("bi")) {
                            noti.Notification_bm(iddd, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);

                        } else {
                            noti.Notification_bm(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        }
                    }
                } else if (typ.equals("w")) {
                    msgg = message;
                    titt = title;
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    bmmm = bmm;
                    sharedPreference.putInt((MyFirebaseMessagingService.this), "typee", 0);
                    String sql = "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url,isshow) " + "values (?,?,?,?,?,'w',?,?,?,'0');";
                    SupportSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{title, message, date, time, String.valueOf(isclose), bmm, ntype, url});
                    application.In_Database().internal_DB().Insert_Notes(query);
                    iddd = application.In_Database().internal_DB().Get_Noti_ID();

                    if (sharedPreference.getBoolean((MyFirebaseMessagingService.this), "notiS_onoff")) {
                        if (ntype.equals("bt")) {
                            noti.Notification_custom(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else if (ntype.equals("bi")) {
                            noti.Notification_custom(iddd, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else {
                            noti.Notification_bm(iddd, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        }
                    }
                } else if (typ.equals("ns")) {
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String sql = "INSERT INTO noti_cal(title,message,date,time,isclose,type,bm,ntype,url,isshow) " + "values (?,?,?,?,?,'ns',?,?,?,'0');";
                    SupportSQLiteQuery query = new SimpleSQLiteQuery(sql, new Object[]{title, message, date, time, String.valueOf(isclose), bmm, ntype, url});
                    application.In_Database().internal_DB().Insert_Notes(query);
                    iddd = application.In_Database().internal_DB().Get_Noti_ID();
                    bmmm = bmm;

                } else if (typ.equals("ins")) {
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    if (sharedPreference.getBoolean(MyFirebaseMessagingService.this, "notiS_onoff")) {

                        noti.Notification1(notification_id, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                    }

                } else if (typ.equals("ap")) {

                    // Type "ap" shows its notification only when the package named in "pac" is not
                    // installed on the device.
                    boolean is_inst_or_not = appInstalledOrNot(package_check);
                    if (!is_inst_or_not) {
                        msgg = message;
                        titt = title;

                        // ntype "n" and "bt" map to the "bt" style, "bi" and "w" to "bi"; any
                        // other ntype shows nothing. bm is decoded only inside a matched branch.
                        if (ntype.equals("n")) {
                            try {
                                bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            noti.Notification1(notification_id, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else if (ntype.equals("bt")) {

                            try {
                                bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            noti.Notification1(notification_id, title, message, url, "bt", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else if (ntype.equals("bi")) {
                            try {
                                bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            noti.Notification1(notification_id, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        } else if (ntype.equals("w")) {

                            try {
                                bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            noti.Notification1(notification_id, title, message, url, "bi", bmm, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), ST_Activity.class);
                        }
                    }
                } else if (typ.equals("u")) {
                    sharedPreference.putInt((MyFirebaseMessagingService.this), "gcmvcode", Integer.parseInt(message));
                    sharedPreference.putInt((MyFirebaseMessagingService.this), "isvupdate", 1);                  /*version_updated/version_not_updated value update*/
                } else if (typ.equals("rao")) {
                    try {
                        bmm = java.net.URLDecoder.decode(bmm, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    // Type "rao" is shown only while the "add_remove" flag from getBoolean1 is
                    // false; typ is passed through, and "bi" is kept while any other ntype becomes
                    // "bt". Any type not matched above only updates the dedup pair.
                    if (!sharedPreference.getBoolean1(MyFirebaseMessagingService.this, "add_remove")) {

                        if (ntype.equals("bi")) {
                            noti.Notification2(notification_id, title, message, url, "bi", bmm, typ, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), MainActivity.class);
                        } else {
                            noti.Notification2(notification_id, title, message, url, "bt", bmm, typ, sharedPreference.getInt(MyFirebaseMessagingService.this, "sund_chk1"), MainActivity.class);
                        }

                    }

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when PackageManager resolves the given package name and false when it throws
     * NameNotFoundException; no other outcome is caught.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Called by Firebase with each newly issued registration token.
     */
    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token: " + s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(final String token) {
        // sending gcm token to server
        Log.e(TAG, "sendRegistrationToServer: " + token);
        System.out.println("sendRegistrationToServer: " + token);
        // A local instance is used here, so the sharedPreference field stays unset when only the
        // token path runs.
        SharedPreference sharedPreference = new SharedPreference();
        // Posts only when the token differs from the saved one and this version's isvalid flag
        // (ServerUtilities stores it) is 0. The new token is saved first, so a failed post is not
        // retried on the next identical token.
        if (!sharedPreference.getString((MyFirebaseMessagingService.this), "token").equals(token)) {
            sharedPreference.putString((MyFirebaseMessagingService.this), "token", token);
            // The flag key includes the version code, e.g. version code 25 reads "isvalid25", so
            // each app version keeps its own flag.
            if (sharedPreference.getInt((MyFirebaseMessagingService.this), "isvalid" + Utils.versioncode_get(MyFirebaseMessagingService.this)) == 0) {
                ServerUtilities.gcmpost(token, Utils.getAndroidId(MyFirebaseMessagingService.this), Utils.versionname_get(MyFirebaseMessagingService.this), Utils.versioncode_get(MyFirebaseMessagingService.this), MyFirebaseMessagingService.this);
            }
        }
    }
}
