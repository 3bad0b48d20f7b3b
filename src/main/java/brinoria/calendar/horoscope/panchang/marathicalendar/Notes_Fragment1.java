/*
 * Composes one note for the date that the calling screen stored in shared preferences under
 * "notes_date", saves it to the notes table and, when the reminder box is ticked, schedules an
 * alarm for it. onCreate looks that date up through the main database, loads day, month and year
 * into fields, and decides whether the reminder checkbox is offered. The fields day, month, year,
 * hur_val, min_val and isremaind are shared state: the date and time pickers and the checkbox
 * listener write them, and the save handler reads all of them to build the row and the alarm time.
 * month is held 1-based throughout, so each Calendar call subtracts one and the date picker result
 * adds one back.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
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

import java.util.Calendar;
import java.util.List;

public class Notes_Fragment1 extends Activity {

	EditText edit_notes;
	CheckBox remaind;
	LinearLayout date_time;
	TextView date_txt, time_txt;
	Button cncl_but, del_but, save_but;
	/**
	 * Selected date and time for the note; hur_val is 0 to 23, as Calendar.HOUR_OF_DAY and the
	 * time picker's hourOfDay give it.
	 */
	int day, month, year, hur_val, min_val;
	/**
	 * "1" when a reminder is requested and "0" otherwise; it is stored as-is in the isremaind
	 * column.
	 */
	String isremaind = "0";
	Internal_Database internal_database;
	MainApplication application;
	SharedPreference sharedPreference;
	TextInputLayout edit_InputLayout;
	View view1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(false);
		setContentView(R.layout.notes_lay1_app);
		application = (MainApplication) getApplication();
		internal_database = Internal_Database.getDatabaseInstance(this);
		sharedPreference = new SharedPreference();
		edit_notes = findViewById(R.id.edit_notes);
		edit_InputLayout=findViewById(R.id.edit_InputLayout);
		remaind = findViewById(R.id.remaind);
		date_txt = findViewById(R.id.date_txt);
		time_txt = findViewById(R.id.time_txt);
		date_time = findViewById(R.id.date_time);
		cncl_but = findViewById(R.id.cncl_but);
		del_but = findViewById(R.id.del_but);
		save_but = findViewById(R.id.save_but);
		view1=findViewById(R.id.view1);

		LinearLayout txt_lay=findViewById(R.id.txt_lay);
		CardView date_card=findViewById(R.id.date_card);
		CardView time_card=findViewById(R.id.time_card);

		// The first matching row supplies the day, month and year, with the month passed through
		// Utils.get_month_num.
		List<Notes_date_get> list = application.getDatabase()
				.main_table_access_data()
				.Notes_Date_get(sharedPreference.getString(this, "notes_date"));

		if (list.size() != 0) {
			day = Integer.parseInt(list.get(0).getDay());
			month = Utils.get_month_num(list.get(0).getMonth());
			year = Integer.parseInt(list.get(0).getYear());
			String print_log = Utils.pad("" + day) + "/" + month + "/" + year;

			System.out.println(print_log);

			Calendar cur_time = Calendar.getInstance();
			Calendar c = Calendar.getInstance();

            // Calendar months are 0-based, so month 3 is passed as 2. Hour, minute and
            // milliseconds stay as getInstance set them, not before cur_time, so today counts.
            c.set(year, month - 1, day);

            // An equal or later instant shows the checkbox, and only an earlier one hides it.
            if ((cur_time.compareTo(c) == 0)) {
				remaind.setVisibility(View.VISIBLE);
			} else if ((c.compareTo(cur_time)) > 0) {
				remaind.setVisibility(View.VISIBLE);
			} else {
				remaind.setVisibility(View.GONE);
			}
			// The time defaults to the current hour and minute, so the reminder time starts at now
			// until the time picker changes it.
			final Calendar c1 = Calendar.getInstance();
			hur_val = c1.get(Calendar.HOUR_OF_DAY);
			min_val = c1.get(Calendar.MINUTE);
			// The box starts unchecked, so the check below sets isremaind to "0" and hides the
			// date/time row until the user ticks it.
			remaind.setChecked(false);
			time_txt.setText(Utils.am_pm(hur_val, min_val));
			// Delete and its divider are hidden whenever a row for the date was found.
			del_but.setVisibility(View.GONE);
			view1.setVisibility(View.GONE);
			date_txt.setText(Utils.pad("" + day) + "/"
					+ Utils.pad("" + month) + "/" + year);

			System.out.println("TIME : " + hur_val + ":" + min_val);
			if (remaind.isChecked()) {
				isremaind = "1";
				date_time.setVisibility(View.VISIBLE);
			} else {
				isremaind = "0";
				date_time.setVisibility(View.GONE);
			}
		} else {
			// With no matching row, the fields default to today, and Calendar's 0-based month is
			// shifted to 1-based, so January's 0 becomes 1.
			Calendar cal = Calendar.getInstance();
			month = cal.get(Calendar.MONTH) + 1;
			year = cal.get(Calendar.YEAR);
			day = cal.get(Calendar.DAY_OF_MONTH);

		}

		// Keeps isremaind and the visibility of the date/time row in step with the checkbox.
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
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Clears the empty-note error as soon as any text is typed.
                if(edit_notes.getText().toString().length()!=0){
                    edit_InputLayout.setErrorEnabled(false);
                }

            }
        });

		save_but.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

                // Empty text shows an error on the input layout instead of saving.
                if(edit_notes.getText().toString().length()!=0){

                    Calendar c = Calendar.getInstance();

                    // Seconds are zeroed, so day 5, month 3 at 14:30 becomes c.set(year, 2, 5, 14,
                    // 30, 0).
                    c.set(year, month - 1, day, hur_val, min_val, 0);

                    // The date key is unpadded day/month/year, so day 5, month 3 gives "5/3/"
                    // followed by the year, the same form that get_curday writes to notes_date in
                    // the list screens.
                    String date_key = day + "/" + month + "/" + year;

                    if (isremaind.equals("1")) {

                        // A reminder at or before the current moment is refused with a toast, and
                        // the activity stays open so a later time can be picked.
                        if ((c.compareTo(Calendar.getInstance()) <= 0)) {

                            Toast.makeText(Notes_Fragment1.this, "Set Reminder for Upcoming Time", Toast.LENGTH_SHORT).show();

                        } else {
                            // Values are bound so that quotes in the note text are stored as typed
                            String query = "INSERT INTO notes (des,date,time,day,month,year,isremaind,isclose) values (?,?,?,?,?,?,?,'0')";

                            internal_database.internal_DB().Insert_Notes(
                                    new SimpleSQLiteQuery(query, new Object[]{
                                            edit_notes.getText().toString(),
                                            date_key,
                                            hur_val + ":" + min_val,
                                            String.valueOf(day),
                                            String.valueOf(month),
                                            String.valueOf(year),
                                            isremaind}));

                            // The new row's id is read back by matching the date key, the time
                            // string and the note text, and is then passed to SetAlarm together
                            // with c.
                            int notes_id = internal_database
                                    .internal_DB()
                                    .Get_Notes_dateid(
                                            date_key,
                                            (hur_val + ":" + min_val),
                                            edit_notes.getText().toString());

                            AlarmManager alarmManager = new AlarmManager();

                            alarmManager.SetAlarm(Notes_Fragment1.this, c,
                                    notes_id);
                            // The activity closes only after the row is stored and the alarm is
                            // set.
                            finish();

                        }
                    } else {

                        // Without a reminder the same insert runs with isremaind "0". The time
                        // column still holds unpadded hur_val:min_val, so 9 hours and 5 minutes
                        // are stored as "9:5".
                        String query = "INSERT INTO notes (des,date,time,day,month,year,isremaind,isclose) values (?,?,?,?,?,?,?,'0')";

                        internal_database.internal_DB().Insert_Notes(
                                new SimpleSQLiteQuery(query, new Object[]{
                                        edit_notes.getText().toString(),
                                        date_key,
                                        hur_val + ":" + min_val,
                                        String.valueOf(day),
                                        String.valueOf(month),
                                        String.valueOf(year),
                                        isremaind}));

                        finish();


                    }
                }else{
                    edit_InputLayout.setErrorEnabled(true);
                    edit_InputLayout.setError("\u0905\u092a\u0928\u093e \u0928\u094b\u091f \u092a\u094b\u0938\u094d\u091f \u0915\u0930\u0947\u0902");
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

				// Removes every note whose date column equals the stored notes_date, running the
				// delete through the same raw-query DAO method used for inserts.
				internal_database
						.internal_DB()
						.Insert_Notes(
								new SimpleSQLiteQuery(
										"delete from notes  where date = ? ",
										new Object[]{sharedPreference.getString(
												Notes_Fragment1.this,
												"notes_date")}));

				finish();

			}
		});

		time_txt.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picker opens at the current time, not at the stored hur_val and min_val; the
				// false argument selects the 12-hour layout.
				final Calendar c = Calendar.getInstance();
				int hour = c.get(Calendar.HOUR_OF_DAY);
				int minute = c.get(Calendar.MINUTE);
				TimePickerDialog tpd = new TimePickerDialog(
						Notes_Fragment1.this,
						new TimePickerDialog.OnTimeSetListener() {

							@Override
							public void onTimeSet(TimePicker view,
                                                  int hourOfDay, int minute) {
								hur_val = hourOfDay;
                                min_val = minute;
								System.out.println("time_txt TIME : " + hourOfDay
										+ ":" + minute);
								time_txt.setText(Utils.am_pm(hur_val, min_val));

							}
						}, hour, minute, false);
				tpd.show();

			}

		});

		date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog takes a 0-based month, hence month - 1, and onDateSet adds one back,
                // so picking March gives monthOfYear 2 and month 3.
                new DatePickerDialog(Notes_Fragment1.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int myear,
                                                  int monthOfYear, int dayOfMonth) {
                                year = myear;
                                month = monthOfYear + 1;
                                day = dayOfMonth;
                                date_txt.setText(Utils.pad("" + day) + "/"
                                        + Utils.pad("" + month) + "/" + year);
                            }
                        }, year, month - 1, day).show();
            }
        });

	}
}
