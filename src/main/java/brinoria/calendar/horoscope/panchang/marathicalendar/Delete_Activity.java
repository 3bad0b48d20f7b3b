/*
 * Deletes a note from a notification. Using the "alarm_id" extra, it removes the note's row, then
 * every notes_viratha row whose nid equals that id. It then cancels the notification with that id,
 * shows a toast and finishes with no content view.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import androidx.sqlite.db.SimpleSQLiteQuery;

import database.Internal_Database;

public class Delete_Activity extends Activity {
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
            // Once the row is gone, a pending alarm for this id finds an empty list in
            // AlarmManager and posts nothing.
            String UPDATE_query = "delete from notes where id = '" + id + "'";
            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));


            // The companion table is keyed by nid rather than id, so its rows need this second
            // statement.
            String UPDATE_query1 = "delete from notes_viratha  where nid = '" + id + "' ";
            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query1));


            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }
        // Shown even when no extras arrived and nothing was deleted.
        Utils.toast_center(getApplicationContext(),"Notes deleted");
        finish();
    }
}
