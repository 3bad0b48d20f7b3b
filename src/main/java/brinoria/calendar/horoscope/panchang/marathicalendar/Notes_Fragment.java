/*
 * Runs a dialog-style screen for adding, editing or deleting one note with an optional reminder.
 * On creation it takes a default date from the main database row named by the "notes_date"
 * preference, or today's date. If the "notes_id" preference matches a stored note, it fills in
 * that note's text, date, reminder flag and time. The fields year, month, day, hur_val, min_val
 * and isremaind are shared: the load step, the checkbox and the two pickers write them, and the
 * save handler reads them to build an UPDATE or INSERT and, when a reminder is set, to schedule an
 * alarm. Delete removes the note's rows and cancels its notification.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.textfield.TextInputLayout;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Notes_date_get;
import database.pojo.Notes_table;

import java.util.Calendar;
import java.util.List;

public class Notes_Fragment extends Activity {

    MainApplication application;
    EditText edit_notes;
    TextInputLayout edit_InputLayout;
    CheckBox remaind;
    TextView date_txt, time_txt;
    LinearLayout date_time;
    /**
     * Holds "0" or "1" as a string because the save handler writes it straight into the isremaind
     * column.
     */
    String isremaind = "0";
    Button cncl_but, del_but, save_but;
    SharedPreference sharedPreference;
    Internal_Database internal_database;
    View view1;

    /**
     * month is 1-based (1..12) and hur_val is 0-23 everywhere in this screen; only the Calendar
     * and DatePicker calls shift month by one.
     */
    int year, month, day, hur_val, min_val;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. With
        // setFinishOnTouchOutside(false), a touch outside the window does not close the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay_app);
        application = (MainApplication) getApplication();
        internal_database = Internal_Database.getDatabaseInstance(this);
        sharedPreference = new SharedPreference();
        edit_notes = findViewById(R.id.edit_notes);
        edit_InputLayout = findViewById(R.id.edit_InputLayout);
        remaind = findViewById(R.id.remaind);
        date_txt = findViewById(R.id.date_txt);
        time_txt = findViewById(R.id.time_txt);
        date_time = findViewById(R.id.date_time);

        cncl_but = findViewById(R.id.cncl_but);
        del_but = findViewById(R.id.del_but);
        save_but = findViewById(R.id.save_but);
        view1 = findViewById(R.id.view1);
        LinearLayout txt_lay = findViewById(R.id.txt_lay);
        CardView date_card = findViewById(R.id.date_card);
        CardView time_card = findViewById(R.id.time_card);

        // The first matching row, if any, supplies the default date for a new note; a stored
        // note's own date replaces it further down.
        List<Notes_date_get> notes_date_gets = application.getDatabase().main_table_access_data().Notes_Date_get(sharedPreference.getString(Notes_Fragment.this, "notes_date"));


        if (notes_date_gets.size() != 0) {
            day = (Integer.parseInt(notes_date_gets.get(0).getDay()));
            // Day and year are parsed as numbers directly, but the row's month goes through
            // Utils.get_month_num first.
            month = Utils.get_month_num(notes_date_gets.get(0).getMonth());
            year = (Integer.parseInt(notes_date_gets.get(0).getYear()));
            // This string is only printed; the new-note branch below puts the date on screen.
            String date = Utils.pad(day + "") + "/" + month + "/" + year;
            System.out.println(date);
        } else {
            Calendar c = Calendar.getInstance();
            // month is kept 1-based throughout this screen
            month = (c.get(Calendar.MONTH) + 1);
            year = (c.get(Calendar.YEAR));
            day = (c.get(Calendar.DAY_OF_MONTH));

        }

        // A non-empty result means an existing note is being edited; an empty one means a new
        // note, which keeps the default date above.
        List<Notes_table> notes_tables = internal_database.internal_DB().getNotes(sharedPreference.getString(Notes_Fragment.this, "notes_id"));


        if (notes_tables.size() != 0) {

            edit_notes.setText(notes_tables.get(0).getDes());
            // Puts the cursor after the loaded text.
            int position = edit_notes.getText().length();
            edit_notes.setSelection(position, position);

            date_txt.setText(Utils.pad(notes_tables.get(0).getDay()) + "/" + Utils.pad(notes_tables.get(0).getMonth()) + "/" + notes_tables.get(0).getYear());

            // These overwrite the default date, so saving keeps the note on its own date unless
            // the date picker is used.
            day = Integer.parseInt(notes_tables.get(0).getDay());
            month = Integer.parseInt(notes_tables.get(0).getMonth());
            year = Integer.parseInt(notes_tables.get(0).getYear());

            // With the reminder off, the time starts at the current time, so turning the reminder
            // on offers "now" as its starting point.
            if ((Integer.parseInt("" + notes_tables.get(0).getIsremaind()) == 0)) {
                isremaind = "0";
                Calendar c = Calendar.getInstance();
                hur_val = c.get(Calendar.HOUR_OF_DAY);
                min_val = c.get(Calendar.MINUTE);

                remaind.setChecked(false);

                time_txt.setText(Utils.am_pm(hur_val, min_val));
                date_time.setVisibility(View.GONE);

            } else {
                isremaind = "1";
                // The saved time is hour and minute joined by a colon without padding, because
                // save concatenates the ints. For example, 09:05 is stored as "9:5", which splits
                // into ["9","5"].
                final String[] str = notes_tables.get(0).getTime().split("\\:");


                // onCreate already runs on the UI thread, so runOnUiThread runs this block at
                // once, before the isChecked() check below.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        remaind.setChecked(true);
                        // The delete button and divider are shown here and hidden for new notes.
                        // When a stored note has no reminder, they keep their visibility from the
                        // layout.
                        del_but.setVisibility(View.VISIBLE);
                        view1.setVisibility(View.VISIBLE);
                        date_time.setVisibility(View.VISIBLE);
                        hur_val = Integer.parseInt(str[0]);
                        min_val = Integer.parseInt(str[1]);
                        time_txt.setText(Utils.am_pm(hur_val, min_val));

                    }
                });

            }


        } else {
            Calendar c = Calendar.getInstance();
            hur_val = c.get(Calendar.HOUR_OF_DAY);
            min_val = c.get(Calendar.MINUTE);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    remaind.setChecked(false);
                    time_txt.setText(Utils.am_pm(hur_val, min_val));

                    del_but.setVisibility(View.GONE);
                    view1.setVisibility(View.GONE);
                    // Padded for display. For example, day 5 and month 3 show as "05/03/" followed
                    // by the year.
                    date_txt.setText(Utils.pad(day + "") + "/" + Utils.pad(month + "") + "/" + year);


                }
            });

            System.out.println("TIME : " + hur_val + ":" + min_val);

        }

        // Brings isremaind and the date/time row in line with the checkbox state set by the
        // branches above.
        if (remaind.isChecked()) {
            isremaind = "1";
            date_time.setVisibility(View.VISIBLE);
        } else {
            isremaind = "0";
            date_time.setVisibility(View.GONE);
        }

        // Hiding the row does not reset the chosen date or time, so turning the reminder back on
        // restores them.
        remaind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    isremaind = "1";
                    date_time.setVisibility(View.VISIBLE);
                } else {
                    isremaind = "0";
                    date_time.setVisibility(View.GONE);
                }

            }
        });

        edit_notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error set by an empty-text save as soon as any text is typed.
                if (edit_notes.getText().toString().length() != 0) {
                    edit_InputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        save_but.setOnClickListener(new View.OnClickListener() {
            // A field of this listener, rebuilt on each click before it is used.
            String datee_str = "";

            @Override
            public void onClick(View v) {
                Utils.prefnull(sharedPreference);


                if (edit_notes.getText().toString().length() != 0) {
                    Calendar calendar = Calendar.getInstance();
                    // Unpadded, e.g. "5/3/" followed by the year. Get_Notes_dateid below matches
                    // on this exact form.
                    datee_str = day + "/" + month + "/" + year;

                    // Calendar months are 0-based, hence month - 1. Seconds are set to 0.
                    calendar.set(year, month - 1, day, hur_val, min_val, 0);
                    if (isremaind.equals("1")) {
                        // A reminder time that is not later than now only shows a toast. Nothing
                        // is saved and the screen stays open for another try.
                        if (calendar.compareTo(Calendar.getInstance()) <= 0) {
                            Toast.makeText(Notes_Fragment.this, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show();
                        } else {

                            // The note is looked up again to choose between UPDATE and INSERT.
                            List<Notes_table> notes_tables = internal_database.internal_DB().getNotes(sharedPreference.getString(Notes_Fragment.this, "notes_id"));

                            if (notes_tables.size() != 0) {

                                // Only the note text is passed as a bind argument (?); the other
                                // values are typed ints or "0"/"1". isclose is reset to '0' on
                                // every save.
                                String sql1 = "UPDATE notes SET des = ?," + "date" + " = '" + datee_str + "'," + "time = '" + hur_val + ":" + min_val + "'," + "day = '" + day + "'," + "month = '" + month + "'," + "year = '" + year + "'," + "isremaind = '" + isremaind + "'," + "isclose = '0'" + " where id = '" + notes_tables.get(0).getId() + "'";

                                internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(sql1, new Object[]{edit_notes.getText().toString()}));

                                // For an existing note, its row id keys the alarm.
                                new AlarmManager().SetAlarm(Notes_Fragment.this, calendar, notes_tables.get(0).getId());
                            } else {


                                String sql5 = "INSERT INTO notes (des,date,time,day,month,year,isremaind,isclose) values (?,'" + datee_str + "','" + hur_val + ":" + min_val + "','" + day + "','" + month + "','" + year + "','" + isremaind + "','0')";
                                internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(sql5, new Object[]{edit_notes.getText().toString()}));


                                // The new row's id is found by matching the date string, time
                                // string and text just inserted. That id then keys the alarm.
                                int id = internal_database.internal_DB().Get_Notes_dateid(datee_str, hur_val + ":" + min_val, edit_notes.getText().toString());

                                new AlarmManager().SetAlarm(Notes_Fragment.this, calendar, id);

                            }
                            // Reached only after a row is written and an alarm is set.
                            finish();
                        }

                    } else {

                        // Without a reminder there is no time check and no alarm, but the current
                        // hur_val and min_val are still stored in the time column.
                        List<Notes_table> notes_tables = internal_database.internal_DB().getNotes(sharedPreference.getString(Notes_Fragment.this, "notes_id"));

                        if (notes_tables.size() != 0) {
                            String sql2 = "UPDATE notes SET des = ?," + "date" + " = '" + datee_str + "'," + "time = '" + hur_val + ":" + min_val + "'," + "day = '" + day + "'," + "month = '" + month + "'," + "year = '" + year + "'," + "isremaind = '" + isremaind + "'," + "isclose = '0'" + " where id = '" + notes_tables.get(0).getId() + "'";
                            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(sql2, new Object[]{edit_notes.getText().toString()}));
                        } else {
                            String sql5 = "INSERT INTO notes (des,date,time,day,month,year,isremaind,isclose) values (?,'" + datee_str + "','" + hur_val + ":" + min_val + "','" + day + "','" + month + "','" + year + "','" + isremaind + "','0')";
                            internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery(sql5, new Object[]{edit_notes.getText().toString()}));
                        }
                        finish();

                    }
                } else {
                    // Empty text writes nothing and leaves the screen open with an error on the
                    // input layout.
                    edit_InputLayout.setErrorEnabled(true);
                    edit_InputLayout.setError("अपना नोट पोस्ट करें");
                }


            }
        });

        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Insert_Notes runs any raw statement. Here it deletes the note, then its rows in
                // notes_viratha, whose nid column holds the note id.
                internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery("delete from notes  where id = '" + sharedPreference.getString(Notes_Fragment.this, "notes_id") + "' "));
                internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery("delete from notes_viratha  where nid = '" + sharedPreference.getString(Notes_Fragment.this, "notes_id") + "' "));
                NotificationManager notificationManager = (NotificationManager) Notes_Fragment.this.getSystemService(Context.NOTIFICATION_SERVICE);
                // The notification id is the note id read as an int. Integer.parseInt throws if
                // the stored value is not numeric.
                notificationManager.cancel(Integer.parseInt(sharedPreference.getString(Notes_Fragment.this, "notes_id")));

                finish();

            }
        });

        time_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The picker opens at the current time; the stored time changes only when one is
                // chosen.
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);

                // The final false gives a 12-hour picker. onTimeSet still receives the hour as
                // 0-23, which is what hur_val holds.
                TimePickerDialog mTimePicker = new TimePickerDialog(Notes_Fragment.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        hur_val = selectedHour;
                        min_val = selectedMinute;
                        System.out.println("time_txt TIME : " + selectedHour + ":" + selectedMinute);
                        time_txt.setText(Utils.am_pm(hur_val, min_val));
                    }
                }, hour, minute, false);
                mTimePicker.show();
            }

        });

        date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens at the current fields, with month - 1 because DatePicker months
                // are 0-based. Choosing March passes monthOfYear 2, and the callback stores 3.
                DatePickerDialog datePickerDialog = new DatePickerDialog(Notes_Fragment.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onDateSet(DatePicker view, int myear,
                                                  int monthOfYear, int dayOfMonth) {
                                year = myear;
                                month = (monthOfYear + 1);
                                day = (dayOfMonth);

                                // Updates only the display; the save handler reads the new date
                                // from year, month and day.
                                date_txt.setText(Utils.pad(day + "") + "/" + Utils.pad(month + "") + "/" + year);

                            }
                        }, year, month - 1, day);
                datePickerDialog.show();

            }
        });


    }


}
