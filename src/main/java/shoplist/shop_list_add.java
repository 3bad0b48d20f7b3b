/*
 * Edits or creates the header row of a shopping list and saves the entries held in
 * List_Activity.list beneath it. onCreate reads shop_type from shared preferences. For "edit" it
 * loads the title, date and time of the shop_list row whose id is stored under shoplist_idd;
 * otherwise it fills date and time from the clock. Saving rejects an empty title or one with a
 * character from blockCharacterSet. It then either updates the row and replaces its shop_itmes
 * rows, or inserts a new row and uses that row's id for the entries. After saving it sends a
 * "finish" broadcast and closes.
 */
package shoplist;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;

import shoplist.items.shop_items;

import static brinoria.smart.tool.smarttoolslib.Utils.am_pm;
import static brinoria.smart.tool.smarttoolslib.Utils.get_color;
import static brinoria.smart.tool.smarttoolslib.Utils.hideKeyboardFrom;
import static brinoria.smart.tool.smarttoolslib.Utils.pad;
import static brinoria.smart.tool.smarttoolslib.Utils.toast_center;

public class shop_list_add extends AppCompatActivity {

    TextInputLayout edit_InputLayout;
    EditText edit_notes;
    Button cncl_but, del_but, save_but;
    TextView date_txt, time_txt;
    LinearLayout date_time;
    /**
     * Hour (0 to 23) and minute used by the time picker; reset to the current time each time the
     * picker opens.
     */
    int hur_val, min_val;
    View view1;
    CheckBox remaind;
    SQLiteDatabase myDB;
    SharedPreference_smarttools sharedPreference;
    DataBaseHelper db;
    /**
     * Date kept for the date picker, with month 1-based as shown in date_txt.
     */
    int day, month, year;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay2);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Opens or creates the app-private database file "myDB". All reads and writes here go
        // through this handle and expect the shop_list and shop_itmes tables to exist.
        myDB = this.openOrCreateDatabase("myDB", this.MODE_PRIVATE, null);
        sharedPreference = new SharedPreference_smarttools();
        db = new DataBaseHelper(this);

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
        TextView tit_text = findViewById(R.id.tit_text);
        tit_text.setText("Post your topic");
        LinearLayout txt_lay = findViewById(R.id.txt_lay);
        CardView date_card = findViewById(R.id.date_card);
        CardView time_card = findViewById(R.id.time_card);
        txt_lay.setBackgroundColor(get_color(shop_list_add.this));
        cncl_but.setTextColor(get_color(shop_list_add.this));
        del_but.setTextColor(get_color(shop_list_add.this));
        save_but.setTextColor(get_color(shop_list_add.this));

        date_card.setCardBackgroundColor(get_color(shop_list_add.this));
        time_card.setCardBackgroundColor(get_color(shop_list_add.this));

        remaind.setTextColor(get_color(shop_list_add.this));
        remaind.setVisibility(View.GONE);

        Calendar c = Calendar.getInstance();
        hur_val = c.get(Calendar.HOUR_OF_DAY);
        min_val = c.get(Calendar.MINUTE);
        day = c.get(Calendar.DAY_OF_MONTH);
        // Calendar months run 0 to 11, so adding 1 gives the shown month: 0 becomes 1.
        month = c.get(Calendar.MONTH) + 1;
        year = c.get(Calendar.YEAR);

        remaind.setChecked(false);
        del_but.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);

        // Only the exact value "edit" takes this path; any other shop_type, including "clone", is
        // treated as a new list.
        if (sharedPreference.getString(shop_list_add.this, "shop_type").equals("edit")) {
            Cursor c1 = myDB.rawQuery("select * from " + "shop_list" + " where  id = ? ", new String[]{"" + sharedPreference.getString(shop_list_add.this, "shoplist_idd")});
            // If no row has the stored id, the fields fall back to the current date and time, as
            // for a new list.
            if (c1.getCount() != 0) {
                c1.moveToFirst();
                edit_notes.setText(c1.getString(c1.getColumnIndex("title")));
                date_txt.setText(c1.getString(c1.getColumnIndex("date")));
                time_txt.setText(c1.getString(c1.getColumnIndex("time")));
            } else {
                date_txt.setText(pad("" + day) + "/" + pad("" + month) + "/" + year);
                time_txt.setText(am_pm(hur_val, min_val));
            }
            c1.close();

        } else {
            date_txt.setText(pad("" + day) + "/" + pad("" + month) + "/" + year);
            time_txt.setText(am_pm(hur_val, min_val));
        }

        date_time.setVisibility(View.GONE);

        try {

            // Moves the cursor to the end of any loaded title.
            edit_notes.setSelection(edit_notes.getText().length());
        } catch (Exception e) {
            e.printStackTrace();
        }

        edit_notes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the error set by an empty save as soon as the field has text again.
                if (edit_notes.getText().toString().length() != 0) {
                    edit_InputLayout.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scan runs only for a non-blank title. The first character found in
                // blockCharacterSet stops the save with a toast; e.g. "Milk|Eggs" stops at '|'.
                if (!edit_notes.getText().toString().trim().isEmpty()) {
                    for (int i = 0; i < edit_notes.getText().toString().length(); i++) {
                        if (blockCharacterSet.contains("" + edit_notes.getText().toString().charAt(i))) {

                            toast_center(shop_list_add.this, "Delete these items (" + blockCharacterSet + ")");
                            return;
                        }
                    }
                }

                // A blank or whitespace-only title shows an error on the input layout, and nothing
                // is written.
                if (!edit_notes.getText().toString().trim().isEmpty()) {


                    if (sharedPreference.getString(shop_list_add.this, "shop_type").equals("edit")) {
                        // The header is updated in place. Its entries are then deleted by uid and
                        // inserted again from List_Activity.list; deleting first keeps each entry
                        // from being stored twice.
                        myDB.execSQL("update " + "shop_list" + " set title=?,date=?,time=? where id=?", new Object[]{edit_notes.getText().toString(), date_txt.getText().toString(), time_txt.getText().toString(), "" + sharedPreference.getString(shop_list_add.this, "shoplist_idd")});
                        myDB.execSQL("delete from shop_itmes where uid = ?", new Object[]{"" + sharedPreference.getString(shop_list_add.this, "shoplist_idd")});
                        insert_val("" + sharedPreference.getString(shop_list_add.this, "shoplist_idd"));
                        toast_center(shop_list_add.this, "The information has been updated");
                        // Keeps the stored title in step with the saved one.
                        sharedPreference.putString(shop_list_add.this, "shoplist_title", "" + edit_notes.getText().toString());

                    } else {
                        myDB.execSQL("INSERT INTO shop_list" + "(title,date,time) values (?,?,?);", new Object[]{edit_notes.getText().toString(), date_txt.getText().toString(), time_txt.getText().toString()});
                        // Reads every id and takes the last row returned as the id of the row just
                        // inserted; that id becomes the uid of each new entry.
                        Cursor c1 = myDB.rawQuery("select id from shop_list", null);
                        c1.moveToLast();
                        int uid = c1.getInt(0);
                        c1.close();
                        insert_val("" + uid);
                        toast_center(shop_list_add.this, "Information has been added");
                    }
                    hideKeyboardFrom(shop_list_add.this, view);
                    Intent refresh = new Intent("finish");
                    shop_list_add.this.sendBroadcast(refresh);
                    finish();
                } else {
                    edit_InputLayout.setErrorEnabled(true);
                    edit_InputLayout.setError("Post your tittle");

                }
            }
        });

        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Only closes the screen; nothing is deleted here.
        del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        time_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker always starts at the current time, not at the time in time_txt. false
                // selects the 12-hour picker, and am_pm formats the chosen hour and minute.
                final Calendar c = Calendar.getInstance();
                hur_val = c.get(Calendar.HOUR_OF_DAY);
                min_val = c.get(Calendar.MINUTE);
                TimePickerDialog time_dialog = new TimePickerDialog(shop_list_add.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        hur_val = hourOfDay;
                        min_val = minute;
                        System.out.println("time_txt TIME : " + hourOfDay + ":" + minute);
                        time_txt.setText(am_pm(hur_val, min_val));
                    }
                }, hur_val, min_val, false);
                time_dialog.show();
            }
        });
        date_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePickerDialog months are 0-based, so month 3 is passed as 2 and a picked 2 is
                // stored back as 3.
                DatePickerDialog dateDialog = new DatePickerDialog(shop_list_add.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int dd) {
                        year = y;
                        month = m + 1;
                        day = dd;
                        date_txt.setText(pad(day + "") + "/" + pad(month + "") + "/" + year);
                    }
                }, year, month - 1, day);
                dateDialog.show();

            }
        });
    }

    /**
     * Writes one shop_itmes row per entry of List_Activity.list, each tagged with uid as the link
     * to its shop_list row; an empty list writes none. Call it only after any old entries for that
     * uid are deleted.
     */
    public void insert_val(String uid) {


        List<shop_items> items = List_Activity.list;

        for (int i = 0; i < items.size(); i++) {
            myDB.execSQL("INSERT INTO shop_itmes" + "(uid,cat_eng,item_eng,quantity,quantity_type) values (?,?,?,?,?);", new Object[]{uid, items.get(i).getCat_eng(), items.get(i).getItem_eng(), items.get(i).getQuantity(), items.get(i).getQuantity_type()});
        }
    }

    /**
     * Characters a title may not contain; the save scan checks each title character against this
     * set.
     */
    private String blockCharacterSet = "~^|'";
    /**
     * Drops an insertion whose whole text occurs within blockCharacterSet. Typing "|" or "~^"
     * returns "" and is discarded, while "a|" is kept because it is not a substring. Returning
     * null keeps the input unchanged.
     */
    private InputFilter filter = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source != null && blockCharacterSet.contains("" + source)) {
                return "";
            }
            return null;
        }
    };
}
