/*
 * Counts cash on one screen: thirteen entry fields take how many of each of nine notes (2000 down
 * to 5) and four coins (10, 5, 2, 1) are held, and each field's TextWatcher parses the count,
 * multiplies it by the face value and stores both in a paired count and total field. After each
 * change the watcher refreshes that denomination's label, then value_calculate (note fields) or
 * value_calculate1 (coin fields) rebuilds the grand total, its English words and the note or coin
 * count from that shared state. A checkbox dialog hides denomination rows and clears their fields,
 * a reset button clears everything, the save button forwards the raw field text to add_Activity,
 * and the share action renders the summary layout to a JPEG and hands it to a chooser. The SQLite
 * handle opened in onCreate is closed in onDestroy.
 */
package eltazo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.widget.CheckBox;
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

/**
 * Activity whose state lives in its fields: the long count and total pairs below are written by
 * the TextWatchers and the reset button and read by value_calculate and value_calculate1, so every
 * summary label is recomputed from these fields rather than from the text on screen.
 */
public class Main_cash extends AppCompatActivity {
    /**
     * ext1 to ext9 hold the note counts for 2000, 1000, 500, 200, 100, 50, 20, 10 and 5, and ext10
     * to ext13 the coin counts for 10, 5, 2 and 1; the same order is used by the TextWatchers, the
     * save extras "ext1" to "ext13" and the dialog checkboxes ch1 to ch13.
     */
    EditText ext1,ext2,ext3,ext4,ext5,ext6,ext7,ext8,ext9,ext10,ext11,ext12,ext13;
    /**
     * Numbers are written into these labels with Locale.US grouping, so 24000 shows as 24,000
     * whatever the device locale.
     */
    TextView txt1,txt2,txt3,txt4,txt5,txt6,txt7,txt8,txt9,txt10,txt11,txt12,txt13,txt14,txt15,txt16,txt17;
    /**
     * Each total is its count times the face value, kept as long; value_calculate and
     * value_calculate1 add all thirteen totals to get the grand total.
     */
    long twoThousandTotal = 0;
    long oneThousandTotal = 0;
    long fiveHundredTotal = 0;
    long twoHundredTotal = 0;
    long oneHundredTotal = 0;
    long fiftyTotal = 0;
    long twentyTotal = 0;
    long tenTotal = 0;
    long fiveTotal = 0;
    long spareTotalJ = 0;
    long spareTotalK = 0;
    long spareTotalT = 0;
    long coinTenTotal = 0;
    long coinFiveTotal = 0;
    long coinTwoTotal = 0;
    long coinOneTotal = 0;
    /**
     * Each count holds the last integer successfully parsed from its field, or 0 once the field is
     * emptied; a failed parse leaves the previous count in place.
     */
    long twoThousandCount = 0;
    long oneThousandCount = 0;
    long fiveHundredCount = 0;
    long twoHundredCount = 0;
    long oneHundredCount = 0;
    long fiftyCount = 0;
    long twentyCount = 0;
    long tenCount = 0;
    long fiveCount = 0;
    long spareCountJ = 0;
    long spareCountK = 0;
    long spareTotalA5 = 0;
    long spareTotalA6 = 0;
    long coinTenCount = 0;
    long coinFiveCount = 0;
    long coinTwoCount = 0;
    long coinOneCount = 0;
    String working1 = null;
    String working2 = null;
    Button btn;
    Toolbar mToolbar;
    /**
     * ly to ly8 are the rows of the nine note fields in ext1 to ext9 order, and ly9 to ly12 the
     * rows of the four coin fields; the dialog save handler shows or hides them per checkbox.
     */
    LinearLayout ly,ly1,ly2,ly3,ly4,ly5,ly6,ly7,ly8,ly9,ly10,ly11,ly12;
    /**
     * Looked up from the dialog each time the info menu item is chosen; because the dialog object
     * is created once, their checked state carries over between openings.
     */
    CheckBox ch1,ch2,ch3,ch4,ch5,ch6,ch7,ch8,ch9,ch10,ch11,ch12,ch13;
    LinearLayout share_lay;
    KeyboardView keyboard;
    /**
     * onKeyDown asks it whether the custom keyboard is showing before letting Back close the
     * activity.
     */
    Customkeyboard customkeyboard;
    SharedPreference_smarttools sharedPreference;
    /**
     * Opened and its table created in onCreate; closed in onDestroy.
     */
    SQLiteDatabase myDB;
    AppBarLayout app_bar_lay;
    /**
     * Created once in onCreate with the spinner_cash layout and reused on every info menu
     * selection, so the listeners set there replace the ones from the previous opening.
     */
    Dialog dialog;
    /**
     * When chan is 1 the dialog save handler hides every note row and sets chan back to 0 instead
     * of applying ch1 to ch9; chan1 does the same for the coin rows and ch10 to ch13. Both start
     * at 0.
     */
    int chan = 0;
    int chan1 = 0;

