/*
 * Reloads the stored messages through Internal_Database each time the screen resumes, then shows
 * them in the list or shows the empty-state text in its place. list_noti is shared by the adapter
 * and the click listener, so a tapped position maps straight to that row's id, title and message.
 * These go to ST_Activity with Noti_add 0.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import database.Internal_Database;
import database.pojo.Main_table_index;

import java.util.List;

/**
 * The stored push messages (table noti_cal), newest first. Unread rows (isclose '0') are bold; a
 * row opens ST_Activity, which marks it read, so the list reloads on every resume.
 */
public class Noti_Fragment extends AppCompatActivity {
    ListView listView;
    TextView txtNoNotification;
    Internal_Database internal_database;
    /**
     * Replaced on each setada; the click listener reads this field at click time, so it sees the
     * list behind the adapter that was set last.
     */
    List<Main_table_index> list_noti;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_noti_view);

        // Fetched once and reused by every reload.
        internal_database = Internal_Database.getDatabaseInstance(this);
        listView = findViewById(R.id.noti_list);
        txtNoNotification = findViewById(R.id.noti_empty);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("सूचना");

        // Attached once; since it reads the field, later reloads need no new listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Main_table_index noti = list_noti.get(position);
                Intent intent = new Intent(Noti_Fragment.this, ST_Activity.class);
                intent.putExtra("idd", noti.id);
                // 0 marks an open from this list, while NotificationHelper's push tap sends 1.
                intent.putExtra("Noti_add", 0);
                intent.putExtra("title", noti.title);
                intent.putExtra("message", noti.message);
                startActivity(intent);
            }
        });
    }

    public void setada() {
        list_noti = internal_database.internal_DB().Get_Noti_list();
        // When the list is empty the ListView is hidden and the empty text shown; the earlier
        // adapter stays attached but cannot be seen.
        if (list_noti.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            txtNoNotification.setVisibility(View.GONE);
            // A new adapter wraps each fresh list, so rows show read states changed while the user
            // was on another screen.
            listView.setAdapter(new ArrayAdapter<Main_table_index>(this, R.layout.push_noti_item, list_noti) {
                @Override
                public View getView(int position, View view, ViewGroup parent) {
                    // Rows are recycled, so the typeface below is set in both cases; setting only
                    // BOLD would leave a reused row bold after it was read.
                    if (view == null) {
                        view = getLayoutInflater().inflate(R.layout.push_noti_item, parent, false);
                    }
                    Main_table_index noti = getItem(position);
                    TextView title = view.findViewById(R.id.noti_title);
                    TextView date = view.findViewById(R.id.noti_date);
                    title.setText(noti.title);
                    // isclose is compared as a string, so any value other than "0", null included,
                    // shows in the normal weight.
                    title.setTypeface(null, "0".equals(noti.isclose) ? Typeface.BOLD : Typeface.NORMAL);
                    date.setText(noti.date + "  " + noti.time);
                    return view;
                }
            });
        } else {
            txtNoNotification.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate covers both the first showing and each return
        // from ST_Activity.
        setada();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
