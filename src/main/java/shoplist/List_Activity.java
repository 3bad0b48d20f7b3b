/*
 * Builds a shopping list in memory. The user picks a category from the distinct cat_eng values in
 * shop_list, picks an item of that category, enters a quantity and a unit, and the floating button
 * adds a shop_items entry to the top of the static list shown by itemsAdapter. When the
 * "shop_type" preference is "edit" or "clone", the list is first filled from the shop_itmes table
 * of a separate database named "myDB". Saving opens shop_list_add only if every entry has a
 * quantity. The lists, adapter and myDB are public static, so other classes such as Item_add reach
 * them directly, and they keep their contents between instances of this activity.
 */
package shoplist;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

import searchdialog.ContactSearchDialogCompat;
import searchdialog.ContactSearchDialogCompat1;
import searchdialog.core.BaseSearchDialogCompat;
import searchdialog.core.SearchResultListener;

import shoplist.adapter.itemsAdapter;
import shoplist.items.Dist_item;
import shoplist.items.shop_items;

public class List_Activity extends AppCompatActivity implements ContactSearchDialogCompat1.OnAddItem {


    Toolbar mToolbar;
    DataBaseHelper db;
    static SharedPreference_smarttools sharedPreference;
    FloatingActionButton fab;
    /**
     * Static so that the adapter bound to the current screen can be refreshed after the static
     * list changes.
     */
    public static itemsAdapter adapter;
    AppCompatTextView txt_cat;
    LinearLayout app_bar_lay1;
    /**
     * Entries added with the floating button go to index 0, so the newest is at the top. Preloaded
     * rows are appended in cursor order.
     */
    public static List<shop_items> list = new ArrayList<>();
    /**
     * The items of the chosen category. set_ada rebuilds this list, Item_add appends to it, and
     * the item dialog, get_pos and the floating button read from it.
     */
    public static ArrayList<Dist_item> dist_item = new ArrayList<Dist_item>();
    /**
     * The categories offered by the category dialog, rebuilt on every tap of the category card.
     */
    public static ArrayList<Dist_item> dist_item1 = new ArrayList<Dist_item>();