    /**
     * Refreshes the summary after a note field changes: txt10 gets the sum of all thirteen totals,
     * notes and coins alike, and txt11 the sum of the nine note counts. For example 3 notes of
     * 2000 and 4 coins of 10 give 6040, shown as 6,040, with a note count of 3; txt17 gets the
     * words for the same sum.
     */
    public void value_calculate() {
        txt10.setText(NumberFormat.getInstance(Locale.US).format(twoThousandTotal + oneThousandTotal + fiveHundredTotal + twoHundredTotal + oneHundredTotal + fiftyTotal + twentyTotal + tenTotal + fiveTotal + coinTenTotal + coinFiveTotal + coinTwoTotal + coinOneTotal));
        // The long sum is narrowed to int because numToWords takes an int; txt10 above is
        // formatted from the long value itself.
        int value = (int) (twoThousandTotal + oneThousandTotal + fiveHundredTotal + twoHundredTotal + oneHundredTotal + fiftyTotal + twentyTotal + tenTotal + fiveTotal + coinTenTotal + coinFiveTotal + coinTwoTotal + coinOneTotal);
        // The " Only" suffix is added just when numToWords returns non-empty text, so an empty
        // result leaves txt17 without a suffix.
        if (numToWords(value).length() != 0) {
            txt17.setText(numToWords(value) + " Only");
        } else {
            txt17.setText("" + numToWords(value));
        }
        // Only note counts are added here; coin counts go to txt16 in value_calculate1, so each
        // count label changes only when a field of its own group is edited.
        txt11.setText(NumberFormat.getInstance(Locale.US).format(twoThousandCount + oneThousandCount + fiveHundredCount + twoHundredCount + oneHundredCount + fiftyCount + twentyCount + tenCount + fiveCount));
    }

    /**
     * Coin-side twin of value_calculate: txt10 and txt17 are computed the same way from all
     * thirteen totals, but the count written is txt16, the sum of the four coin counts. For
     * example 5 coins of 2 and 3 coins of 1 give a coin count of 8 and add 13 to the grand total.
     */
    public void value_calculate1() {
        txt10.setText(NumberFormat.getInstance(Locale.US).format(twoThousandTotal + oneThousandTotal + fiveHundredTotal + twoHundredTotal + oneHundredTotal + fiftyTotal + twentyTotal + tenTotal + fiveTotal + coinTenTotal + coinFiveTotal + coinTwoTotal + coinOneTotal));

        int value = (int) (twoThousandTotal + oneThousandTotal + fiveHundredTotal + twoHundredTotal + oneHundredTotal + fiftyTotal + twentyTotal + tenTotal + fiveTotal + coinTenTotal + coinFiveTotal + coinTwoTotal + coinOneTotal);
        if (numToWords(value).length() != 0) {
            txt17.setText(numToWords(value) + " Only");
        } else {
            txt17.setText("" + numToWords(value));
        }
        txt16.setText(NumberFormat.getInstance(Locale.US).format(coinTenCount + coinFiveCount + coinTwoCount + coinOneCount));

    }

