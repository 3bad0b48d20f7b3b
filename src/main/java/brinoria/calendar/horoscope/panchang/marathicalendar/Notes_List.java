/*
 * Lists the notes for the date stored under "notes_date". Each time the activity comes to the
 * front, onResume calls setada, which queries the notes for that date, fills parallel arrays
 * indexed by list position and hands them to notes_adapter. Clicking an item writes that row's
 * date and id back to shared preferences and opens Notes_Fragment. add_new stores notes_id "0" and
 * then opens the same screen.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import adapter.notes_adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import database.Internal_Database;
import database.pojo.Notes_table;

import java.util.Calendar;
import java.util.List;

public class Notes_List extends Activity {

	ListView list;
	/**
	 * Parallel arrays with one slot per row of the last query, so a list position indexes all of
	 * them.
	 */
	int[] Id, isclose;
	String[] message, title, datee, timee;
	int[] isremaind;
	SharedPreference sharedPreference;
	Internal_Database internal_database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFinishOnTouchOutside(false);
		setContentView(R.layout.notes_list);

		internal_database = Internal_Database.getDatabaseInstance(this);
		sharedPreference = new SharedPreference();

		TextView add_new = findViewById(R.id.add_new);
		LinearLayout txt_lay=findViewById(R.id.txt_lay);
		CardView add_card=findViewById(R.id.add_card);

		add_new.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// For a new note, this screen stores "0" as notes_id in place of a row id.
				sharedPreference
						.putString(Notes_List.this, "notes_id", "0");
				Intent no = new Intent(Notes_List.this, Notes_Fragment.class);
				startActivity(no);

			}
		});

		list = findViewById(R.id.list);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
									long id) {
				// datee and Id are indexed by the clicked position, and they are filled only after
				// setada has found rows.
				sharedPreference.putString(Notes_List.this, "notes_date", ""
						+ datee[position]);

				sharedPreference.putString(Notes_List.this, "notes_id", ""
						+ Id[position]);

				Intent no = new Intent(Notes_List.this, Notes_Fragment.class);
				startActivity(no);

			}
		});

	}

	/**
	 * Returns today as unpadded d/m/yyyy, adding one to Calendar's 0-based month, so the 5th of
	 * March gives "5/3/" followed by the year.
	 */
	public String get_curday() {
		Calendar cal = Calendar.getInstance();
		int month = cal.get(Calendar.MONTH);
		int year = cal.get(Calendar.YEAR);
		int day = cal.get(Calendar.DAY_OF_MONTH);

		return day + "/" + (month + 1) + "/" + year;
	}

	public void setada() {

		List<Notes_table> list_notes = internal_database.internal_DB()
				.Get_Notes_list(sharedPreference.getString(this, "notes_date"));

		// An empty result hides the list, and arrays from an earlier call are left as they were.
		if (list_notes.size() != 0) {

			list.setVisibility(View.VISIBLE);

			Id = new int[list_notes.size()];
			title = new String[list_notes.size()];
			message = new String[list_notes.size()];
			isremaind = new int[list_notes.size()];
			timee = new String[list_notes.size()];
			datee = new String[list_notes.size()];
			isclose = new int[list_notes.size()];

			for (int i = 0; i < list_notes.size(); i++) {
				Id[i] = list_notes.get(i).getId();
				title[i] = Utils.pad(list_notes.get(i).getDay()) + "/"
						+ Utils.pad(list_notes.get(i).getMonth()) + "/"
						+ list_notes.get(i).getYear();
				message[i] = list_notes.get(i).getDes();
				isremaind[i] = Integer.parseInt(""
						+ list_notes.get(i).getIsremaind());

				// The stored time is "hour:minute" with a 0 to 23 hour, so "14:5" splits into 14
				// and 5 for Utils.am_pm.
				String[] time = list_notes.get(i).getTime().split("\\:");

				int hr = Integer.parseInt(time[0]);
				int mi = Integer.parseInt(time[1]);

				timee[i] = Utils.am_pm(hr, mi);
				datee[i] = list_notes.get(i).getDate();
				isclose[i] = Integer.parseInt(""
						+ list_notes.get(i).getIsclose());

			}

			notes_adapter adapter = new notes_adapter(Notes_List.this,
					message, title, timee, isremaind, isclose);

			list.setAdapter(adapter);

		} else {
			list.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {

		// Rebuilding here refreshes the list when an edit screen finishes and this one returns to
		// the front.
		super.onResume();
		setada();
	}
}
