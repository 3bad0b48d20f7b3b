/*
 * Lists the rows of the SQLite table eltazo in the local database "myDB". The list is rebuilt in
 * set_ada each time the screen resumes, so edits made in Main_cash1 show up on return. Each row's
 * id goes into `ids` in the same order as the adapter rows. A tap uses the row position to pick
 * the id, and that id is handed to Main_cash1 through the shared preference "cash_id".
 */
package eltazo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * The saved cash counts (table eltazo), newest first. Tapping one stores its id under "cash_id"
 * and opens it in Main_cash1 for editing. The list is reloaded on every resume.
 */
public class CashList_Fragment extends AppCompatActivity {
    SQLiteDatabase myDB;
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    ListView listt;
    TextView empty_txt;
    /**
     * Holds one id per list row, at the same position as the row. It is refilled together with the
     * adapter.
     */
    List<String> ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eltazo_cash_list);
        sharedPreference = new SharedPreference_smarttools();
        // Opens the app's private database, or creates the file if it is not there yet.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        mToolbar = findViewById(R.id.app_bar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Saved counts");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setBackgroundColor(Utils.get_color(this));
        listt = findViewById(R.id.listt);
        empty_txt = findViewById(R.id.empty_txt);
        listt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes `ids` directly. This relies on set_ada filling `ids` and
                // the rows in one loop.
                sharedPreference.putString(CashList_Fragment.this, "cash_id", ids.get(position));
                startActivity(new Intent(CashList_Fragment.this, Main_cash1.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        set_ada();
    }

    public void set_ada() {
        // Emptied before the query so that old ids never shift the row positions.
        ids.clear();
        List<Map<String, String>> rows = new ArrayList<>();
        // Newest first, assuming ids grow as rows are added. Only the columns shown in the list
        // are read.
        Cursor c = myDB.rawQuery("select id,title,date,time from eltazo order by id desc", null);
        while (c.moveToNext()) {
            ids.add(c.getString(0));
            Map<String, String> row = new HashMap<>();
            row.put("title", c.getString(1));
            // The second line of a row joins the date and time columns with two spaces.
            row.put("when", c.getString(2) + "  " + c.getString(3));
            rows.add(row);
        }
        // The cursor is closed once every row has been copied into the maps.
        c.close();
        // The built-in two-line row layout: the title goes into text1 and the date and time into
        // text2.
        listt.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "when"}, new int[]{android.R.id.text1, android.R.id.text2}));
        // When the table has no rows, the empty message shows in place of the list.
        empty_txt.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
