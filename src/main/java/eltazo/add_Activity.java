/*
 * Collects a title in a full-screen form and writes it, together with the thirteen passed-in
 * strings, to the eltazo table of the private database myDB. onCreate reads the extras, opens the
 * database, fills the title field from the row whose id matches the stored cash_id, and wires the
 * buttons. All writes happen later, in the button handlers. The cash_id preference is read again
 * on every click rather than cached, so each tap chooses between insert and update using the value
 * at that moment.
 */
package eltazo;

import android.content.ContentValues;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Screen that saves the title of one eltazo entry together with the thirteen values passed in
 * as extras ext1 to ext13. The "cash_id" preference decides the action: "no" inserts a new row,
 * and any other value updates the row with that id.
 */
public class add_Activity extends AppCompatActivity {
    TextView tit_txt;
    EditText edit_notes;
    Button cncl_but, del_but, save_but;
    SQLiteDatabase myDB;
    CheckBox remaind;
    LinearLayout date_time;
    View view1;
    /**
     * Thirteen values kept as strings. On insert they fill the columns n_tt through c_one in the
     * listed order, and on update ext1 goes to n_tt and so on up to ext13 in c_one. They stay null
     * when the intent carries no extras.
     */
    String ext1, ext2, ext3, ext4, ext5, ext6, ext7, ext8, ext9, ext10, ext11, ext12, ext13;
    TextInputLayout edit_InputLayout;
    SharedPreference_smarttools sharedPreference;
    /**
     * Characters refused in a title. The save handler scans the title against this set and stops
     * at the first match, so a title such as ab|c is rejected when the scan reaches index 2.
     */
    private String blockCharacterSet = "~^|'";

