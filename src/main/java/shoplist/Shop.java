/*
 * Lists the saved shopping lists from shop_list in a RecyclerView, newest first, lets the user
 * start a new list and deletes a list after asking for confirmation. onCreate opens "myDB" and
 * creates its tables. On first run, while the "shoplist" preference is still 0, it also copies the
 * bundled database on a background thread. onResume rebuilds the list through set_ada every time.
 * The database, list, adapter and empty-state view are static so that the static dele_fun can
 * change the screen. They are assigned in onCreate, so dele_fun needs this activity to have been
 * created first.
 */
package shoplist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

import shoplist.adapter.listAdapter;
import shoplist.items.list_items;

public class Shop extends AppCompatActivity {
    RecyclerView listt;
    static RelativeLayout empty_lay;
    public static SQLiteDatabase myDB;
    /**
     * Backing data for the adapter: set_ada clears and refills it, and dele_fun removes entries by
     * position.
     */
    public static List<list_items> list = new ArrayList<>();
    public static listAdapter adapter;
    Toolbar mToolbar;
    DataBaseHelper db;
    static SharedPreference_smarttools sharedPreference;
    CardView save_card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        sharedPreference = new SharedPreference_smarttools();
        db = new DataBaseHelper(this);
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        myDB.execSQL("CREATE TABLE IF NOT EXISTS shop_list (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,date VARCHAR,time VARCHAR);");
        // This create statement has more columns than the one in Preview_Activity. Whichever runs
        // first decides the table's columns.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS shop_itmes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,uid integer ,cat_eng VARCHAR,cat_tam VARCHAR,item_eng VARCHAR,item_tam VARCHAR,item_tang VARCHAR, quantity VARCHAR, quantity_type VARCHAR);");

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title"));
        // The preference stays 0 until the copy thread finishes without throwing, so the bundled
        // database is copied on the first launch and again on later launches until a copy
        // succeeds.
        if (sharedPreference.getInt(getApplicationContext(), "shoplist") == 0) {
            BackgroundMoveDbFromAsset();
        }
        listt = findViewById(R.id.listt);
        empty_lay = findViewById(R.id.empty_lay);
        listt.setLayoutManager(new LinearLayoutManager(this));

        adapter = new listAdapter(this, list);
        listt.setAdapter(adapter);

        // Hidden until set_ada knows whether there are any rows.
        empty_lay.setVisibility(View.GONE);

        save_card = findViewById(R.id.save_card);
        save_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves "add" under shop_type in shared preferences before opening List_Activity.
                sharedPreference.putString(Shop.this, "shop_type", "add");
                Intent intent = new Intent(Shop.this, List_Activity.class);
                startActivity(intent);
            }
        });
        theme_setup();

        LinearLayout addview = findViewById(R.id.ads_lay);
        if (sharedPreference.getInt(this, "Main_Daily_Click") == 1) {
            sharedPreference.getBoolean1(this, "add_remove");
        }
    }

    // Copies the bundled database on first run, then dismisses the progress dialog
    public void BackgroundMoveDbFromAsset() {
        Utils.mProgress(this, "Loading ... Wait a moment...", false).show();
        // The Handler is bound to the looper of the calling thread, which is the main thread
        // because onCreate calls this method. When the copy thread sends its message, the handler
        // dismisses the progress dialog on the UI thread.
        final Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper())) {
            @Override
            public void handleMessage(Message msg) {
                Runnable myRunnable = new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("onPostExecute");
                        Utils.mProgress.dismiss();
                    }
                };
                runOnUiThread(myRunnable);
            }
        };
        // Creates, opens and closes the database through DataBaseAdapter, then sets "shoplist" to
        // 1. Any exception skips that flag but is swallowed, and the empty message is still sent,
        // so the dialog is always dismissed.
        Thread db_copy_thread = new Thread() {
            public void run() {
                try {

                    System.out.println("feedback_update_thread starts");
                    DataBaseAdapter mDbHelper = new DataBaseAdapter(Shop.this);
                    mDbHelper.createDatabase();
                    mDbHelper.open();
                    mDbHelper.close();
                    sharedPreference.putInt(getApplicationContext(), "shoplist", 1);
                    System.out.println("feedback_update_thread ends");
                } catch (Exception e) {
                }
                handler.sendEmptyMessage(0);
            }
        };
        db_copy_thread.start();
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        save_card.setCardBackgroundColor(Utils.get_color(this));
    }

    /**
     * i is a position in list. The dialog fills the whole screen with a translucent theme, and its
     * two buttons take the theme color from Utils.get_color.
     */
    public static void dele_fun(Context act, final int i) {

        final Dialog no_datefun = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        no_datefun.setContentView(R.layout.nodate_dia);
        no_datefun.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button yes_but = no_datefun.findViewById(R.id.btnSet);
        Button no_but = no_datefun.findViewById(R.id.btnok);
        AppCompatTextView head_txt = no_datefun.findViewById(R.id.head_txt);
        AppCompatTextView editText = no_datefun.findViewById(R.id.editText1);
        yes_but.setText("Yes");
        no_but.setText("No");
        head_txt.setVisibility(View.GONE);
        editText.setText("Do you want to delete the selected shopping list?");
        yes_but.setBackgroundColor(Utils.get_color(act));
        no_but.setBackgroundColor(Utils.get_color(act));
        yes_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row id is read before list.remove(i), because removing the entry shifts
                // every later position down by one.
                myDB.execSQL("delete from shop_list where id = '" + list.get(i).getId() + "'");
                list.remove(i);
                adapter.notifyDataSetChanged();
                // Deleting the last entry shows the empty-state view.
                if (list.size() == 0) {
                    empty_lay.setVisibility(View.VISIBLE);
                } else {
                    empty_lay.setVisibility(View.GONE);
                }
                no_datefun.dismiss();
            }
        });
        no_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_datefun.dismiss();
            }
        });
        no_datefun.show();
    }

    /**
     * Rebuilds list from every shop_list row, ordered by id descending, so newer lists come first:
     * ids 1, 2 and 3 are shown as 3, 2, 1. It then notifies the adapter and shows the empty-state
     * view only when no rows exist.
     */
    public void set_ada() {
        list.clear();

        Cursor cursor = myDB.rawQuery("select * from shop_list order by id desc", null);
        if (cursor.getCount() != 0) {
            list_items k;
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToPosition(i);
                k = new list_items();
                k.setId(cursor.getString(cursor.getColumnIndex("id")));
                k.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                k.setDate(cursor.getString(cursor.getColumnIndex("date")));
                k.setTime(cursor.getString(cursor.getColumnIndex("time")));
                list.add(k);
            }
        }
        cursor.close();
        adapter.notifyDataSetChanged();
        if (list.size() == 0) {
            empty_lay.setVisibility(View.VISIBLE);
        } else {
            empty_lay.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sharedPreference.getInt(this, "Main_Daily_Click") != 1) {
            sharedPreference.getBoolean1(this, "add_remove");
        }
        // Reloading on every resume makes a list saved in List_Activity appear as soon as the user
        // returns here.
        set_ada();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The up arrow closes this screen the same way the back button does.
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
