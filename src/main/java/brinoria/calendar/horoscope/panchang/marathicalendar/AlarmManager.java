/*
 * Receives two kinds of broadcast: the device-boot broadcast, and the note reminders this class
 * schedules for itself. On boot it reads the notes it asks for with an isclose value of "0" and
 * rebuilds each stored day, month, year and "HH:mm" time into a Calendar. Only those still in the
 * future are armed again through SetAlarm. Any other broadcast is dispatched on its "type" extra:
 * "alarm_set" marks the note fired and posts a notification, "Snooze" opens Snooze_Activity,
 * "complete" closes the note and "delete" removes it. SetAlarm targets this same receiver with
 * type "alarm_set", so every armed alarm comes back through that first branch.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.sqlite.db.SimpleSQLiteQuery;

import database.Internal_Database;
import database.pojo.Notes_table;

import java.util.Calendar;
import java.util.List;

public class AlarmManager extends BroadcastReceiver {


    public static final String ONE_TIME = "onetime";

    /**
     * Static, yet replaced with a new instance on every broadcast before it is read.
     */
    private static SharedPreference sharedPreference;

    Internal_Database internal_database;

    @Override
    public void onReceive(final Context context, final Intent intent) {

        // Lifts all StrictMode checks for the receiver's thread, because the database reads and
        // writes below run directly inside onReceive rather than on a worker thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        System.out.println("-------On Resume");
        sharedPreference=new SharedPreference();
        // Rebuilt on each broadcast from the int preference "sund_chk1"; the "alarm_set" branch
        // relies on it being set here first.
        noti = new NotificationHelper(context,sharedPreference.getInt(context,"sund_chk1"));


        Boolean  isInternetPresent = false;

        internal_database = Internal_Database.getDatabaseInstance(context);

        String action = intent.getAction();
        // A null action also takes this branch, and that is how alarms from SetAlarm arrive, since
        // their Intent is built with only a component and extras.
        if (!(action != null && action.equalsIgnoreCase("android.intent.action.BOOT_COMPLETED"))) {

            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                // Bundle.getInt yields 0 when "alarm_id" is absent.
                int alarm_id= bundle.getInt("alarm_id");
                String type= bundle.getString("type");

                System.out.println("Reaminderr  ");

                  if(type.equals("alarm_set")){

                      List<Notes_table> notes = internal_database.internal_DB().getNotes(""+alarm_id);
                      // An empty result means the note no longer exists, so nothing is posted;
                      // nor for a note saved without a reminder (an earlier alarm may be left).
                      if (notes.size() != 0 && !"0".equals(notes.get(0).getIsremaind())) {

                          // Writing isclose='2' before notifying takes the note out of the boot
                          // branch, which asks only for isclose "0". As a result, a reminder that
                          // has fired is not armed again after a restart.
                          String UPDATE_query = "update notes set isclose='2' where id = '" + notes.get(0).getId() + "'";
                          internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));
                          noti.Notification_remaindar(notes.get(0).getDes(),notes.get(0).getId());
                      }

                  }else if(type.equals("Snooze")){

                      // The receiver's Context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is
                      // needed to start one; the "complete" type is passed on as an extra.
                      Intent snooze=new Intent(context, Snooze_Activity.class);
                      snooze.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                      snooze.putExtra("alarm_id",alarm_id);
                      snooze.putExtra("type","complete");
                      context.startActivity(snooze);

                  }else if(type.equals("complete")){

                      String UPDATE_query = "update notes set isclose='1' where id = '" + alarm_id + "'";
                      internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));
                      Utils.toast_center(context,"Notes Complete");

                  }else if(type.equals("delete")){

                      // The same Insert_Notes call that carries the updates above carries this
                      // delete statement.
                      String UPDATE_query = "delete from notes where id = '" + alarm_id + "'";
                      internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(UPDATE_query));
                      Utils.toast_center(context,"Notes delete");

                  }


            }

        } else {

            // Alarms do not survive a device restart, so pending notes are scheduled again from
            // the database.
            List<Notes_table> notes = internal_database.internal_DB().getNotes_isclose("0");
            if (notes.size() != 0)
                for (int i = 0; i < notes.size(); i++) {

                    int nDate = Integer.parseInt(Utils.pad(notes.get(i).getDay()));//date
                    int nMonth = Integer.parseInt(Utils.pad(notes.get(i).getMonth()));//month
                    int nYear = Integer.parseInt(Utils.pad(notes.get(i).getYear()));//year
                    String _String_Time = notes.get(i).getTime();
                    // The time is stored as "HH:mm": for "07:30" the split gives 7 and 30, and any
                    // further parts are ignored.
                    String[] Time_split = _String_Time.split("\\:");
                    int nhour = Integer.parseInt(Time_split[0]);//Hour
                    int nmins = Integer.parseInt(Time_split[1]);//mins
                    Calendar setcalendar = Calendar.getInstance();
                    // Calendar months are zero-based, so a stored month 3 becomes index 2, March.
                    // Seconds are zeroed, but milliseconds keep the value of the instant
                    // getInstance returned.
                    setcalendar.set(nYear, (nMonth - 1), nDate, nhour, nmins, 0);
                    Calendar currentcalendar = Calendar.getInstance();
                    // Times at or before now are skipped, so reminders missed while the device was
                    // off are never posted.
                    if (setcalendar.compareTo(currentcalendar) > 0) {
                        //Set Alarm
                        new AlarmManager().SetAlarm(context, setcalendar,notes.get(i).getId());

                    }
                }

        }
    }

    /**
     * Arms a one-shot reminder for the note with this id at the given time.
     */
    public void SetAlarm(Context context, Calendar setcalendar, int id) {
        // Written fully qualified because this class's own name shadows the framework
        // AlarmManager.
        android.app.AlarmManager am = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, AlarmManager.class);
        intent.putExtra("alarm_id", id);
        intent.putExtra("type","alarm_set");

        // The note id is the request code. Setting the same id again replaces the earlier alarm,
        // and FLAG_UPDATE_CURRENT refreshes its extras. FLAG_IMMUTABLE is required from API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP: wall-clock time that wakes the device.
        am.set(android.app.AlarmManager.RTC_WAKEUP, setcalendar.getTimeInMillis(), pendingIntent);
        System.out.println(id + " SetAlarm" + setcalendar.getTimeInMillis());

    }


    /**
     * Assigned at the start of each onReceive, before the "alarm_set" branch uses it.
     */
    private NotificationHelper noti;

}
