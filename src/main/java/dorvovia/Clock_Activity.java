/*
 * Shows the device's current date and time zone at the top and, below it, a list of saved time
 * zones, each with its local date, time, abbreviation and an hours-and-minutes offset from the
 * device zone. Zone ids live in the SQLite table time_zoness; data_load reads them on a worker
 * thread, formats each one and hands the rows back through a Handler that refills the shared zones
 * list behind CustomListAdapter. Adding opens Filter_Time_Zone, and the list is rebuilt on return
 * only when the static click_val is nonzero. Deleting goes through a confirmation dialog that
 * removes the entry from both the table and the list.
 */
package dorvovia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.TimeZone;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Clock_Activity extends AppCompatActivity {
    SQLiteDatabase myDB;
    /**
     * Shared by reference with the adapter, so the list shows whatever this holds once
     * notifyDataSetChanged runs; each map stores zoon_id, zoon_date, zoon_time, zoon_time_diff and
     * zoon_gmt as strings.
     */
    ArrayList<HashMap<String, Object>> zones;
    CustomListAdapter adapter;
    /**
     * Set in onCreate and reused by the adapter's getView, which only creates one itself if this
     * is still null.
     */
    LayoutInflater inflater;
    SharedPreference_smarttools sharedPreference;
    ListView list;
        RelativeLayout empty_lay;
    /**
     * Static, so its value outlives any one instance of this activity; onResume treats any nonzero
     * value as a signal to reload and resets it to 0, and both ways of opening Filter_Time_Zone
     * clear it first.
     */
    public static int click_val = 0;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock);


        // Opened once per activity and used by the UI thread for deletes and by the loader thread
        // in data_load.
        myDB=openOrCreateDatabase("myDB",MODE_PRIVATE, null);
        sharedPreference=new SharedPreference_smarttools();
        inflater = (LayoutInflater) Clock_Activity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        // uid autoincrements, so the queries' order by uid desc lists the most recently added zone
        // first; zoon_id has no unique constraint, so the same id can be stored more than once.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS time_zoness (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,zoon_id VARCHAR);");

        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Concatenating with an empty string turns a null preference value into the text null
        // instead of throwing.
        mToolbar.setTitle(""+sharedPreference.getString(Clock_Activity.this, "fess_title"));
        getSupportActionBar().setTitle(""+sharedPreference.getString(Clock_Activity.this, "fess_title"));

        Calendar calendar = Calendar.getInstance();

        list = findViewById(R.id.list);
        empty_lay = findViewById(R.id.empty_lay);

        ImageView add_imgg = findViewById(R.id.add_imgg);
        TextView date_txt = findViewById(R.id.date_txt);
        TextView zone_id_txt = findViewById(R.id.zone_id_txt);
        TextView zone_txt = findViewById(R.id.zone_txt);

        zones = new ArrayList<HashMap<String, Object>>();
        adapter = new CustomListAdapter(Clock_Activity.this, zones);
        list.setAdapter(adapter);

        DateFormat sdf;
        Date date;
        TimeZone timeZone;


        // The header uses the device's default zone at the moment onCreate runs and is not
        // refreshed later by anything in this class.
        date = calendar.getTime();
        timeZone = calendar.getTimeZone();

        sdf = new SimpleDateFormat("dd-MMM-yyyy");
        sdf.setTimeZone(timeZone);

        SimpleDateFormat sdf_day = new SimpleDateFormat("EEEE");
        sdf_day.setTimeZone(timeZone);
        System.out.println("World_Clock : day." + sdf_day.format(date));
        // Same weekday | dd-MMM-yyyy layout that data_load builds for each list row.
        date_txt.setText(sdf_day.format(date)+" | "+sdf.format(date));

        SimpleDateFormat sdf_zone = new SimpleDateFormat("z");
        sdf_zone.setTimeZone(timeZone);
        System.out.println("World_Clock : ooo." + sdf_zone.format(date));
        // The z pattern renders the zone's short name for this instant, so it can differ between
        // standard and daylight time.
        zone_txt.setText(""+sdf_zone.format(date));

        zone_id_txt.setText(""+timeZone.getID());

        // Called after the adapter is attached, so the handler's notifyDataSetChanged reaches the
        // list.
        data_load();

        add_imgg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared before leaving, so onResume skips the reload unless click_val becomes
                // nonzero while the picker is open.
                click_val = 0;
                Intent intent = new Intent(Clock_Activity.this, Filter_Time_Zone.class);
                startActivity(intent);
            }
        });
        theme_setup();

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dash_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }
    /**
     * Paints the toolbar and its app bar container with the same colour from Utils.get_color, so
     * the two read as one bar.
     */
    public void theme_setup(){
        mToolbar.setBackgroundColor(Utils.get_color(Clock_Activity.this));
        app_bar_lay.setBackgroundColor(Utils.get_color(Clock_Activity.this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow closes the screen; the superclass call below still runs
        // afterwards.
        if (id == android.R.id.home) {
            Clock_Activity.this.finish(); }
        // Opens Filter_Time_Zone the same way the add icon does, including the click_val reset.
        if (id == R.id.action_dash) {
            click_val = 0;
            Intent intent = new Intent(Clock_Activity.this, Filter_Time_Zone.class);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // A zero click_val means nothing changed since leaving, so the list is left as it is.
        if (click_val!=0){
            click_val = 0;
            Cursor cursor = myDB.rawQuery("select * from time_zoness order by uid desc ", null);
            // An empty table is handled here rather than through data_load, because data_load
            // keeps the existing entries when it reads no rows; the views are toggled, but zones
            // itself is not cleared.
            if (cursor.getCount() == 0) {
                list.setVisibility(View.GONE);
                empty_lay.setVisibility(View.VISIBLE);
            } else {
                data_load();
            }
            cursor.close();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The back key closes the activity and returns true, so the default back handling
                // does not also run.
                Clock_Activity.this.finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shows a progress dialog and reads the table on a worker thread into rows. The handler then
     * moves them into zones, toggles list/empty views, refreshes the adapter and dismisses the
     * dialog.
     */
    public void data_load() {
        Utils.mProgress(Clock_Activity.this, "Loading ... Wait a moment ...", false).show();
        final ArrayList<HashMap<String, Object>> rows = new ArrayList<HashMap<String, Object>>();
        // The handler is bound to the calling thread's looper, so data_load must be called on a
        // thread that has one, such as the main thread from onCreate or onResume; requireNonNull
        // fails at once otherwise.
        Looper myLooper = Looper.myLooper();
        Objects.requireNonNull(myLooper);
        // Called once the background thread has filled the list
        final Handler handler = new Handler(myLooper) {
            @Override
            public void handleMessage(Message message) {
                // runOnUiThread makes the list update land on the UI thread even if the handler's
                // looper belongs to another thread.
                runOnUiThread(new Runnable() {
                    public void run() {
                        System.out.println("onPostExecute");

                        // zones is replaced only when the table has rows. With no rows the
                        // existing entries stay in place.
                        if (rows.size() != 0) {
                            zones.clear();
                            zones.addAll(rows);
                        }
                        if(zones.size()==0){
                            list.setVisibility(View.GONE);
                            empty_lay.setVisibility(View.VISIBLE);
                        }else {
                            list.setVisibility(View.VISIBLE);
                            empty_lay.setVisibility(View.GONE);
                        }
                        runOnUiThread(new Runnable() {
                            public void run() {
                                adapter.notifyDataSetChanged();

                            }
                        });
                        // The dialog shown at the start is dismissed through the static
                        // Utils.mProgress reference; any exception from that is printed and
                        // ignored.
                        try {
                            Utils.mProgress.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        new Thread() {
            public void run() {
                try {
                    System.out.println("feedback_update_thread starts");
                    Cursor cursor;
                    cursor = myDB.rawQuery("select * from time_zoness order by uid desc  ", null);

                    if (cursor.getCount() != 0) {
                        // Each stored id is formatted against one fresh current instant in its own
                        // zone; an id that TimeZone.getTimeZone does not recognise is treated as
                        // GMT rather than failing.
                        for (int i = 0; i < cursor.getCount(); i++) {
                            cursor.moveToPosition(i);
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("zoon_id", "" + cursor.getString(cursor.getColumnIndex("zoon_id")));

                            Date date = Calendar.getInstance().getTime();
                            TimeZone timeZone = TimeZone.getTimeZone("" + cursor.getString(cursor.getColumnIndex("zoon_id")));
                            SimpleDateFormat sdf_day = new SimpleDateFormat("EEEE");
                            sdf_day.setTimeZone(timeZone);
                            System.out.println("World_Clock : day." + sdf_day.format(date));

                            SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
                            sdf.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + sdf.format(date));

                            map.put("zoon_date", sdf_day.format(date)+" | "+sdf.format(date));

                            // hh:mm a gives a 12-hour clock with an AM/PM marker.
                            SimpleDateFormat sdf_time = new SimpleDateFormat("hh:mm a");
                            sdf_time.setTimeZone(timeZone);
                            System.out.println("World_Clock : date." + sdf_time.format(date));
                            map.put("zoon_time", "" + sdf_time.format(date));

                            map.put("zoon_time_diff", "" + time_diff("" + cursor.getString(cursor.getColumnIndex("zoon_id"))));

                            SimpleDateFormat sdf_zone = new SimpleDateFormat("z");
                            sdf_zone.setTimeZone(timeZone);
                            System.out.println("World_Clock : ooo." + sdf_zone.format(date));
                            map.put("zoon_gmt", "" + sdf_zone.format(date));

                            rows.add(map);
                        }
                    }
                    cursor.close();

                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                // Sent even when the query or the formatting threw, because the catch swallows the
                // exception, so the dialog is still dismissed; rows then holds whatever was built
                // before the failure.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
    /**
     * Builds text such as 3 hr 30 mins ahead or 5 hr 0 mins behind, comparing the given zone's
     * wall clock with the device zone's at the same instant.
     */
    public String time_diff(String zone_id) {
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat;
        TimeZone timeZone = TimeZone.getTimeZone("" + zone_id);
        // Both zones' readings of the same instant are printed as text and re-parsed with one
        // formatter in the default zone, so their difference is just the gap between the two wall
        // clocks; seconds survive the format but are dropped by the minute and hour arithmetic.
        dateFormat = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
        dateFormat.setTimeZone(timeZone);
        String dateStart = dateFormat.format(date);

        dateFormat = new SimpleDateFormat("yy/MM/dd HH:mm:ss");
        dateFormat.setTimeZone(Calendar.getInstance().getTimeZone());
        String dateStop = dateFormat.format(date);
        System.out.println("World_Clock : dateStart: " + dateStart);
        System.out.println("World_Clock : dateStop: " + dateStop);

        //HH converts hour in 24 hours format (0-23)
        SimpleDateFormat format = new SimpleDateFormat("yy/MM/dd HH:mm:ss");

        Date d1 = null;
        Date d2 = null;

        try {
            d1 = format.parse(dateStart);
            d2 = format.parse(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //in milliseconds
        long diff = d2.getTime() - d1.getTime();

        // Java division and remainder keep the sign, so that example gives diffMinutes -30 and
        // diffHours -3, while a target only 30 minutes ahead gives diffHours 0 and diffMinutes
        // -30.
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000);


        System.out.println("World_Clock : Time in minutes: " + diffMinutes + " minutes.");
        System.out.println("World_Clock : Time in hours: " + diffHours + " hours.");

        String timedif = diffHours + " hr " + diffMinutes + " mins";

        // A minus sign in either part marks the target as ahead, and every minus sign is stripped,
        // so -3 hr -30 mins becomes 3 hr 30 mins ahead and 0 hr -30 mins becomes 0 hr 30 mins
        // ahead; no difference at all reads 0 hr 0 mins behind.
        if (timedif.contains("-")) {
            timedif = timedif.replaceAll("-", "") + " ahead";
        } else {
            timedif = timedif + " behind";
        }
        return timedif;
    }
    /**
     * Asks for confirmation before deleting the entry at position, which is the row index captured
     * when that row's view was bound.
     */
    public void dele_fun(Context context, int position) {
        final Dialog delete_dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        delete_dialog.setContentView(R.layout.nodate_dia);
        delete_dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        Button btnSet = delete_dialog.findViewById(R.id.btnSet);
        Button btnok = delete_dialog.findViewById(R.id.btnok);
        AppCompatTextView head_txt = delete_dialog.findViewById(R.id.head_txt);
        AppCompatTextView editText1 = delete_dialog.findViewById(R.id.editText1);

        btnSet.setText("Yes");
        btnok.setText("No");
        head_txt.setVisibility(View.GONE);
        editText1.setText("Do you want to delete this one?");

        btnSet.setBackgroundColor(Utils.get_color(context));
        btnok.setBackgroundColor(Utils.get_color(context));

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete matches on zoon_id, so every table row holding that id goes, while
                // only the one entry at position is removed from zones.
                myDB.execSQL("delete from time_zoness where zoon_id = ?", new Object[]{zones.get(position).get("zoon_id").toString()});
                // Removing from zones updates the adapter too, because both share the same list.
                zones.remove(position);
                adapter.notifyDataSetChanged();
                // Only the empty case toggles views here, because a non-empty list is already
                // visible.
                if (zones.size() == 0) {
                    list.setVisibility(View.GONE);
                    empty_lay.setVisibility(View.VISIBLE);
                }
                delete_dialog.dismiss();
            }
        });

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete_dialog.dismiss();
            }
        });

        delete_dialog.show();
    }
    /**
     * Reads straight from the list it is given, which is the activity's zones, so it keeps no copy
     * of its own that would need syncing.
     */
    public class CustomListAdapter extends BaseAdapter {
        private Context activity;
        ArrayList<HashMap<String, Object>> zones;

        public CustomListAdapter(Context context, ArrayList<HashMap<String, Object>> controlslist) {
            this.activity = context;
            this.zones = controlslist;
        }

        @Override
        public int getCount() {
            return zones.size();
        }

        @Override
        public Object getItem(int location) {
            return zones.get(location);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, so they shift when an earlier row is deleted.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (inflater == null)
                inflater = (LayoutInflater) activity
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            // Recycled rows are reused, but their child views and the delete listener are looked
            // up and set again on every call, so each row matches its current position.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.time_zone_item, null);

            TextView zone_id_txt = convertView.findViewById(R.id.zone_id_txt);
            TextView gmt_txt = convertView.findViewById(R.id.gmt_txt);
            TextView datee_txt = convertView.findViewById(R.id.datee_txt);
            TextView time_diff_txt = convertView.findViewById(R.id.time_diff_txt);
            TextView time_txt = convertView.findViewById(R.id.time_txt);
            ImageView del_imgg = convertView.findViewById(R.id.del_imgg);

            // Each key must be present and non-null in the map, because toString is called on it;
            // data_load fills all five keys for every row it builds.
            zone_id_txt.setText("" + zones.get(position).get("zoon_id").toString());
            gmt_txt.setText("" + zones.get(position).get("zoon_gmt").toString());
            datee_txt.setText("" + zones.get(position).get("zoon_date").toString());
            time_diff_txt.setText("" + zones.get(position).get("zoon_time_diff").toString());
            time_txt.setText("" + zones.get(position).get("zoon_time").toString());

            del_imgg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                // The delete dialog indexes zones with this bind-time position.
                dele_fun(Clock_Activity.this,position);
                }
            });

            return convertView;
        }
    }
}