    private InputFilter filter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            if (source != null && blockCharacterSet.contains(("" + source))) {
                return "";
            }
            return null;
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both requests come before setContentView, because window features must be requested
        // before content is set; one targets the platform window and the other the AppCompat
        // delegate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Keeps the screen open when the user taps outside its bounds, so the buttons are the only
        // way to leave.
        this.setFinishOnTouchOutside(false);
        setContentView(R.layout.notes_lay);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            ext1 = extras.getString("ext1");
            ext2 = extras.getString("ext2");
            ext3 = extras.getString("ext3");
            ext4 = extras.getString("ext4");
            ext5 = extras.getString("ext5");
            ext6 = extras.getString("ext6");
            ext7 = extras.getString("ext7");
            ext8 = extras.getString("ext8");
            ext9 = extras.getString("ext9");
            ext10 = extras.getString("ext10");
            ext11 = extras.getString("ext11");
            ext12 = extras.getString("ext12");
            ext13 = extras.getString("ext13");

        }
        sharedPreference = new SharedPreference_smarttools();
        myDB = openOrCreateDatabase("myDB", MODE_PRIVATE, null);
        edit_notes = findViewById(R.id.edit_notes);
        edit_InputLayout = findViewById(R.id.edit_InputLayout);
        remaind = findViewById(R.id.remaind);
        date_time = findViewById(R.id.date_time);
        cncl_but = findViewById(R.id.cncl_but);
        del_but = findViewById(R.id.del_but);
        save_but = findViewById(R.id.save_but);
        view1 = findViewById(R.id.view1);
        tit_txt = findViewById(R.id.tit_txt);
        // The reminder checkbox and date/time row come with the layout but are hidden on this
        // screen.
        remaind.setVisibility(View.GONE);
        date_time.setVisibility(View.GONE);
        // Focusing the title field and forcing the soft input makes the keyboard appear as soon as
        // the screen opens.
        edit_notes.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        }

        LinearLayout txt_lay = findViewById(R.id.txt_lay);

        tit_txt.setText("Save information");
        // When a row's id equals cash_id, its title is loaded for editing and only the first
        // matching row is read; otherwise the field stays empty, as for a new entry.
        Cursor res_edit = myDB.rawQuery("Select * from eltazo where id = '" + sharedPreference.getString(add_Activity.this, "cash_id") + "'", null);
        if (res_edit.getCount() != 0) {
            res_edit.moveToFirst();
            edit_notes.setText(res_edit.getString(res_edit.getColumnIndex("title")));

        }
        // Closed on both branches, whether or not a row was found.
        res_edit.close();
        txt_lay.setBackgroundColor(Utils.get_color(add_Activity.this));
        cncl_but.setTextColor(Utils.get_color(add_Activity.this));
        del_but.setTextColor(Utils.get_color(add_Activity.this));
        save_but.setTextColor(Utils.get_color(add_Activity.this));
        edit_notes.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Clears the error left by a failed save once the field holds any text; emptying the
            // field again does not bring the error back.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edit_notes.getText().toString().length() != 0) {
                    edit_InputLayout.setErrorEnabled(false);
                }
            }
        });
        del_but.setVisibility(View.GONE);
        del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDB.execSQL("delete from eltazo  where id = '" + sharedPreference.getString(add_Activity.this, "cash_id") + "' ");
            }
        });
        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a title that is not blank is scanned, and the return leaves the handler
                // before any database write.
                if (edit_notes.getText().toString().trim().length() != 0) {
                    for (int i = 0; i < edit_notes.getText().toString().length(); i++) {
                        if (blockCharacterSet.contains(("" + edit_notes.getText().toString().charAt(i)))) {
                            Utils.toast_center(add_Activity.this, "Remove the following  (" + blockCharacterSet + ")");
                            return;
                        }

                    }

                }

                // The value "no" marks a new entry and leads to an insert; any other value is used
                // as the id of the row to update.
                if (sharedPreference.getString(add_Activity.this, "cash_id").equals("no")) {
                    Calendar calendar = Calendar.getInstance();
                    int month = calendar.get(Calendar.MONTH);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH counts from zero, so March reads as 2 and is written as 3.
                    // Day and month each pass through Utils.pad before being joined with slashes,
                    // and the year is used as is.
                    String date = Utils.pad(calendar.get(Calendar.DAY_OF_MONTH) + "") + "/" + Utils.pad(month + 1 + "") + "/" + year;
                    String time = Utils.am_pm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

                    if (edit_notes.getText().toString().length() != 0) {
                        // Sixteen placeholders are bound in order: the title, date and time, then
                        // ext1 to ext13 in the column order listed.
                        myDB.execSQL("INSERT INTO eltazo(title,date,time,n_tt,n_ot,n_fh,n_th,n_oh,n_f,n_t,n_ten,n_five,c_t,c_f,c_two,c_one) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?);",
                                new Object[]{edit_notes.getText().toString(), date, time, ext1, ext2, ext3, ext4, ext5, ext6, ext7, ext8, ext9, ext10, ext11, ext12, ext13});
                        Utils.toast_center(add_Activity.this, ("Information saved"));
                        finish();
                    } else {
                        // An empty title shows an error on the input layout and leaves the screen
                        // open with nothing saved.
                        edit_InputLayout.setErrorEnabled(true);
                        edit_InputLayout.setError("Post your feedback");
                    }
                } else {
                    if (edit_notes.getText().toString().length() != 0) {
                        // An update writes the title and the thirteen values but leaves the row's
                        // date and time as first recorded.
                        ContentValues data_update = new ContentValues();
                        data_update.put("title", edit_notes.getText().toString());

                        data_update.put("n_tt", ext1);
                        data_update.put("n_ot", ext2);
                        data_update.put("n_fh", ext3);
                        data_update.put("n_th", ext4);
                        data_update.put("n_oh", ext5);
                        data_update.put("n_f", ext6);
                        data_update.put("n_t", ext7);
                        data_update.put("n_ten", ext8);
                        data_update.put("n_five", ext9);
                        data_update.put("c_t", ext10);
                        data_update.put("c_f", ext11);
                        data_update.put("c_two", ext12);
                        data_update.put("c_one", ext13);
                        System.out.println("data_update == " + data_update);
                        // The where clause matches id against the current cash_id, and the
                        // returned row count is not checked.
                        myDB.update("eltazo", data_update, "id='" + sharedPreference.getString(add_Activity.this, "cash_id") + "'", null);
                        Utils.toast_center(add_Activity.this, "Information updated");

                        new Main_cash1().finish();
                        finish();

                    } else {
                        edit_InputLayout.setErrorEnabled(true);
                        edit_InputLayout.setError("Post your feedback");
                    }
                }


            }
        });
        cncl_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode, cancelling resets Main_cash1.val to 0 before closing; when adding
                // a new entry, that value is left unchanged.
                if (!sharedPreference.getString(add_Activity.this, "cash_id").equals("no")) {
                    Main_cash1.val = 0;
                }
                finish();
            }
        });
        // This listener takes the place of the delete handler set earlier, so the hidden delete
        // button now only closes the screen.
        del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
