/*
 * Runs a cash-count screen: thirteen numeric fields take the number of pieces for each note and
 * coin denomination, and each field's watcher turns the typed count into an amount (count times
 * face value), shows it beside the field, and refreshes the grand total, its wording and the note
 * or coin piece total through value_calculate or value_calculate1. On start it opens the local
 * SQLite database and creates the eltazo table if needed. When the row whose id is stored under
 * cash_id exists, it loads that row's counts into the fields and computes the amounts directly,
 * because the watchers are attached only afterwards. The count and amount fields are state shared
 * by the watchers, the two total methods and the reset button. The Update button passes the raw
 * field texts to add_Activity and sets the static val flag so that onResume closes this screen on
 * return, and the share menu item renders the share layout to a JPEG and offers it through a
 * chooser.
 */
package eltazo;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.text.NumberFormat;
import java.util.Locale;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Main_cash1 extends AppCompatActivity {

    /**
     * Count inputs in a fixed order: ext1 to ext9 hold note counts for 2000, 1000, 500, 200, 100,
     * 50, 20, 10 and 5, and ext10 to ext13 hold coin counts for 10, 5, 2 and 1. Each is bound by
     * id in onCreate and registered with the custom keyboard.
     */
    EditText ext1, ext2, ext3, ext4, ext5, ext6, ext7, ext8, ext9, ext10, ext11,
            ext12, ext13;
    /**
     * Output labels: txt1 to txt9 show the nine note amounts and txt12 to txt15 the four coin
     * amounts. txt10 shows the grand total, txt11 the note piece count, txt16 the coin piece count
     * and txt17 the total in words.
     */
    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9, txt10, txt11, txt12,
            txt13, txt14, txt15, txt17, txt16;
    Button btn;
    LinearLayout ly, ly1, ly2, ly3, ly4, ly5, ly6, ly7, ly8, ly9, ly10, ly11, ly12,share_lay;
    SQLiteDatabase myDB;
    SharedPreference_smarttools sharedPreference;
    /**
     * Static, so it survives across instances of this screen. The Update button sets it to 1 just
     * before starting add_Activity, and onResume reads it to decide whether to close this screen.
     */
    public static int val = 0;
    /**
     * Receives the thirteen input ids in onCreate, and the back key asks it whether it is showing
     * before closing the screen.
     */
    Customkeyboard customkeyboard;
    KeyboardView keyboard;
    /**
     * Per-denomination amounts, each equal to the matching count times its face value. They are
     * written by the load step in onCreate and by the field watchers, and summed by both total
     * methods. They are long, so a product such as 1,000,000 × 2000 = 2,000,000,000 does not
     * overflow while it is being formed.
     */
    long twoThousandAmount = 0;
    long oneThousandAmount = 0;
    long fiveHundredAmount = 0;
    long twoHundredAmount = 0;
    long oneHundredAmount = 0;
    long fiftyAmount = 0;
    long twentyAmount = 0;
    long tenNoteAmount = 0;
    long fiveNoteAmount = 0;
    long spareValue1 = 0;
    long spareValue2 = 0;
    long spareValueT = 0;
    long tenCoinAmount = 0;
    long fiveCoinAmount = 0;
    long twoCoinAmount = 0;
    long oneCoinAmount = 0;
    /**
     * Per-denomination piece counts parsed from the fields. The first nine feed the note piece
     * total and the last four the coin piece total, and an empty field sets its count back to 0.
     */
    long twoThousandCount = 0;
    long oneThousandCount = 0;
    long fiveHundredCount = 0;
    long twoHundredCount = 0;
    long oneHundredCount = 0;
    long fiftyCount = 0;
    long twentyCount = 0;
    long tenNoteCount = 0;
    long fiveNoteCount = 0;
    long spareCount1 = 0;
    long spareCount2 = 0;
    long spareCount3 = 0;
    long spareCount4 = 0;
    long tenCoinCount = 0;
    long fiveCoinCount = 0;
    long twoCoinCount = 0;
    long oneCoinCount = 0;

    /**
     * Recomputes the display after a note field changes. It adds all thirteen amounts, shows the
     * sum with US grouping in txt10 (for example 3 × 500 + 4 × 10 coin = 1540 shows as "1,540")
     * and puts the sum in words into txt17. It also writes only the sum of the nine note counts to
     * txt11, so the coin piece label is left as it was.
     */
    public void value_calculate() {

        txt10.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandAmount + oneThousandAmount + fiveHundredAmount + twoHundredAmount + oneHundredAmount + fiftyAmount + twentyAmount + tenNoteAmount + fiveNoteAmount + tenCoinAmount + fiveCoinAmount + twoCoinAmount + oneCoinAmount));
        // The long sum is narrowed to int because numToWords takes an int; the shown amount in
        // txt10 comes from the long sum.
        int value = (int) (twoThousandAmount + oneThousandAmount + fiveHundredAmount + twoHundredAmount + oneHundredAmount + fiftyAmount + twentyAmount + tenNoteAmount + fiveNoteAmount + tenCoinAmount + fiveCoinAmount + twoCoinAmount + oneCoinAmount);
        String value1 = numToWords(value);
        // " Only" is added only when the wording is non-empty, so an empty conversion leaves txt17
        // blank rather than showing a lone suffix.
        if(value1.length() != 0) {
            txt17.setText(value1+" Only");
        }
        else
        {
            txt17.setText(""+value1);
        }
        // Piece count for notes only, for example 12 two-thousands plus 3 fifties shows as "15".
        // Coin counts are not part of this figure.
        txt11.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandCount + oneThousandCount + fiveHundredCount + twoHundredCount + oneHundredCount + fiftyCount + twentyCount + tenNoteCount + fiveNoteCount));

    }

    /**
     * The coin-field counterpart of value_calculate. It writes the same grand total and wording to
     * txt10 and txt17 but updates the coin piece total in txt16 instead of the note total.
     */
    public void value_calculate1()
    {
        txt10.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandAmount + oneThousandAmount + fiveHundredAmount + twoHundredAmount + oneHundredAmount + fiftyAmount + twentyAmount + tenNoteAmount + fiveNoteAmount + tenCoinAmount + fiveCoinAmount + twoCoinAmount + oneCoinAmount));
        int value = (int) (twoThousandAmount + oneThousandAmount + fiveHundredAmount + twoHundredAmount + oneHundredAmount + fiftyAmount + twentyAmount + tenNoteAmount + fiveNoteAmount + tenCoinAmount + fiveCoinAmount + twoCoinAmount + oneCoinAmount);
        String value1 = numToWords(value);
        if (value1.length() != 0) {
            txt17.setText(value1 + " Only");
        } else {
            txt17.setText("" + value1);
        }
        // Sum of the four coin counts only, for example 7 ten-coins plus 2 one-coins shows as "9".
        txt16.setText("" + NumberFormat.getInstance(Locale.US).format(tenCoinCount + fiveCoinCount + twoCoinCount + oneCoinCount));
    }

    /**
     * Wraps EnglishNumberToWords.convert and strips a trailing " and" when the result is longer
     * than four characters. For example, a result such as "abc and" becomes "abc", while a result
     * of exactly " and" is kept unchanged because its length is not above 4.
     */
    private String numToWords(int n) {
        String words = EnglishNumberToWords.convert(n);

        // The length check keeps substring from running on strings shorter than the four-character
        // suffix it compares against.
        if (words.length() > 4) {
            String last_4_letters = words.substring(words.length() - 4);
            if (last_4_letters.equals(" and")) {
                words = words.substring(0, words.length() - 4);
            }
        }

        return words;
    }

    String working1 = null;
    String working2 = null;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    /**
     * Builds the screen in a fixed order. It opens the database and table, binds the toolbar,
     * keyboard and views, and loads a saved record into the fields before any watcher exists. It
     * then attaches the thirteen watchers and the reset button, applies the theme and wires the
     * Update button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs a VM policy built with no checks enabled, which replaces any policy set earlier
        // in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.activity_cash);
        // Opens or creates the app-private database file named myDB. It stays open for the life of
        // the screen and is closed in onDestroy.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // Every count column is VARCHAR, so counts are stored and read back as text and parsed
        // again when loaded. IF NOT EXISTS makes this safe to run on each start.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS eltazo (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,date VARCHAR,time VARCHAR," +
                "n_tt VARCHAR,n_ot VARCHAR,n_fh VARCHAR,n_th VARCHAR,n_oh VARCHAR,n_f VARCHAR,n_t VARCHAR,n_ten VARCHAR, n_five VARCHAR,c_t VARCHAR,c_f VARCHAR,c_two VARCHAR,c_one VARCHAR);");
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = (Toolbar) findViewById(R.id.app_bar);
        app_bar_lay = (AppBarLayout) findViewById(R.id.app_bar_lay);
        keyboard = (KeyboardView) findViewById(R.id.keyboard);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("Cash Count");
        getSupportActionBar().setTitle("Cash Count");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Hands the Customkeyboard the keyboard view id and the number_pad key layout, then
        // registers every count field by id. The same ids are looked up again below as EditText
        // references.
        customkeyboard = new Customkeyboard(this, R.id.keyboard, R.xml.number_pad);
        customkeyboard.registerEditText(R.id.twothousandet);
        customkeyboard.registerEditText(R.id.onethousandet);
        customkeyboard.registerEditText(R.id.fivehundereddet);
        customkeyboard.registerEditText(R.id.twohundereddet);
        customkeyboard.registerEditText(R.id.onehundereddet);
        customkeyboard.registerEditText(R.id.fiftyet);
        customkeyboard.registerEditText(R.id.twentyet);
        customkeyboard.registerEditText(R.id.tenet);
        customkeyboard.registerEditText(R.id.fiveet);
        customkeyboard.registerEditText(R.id.ctenet);
        customkeyboard.registerEditText(R.id.cfiveet);
        customkeyboard.registerEditText(R.id.ctwoet);
        customkeyboard.registerEditText(R.id.coneet);

        // txt1 to txt9 map to the nine note rows in the same order as ext1 to ext9, while txt12 to
        // txt15 map to the coin rows that follow ext10 to ext13.
        txt1 = (TextView) findViewById(R.id.twothousandtxt);
        txt2 = (TextView) findViewById(R.id.onethousandtxt);
        txt3 = (TextView) findViewById(R.id.fivehundereddtxt);
        txt4 = (TextView) findViewById(R.id.twohunderedtxt);
        txt5 = (TextView) findViewById(R.id.onehunderedtxt);
        txt6 = (TextView) findViewById(R.id.fiftytxt);
        txt7 = (TextView) findViewById(R.id.twentytxt);
        txt8 = (TextView) findViewById(R.id.tentxt);
        txt9 = (TextView) findViewById(R.id.fivetxt);
        txt10 = (TextView) findViewById(R.id.caltotaltxt);
        txt11 = (TextView) findViewById(R.id.notetotaltxt);
        txt12 = (TextView) findViewById(R.id.ctentxt);
        txt13 = (TextView) findViewById(R.id.cfivetxt);
        txt14 = (TextView) findViewById(R.id.ctwotxt);
        txt15 = (TextView) findViewById(R.id.conetxt);
        txt16 = (TextView) findViewById(R.id.cointotaltxt);
        txt17 = (TextView) findViewById(R.id.caltotaltxt1);
        // share_lay is the view that share_agee draws into the shared image.
        share_lay = findViewById(R.id.share_lay);


        ly = (LinearLayout) findViewById(R.id.only);
        ly1 = (LinearLayout) findViewById(R.id.toly);
        ly2 = (LinearLayout) findViewById(R.id.thly);
        ly3 = (LinearLayout) findViewById(R.id.foly);
        ly4 = (LinearLayout) findViewById(R.id.fily);
        ly5 = (LinearLayout) findViewById(R.id.sily);
        ly6 = (LinearLayout) findViewById(R.id.sely);
        ly7 = (LinearLayout) findViewById(R.id.eily);
        ly8 = (LinearLayout) findViewById(R.id.nily);
        ly9 = (LinearLayout) findViewById(R.id.tenly);
        ly10 = (LinearLayout) findViewById(R.id.Elvely);
        ly11 = (LinearLayout) findViewById(R.id.twelly);
        ly12 = (LinearLayout) findViewById(R.id.thrily);

        // Binding order here fixes which denomination each ext field stands for, and the watchers
        // and the load step below rely on that mapping (for example ext3 is multiplied by 500).
        ext1 = (EditText) findViewById(R.id.twothousandet);
        ext2 = (EditText) findViewById(R.id.onethousandet);
        ext3 = (EditText) findViewById(R.id.fivehundereddet);
        ext4 = (EditText) findViewById(R.id.twohundereddet);
        ext5 = (EditText) findViewById(R.id.onehundereddet);
        ext6 = (EditText) findViewById(R.id.fiftyet);
        ext7 = (EditText) findViewById(R.id.twentyet);
        ext8 = (EditText) findViewById(R.id.tenet);
        ext9 = (EditText) findViewById(R.id.fiveet);
        ext10 = (EditText) findViewById(R.id.ctenet);
        ext11 = (EditText) findViewById(R.id.cfiveet);
        ext12 = (EditText) findViewById(R.id.ctwoet);
        ext13 = (EditText) findViewById(R.id.coneet);

        btn = (Button) findViewById(R.id.btnsave);

        // ly1 is the only layout made visible here; the other layout references are bound but not
        // changed in this class.
        ly1.setVisibility(View.VISIBLE);

        // Looks up the record whose id is stored under cash_id. String.valueOf turns a null result
        // into the text "null", which matches no integer id, so the screen then starts with empty
        // fields.
        Cursor cursor = myDB.rawQuery("Select * from eltazo where id = ?", new String[]{String.valueOf(sharedPreference.getString(this, "cash_id"))});
        // Runs only when a matching row exists. Otherwise every field, amount and label keeps its
        // initial empty or zero state.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            // These setText calls happen before the watchers are added, so they do not trigger any
            // recalculation. That is why each denomination is parsed and multiplied explicitly in
            // the blocks that follow.
            ext1.setText("" + cursor.getString(cursor.getColumnIndex("n_tt")));
            ext2.setText("" + cursor.getString(cursor.getColumnIndex("n_ot")));
            ext3.setText("" + cursor.getString(cursor.getColumnIndex("n_fh")));
            ext4.setText("" + cursor.getString(cursor.getColumnIndex("n_th")));
            ext5.setText("" + cursor.getString(cursor.getColumnIndex("n_oh")));
            ext6.setText("" + cursor.getString(cursor.getColumnIndex("n_f")));
            ext7.setText("" + cursor.getString(cursor.getColumnIndex("n_t")));
            ext8.setText("" + cursor.getString(cursor.getColumnIndex("n_ten")));
            ext9.setText("" + cursor.getString(cursor.getColumnIndex("n_five")));
            ext10.setText("" + cursor.getString(cursor.getColumnIndex("c_t")));
            ext11.setText("" + cursor.getString(cursor.getColumnIndex("c_f")));
            ext12.setText("" + cursor.getString(cursor.getColumnIndex("c_two")));
            ext13.setText("" + cursor.getString(cursor.getColumnIndex("c_one")));

            // Each block runs only for a non-empty field and fills in the count, the amount and
            // the row label. For example, "12" in ext1 gives count 12, amount 24000 and label
            // "24,000".
            if (ext1.getText().toString().length() > 0) {
                // Integer.valueOf returns a boxed int that is widened to long here, giving the
                // same value that Integer.parseInt would.
                twoThousandCount = Integer.valueOf(ext1.getText().toString());
                twoThousandAmount = twoThousandCount * 2000;
                txt1.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandAmount));
            }
            if (ext2.getText().toString().length() > 0) {
                oneThousandCount = Integer.parseInt(ext2.getText().toString());
                oneThousandAmount = oneThousandCount * 1000;
                txt2.setText("" + NumberFormat.getInstance(Locale.US).format(oneThousandAmount));
            }
            if (ext3.getText().toString().length() > 0) {
                fiveHundredCount = Integer.parseInt(ext3.getText().toString());
                fiveHundredAmount = fiveHundredCount * 500;
                txt3.setText("" + NumberFormat.getInstance(Locale.US).format(fiveHundredAmount));

            }
            if (ext4.getText().toString().length() > 0) {
                twoHundredCount = Integer.parseInt(ext4.getText().toString());
                twoHundredAmount = twoHundredCount * 200;
                txt4.setText("" + NumberFormat.getInstance(Locale.US).format(twoHundredAmount));

            }
            if (ext5.getText().toString().length() > 0) {
                oneHundredCount = Integer.parseInt(ext5.getText().toString());
                oneHundredAmount = oneHundredCount * 100;
                txt5.setText("" + NumberFormat.getInstance(Locale.US).format(oneHundredAmount));
            }
            if (ext6.getText().toString().length() > 0) {
                fiftyCount = Integer.parseInt(ext6.getText().toString());
                fiftyAmount = fiftyCount * 50;
                txt6.setText("" + NumberFormat.getInstance(Locale.US).format(fiftyAmount));
            }
            if (ext7.getText().toString().length() > 0) {
                twentyCount = Integer.parseInt(ext7.getText().toString());
                twentyAmount = twentyCount * 20;
                txt7.setText("" + NumberFormat.getInstance(Locale.US).format(twentyAmount));
            }
            if (ext8.getText().toString().length() > 0) {
                tenNoteCount = Integer.parseInt(ext8.getText().toString());
                tenNoteAmount = tenNoteCount * 10;
                txt8.setText("" + NumberFormat.getInstance(Locale.US).format(tenNoteAmount));
            }
            if (ext9.getText().toString().length() > 0) {
                fiveNoteCount = Integer.parseInt(ext9.getText().toString());
                fiveNoteAmount = fiveNoteCount * 5;
                txt9.setText("" + NumberFormat.getInstance(Locale.US).format(fiveNoteAmount));
            }
            // Coin rows use labels txt12 to txt15, skipping txt10 and txt11, which hold the
            // totals.
            if (ext10.getText().toString().length() > 0) {
                tenCoinCount = Integer.parseInt(ext10.getText().toString());
                tenCoinAmount = tenCoinCount * 10;
                txt12.setText("" + NumberFormat.getInstance(Locale.US).format(tenCoinAmount));
            }
            if (ext11.getText().toString().length() > 0) {
                fiveCoinCount = Integer.parseInt(ext11.getText().toString());
                fiveCoinAmount = fiveCoinCount * 5;
                txt13.setText("" + NumberFormat.getInstance(Locale.US).format(fiveCoinAmount));
            }
            if (ext12.getText().toString().length() > 0) {
                twoCoinCount = Integer.parseInt(ext12.getText().toString());
                twoCoinAmount = twoCoinCount * 2;
                txt14.setText("" + NumberFormat.getInstance(Locale.US).format(twoCoinAmount));
            }
            if (ext13.getText().toString().length() > 0) {
                oneCoinCount = Integer.parseInt(ext13.getText().toString());
                oneCoinAmount = oneCoinCount * 1;
                txt15.setText("" + NumberFormat.getInstance(Locale.US).format(oneCoinAmount));
            }
            // Both total methods are needed here: value_calculate fills the note piece total and
            // value_calculate1 fills the coin piece total, and each writes the same grand total
            // and wording.
            value_calculate();
            value_calculate1();
        }
        // Closed whether or not a row was found.
        cursor.close();


        if (txt10.getText().toString().equals(" ") && !txt10.getText().toString().equals(0)) {
            System.out.println("s9==== :false");
        } else {
            System.out.println("s9==== :true");
        }

        // Watcher for the 2000 note field. Every edit reparses the whole text. A valid count
        // updates the amount, txt1 and the totals, while an empty field resets count and amount to
        // 0 and shows "0". A text that fails to parse, such as a number above Integer.MAX_VALUE,
        // shows a toast and keeps the previous count and amount.
        ext1.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        // Parsing comes before the two assignments, so a parse failure jumps to
                        // the catch and leaves both fields and txt1 untouched.
                        twoThousandCount = Integer.valueOf(text);
                        twoThousandAmount = twoThousandCount * 2000;
                        // Prints the new amount to standard output on each valid edit.
                        System.out.println("dzbvhk" + twoThousandAmount);
                        txt1.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Shows "0" without grouping; for 0 this matches what the NumberFormat calls
                    // used by other fields produce.
                    txt1.setText(Integer.toString(0));
                    try {
                        twoThousandAmount = 0;
                        twoThousandCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 1000 note field, following the same pattern as the 2000 watcher. For
        // example, "7" gives amount 7000 shown as "7,000", and the totals are refreshed through
        // value_calculate.
        ext2.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        oneThousandCount = Integer.parseInt(text);
                        oneThousandAmount = oneThousandCount * 1000;
                        txt2.setText("" + NumberFormat.getInstance(Locale.US).format(oneThousandAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt2.setText(Integer.toString(0));
                    try {
                        oneThousandAmount = 0;
                        oneThousandCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 500 note field. A count of 4 gives 2000, shown as "2,000", and emptying
        // the field zeroes both values before the totals are recomputed.
        ext3.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        fiveHundredCount = Integer.parseInt(text);
                        fiveHundredAmount = fiveHundredCount * 500;
                        txt3.setText("" + NumberFormat.getInstance(Locale.US).format(fiveHundredAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // NumberFormat.format(0) yields "0", the same text that the 1000 and 2000
                    // watchers set through Integer.toString.
                    txt3.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiveHundredAmount = 0;
                        fiveHundredCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 200 note field; a count of 3 gives amount 600 and refreshes txt4 and the
        // note totals.
        ext4.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        twoHundredCount = Integer.parseInt(text);
                        twoHundredAmount = twoHundredCount * 200;
                        txt4.setText("" + NumberFormat.getInstance(Locale.US).format(twoHundredAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt4.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        twoHundredAmount = 0;
                        twoHundredCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 100 note field. In its empty branch it writes txt10 once more after
        // value_calculate, using the same thirteen-amount sum, so the shown total is unchanged.
        ext5.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        oneHundredCount = Integer.parseInt(text);
                        oneHundredAmount = oneHundredCount * 100;
                        txt5.setText("" + NumberFormat.getInstance(Locale.US).format(oneHundredAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt5.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        oneHundredAmount = 0;
                        oneHundredCount = 0;
                        value_calculate();
                        txt10.setText("" + NumberFormat.getInstance(Locale.US).format(twoThousandAmount + oneThousandAmount + fiveHundredAmount + twoHundredAmount + oneHundredAmount + fiftyAmount + twentyAmount + tenNoteAmount + fiveNoteAmount + tenCoinAmount + fiveCoinAmount + twoCoinAmount + oneCoinAmount));
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 50 note field; a count of 9 gives amount 450, shown in txt6, and the
        // totals update through value_calculate.
        ext6.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        fiftyCount = Integer.parseInt(text);
                        fiftyAmount = fiftyCount * 50;
                        txt6.setText("" + NumberFormat.getInstance(Locale.US).format(fiftyAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt6.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiftyAmount = 0;
                        fiftyCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 20 note field; a count of 25 gives amount 500, shown in txt7.
        ext7.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        twentyCount = Integer.parseInt(text);
                        twentyAmount = twentyCount * 20;
                        txt7.setText("" + NumberFormat.getInstance(Locale.US).format(twentyAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt7.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        twentyAmount = 0;
                        twentyCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 10 note field. Its amount is tenNoteAmount, kept apart from the 10 coin
        // amount so that the two rows can be counted separately.
        ext8.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        tenNoteCount = Integer.parseInt(text);
                        tenNoteAmount = tenNoteCount * 10;
                        txt8.setText("" + NumberFormat.getInstance(Locale.US).format(tenNoteAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt8.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        tenNoteAmount = 0;
                        tenNoteCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Watcher for the 5 note field; a count of 11 gives amount 55. This is the last watcher
        // that refreshes through value_calculate and the note piece total.
        ext9.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        fiveNoteCount = Integer.parseInt(text);
                        fiveNoteAmount = fiveNoteCount * 5;
                        txt9.setText("" + NumberFormat.getInstance(Locale.US).format(fiveNoteAmount));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt9.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiveNoteAmount = 0;
                        fiveNoteCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 10 coin field. Like the other three coin watchers it calls
        // value_calculate1, so the coin piece total in txt16 is refreshed while txt11 is left
        // alone.
        ext10.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        tenCoinCount = Integer.parseInt(text);
                        tenCoinAmount = tenCoinCount * 10;
                        txt12.setText("" + NumberFormat.getInstance(Locale.US).format(tenCoinAmount));
                        // value_calculate1 also rewrites the grand total, so the grand total stays
                        // current whether a note or a coin field was edited last.
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt12.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        tenCoinAmount = 0;
                        tenCoinCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 5 coin field; a count of 8 gives amount 40, shown in txt13.
        ext11.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        fiveCoinCount = Integer.parseInt(text);
                        fiveCoinAmount = fiveCoinCount * 5;
                        txt13.setText("" + NumberFormat.getInstance(Locale.US).format(fiveCoinAmount));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt13.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiveCoinAmount = 0;
                        fiveCoinCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        // Watcher for the 2 coin field; a count of 15 gives amount 30, shown in txt14.
        ext12.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        twoCoinCount = Integer.parseInt(text);
                        twoCoinAmount = twoCoinCount * 2;
                        txt14.setText("" + NumberFormat.getInstance(Locale.US).format(twoCoinAmount));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt14.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        twoCoinAmount = 0;
                        twoCoinCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Watcher for the 1 coin field, where the amount equals the count. For example, 37 coins
        // gives 37, shown in txt15.
        ext13.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                String text = s.toString();

                if (text.length() != 0) {
                    try {
                        oneCoinCount = Integer.parseInt(text);
                        oneCoinAmount = oneCoinCount * 1;
                        txt15.setText("" + NumberFormat.getInstance(Locale.US).format(oneCoinAmount));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt15.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        oneCoinAmount = 0;
                        oneCoinCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash1.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });

        // Reset button. It blanks every label and field, zeroes the note counts and amounts, and
        // then moves focus to the first visible field, checked from ext1 down to ext13.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Labels are cleared before the fields. Emptying a field that held text fires its
                // watcher's empty branch, which then writes "0" back into that row's label and
                // recomputes the totals.
                txt1.setText("");
                txt2.setText("");
                txt3.setText("");
                txt4.setText("");
                txt5.setText("");
                txt6.setText("");
                txt7.setText("");
                txt8.setText("");
                txt9.setText("");
                txt10.setText("");
                txt11.setText("");
                txt12.setText("");
                txt13.setText("");
                txt14.setText("");
                txt15.setText("");
                txt16.setText("");
                // Clearing ext10 to ext13 is what brings the coin counts and amounts back to zero,
                // because this handler assigns only the note values directly, through the coin
                // watchers' empty branch when those fields held text.
                ext1.setText("");
                ext2.setText("");
                ext3.setText("");
                ext4.setText("");
                ext5.setText("");
                ext6.setText("");
                ext7.setText("");
                ext8.setText("");
                ext9.setText("");
                ext10.setText("");
                ext11.setText("");
                ext12.setText("");
                ext13.setText("");
                // The note counts and amounts are zeroed here directly, in addition to what their
                // watchers do.
                twoThousandAmount = 0;
                oneThousandAmount = 0;
                fiveHundredAmount = 0;
                twoHundredAmount = 0;
                oneHundredAmount = 0;
                fiftyAmount = 0;
                twentyAmount = 0;
                tenNoteAmount = 0;
                fiveNoteAmount = 0;
                spareValue1 = 0;
                spareValue2 = 0;
                spareValueT = 0;
                twoThousandCount = 0;
                oneThousandCount = 0;
                fiveHundredCount = 0;
                twoHundredCount = 0;
                oneHundredCount = 0;
                fiftyCount = 0;
                twentyCount = 0;
                tenNoteCount = 0;
                fiveNoteCount = 0;
                spareCount1 = 0;
                spareCount2 = 0;
                spareCount3 = 0;
                spareCount4 = 0;
                working1 = null;
                working2 = null;
                // Focus goes to the first field in denomination order that is visible.
                if (ext1.getVisibility() == View.VISIBLE) {
                    ext1.requestFocus();
                } else if (ext2.getVisibility() == View.VISIBLE) {
                    ext2.requestFocus();
                } else if (ext3.getVisibility() == View.VISIBLE) {
                    ext3.requestFocus();
                } else if (ext4.getVisibility() == View.VISIBLE) {
                    ext4.requestFocus();
                } else if (ext5.getVisibility() == View.VISIBLE) {
                    ext5.requestFocus();
                } else if (ext6.getVisibility() == View.VISIBLE) {
                    ext6.requestFocus();
                } else if (ext7.getVisibility() == View.VISIBLE) {
                    ext7.requestFocus();
                } else if (ext8.getVisibility() == View.VISIBLE) {
                    ext8.requestFocus();
                } else if (ext9.getVisibility() == View.VISIBLE) {
                    ext9.requestFocus();
                } else if (ext10.getVisibility() == View.VISIBLE) {
                    ext10.requestFocus();
                } else if (ext11.getVisibility() == View.VISIBLE) {
                    ext11.requestFocus();
                } else if (ext12.getVisibility() == View.VISIBLE) {
                    ext12.requestFocus();
                } else if (ext13.getVisibility() == View.VISIBLE) {
                    ext13.requestFocus();
                }
            }
        });

        // Called after the views are bound, because it colours the toolbar, app bar and keyboard
        // view fetched above.
        theme_setup();

        // The save button is relabelled "Update" because this screen edits an existing record
        // loaded by cash_id.
        final Button save_but = (Button) findViewById(R.id.save_but);
        save_but.setText("Update");

        save_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Proceeds only when at least one of the thirteen fields holds text. Otherwise it
                // shows a centred toast and does not leave the screen.
                if (ext1.getText().toString().length() > 0 || ext2.getText().toString().length() > 0 || ext3.getText().toString().length() > 0 || ext4.getText().toString().length() > 0 || ext5.getText().toString().length() > 0 || ext6.getText().toString().length() > 0 || ext7.getText().toString().length() > 0 || ext8.getText().toString().length() > 0 || ext9.getText().toString().length() > 0 || ext10.getText().toString().length() > 0 || ext11.getText().toString().length() > 0 || ext12.getText().toString().length() > 0 || ext13.getText().toString().length() > 0) {
                    // Set before startActivity so that onResume sees it when the user comes back
                    // and closes this screen.
                    val = 1;
                    // Sends each field's raw text under the keys ext1 to ext13, including empty
                    // strings for blank fields; the counts are passed as text, not as parsed
                    // numbers.
                    Intent get_intent = new Intent(Main_cash1.this, add_Activity.class);
                    get_intent.putExtra("ext1", "" + ext1.getText().toString());
                    get_intent.putExtra("ext2", "" + ext2.getText().toString());
                    get_intent.putExtra("ext3", "" + ext3.getText().toString());
                    get_intent.putExtra("ext4", "" + ext4.getText().toString());
                    get_intent.putExtra("ext5", "" + ext5.getText().toString());
                    get_intent.putExtra("ext6", "" + ext6.getText().toString());
                    get_intent.putExtra("ext7", "" + ext7.getText().toString());
                    get_intent.putExtra("ext8", "" + ext8.getText().toString());
                    get_intent.putExtra("ext9", "" + ext9.getText().toString());
                    get_intent.putExtra("ext10", "" + ext10.getText().toString());
                    get_intent.putExtra("ext11", "" + ext11.getText().toString());
                    get_intent.putExtra("ext12", "" + ext12.getText().toString());
                    get_intent.putExtra("ext13", "" + ext13.getText().toString());
                    startActivity(get_intent);

                } else {
                    Utils.toast_center(Main_cash1.this, "ఏ సమాచారం Enter చేయబడలేదు");
                }
            }
        });
    }

    /**
     * onResume also runs on the first start, but val is 0 unless the Update button set it.
     * Clearing val before finish means a later instance of this screen does not close itself
     * straight away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Close this screen when coming back after the record was sent for saving
        if (val == 1) {
            val = 0;
            finish();
        }
    }

    /**
     * Closes the database opened in onCreate, which stays open until this point.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myDB.close();
    }

    /**
     * The back key first hides the custom keyboard if it is showing and only closes the screen on
     * a later press. The key is consumed in both cases, so the default back handling never runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customkeyboard.isCustomKeyboardVisible())
                    customkeyboard.hideCustomKeyboard();
                else
                    finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The up arrow closes the screen and the share item captures share_lay. The superclass result
     * is returned in either case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        if (item.getItemId() == R.id.action_share) {
            share_agee(share_lay);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Tints the toolbar, app bar and keyboard background with the colour returned by
     * Utils.get_color.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
        keyboard.setBackgroundColor(Utils.get_color(this));
    }

    /**
     * Inflates share_menu, which supplies the action_share item handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.share_menu, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    /**
     * Shows a progress dialog, then on the view's message queue draws the given layout into a
     * bitmap, saves it as a JPEG in the app's external files folder, and starts a share chooser
     * through a FileProvider URI. Any exception in the file or share steps is printed, and the
     * dialog is dismissed afterwards.
     */
    public void share_agee(LinearLayout Main_layout) {
        Utils.mProgress(Main_cash1.this, "Loading ... Wait a moment...", false).show();
        final String PACKAGE_NAME = getApplicationContext().getPackageName();
        // Posting with a 10 ms delay runs the capture on the UI thread after the pending drawing
        // work, which gives the progress dialog a chance to appear first.
        Main_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bitmap matches the layout's current width and height, so the layout must
                // already be measured with a size above zero.
                Bitmap btm = Bitmap.createBitmap(Main_layout.getWidth(), Main_layout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(btm);
                Main_layout.draw(canvas);
                // getExternalFilesDir("temp") points to the app-specific folder; mkdir creates
                // only the final folder level when it is missing.
                File folder = getExternalFilesDir("temp");
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // A single fixed file name is used, so each share overwrites the previous image
                // after the delete below.
                File file = new File(folder.getPath(), "Image-cash.jpg");

                if (file.exists()) {
                    file.delete();
                }

                try {
                    FileOutputStream ostream = new FileOutputStream(file);
                    // JPEG at quality 90; JPEG has no alpha channel, so any transparent areas of
                    // the ARGB_8888 bitmap do not carry over into the file.
                    btm.compress(Bitmap.CompressFormat.JPEG, 90, ostream);
                    ostream.flush();
                    ostream.close();
                    if (file.exists()) {
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared for the app, or getUriForFile throws and the catch
                        // prints the error.
                        Uri uri = FileProvider.getUriForFile(Main_cash1.this, PACKAGE_NAME + ".provider", file);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(Main_cash1.this));
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + Utils.get_share_string(Main_cash1.this));
                        // The chooser lets the user pick the target app; the intent carries the
                        // image URI, the app name as subject and the share text from Utils.
                        Main_cash1.this.startActivity(Intent.createChooser(shareIntent, "Share"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after both success and a caught exception, so the dialog shown at the start
                // is dismissed through Utils.mProgress either way.
                Utils.mProgress.dismiss();
            }

        }, 10);

    }
}
