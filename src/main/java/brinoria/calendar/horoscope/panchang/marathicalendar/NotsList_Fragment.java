/*
 * Shows a toolbar screen listing the notes returned by the Get_Notes_list overload that takes no
 * date, or a placeholder view when there are none. onResume calls setada, which rebuilds the
 * parallel arrays and the notes_adapter on each return to the front. An item click stores that
 * row's date and id, plus notes_viratha "0", in shared preferences and opens Notes_Fragment. The
 * floating button stores today's date under notes_date and opens Notes_Fragment1, which reads that
 * key in its onCreate, so the preference has to be written before startActivity.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import adapter.notes_adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.Internal_Database;
import database.pojo.Notes_table;

import java.util.Calendar;
import java.util.List;

public class NotsList_Fragment extends AppCompatActivity {
    LinearLayout ads_lay;
    RelativeLayout txtNoNotification;
    FloatingActionButton fab;
    ExpandableHeightListview listView;
    int[] Id, isclose;
    /**
     * Parallel arrays with one slot per row of the last query, all indexed by list position.
     */
    String[] message, title, Datee, timee;
    int[] isremaind;
    SharedPreference sharedPreference;
    Internal_Database internal_database;
    String tablenew = "notes";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.noti_view1_app);
        setFinishOnTouchOutside(false);

        internal_database = Internal_Database.getDatabaseInstance(this);
        sharedPreference = new SharedPreference();

        ads_lay = findViewById(R.id.ads_lay);
        txtNoNotification = findViewById(R.id.txtNoNotification);

        listView = findViewById(R.id.listView1);
        listView.setExpanded(true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow this enables is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The same title is set on the toolbar and on the action bar that now wraps it.
        toolbar.setTitle("\u0906\u092a\u0915\u0947 \u0928\u094b\u091f\u094d\u0938");
        getSupportActionBar().setTitle("\u0906\u092a\u0915\u0947 \u0928\u094b\u091f\u094d\u0938");

        fab = findViewById(R.id.fab);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Datee and Id are indexed by the clicked position, and the next screen reads
                // these keys from shared preferences.
                sharedPreference
                        .putString(NotsList_Fragment.this, "notes_date", ""
                                + Datee[position]);
                sharedPreference
                        .putString(NotsList_Fragment.this, "notes_id", ""
                                + Id[position]);

                // notes_viratha is reset to "0" each time a note is opened from this list.
                sharedPreference.putString(NotsList_Fragment.this,
                        "notes_viratha", "0");

                Intent no = new Intent(NotsList_Fragment.this,
                        Notes_Fragment.class);
                startActivity(no);
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Notes_Fragment1 looks this date up in onCreate, and if no row matches it falls
                // back to today's date.
                sharedPreference.putString(NotsList_Fragment.this, "notes_date", ""
                        + get_curday());

                Intent no = new Intent(NotsList_Fragment.this,
                        Notes_Fragment1.class);
                startActivity(no);

            }

        });


    }

    /**
     * Gives today as unpadded d/m/yyyy with the 0-based month plus one, the same form
     * Notes_Fragment1 writes as the date key.
     */
    public String get_curday() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);

        return day + "/" + (month + 1) + "/" + year;
    }

    public void setada() {

        // Unlike Notes_List, this call passes no date from shared preferences.
        List<Notes_table> list_notes = internal_database.internal_DB()
                .Get_Notes_list();
        // Rows found show the list and hide the placeholder; an empty result does the reverse.
        if (list_notes.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);

            Id = new int[list_notes.size()];
            title = new String[list_notes.size()];
            message = new String[list_notes.size()];
            isremaind = new int[list_notes.size()];
            timee = new String[list_notes.size()];
            Datee = new String[list_notes.size()];
            isclose = new int[list_notes.size()];

            for (int i = 0; i < list_notes.size(); i++) {
                Id[i] = list_notes.get(i).getId();
                title[i] = Utils.pad(list_notes.get(i).getDay()) + "/"
                        + Utils.pad(list_notes.get(i).getMonth()) + "/"
                        + list_notes.get(i).getYear();
                message[i] = list_notes.get(i).getDes();
                isremaind[i] = Integer.parseInt(""
                        + list_notes.get(i).getIsremaind());

                // This expects "hour:minute", so a value such as "9:5" yields hr 9 and mi 5 before
                // Utils.am_pm formats them.
                String[] time = list_notes.get(i).getTime().split("\\:");

                int hr = Integer.parseInt(time[0]);
                int mi = Integer.parseInt(time[1]);

                timee[i] = Utils.am_pm(hr, mi);
                Datee[i] = list_notes.get(i).getDate();
                isclose[i] = Integer.parseInt(""
                        + list_notes.get(i).getIsclose());

            }

            notes_adapter adapter = new notes_adapter(
                    NotsList_Fragment.this, message, title, timee, isremaind,
                    isclose);

            listView.setAdapter(adapter);

        } else {
            txtNoNotification.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {

        super.onResume();
        setada();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes this screen, and every item still falls through to the
        // superclass handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
