/*
 * Lets the user snooze a note's alarm from a dialog-style screen: six cards choose a delay, Cancel
 * closes the note and Save reschedules it. The card handlers only record the chosen amount and
 * unit in two fields and recolor the cards; nothing is written until a button is pressed. The note
 * id comes from the launching intent's "alarm_id" extra and serves both as the database row id and
 * as the notification id that both buttons cancel. Save reads the note's stored "H:M" time, and
 * soonze_add adds the delay, writes the new time back and sets a new alarm.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import database.Internal_Database;

import java.util.Calendar;

/**
 * Dialog-style screen for a note's alarm. Cancel closes the note. Save moves the note's stored
 * time (or now, when that is later) forward by one of six fixed delays and sets the alarm again.
 */
public class Snooze_Activity extends Activity {
    Button cncl_but, save_but;
    SharedPreference sharedPreference;
    /**
     * Note and notification id from the "alarm_id" extra; stays 0 when the intent carries no
     * extras.
     */
    int idd;
    CardView but_1, but_2, but_3, but_4, but_5, but_6;
    /**
     * Unit flag and amount of the chosen delay; 1 in hurORmin means hours, any other value
     * minutes. The starting 0 and 5 make Save without a card tap snooze by 5 minutes.
     */
    int hurORmin = 0, hurORmin_val = 5;
    Internal_Database internal_database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The feature must be requested before setContentView, or the call
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.snooze_lay);
        internal_database=Internal_Database.getDatabaseInstance(this);
        // A tap outside the dialog does not dismiss it, so the user has to answer with Cancel or
        // Save.
        setFinishOnTouchOutside(false);

        sharedPreference = new SharedPreference();
        but_1 = findViewById(R.id.but_1);
        but_2 = findViewById(R.id.but_2);
        but_3 = findViewById(R.id.but_3);
        but_4 = findViewById(R.id.but_4);
        but_5 = findViewById(R.id.but_5);
        but_6 = findViewById(R.id.but_6);
        cncl_but = findViewById(R.id.cncl_but);
        save_but = findViewById(R.id.save_but);


        // Each of the six card handlers paints its own card in the selected color and the other
        // five in the plain one, then stores its delay: cards 1 to 4 give 5, 10, 15 and 30
        // minutes, and cards 5 and 6 give 1 and 2 hours.
        but_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                but_1.setCardBackgroundColor(Color.parseColor("#ff669900"));
                but_2.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_3.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_4.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_5.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_6.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                hurORmin=0;
                hurORmin_val=5;

            }
        });
        but_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                but_1.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_2.setCardBackgroundColor(Color.parseColor("#ff669900"));
                but_3.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_4.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_5.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_6.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                hurORmin=0;
                hurORmin_val=10;

            }
        });
        but_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                but_1.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_2.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_3.setCardBackgroundColor(Color.parseColor("#ff669900"));
                but_4.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_5.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_6.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                hurORmin=0;
                hurORmin_val=15;
            }
        });
        but_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                but_1.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_2.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_3.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_4.setCardBackgroundColor(Color.parseColor("#ff669900"));
                but_5.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_6.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                hurORmin=0;
                hurORmin_val=30;

            }
        });
        but_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                but_1.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_2.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_3.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_4.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_5.setCardBackgroundColor(Color.parseColor("#ff669900"));
                but_6.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                hurORmin=1;
                hurORmin_val=1;
            }
        });
        but_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                but_1.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_2.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_3.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_4.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_5.setCardBackgroundColor(Color.parseColor("#ffaa66cc"));
                but_6.setCardBackgroundColor(Color.parseColor("#ff669900"));
                hurORmin=1;
                hurORmin_val=2;
            }
        });

        // Read before any click can run, since both buttons use idd.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            idd=extras.getInt("alarm_id");

        }

        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets isclose to '1' on the row whose id is idd; the shown notification is then
                // removed under the same id before the screen closes.
                internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery("update notes set isclose='1' where id = '" + idd + "'"));//CLOSE THE NOTE

                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(idd);
                finish();
            }
        });

        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current notification is removed first; the rescheduling itself happens in
                // soonze_add.
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(idd);

                // Get_Notes_time takes the id as a string and must return the note's "H:M" text;
                // the chosen amount and unit are passed in that order, matching soonze_add's
                // parameters.
                soonze_add(internal_database.internal_DB().Get_Notes_time(""+idd),hurORmin_val, hurORmin,idd); // snooze the note's alarm

                finish();
            }
        });


    }

    /**
     * amount is the delay and unit its unit flag (1 means hours, anything else minutes). timee needs
     * at least two colon-separated integers, or parseInt or ss[1] throws. Example: "23:50" plus 15
     * minutes rolls over to 0:05 on the next day.
     */
    public void soonze_add(String timee, int amount, int unit,int id_no) {
        System.out.println("timee : " + timee);
        String[] ss = timee.split("\\:");
        Calendar calendar;
        // The calendar starts at the current moment, so the date, seconds and milliseconds come
        // from now and only the hour and minute come from the stored text.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(ss[0])); //time From db
        calendar.set(Calendar.MINUTE, Integer.parseInt(ss[1]));
        // A tap later than the stored time snoozes from now, so the alarm is not set in the past.
        if (calendar.before(Calendar.getInstance())) {
            calendar = Calendar.getInstance();
        }

        // Calendar.add carries over into the day: with unit 1 and amount 2, a start of 23:10
        // becomes 1:10 on the next date.
        if (unit == 1) {
            calendar.add(Calendar.HOUR_OF_DAY, amount);//add_time
        } else {
            calendar.add(Calendar.MINUTE, amount);//add_time
        }
        // Hour and minute are joined without zero padding, so 9:05 is stored as "9:5"; parseInt
        // reads it back as 5, so the next snooze parses it the same way.
        String timeee=(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));

        System.out.println("Snooze time" + (timeee));

        // Only the hour and minute are kept in the row, while the alarm below gets the full
        // calendar including the date.
        internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery("update notes set time='" + (timeee)+ "' where id = '" + id_no + "'"));//store the snoozed time

        AlarmManager am = new AlarmManager();
        // Example: stored "7:30", tapped at 9:00 with 10 minutes chosen; 7:30 today is before now,
        // so the calendar resets to now and becomes 9:10, which is both stored and passed to
        // SetAlarm under the note's id.
        am.SetAlarm(this, calendar, id_no);

    }
}
