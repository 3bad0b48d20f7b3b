/*
 * Opens a note for editing from a notification. It checks through Get_Notes_time that the
 * "alarm_id" note exists, then saves the note's date, its id and a "notes_viratha" value of "0"
 * into SharedPreference and starts Notes_Fragment. Finally it cancels the notification with that
 * id and finishes.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import database.Internal_Database;

public class Edit_Activity extends Activity {

    Internal_Database internal_database;
    SharedPreference sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setFinishOnTouchOutside(false);

        sharedPreference = new SharedPreference();
        internal_database = Internal_Database.getDatabaseInstance(this);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            int id = bundle.getInt("alarm_id");
            String ans = internal_database.internal_DB().Get_Notes_time("" + id);
            // A null result means there is no such note: the edit screen is skipped, but the
            // notification is still cancelled.
            if (ans != null) {

                // get(0) relies on the non-null time above meaning that at least one row exists
                // for this id.
                sharedPreference.putString(this, "notes_date", internal_database.internal_DB().getNotes("" + id).get(0).getDate());
                sharedPreference.putString(this, "notes_id", "" + id);
                sharedPreference.putString(this, "notes_viratha", "0");
                // The Intent carries no extras; the three preference values written just above are
                // all that is handed on.
                startActivity(new Intent(this, Notes_Fragment.class));
            }
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(id);
        }
        finish();

    }
}