    /**
     * A database file separate from DataBaseHelper's shop_list.db; set_list reads saved lists from
     * it.
     */
    public static SQLiteDatabase myDB = null;
    /**
     * Kept in a field so onDestroy can unregister the same receiver that onCreate registered.
     */
    BroadcastReceiver finishReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_list);
        sharedPreference = new SharedPreference_smarttools();

        db = new DataBaseHelper(this);
        mToolbar = findViewById(R.id.toolbar);
        app_bar_lay1 = findViewById(R.id.app_bar_lay1);
        setSupportActionBar(mToolbar);

        myDB = this.openOrCreateDatabase("myDB", MODE_PRIVATE, null);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // In edit or clone mode the title is the saved list's stored title; otherwise it is the
        // default "Essentials".
        if (sharedPreference.getString(List_Activity.this, "shop_type").equals("edit") || sharedPreference.getString(List_Activity.this, "shop_type").equals("clone")) {
            mToolbar.setTitle(sharedPreference.getString(List_Activity.this, "shoplist_title"));
            getSupportActionBar().setTitle(sharedPreference.getString(List_Activity.this, "shoplist_title"));
        } else {
            mToolbar.setTitle("Essentials");
            getSupportActionBar().setTitle("Essentials");
        }


        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the static list itself, so every later change to list must be followed
        // by notifyDataSetChanged to appear on screen.
        adapter = new itemsAdapter(this, list);
        recyclerView.setAdapter(adapter);

        fab = findViewById(R.id.fab);
        CardView cat_card = findViewById(R.id.cat_card);
        CardView search_card = findViewById(R.id.search_card);
        CardView save_card = findViewById(R.id.save_card);
        txt_cat = findViewById(R.id.txt_cat);
        AppCompatTextView txt_search = findViewById(R.id.txt_search);
        EditText qunty_txt = findViewById(R.id.qunty_txt);
        AppCompatSpinner quantit_spin = findViewById(R.id.quantit_spin);

        // The quantity field shows no cursor until it is touched; returning false from onTouch
        // lets the field still handle the touch normally.
        qunty_txt.clearFocus();
        qunty_txt.setCursorVisible(false);

        qunty_txt.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                qunty_txt.setCursorVisible(true);
                return false;
            }
        });

        Utils.hideKeyboardFrom(List_Activity.this, qunty_txt);

        cat_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing first keeps repeated taps from adding the categories again.
                dist_item1.clear();
                Cursor cur_cat = db.getQry("SELECT DISTINCT cat_eng from shop_list ");

                if (cur_cat.getCount() != 0) {

                    for (int i = 0; i < cur_cat.getCount(); i++) {
                        cur_cat.moveToPosition(i);
                        // Each category Dist_item gets the same cat_eng value for all three
                        // constructor arguments.
                        Dist_item item = new Dist_item(cur_cat.getString(cur_cat.getColumnIndex("cat_eng")), cur_cat.getString(cur_cat.getColumnIndex("cat_eng")), cur_cat.getString(cur_cat.getColumnIndex("cat_eng")));
                        dist_item1.add(item);
                    }
                }
                cur_cat.close();

                ContactSearchDialogCompat<Dist_item> dialog = new ContactSearchDialogCompat<>(List_Activity.this, "Select a category", "Search by category", null, dist_item1, new SearchResultListener<Dist_item>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Dist_item item, int position) {
                        // Choosing a category stores its position as the tag and clears any item
                        // picked earlier, since that item may belong to another category.
                        txt_cat.setText("" + item.getTitle());
                        txt_cat.setTag("" + position);
                        txt_search.setText("");
                        txt_search.setTag("");
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        search_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_cat.getText().toString().length() == 0) {
                    Utils.toast_center(List_Activity.this, "Select a category");
                    return;
                }
                // Only the text before " / " is used as the category key, e.g. "Dairy / Fresh"
                // queries "Dairy".
                String[] catt = txt_cat.getText().toString().split(" / ");
                // dist_item is rebuilt before the dialog is built, so the dialog lists only this
                // category's items.
                set_ada(catt[0]);
                ContactSearchDialogCompat1<Dist_item> dialog = new ContactSearchDialogCompat1<>(List_Activity.this, "Select the item", "Search for the item", null, dist_item, new SearchResultListener<Dist_item>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, Dist_item item, int position) {
                        txt_search.setText("" + item.getTitle());
                        // The tag, not the shown text, is what get_dublicate later compares with
                        // the item names already in the list.
                        txt_search.setTag("" + item.getId());
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });


        // list is static and outlives earlier instances, so it is emptied before the optional
        // preload; otherwise old entries would stay on screen.
        list.clear();
        if (sharedPreference.getString(List_Activity.this, "shop_type").equals("edit")) {
            set_list();
        } else if (sharedPreference.getString(List_Activity.this, "shop_type").equals("clone")) {
            set_list();
        }


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txt_cat.getText().toString().length() == 0) {
                    Utils.toast_center(List_Activity.this, "Select a category");
                    return;
                }

                if (txt_search.getText().toString().length() == 0) {
                    Utils.toast_center(List_Activity.this, "Select the item");
                    return;
                }

                if (qunty_txt.getText().toString().length() == 0) {
                    Utils.toast_center(List_Activity.this, "\n" +
                            "Enter the number of the items");
                    return;
                }

                // Uses the item tag set in the search dialog, so the same item cannot be added
                // twice.
                if (get_dublicate(txt_search.getTag().toString())) {
                    Utils.toast_center(List_Activity.this, "This item is already in the Add list");
                    return;
                }

                shop_items shop_items = new shop_items();
                // get_pos finds the index by the shown title and returns 0 when nothing matches,
                // so an unmatched title uses the first item of dist_item.
                shop_items.setItem_id(dist_item.get(get_pos(txt_search.getText().toString())).getId());
                shop_items.setCat_eng(dist_item.get(get_pos(txt_search.getText().toString())).getCategory().split("\\ / ")[0]);
                shop_items.setItem_eng(dist_item.get(get_pos(txt_search.getText().toString())).getName().split("\\ / ")[0]);
                shop_items.setQuantity(qunty_txt.getText().toString());
                // The unit is stored as the spinner position in text form, e.g. "2" for the third
                // entry, not as its label.
                shop_items.setQuantity_type("" + quantit_spin.getSelectedItemPosition());

                list.add(0, shop_items);
                adapter.notifyDataSetChanged();
                txt_search.setText("");
                qunty_txt.setText("");
                // After an add, the item and quantity fields are cleared but the category stays,
                // so more items of it can be added.
                Utils.hideKeyboardFrom(List_Activity.this, view);
            }
        });

        save_card.setCardBackgroundColor(Utils.get_color(List_Activity.this));

        save_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty list gets "No information found"; a list with a blank quantity gets the
                // check message instead of opening shop_list_add.
                if (list.size() != 0) {
                    if (check_save()) {
                        Intent mm = new Intent(List_Activity.this, shop_list_add.class);
                        startActivity(mm);
                    } else {
                        Utils.toast_center(List_Activity.this, "Enter / Check the registered item number");
                    }
                } else {
                    Utils.toast_center(List_Activity.this, "No information found");
                }
            }
        });


        theme_setup();


        // Close this screen when the "finish" broadcast arrives
        ContextCompat.registerReceiver(this, finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("finish")) {
                    finish();
                }
            }
        }, new IntentFilter("finish"), ContextCompat.RECEIVER_EXPORTED);

        LinearLayout ads_lay = findViewById(R.id.ads_lay);

        if (sharedPreference.getInt(List_Activity.this, "Main_Daily_Click") == 1) {
            sharedPreference.getBoolean1(List_Activity.this, "add_remove").booleanValue();
        }

    }

    /**
     * Returns false at the first entry whose quantity is blank after trimming; an empty list
     * returns true, which is why the save handler checks the size first.
     */
    public boolean check_save() {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getQuantity().trim().length() == 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * Rows are matched by the uid stored under "shoplist_idd". item_id is filled from the uid
     * column, so every preloaded entry carries that same value.
     */
    public void set_list() {
        Cursor c = myDB.rawQuery("select * from shop_itmes where  uid = '" + sharedPreference.getString(List_Activity.this, "shoplist_idd") + "' ", null);

        if (c.getCount() != 0) {
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToPosition(i);

                shop_items shop_items1 = new shop_items();
                shop_items1.setItem_id(c.getString(c.getColumnIndex("uid")));
                shop_items1.setCat_eng(c.getString(c.getColumnIndex("cat_eng")));
                shop_items1.setItem_eng(c.getString(c.getColumnIndex("item_eng")));
                shop_items1.setQuantity(c.getString(c.getColumnIndex("quantity")));
                shop_items1.setQuantity_type(c.getString(c.getColumnIndex("quantity_type")));

                list.add(shop_items1);
            }
            // The adapter is refreshed only when rows were found.
            adapter.notifyDataSetChanged();
        }

    }


    /**
     * Rebuilds dist_item for one category. An item_eng shorter than two characters after trimming
     * gets "" as its second argument, e.g. "A" is passed as "A" and "".
     */
    public void set_ada(String category) {
        dist_item.clear();
        Cursor cur_item = db.getQry("select * from shop_list where cat_eng = '" + category + "' ");

        if (cur_item.getCount() != 0) {
            for (int i = 0; i < cur_item.getCount(); i++) {
                cur_item.moveToPosition(i);
                String eng = "";
                if (cur_item.getString(cur_item.getColumnIndex("item_eng")).trim().length() >= 2) {
                    eng = cur_item.getString(cur_item.getColumnIndex("item_eng"));
                }
                Dist_item item = new Dist_item(cur_item.getString(cur_item.getColumnIndex("item_eng")), eng, cur_item.getString(cur_item.getColumnIndex("cat_eng")));
                dist_item.add(item);
            }
        }
    }


    public void theme_setup() {


        mToolbar.setBackgroundColor(Utils.get_color(List_Activity.this));
        fab.setBackgroundColor(Utils.get_color(List_Activity.this));
        app_bar_lay1.setBackgroundColor(Utils.get_color(List_Activity.this));
    }


    /**
     * Called through ContactSearchDialogCompat1.OnAddItem. It passes the full category text as
     * "catt", which Item_add compares with cat_eng to preselect its spinner.
     */
    @Override
    public void itemAdd() {
        Intent mIntent = new Intent(List_Activity.this, Item_add.class);
        mIntent.putExtra("catt", txt_cat.getText().toString());
        startActivity(mIntent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        if (sharedPreference.getInt(List_Activity.this, "Main_Daily_Click") != 1) {
            sharedPreference.getBoolean1(List_Activity.this, "add_remove").booleanValue();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the receiver is not left registered after the
        // activity is gone.
        unregisterReceiver(finishReceiver);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow asks for confirmation, the same as the back key.
                back_dia();
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity only closes when the user confirms
        // in back_dia.
        if (keyCode == KeyEvent.KEYCODE_BACK) {   //Handling Back Key
            back_dia();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a Yes/No dialog coloured like the rest of the screen; No only dismisses it, while Yes
     * dismisses it and finishes the activity.
     */
    public void back_dia() {
        Dialog exit_dialog = new Dialog(List_Activity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        exit_dialog.setContentView(R.layout.info_dia);
        AppCompatButton exit_close = exit_dialog.findViewById(R.id.btnSend);
        AppCompatButton cancel_close = exit_dialog.findViewById(R.id.btncancel);
        AppCompatTextView textt = exit_dialog.findViewById(R.id.textt);
        CardView cancel_card = exit_dialog.findViewById(R.id.cancel_card);
        CardView exit_card = exit_dialog.findViewById(R.id.ok_card);
        AppCompatTextView textView1 = exit_dialog.findViewById(R.id.textView1);

        cancel_card.setCardBackgroundColor(Utils.get_color(List_Activity.this));
        exit_card.setCardBackgroundColor(Utils.get_color(List_Activity.this));
        textView1.setBackgroundColor(Utils.get_color(List_Activity.this));
        cancel_card.setVisibility(View.VISIBLE);

        textView1.setText("Essentials");
        cancel_close.setText("No");
        exit_close.setText("Yes");
        textt.setText("Do you want to exit?");
        cancel_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss the dialog
                exit_dialog.dismiss();
            }

        });
        exit_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss the dialog
                exit_dialog.dismiss();
                finish();
            }

        });

        // The dialog is not shown once the activity is finishing, because a dialog cannot be
        // attached to a window that is being torn down.
        if (!isFinishing())
            exit_dialog.show();
    }

    /**
     * Returns the index of the first dist_item whose title equals txt, or 0 when none does; with
     * titles "Milk" and "Curd", "Curd" gives 1 and "Tea" gives 0.
     */
    public int get_pos(String txt) {
        int pos = 0;
        for (int i = 0; i < dist_item.size(); i++) {
            if (dist_item.get(i).getTitle().equals("" + txt)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    /**
     * Only the part of txt before " / " is compared with each entry's item_eng, and the scan stops
     * at the first match, e.g. "Milk / Fresh" matches an entry named "Milk".
     */
    public boolean get_dublicate(String txt) {
        boolean find = false;
        for (int i = 0; i < List_Activity.list.size(); i++) {
            if (List_Activity.list.get(i).getItem_eng().equals("" + txt.split(" / ")[0])) {
                find = true;
                break;
            }
        }
        return find;
    }

}
