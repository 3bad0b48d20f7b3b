/*
 * Lets the user pick up to ten time zones from every ID that java.util.TimeZone reports, and
 * stores each pick as a row in the time_zoness table of the private SQLite database "myDB". After
 * onCreate builds the screen, a task posted 10 ms later builds one map per zone and fills three
 * lists from it. Each map holds the zone id, its current abbreviation and a checked flag read from
 * the table. zones is the list the adapter shows; mBackupData and mBackupData1 are two full
 * copies. Typing in the search box refilters zones from mBackupData. Ticking or unticking a row
 * writes the table at once and swaps that row's map for a new one. Save checks the count and sets
 * Clock_Activity.click_val before closing.
 */
package dorvovia;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Filter_Time_Zone extends AppCompatActivity {

    /**
     * Shows the rows of zones; it is hidden in favour of empty_txt while zones is empty.
     */
    ListView listt;
    Customs_Adapter_list adapter;
    TextView empty_txt;
    /**
     * Full list that filter() searches. Its entries are swapped for the new maps made on each tick
     * or untick, so a refiltered row keeps its checked state.
     */
    ArrayList<HashMap<String, Object>> mBackupData;
    /**
     * zones is the list the adapter shows and filter() rewrites. mBackupData1 holds the maps as
     * first loaded, in the same order as mBackupData, and only set_chk reads it, to find an index
     * by id.
     */
    ArrayList<HashMap<String, Object>> zones, mBackupData1;
    SharedPreference_smarttools sharedPreference;
    /**
     * Opened in onCreate and closed in onDestroy; every lookup, insert and delete on time_zoness
     * goes through it.
     */
    SQLiteDatabase myDB;
    /**
     * Ids currently stored in time_zoness. The load seeds it from rows the table already has, and
     * each tick or untick adds or removes an id. Its size is what both the ten-zone limit and the
     * Save check count.
     */
    List<String> list_ids = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the platform call and the AppCompat call ask for no title bar, and the window is
        // made full screen, all before setContentView inflates the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.filter_lay);
        // A touch outside the window does not finish the activity, so leaving goes through the
        // close, cancel or Save buttons.
        setFinishOnTouchOutside(false);
        sharedPreference = new SharedPreference_smarttools();
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        zones = new ArrayList<>();
        mBackupData = new ArrayList<>();
        mBackupData1 = new ArrayList<>();
        listt = findViewById(R.id.listt);
        empty_txt = findViewById(R.id.empty_txt);
        // The adapter keeps this same list object, so filter() clearing and refilling its list
        // also changes zones here.
        adapter = new Customs_Adapter_list(zones);
        listt.setAdapter(adapter);
        final AppCompatEditText txt_search = findViewById(R.id.txt_search);
        LinearLayout serach_lay = findViewById(R.id.search_lay);
        RelativeLayout tit_lay = findViewById(R.id.tit_lay);
        TextView tit_txt = findViewById(R.id.tit_txt);
        Button close_but = findViewById(R.id.close_but);
        tit_txt.setText("Select Time Zone");
        serach_lay.setVisibility(View.VISIBLE);
        close_but.setVisibility(View.VISIBLE);
        close_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        txt_search.requestFocus();
        txt_search
                .addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s,
                                              int start, int before,
                                              int count) {
                        // Each keystroke refilters using the whole text of the box. An empty box
                        // matches every id, because contains("") is true.
                        String text = txt_search
                                .getText().toString();
                        adapter.filter(text);

                    }

                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start,
                            int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });

        tit_lay.setBackgroundColor(Utils.get_color(this));

        Button cncl_but = findViewById(R.id.cncl_but);
        Button save_but = findViewById(R.id.save_but);
        View view = findViewById(R.id.view);
        view.setVisibility(View.GONE);
        cncl_but.setTextColor(Utils.get_color(this));
        save_but.setTextColor(Utils.get_color(this));
        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a count from 1 to 10 closes the screen with Clock_Activity.click_val set to
                // 1. The rows themselves were already written to time_zoness when each box was
                // ticked.
                if (list_ids.size() == 0) {
                    Utils.toast_center(Filter_Time_Zone.this, "Select a time zone");
                } else if (list_ids.size() > 10) {
                    Utils.toast_center(Filter_Time_Zone.this, "You can only select 10 time zones.");
                } else {
                    Clock_Activity.click_val = 1;
                    finish();
                }
            }
        });
        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // zones is still empty at this point, so this always shows the empty text until the
        // delayed load below fills the list.
        if (zones.size() == 0) {
            listt.setVisibility(View.GONE);
            empty_txt.setVisibility(View.VISIBLE);
        } else {
            listt.setVisibility(View.VISIBLE);
            empty_txt.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }

        // Loading is posted 10 ms later on this thread's looper, so the screen first draws with
        // the empty text. The loop over every zone id still runs on the main thread.
        Handler handler1 = new Handler(Objects.requireNonNull(Looper.myLooper()));
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                String[] ids = TimeZone.getAvailableIDs();
                for (int i = 0; i < ids.length; i++) {
                    HashMap<String, Object> item = new HashMap<String, Object>();
                    TimeZone curTimeZone = TimeZone.getTimeZone(ids[i]);
                    item.put("zoon_id", "" + ids[i]);
                    // The time is read once per zone, and the pattern "z" formats the short zone
                    // name for that instant in curTimeZone. The abbreviation therefore reflects
                    // daylight saving at the moment of loading.
                    Date currentTime = Calendar.getInstance().getTime();
                    SimpleDateFormat dateFormatLocal = new SimpleDateFormat("z");
                    dateFormatLocal.setTimeZone(curTimeZone);
                    item.put("zoon_gmt", "" + dateFormatLocal.format(currentTime));

                    Cursor cur = null;
                    try {
                        item.put("zoon_chk", "0");
                        // A row with this id in time_zoness marks the zone as chosen and records
                        // it in list_ids. The cursor is closed in finally whether or not the query
                        // succeeds.
                        cur = myDB.rawQuery("select * from time_zoness where zoon_id = ?", new String[]{ids[i]});
                        if (cur.getCount() == 0) {
                            item.put("zoon_chk", "0");
                        } else {
                            item.put("zoon_chk", "1");
                            list_ids.add("" + ids[i]);
                        }
                    } finally {
                        if (cur != null) {
                            cur.close();
                        }
                    }
                    // The same map object goes into all three lists. The two full lists receive
                    // the maps in the same order, which set_chk depends on.
                    zones.add(item);
                    mBackupData.add(item);
                    mBackupData1.add(item);
                }

                // Visibility is checked again now that zones is filled, and notifyDataSetChanged
                // makes the ListView draw the loaded rows.
                if (zones.size() == 0) {
                    listt.setVisibility(View.GONE);
                    empty_txt.setVisibility(View.VISIBLE);
                } else {
                    listt.setVisibility(View.VISIBLE);
                    empty_txt.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
            }
        }, 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myDB.close();
    }

    // Replaces the unfiltered entry for the given zone id
    public void set_chk(String id, HashMap<String, Object> data) {
        // Finds the index by id in mBackupData1 and writes the replacement at that same index in
        // mBackupData, which works because both lists were filled in the same order. An unknown id
        // changes nothing, and only the first match is replaced.
        for (int i1 = 0; i1 < mBackupData1.size(); i1++) {
            if (mBackupData1.get(i1).get("zoon_id").toString().equals(id)) {
                mBackupData.remove(i1);
                mBackupData.add(i1, data);
                break;
            }
        }
    }

    /**
     * Renders the list passed to its constructor, which is the activity's zones. Its handlers act
     * on ticks by writing to myDB, list_ids and the lists through the outer activity's fields.
     */
    public class Customs_Adapter_list extends BaseAdapter {

        /**
         * Same object as the activity's zones, not a copy.
         */
        ArrayList<HashMap<String, Object>> zones;

        // Filters the list by zone id
        public void filter(String charText) {
            // The query and each id are both lowercased with the default locale, so matching
            // ignores case; e.g. "kol" keeps "Asia/Kolkata". Because zones is cleared first, the
            // shown list is rebuilt from mBackupData each time, in its original order.
            charText = charText.toLowerCase(Locale.getDefault());
            zones.clear();

            for (HashMap<String, Object> dd : mBackupData) {
                if (((String) dd.get("zoon_id")).toLowerCase(Locale.getDefault()).contains(charText)) {
                    zones.add(dd);
                }
            }
            notifyDataSetChanged();

        }

        public Customs_Adapter_list(
                ArrayList<HashMap<String, Object>> zones) {
            this.zones = zones;
        }

        @Override
        public int getCount() {
            return zones.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the map; the row code reads zones directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;

        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            // get a reference to the LayoutInflater service
            final LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
            // A new row view is inflated on every call, and the passed-in view is not reused. The
            // text, the checkbox state and both listeners are therefore set fresh from zones at
            // this position.
            View layoutView = inflater.inflate(R.layout.filter_item1, null);

            final CheckBox zoon_chk = layoutView.findViewById(R.id.checkk);
            TextView name_txt = layoutView.findViewById(R.id.name_txt);
            TextView zone_txt = layoutView.findViewById(R.id.zone_txt);

            name_txt.setText("" + zones.get(position).get("zoon_id").toString());
            zone_txt.setText("" + zones.get(position).get("zoon_gmt").toString());

            // Any flag other than "0" shows the box as ticked.
            if (zones.get(position).get("zoon_chk").toString().equals("0")) {
                zoon_chk.setChecked(false);
            } else {
                zoon_chk.setChecked(true);
            }
            zoon_chk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    Utils.hideKeyboardFrom(Filter_Time_Zone.this,view1);
                    // click_val is set on every tap, including a tick that the limit refuses.
                    Clock_Activity.click_val = 1;
                    // A CheckBox toggles itself before its click listener runs, so isChecked()
                    // here is the new state the user asked for. With ten ids already chosen, the
                    // tick is undone and nothing is written.
                    if (((CheckBox) view1).isChecked()) {
                        if (list_ids.size() >= 10) {
                            Utils.toast_center(Filter_Time_Zone.this, "You can only select 10 time zones.");
                            zoon_chk.setChecked(false);
                        } else {
                            // The row is replaced by a new map in zones and, through set_chk, in
                            // mBackupData. mBackupData1 keeps the old map, whose id is all set_chk
                            // reads.
                            HashMap<String, Object> item = new HashMap<String, Object>();
                            item.put("zoon_id", "" + zones.get(position).get("zoon_id").toString());
                            item.put("zoon_gmt", "" + zones.get(position).get("zoon_gmt").toString());
                            item.put("zoon_chk", "1");
                            myDB.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", new Object[]{zones.get(position).get("zoon_id").toString()});
                            list_ids.add("" + zones.get(position).get("zoon_id").toString());
                            // The new map replaces the old one at the same position, so the row
                            // stays in place. set_chk then puts the same new map into mBackupData,
                            // so a later filter shows the row ticked.
                            zones.remove(position);
                            zones.add(position, item);

                            set_chk(zones.get(position).get("zoon_id").toString(), item);
                        }
                    } else {
                        HashMap<String, Object> item = new HashMap<String, Object>();
                        item.put("zoon_id", "" + zones.get(position).get("zoon_id").toString());
                        item.put("zoon_gmt", "" + zones.get(position).get("zoon_gmt").toString());
                        item.put("zoon_chk", "0");
                        // Unticking deletes every time_zoness row with this id and removes one
                        // matching entry from list_ids.
                        myDB.execSQL("delete from time_zoness where zoon_id = ?", new Object[]{zones.get(position).get("zoon_id").toString()});
                        list_ids.remove("" + zones.get(position).get("zoon_id").toString());
                        zones.remove(position);
                        zones.add(position, item);

                        set_chk(zones.get(position).get("zoon_id").toString(), item);
                    }
                }
            });
            // A tap elsewhere on the row toggles the box by hand. Here the box has not changed
            // yet, so an unticked box means the user wants to add the zone. The same limit check,
            // insert and delete steps as the checkbox listener follow.
            layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.hideKeyboardFrom(Filter_Time_Zone.this,view);
                    Clock_Activity.click_val = 1;
                    // view is the row itself, so this finds that row's own checkbox.
                    CheckBox zoon_chk = view.findViewById(R.id.checkk);
                    if (!zoon_chk.isChecked()) {
                        if (list_ids.size() >= 10) {
                            Utils.toast_center(Filter_Time_Zone.this, "You can only select 10 time zones.");
                            zoon_chk.setChecked(false);
                        } else {
                            zoon_chk.setChecked(true);
                            HashMap<String, Object> item = new HashMap<String, Object>();
                            item.put("zoon_id", "" + zones.get(position).get("zoon_id").toString());
                            item.put("zoon_gmt", "" + zones.get(position).get("zoon_gmt").toString());
                            item.put("zoon_chk", "1");
                            myDB.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", new Object[]{zones.get(position).get("zoon_id").toString()});
                            list_ids.add("" + zones.get(position).get("zoon_id").toString());
                            zones.remove(position);
                            zones.add(position, item);

                            set_chk(zones.get(position).get("zoon_id").toString(), item);
                        }
                    } else {
                        zoon_chk.setChecked(false);
                        HashMap<String, Object> item = new HashMap<String, Object>();
                        item.put("zoon_id", "" + zones.get(position).get("zoon_id").toString());
                        item.put("zoon_gmt", "" + zones.get(position).get("zoon_gmt").toString());
                        item.put("zoon_chk", "0");
                        myDB.execSQL("delete from time_zoness where zoon_id = ?", new Object[]{zones.get(position).get("zoon_id").toString()});
                        list_ids.remove("" + zones.get(position).get("zoon_id").toString());
                        zones.remove(position);
                        zones.add(position, item);

                        set_chk(zones.get(position).get("zoon_id").toString(), item);
                    }
                }
            });

            return layoutView;
        }
    }
}
