/*
 * Closes a note from a notification. Using the "alarm_id" extra, it sets the note's isclose to '1'
 * and isremaind to '0', cancels the notification with that id, shows a toast and finishes without
 * ever setting a content view.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.sqlite.db.SimpleSQLiteQuery;

import database.Internal_Database;

public class Complete_Activity extends Activity {

    Internal_Database internal_database;
    SharedPreference sharedPreference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setFinishOnTouchOutside(false);

        sharedPreference= new SharedPreference();
        internal_database=Internal_Database.getDatabaseInstance(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            int id = bundle.getInt("alarm_id");
            String UPDATE_query = "update notes set isclose='1' where id = '" + id + "'";
            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));

            // With isremaind at '0', an alarm still pending for this note reaches AlarmManager's
            // "alarm_set" branch and posts nothing.
            UPDATE_query = "update notes set isremaind='0' where id = '" + id + "'";
            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancels by the note id, the same id the "alarm_set" branch passes to
            // Notification_remaindar.
            notificationManager.cancel(id);
        }
        // Runs even without extras, so the toast appears though nothing was changed.
        Utils.toast_center(getApplicationContext(),"Notes Complete");
        finish();
    }
}