    /**
     * Converts the total to English words through EnglishNumberToWords.convert and drops a
     * trailing " and" (four characters, leading space included). If convert returned "one hundred
     * and", the result would be "one hundred"; text without that ending is returned as it came.
     */
    private String numToWords(int number) {
        String literalWord;
        String word = EnglishNumberToWords.convert(number);
        // The length check keeps the substring index from going negative; a word of four
        // characters or fewer is returned unchanged.
        if (word.length() > 4) {
            //last four letter string
            String lastWord = word.substring(word.length() - 4);
            if (lastWord.equals(" and")) {
                literalWord = word.substring(0, word.length() - 4);
                return literalWord;
            } else {
                return word;
            }
        }
        return word;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty VmPolicy.Builder builds a policy with no detections or penalties, and
        // setVmPolicy installs it as the process-wide VM policy before the layout is inflated.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView (R.layout.activity_cash);

        // Opens, or creates on first use, the app-private database file named "myDB"; the handle
        // stays open for the activity's lifetime.
        myDB = openOrCreateDatabase("myDB", Context.MODE_PRIVATE, null);
        // IF NOT EXISTS lets this run on every onCreate without failing once the table exists.
        // Besides the autoincrement id, title, date and time, the table has thirteen VARCHAR
        // columns, nine starting with n_ and four with c_, so every value is stored as text.
        myDB.execSQL("CREATE TABLE IF NOT EXISTS eltazo (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR," +
                "date VARCHAR,time VARCHAR," +
                "n_tt VARCHAR,n_ot VARCHAR,n_fh VARCHAR,n_th VARCHAR,n_oh VARCHAR,n_f VARCHAR,n_t VARCHAR,n_ten VARCHAR, n_five VARCHAR," +
                "c_t VARCHAR,c_f VARCHAR,c_two VARCHAR,c_one VARCHAR);");

        // Used by the save button to store "cash_id" before add_Activity starts.
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = (Toolbar) findViewById(R.id.app_bar);
        app_bar_lay = (AppBarLayout) findViewById(R.id.app_bar_lay);
        keyboard = (KeyboardView) findViewById(R.id.keyboard);
        // setSupportActionBar must run before getSupportActionBar so the calls below configure the
        // toolbar-backed action bar, giving it the up arrow and the "Cash Count" title.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("Cash Count");

        getSupportActionBar().setTitle("Cash Count");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Binds the custom keyboard to the KeyboardView with the number_pad key layout and
        // registers all thirteen entry fields by id, the same ids bound to ext1 to ext13 below.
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

        // txt1 to txt9 and txt12 to txt15 show per-denomination amounts. txt10
        // is the grand total, txt11 the note count, txt16 the coin count and txt17 the amount in
        // words.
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

        // share_lay is the layout passed to share_agee and drawn into the shared image.
        share_lay = (LinearLayout) findViewById(R.id.share_lay);

        // Row containers in the same order as the entry fields: ly holds ext1 through ly8 with
        // ext9, then ly9 to ly12 hold ext10 to ext13.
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

        // These are the same EditText views registered with customkeyboard above.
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

        // Built once with a light, no-action-bar dialog theme and the spinner_cash content;
        // onOptionsItemSelected shows it and wires its buttons.
        dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        dialog.setContentView(R.layout.spinner_cash);
        // btn is wired further down to clear every entry field and label.
        btn = (Button) findViewById(R.id.btnsave);

        // Only prints a diagnostic line to standard output; no state or view changes here.
        if ((txt10.getText().toString().equals(" ")) && !(txt10.getText().toString().equals(0))) {
            System.out.println("s9==== :" + false);
        } else {
            System.out.println("s9==== :" + true);
        }

        // Each watcher acts in onTextChanged, which runs on every edit and also on setText,
        // including the empty setText calls made by the reset button and the dialog. Non-empty
        // text is parsed; text beyond int range or with non-digits throws, the catch shows a
        // toast, and the previous count, total and label stay as they were.
        ext1.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        // The parsed Integer is widened into the long count; "12" gives a count of
                        // 12 and a total of 24000, shown in txt1 as 24,000.
                        twoThousandCount = Integer.valueOf(s1);
                        // The count is long, so the product is computed in long and an int-sized
                        // count times 2000 does not overflow.
                        twoThousandTotal = twoThousandCount * 2000;

                        System.out.println("dzbvhk" + twoThousandTotal);
                        txt1.setText(NumberFormat.getInstance(Locale.US).format(twoThousandTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // An emptied field counts as zero: the label shows "0", the pair is cleared
                    // and the summary recomputed, so deleting the last digit removes that
                    // denomination from the grand total and the note count.
                    txt1.setText(Integer.toString(0));
                    try {

                        twoThousandTotal = 0;
                        twoThousandCount = 0;

                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext2 at face value 1000, writing txt2; "7" gives 7000, shown as 7,000.
        ext2.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        oneThousandCount = Integer.parseInt(s1);
                        oneThousandTotal = oneThousandCount * 1000;

                        txt2.setText(NumberFormat.getInstance(Locale.US).format(oneThousandTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt2.setText(Integer.toString(0));
                    try {
                        oneThousandTotal = 0;
                        oneThousandCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext3 at 500 into txt3; "3" gives 1,500. The empty branch formats 0, which
        // shows the same "0" as the other watchers.
        ext3.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        fiveHundredCount = Integer.parseInt(s1);
                        fiveHundredTotal = fiveHundredCount * 500;
                        txt3.setText(NumberFormat.getInstance(Locale.US).format(fiveHundredTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt3.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiveHundredTotal = 0;
                        fiveHundredCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext4 at 200 into txt4; "4" gives 800.
        ext4.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        twoHundredCount = Integer.parseInt(s1);
                        twoHundredTotal = twoHundredCount * 200;
                        txt4.setText(NumberFormat.getInstance(Locale.US).format(twoHundredTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt4.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        twoHundredTotal = 0;
                        twoHundredCount = 0;

                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext5 at 100 into txt5; "15" gives 1,500.
        ext5.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        oneHundredCount = Integer.parseInt(s1);
                        oneHundredTotal = oneHundredCount * 100;
                        txt5.setText(NumberFormat.getInstance(Locale.US).format(oneHundredTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt5.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        oneHundredTotal = 0;
                        oneHundredCount = 0;
                        value_calculate();
                        txt10.setText(NumberFormat.getInstance(Locale.US).format(twoThousandTotal + oneThousandTotal + fiveHundredTotal + twoHundredTotal + oneHundredTotal + fiftyTotal + twentyTotal + tenTotal + fiveTotal + coinTenTotal + coinFiveTotal + coinTwoTotal + coinOneTotal));
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext6 at 50 into txt6; "9" gives 450.
        ext6.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        fiftyCount = Integer.parseInt(s1);
                        fiftyTotal = fiftyCount * 50;
                        txt6.setText(NumberFormat.getInstance(Locale.US).format(fiftyTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt6.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiftyTotal = 0;
                        fiftyCount = 0;

                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext7 at 20 into txt7; "25" gives 500.
        ext7.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        twentyCount = Integer.parseInt(s1);
                        twentyTotal = twentyCount * 20;
                        txt7.setText(NumberFormat.getInstance(Locale.US).format(twentyTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt7.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        twentyTotal = 0;
                        twentyCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // ext8 is the 10 note; its tenCount is separate from coinTenCount, and only tenCount goes
        // into the note count in txt11.
        ext8.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        tenCount = Integer.parseInt(s1);
                        tenTotal = tenCount * 10;
                        txt8.setText(NumberFormat.getInstance(Locale.US).format(tenTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt8.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        tenTotal = 0;
                        tenCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Last note watcher: ext9 at 5 into txt9; "11" gives 55.
        ext9.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        fiveCount = Integer.parseInt(s1);
                        fiveTotal = fiveCount * 5;
                        txt9.setText(NumberFormat.getInstance(Locale.US).format(fiveTotal));
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt9.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        fiveTotal = 0;
                        fiveCount = 0;
                        value_calculate();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // First coin watcher: ext10 at 10 per coin writes txt12 and calls value_calculate1, so the
        // coin count in txt16 updates while txt11 keeps its last value; "6" gives 60.
        ext10.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {

                        coinTenCount = Integer.parseInt(s1);
                        coinTenTotal = coinTenCount * 10;
                        txt12.setText(NumberFormat.getInstance(Locale.US).format(coinTenTotal));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt12.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        coinTenTotal = 0;
                        coinTenCount = 0;

                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext11 at 5 per coin into txt13; "8" gives 40.
        ext11.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        coinFiveCount = Integer.parseInt(s1);
                        coinFiveTotal = coinFiveCount * 5;
                        txt13.setText(NumberFormat.getInstance(Locale.US).format(coinFiveTotal));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt13.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        coinFiveTotal = 0;
                        coinFiveCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext12 at 2 per coin into txt14; "13" gives 26.
        ext12.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        coinTwoCount = Integer.parseInt(s1);
                        coinTwoTotal = coinTwoCount * 2;
                        txt14.setText(NumberFormat.getInstance(Locale.US).format(coinTwoTotal));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt14.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        coinTwoTotal = 0;
                        coinTwoCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // Same flow for ext13 at 1 per coin into txt15; the total equals the count, so "250" gives
        // 250.
        ext13.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (s1.length() != 0) {
                    try {
                        coinOneCount = Integer.parseInt(s1);
                        coinOneTotal = coinOneCount * 1;
                        txt15.setText(NumberFormat.getInstance(Locale.US).format(coinOneTotal));
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    txt15.setText(NumberFormat.getInstance(Locale.US).format(0));
                    try {
                        coinOneTotal = 0;
                        coinOneCount = 0;
                        value_calculate1();
                    } catch (Exception e) {
                        Toast.makeText(Main_cash.this, "Fields is empty Or Invalid Number", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        // Reset: the labels are blanked first, then each setText("") on an entry field fires that
        // field's watcher, whose empty branch writes "0" back into its label, zeroes its pair and
        // recalculates txt10, txt17 and txt11 or txt16, so after a reset the labels show 0 rather
        // than blank. The coin pairs are zeroed through those watcher calls; the assignments that
        // follow cover the note pairs.
        btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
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
                twoThousandTotal = 0;
                oneThousandTotal = 0;
                fiveHundredTotal = 0;
                twoHundredTotal = 0;
                oneHundredTotal = 0;
                fiftyTotal = 0;
                twentyTotal = 0;
                tenTotal = 0;
                fiveTotal = 0;
                spareTotalJ = 0;
                spareTotalK = 0;
                spareTotalT = 0;
                twoThousandCount = 0;
                oneThousandCount = 0;
                fiveHundredCount = 0;
                twoHundredCount = 0;
                oneHundredCount = 0;
                fiftyCount = 0;
                twentyCount = 0;
                tenCount = 0;
                fiveCount = 0;
                spareCountJ = 0;
                spareCountK = 0;
                spareTotalA5 = 0;
                spareTotalA6 = 0;
                working1 = null;
                working2 = null;
                // Focus goes to the first visible entry field in ext1 to ext13 order, skipping
                // rows the dialog hid; if every field is hidden, no field is focused.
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
        theme_setup();

        Button save_btn=findViewById (R.id.save_but);
        save_btn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {

                // Passes when at least one of the thirteen fields holds any text; the content is
                // not checked to be numeric here.
                if ((ext1.getText ().toString ().length () > 0 || ext2.getText ().toString ().length () > 0 || ext3.getText ().toString ().length () > 0 || ext4.getText ().toString ().length () > 0 || ext5.getText ().toString ().length () > 0 || ext6.getText ().toString ().length () > 0 ||
                        ext7.getText ().toString ().length () > 0 || ext8.getText ().toString ().length () > 0 || ext9.getText ().toString ().length () > 0 || ext10.getText ().toString ().length () > 0 || ext11.getText ().toString ().length () > 0 || ext12.getText ().toString ().length () > 0 || ext13.getText ().toString ().length () > 0
                )) {

                    // Stores "no" under "cash_id", then starts add_Activity with each field's raw
                    // text under "ext1" to "ext13", an empty string for blank fields, rather than
                    // the computed totals.
                    sharedPreference.putString(Main_cash.this, "cash_id", "no");
                    Intent i = new Intent(Main_cash.this, add_Activity.class);
                    i.putExtra("ext1", "" + ext1.getText().toString());
                    i.putExtra("ext2", "" + ext2.getText().toString());
                    i.putExtra("ext3", "" + ext3.getText().toString());
                    i.putExtra("ext4", "" + ext4.getText().toString());
                    i.putExtra("ext5", "" + ext5.getText().toString());
                    i.putExtra("ext6", "" + ext6.getText().toString());
                    i.putExtra("ext7", "" + ext7.getText().toString());
                    i.putExtra("ext8", "" + ext8.getText().toString());
                    i.putExtra("ext9", "" + ext9.getText().toString());
                    i.putExtra("ext10", "" + ext10.getText().toString());
                    i.putExtra("ext11", "" + ext11.getText().toString());
                    i.putExtra("ext12", "" + ext12.getText().toString());
                    i.putExtra("ext13", "" + ext13.getText().toString());
                    startActivity(i);
                } else {
                    // With every field empty, a centered toast is shown and nothing is started.
                    Utils.toast_center(Main_cash.this, "Fields is empty Or Invalid Number");
                }
            }
        });



    }

    @Override
    protected void onDestroy() {
        // Closes the database opened in onCreate once the superclass teardown has run.
        super.onDestroy();
        myDB.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed either way: a press first hides the custom keyboard if it is showing,
        // and only a press with the keyboard hidden finishes the activity. Other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customkeyboard.isCustomKeyboardVisible()) customkeyboard.hideCustomKeyboard();
            else this.finish();
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, action_save starts CashList_Fragment through an Intent,
        // action_share shares share_lay, and action_info opens the denomination dialog; every path
        // returns super's result.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        } else if (item.getItemId() == R.id.action_save) {

            Intent k = new Intent(this, CashList_Fragment.class);
            startActivity(k);

        } else if (item.getItemId() == R.id.action_share) {
            share_agee(share_lay);
        } else if (item.getItemId() == R.id.action_info) {

            dialog.show();
            // Looked up on every selection; because the same dialog instance is reused, each box
            // keeps the state it was left in last time.
            ch1 = (CheckBox) dialog.findViewById(R.id.checkbox);
            ch2 = (CheckBox) dialog.findViewById(R.id.checkbox1);
            ch3 = (CheckBox) dialog.findViewById(R.id.checkbox2);
            ch4 = (CheckBox) dialog.findViewById(R.id.checkbox3);
            ch5 = (CheckBox) dialog.findViewById(R.id.checkbox4);
            ch6 = (CheckBox) dialog.findViewById(R.id.checkbox5);
            ch7 = (CheckBox) dialog.findViewById(R.id.checkbox6);
            ch8 = (CheckBox) dialog.findViewById(R.id.checkbox7);
            ch9 = (CheckBox) dialog.findViewById(R.id.checkbox8);
            ch10 = (CheckBox) dialog.findViewById(R.id.checkbox9);
            ch11 = (CheckBox) dialog.findViewById(R.id.checkbox10);
            ch12 = (CheckBox) dialog.findViewById(R.id.checkbox11);
            ch13 = (CheckBox) dialog.findViewById(R.id.checkbox12);
            Button save1 = (Button) dialog.findViewById(R.id.save);
            Button cancel = (Button) dialog.findViewById(R.id.cancel);
            // Replaced on each opening. On any dismissal, by save, cancel or back, both
            // recalculations run, so the summary reflects the fields the save handler cleared.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public void onDismiss(DialogInterface dialoginterface) {
                    value_calculate();
                    value_calculate1();
                }
            });
            save1.setOnClickListener(new View.OnClickListener() {

                public void onClick(View arg0) {
                    // With no box ticked, a centered toast is shown and the dialog stays open.
                    if (!(ch1.isChecked() || ch2.isChecked() || ch3.isChecked() || ch4.isChecked() || ch5.isChecked() || ch6.isChecked() || ch7.isChecked() || ch8.isChecked() || ch9.isChecked() || ch10.isChecked() || ch11.isChecked() || ch12.isChecked() || ch13.isChecked())) {
                        Utils.toast_center(Main_cash.this, "దయచేసి ఒకదాన్ని ఎంచుకోండి");
                    } else {
                        // Note rows: when chan is 1, all nine are hidden, chan is reset and the
                        // dialog dismissed; otherwise every note row is made visible and then each
                        // unticked box hides its own row.
                        if (chan == 1) {

                            chan = 0;
                            ly.setVisibility(View.GONE);
                            ly1.setVisibility(View.GONE);
                            ly2.setVisibility(View.GONE);
                            ly3.setVisibility(View.GONE);
                            ly4.setVisibility(View.GONE);
                            ly5.setVisibility(View.GONE);
                            ly6.setVisibility(View.GONE);
                            ly7.setVisibility(View.GONE);
                            ly8.setVisibility(View.GONE);
                            dialog.dismiss();

                        } else {

                            // Showing all nine rows first means a row hidden by an earlier save
                            // comes back once its box is ticked again.
                            ly.setVisibility(View.VISIBLE);
                            ly1.setVisibility(View.VISIBLE);
                            ly2.setVisibility(View.VISIBLE);
                            ly3.setVisibility(View.VISIBLE);
                            ly4.setVisibility(View.VISIBLE);
                            ly5.setVisibility(View.VISIBLE);
                            ly6.setVisibility(View.VISIBLE);
                            ly7.setVisibility(View.VISIBLE);
                            ly8.setVisibility(View.VISIBLE);

                            if (ch1.isChecked()) {

                                ch1.setChecked(true);

                                ly.setVisibility(View.VISIBLE);
                            } else {
                                // For an unticked box the row is hidden and ext1 emptied, whose
                                // watcher zeroes the 2000 pair and writes "0" into txt1; txt1 is
                                // blanked afterwards, so this order leaves the label empty. The
                                // same holds for ch2 to ch9 below.
                                ch1.setChecked(false);

                                ly.setVisibility(View.GONE);
                                ext1.setText("");
                                txt1.setText("");
                            }

                            if (ch2.isChecked()) {

                                ch2.setChecked(true);

                                ly1.setVisibility(View.VISIBLE);
                            } else {
                                ch2.setChecked(false);

                                ly1.setVisibility(View.GONE);
                                ext2.setText("");
                                txt2.setText("");
                            }

                            if (ch3.isChecked()) {

                                ch3.setChecked(true);

                                ly2.setVisibility(View.VISIBLE);
                            } else {
                                ch3.setChecked(false);

                                ly2.setVisibility(View.GONE);
                                ext3.setText("");
                                txt3.setText("");
                            }

                            if (ch4.isChecked()) {

                                ch4.setChecked(true);

                                ly3.setVisibility(View.VISIBLE);
                            } else {
                                ch4.setChecked(false);

                                ly3.setVisibility(View.GONE);
                                ext4.setText("");
                                txt4.setText("");
                            }

                            if (ch5.isChecked()) {

                                ch5.setChecked(true);

                                ly4.setVisibility(View.VISIBLE);
                            } else {
                                ch5.setChecked(false);

                                ly4.setVisibility(View.GONE);
                                ext5.setText("");
                                txt5.setText("");
                            }

                            if (ch6.isChecked()) {

                                ch6.setChecked(true);

                                ly5.setVisibility(View.VISIBLE);
                            } else {
                                ch6.setChecked(false);

                                ly5.setVisibility(View.GONE);
                                ext6.setText("");
                                txt6.setText("");
                            }

                            if (ch7.isChecked()) {

                                ch7.setChecked(true);

                                ly6.setVisibility(View.VISIBLE);
                            } else {
                                ch7.setChecked(false);

                                ly6.setVisibility(View.GONE);
                                ext7.setText("");
                                txt7.setText("");
                            }

                            if (ch8.isChecked()) {

                                ch8.setChecked(true);

                                ly7.setVisibility(View.VISIBLE);
                            } else {
                                ch8.setChecked(false);

                                ly7.setVisibility(View.GONE);
                                ext8.setText("");
                                txt8.setText("");
                            }
                            if (ch9.isChecked()) {

                                ch9.setChecked(true);

                                ly8.setVisibility(View.VISIBLE);
                            } else {
                                ch9.setChecked(false);

                                ly8.setVisibility(View.GONE);
                                ext9.setText("");
                                txt9.setText("");
                            }
                        }

                        // Coin rows are handled separately through chan1 and ch10 to ch13, so one
                        // save can show notes and hide coins. Emptied coin fields go through
                        // value_calculate1 via their watchers.
                        if (chan1 == 1) {

                            chan1 = 0;
                            ly9.setVisibility(View.GONE);
                            ly10.setVisibility(View.GONE);
                            ly11.setVisibility(View.GONE);
                            ly12.setVisibility(View.GONE);
                            dialog.dismiss();

                        } else {

                            ly9.setVisibility(View.VISIBLE);
                            ly10.setVisibility(View.VISIBLE);
                            ly11.setVisibility(View.VISIBLE);
                            ly12.setVisibility(View.VISIBLE);
                            if (ch10.isChecked()) {

                                ch10.setChecked(true);

                                ly9.setVisibility(View.VISIBLE);
                            } else {
                                ch10.setChecked(false);

                                ly9.setVisibility(View.GONE);
                                ext10.setText("");
                                txt12.setText("");
                            }
                            if (ch11.isChecked()) {

                                ch11.setChecked(true);

                                ly10.setVisibility(View.VISIBLE);
                            } else {
                                ch11.setChecked(false);

                                ly10.setVisibility(View.GONE);
                                ext11.setText("");
                                txt13.setText("");
                            }
                            if (ch12.isChecked()) {

                                ch12.setChecked(true);

                                ly11.setVisibility(View.VISIBLE);
                            } else {
                                ch12.setChecked(false);

                                ly11.setVisibility(View.GONE);
                                ext12.setText("");
                                txt14.setText("");
                            }
                            if (ch13.isChecked()) {

                                ch13.setChecked(true);

                                ly12.setVisibility(View.VISIBLE);
                            } else {
                                ch13.setChecked(false);

                                ly12.setVisibility(View.GONE);
                                ext13.setText("");
                                txt15.setText("");
                            }
                        }
                        // Dismissing fires the dismiss listener above, which recalculates both
                        // summaries after all rows have been set.
                        dialog.dismiss();
                    }
                }
            });

            // Cancel closes the dialog without touching rows or fields, though the dismiss
            // listener still recalculates the summaries.
            cancel.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Colours the toolbar, the app bar and the keyboard with the colour from Utils.get_color; it
     * must run after those three views are bound in onCreate.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(Main_cash.this));
        app_bar_lay.setBackgroundColor(Utils.get_color(Main_cash.this));
        keyboard.setBackgroundColor(Utils.get_color(Main_cash.this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates set_menu, whose item ids are matched in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.set_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shares a picture of the given layout: a progress dialog is shown, then the layout is drawn
     * into an ARGB_8888 bitmap of its current size, written as JPEG at quality 90 to
     * Image-cash.jpg in the app's external "temp" directory, and offered through an ACTION_SEND
     * chooser with a content Uri.
     */
    public void share_agee(final LinearLayout Main_layout) {
        Utils.mProgress(Main_cash.this, "Loading ... Wait a moment...", false).show();
        final String PACKAGE_NAME = getApplicationContext().getPackageName();
        // The drawing is posted with a 10 ms delay on the layout's UI-thread queue, so the
        // progress dialog can appear before the work runs.
        Main_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap b = Bitmap.createBitmap(Main_layout.getWidth(), Main_layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                Main_layout.draw(c);

                File myDir = getExternalFilesDir("temp");
                // The directory is created if missing, and an older image of the same name is
                // deleted so each share writes a fresh file.
                if (!myDir.exists()) {
                    myDir.mkdir();
                }

                File file = new File(myDir.getPath(), "Image-cash.jpg");
                if (file.exists())
                    file.delete();
                try {
                    FileOutputStream out = new FileOutputStream(file);
                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // The stream is flushed and closed before the Uri is built, so the receiving
                    // app reads a complete file.
                    out.flush();
                    out.close();
                    if (file.exists()) {
                        // The authority is the package name plus ".provider"; it must match a
                        // FileProvider the app declares that can serve this directory, otherwise
                        // getUriForFile throws and the catch below skips the share.
                        Uri imageUri = FileProvider.getUriForFile(Main_cash.this, PACKAGE_NAME + ".provider", file);

                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        // The subject carries the app name from Utils.get_app_name, and EXTRA_TEXT
                        // carries the text from Utils.get_share_string alongside the image.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(Main_cash.this));
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + Utils.get_share_string(Main_cash.this));

                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    }

                } catch (Exception e) {
                    // Any failure while writing or sharing is printed and the chooser is not
                    // shown.
                    e.printStackTrace();

                }
                // Runs after the try either way, so Utils.mProgress is dismissed whether or not
                // the share succeeded.
                Utils.mProgress.dismiss();
            }
        }, 10);
    }
}
