/*
 * Computes an electricity bill from consumed units and contracted load for ten selectable service
 * types, then shows the breakdown in a full-screen dialog that can be shared as an image. Picking
 * a spinner item stores its index in pos and its label in sertype, and shows or hides the load
 * field. The calculate button parses the two inputs into unit1 and hp, checks them per service
 * type, rounds units to the nearest ten and passes control through calculate(int) to one tariff
 * method. Each tariff method writes the shared fields actualcharge, subsidy, result, fixedcharge,
 * roundtax and roundbill and then calls displayresult, which reads them back; closing that dialog
 * calls cleardata to reset them. A separate reading dialog fills the units field with the
 * difference of two meter readings.
 */
package tortezo;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class EB_MainActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * getunits holds consumed units and getload the contracted load; the calculate click parses
     * them into unit1 and hp.
     */
    EditText getunits, getload;
    ImageView uparrow;
    CardView cardviewid;
    LinearLayout contentlay;
    TextView guidetxt;
    TextView getReading;
    /**
     * Card height in pixels used while no service type is chosen; onCreate sets it to the screen
     * height divided by 1.35.
     */
    int height;
    AppBarLayout app_bar_lay;
    /**
     * Raw texts of the two inputs, used for the emptiness checks because a failed parse leaves
     * unit1 and hp at their earlier values.
     */
    String gettext, gettext2;
    AppCompatSpinner servicetype;
    Button calculate, clear, btnpaybill, btnguide;
    private static final String TAG = EB_MainActivity.class.getSimpleName();
    /**
     * fixedcharge is an int, so each load-based charge is truncated: hp 0.33 × 120 = 39.6 becomes
     * 39. unit is the rounded unit count the tariff methods read, unit1 the parsed entry, and
     * roundbill the rounded total shown in the dialog.
     */
    int fixedcharge = 0, unit = 0, unit1 = 0, roundbill;
    /**
     * Tax scaled to a fixed number of decimals by round(float, int) and printed as is in the
     * result dialog.
     */
    BigDecimal roundtax;
    Toolbar mToolbar;
    /**
     * Static preference helper; onCreate reads the toolbar title through it.
     */
    public static SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
    public static final int REQUEST_APP_SETTINGS = 168;
    int PERMISSION_ALL = 132;
    /**
     * Shared results of the last calculation: hp is the parsed load, actualcharge the energy
     * charge before subsidy, result the energy charge after subsidy, and bill the float total
     * before rounding.
     */
    float result = 0.0f, bill = 0.0f, hp = 0.0f, tax = 0.0f, subsidy = 0.0f, actualcharge = 0.0f;
    LinearLayout loadlayout;
    /**
     * Index of the last non-placeholder spinner choice. It keeps its old value when the
     * placeholder is chosen again, so the calculate click checks the spinner itself first.
     */
    int pos;
    /**
     * Label shown as the service type in the result dialog; it is set to "" when the placeholder
     * is selected.
     */
    String sertype;
    /**
     * One dialog created in onCreate and reused; displayresult sets its content view again on
     * every call.
     */
    Dialog resultDialog;
    String bill2 = "", bill3 = "";
    SharedPreference_smarttools sp = new SharedPreference_smarttools();

    /**
     * Views from the result dialog layout, looked up again on each displayresult call so they
     * always belong to the current content view.
     */
    RelativeLayout share;
    LinearLayout sharelayout;
    LinearLayout add_layout1;

    LinearLayout add_layout;
    public static LinearLayout ads;
    TextView v_nametxt, v_codetxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eb_content_main);
        // Hides the status bar so the calculator uses the whole screen.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Toolbar toolbar = findViewById(R.id.toolbar);


        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);


        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title comes from the preference key "fess_title"; concatenating with "" turns the
        // returned value into a String.
        mToolbar.setTitle("" + sharedPreference.getString(EB_MainActivity.this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(EB_MainActivity.this, "fess_title"));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // For example, a 2400-pixel-high screen gives a placeholder card height of 1777 pixels.
        height = (int) (displayMetrics.heightPixels / 1.35);

        resultDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        // Installs a VM policy built with no detections, so no VM policy checks stay active for
        // the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        servicetype = findViewById(R.id.servicetype);
        clear = findViewById(R.id.btnclear);
        calculate = findViewById(R.id.btncalculate);
        getunits =  findViewById(R.id.getunits);
        getload =  findViewById(R.id.getload);
        loadlayout = findViewById(R.id.loadlayout);
        servicetype.setOnItemSelectedListener(this);
        add_layout = findViewById(R.id.ads);
        guidetxt = findViewById(R.id.guidetxt);
        uparrow = findViewById(R.id.arrowimage);

        getReading = findViewById(R.id.getReading);
        contentlay = findViewById(R.id.contentlay);
        cardviewid = findViewById(R.id.cardviewid);


        // The order of this list sets the spinner positions 0 to 10 that calculate(int),
        // updateLoadLayout and the validation branches rely on; reordering entries means updating
        // all three.
        final List<String> servicetypes = new ArrayList<String>();
        servicetypes.add("SELECT SERVICE TYPE");
        servicetypes.add("Domestic-IA");
        servicetypes.add("Commercial-V");
        servicetypes.add("Railway,police,Defence Colonies-IC");
        servicetypes.add("Recg.Edu-Instn Declared by Govt II-B(1)");
        servicetypes.add("Private Edu.Instutions and Hostels II-B(2)");
        servicetypes.add("Actual Places of Public Worship-IIC");
        servicetypes.add("Cottage and Tiny Industries III-A(1)");
        servicetypes.add("Powerloom III-A(2)");
        servicetypes.add("Industries Metro III-B");
        servicetypes.add("Temporary Supply-VI");

        ArrayAdapter<String> servicetypes_adapter;
        servicetypes_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, servicetypes);

        servicetype.setAdapter(servicetypes_adapter);
        // Opens a dialog that takes present and previous meter readings and writes their
        // difference into the units field.
        getReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Dialog readingDialog = new Dialog(EB_MainActivity.this,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                readingDialog.setContentView(R.layout.getreading_dialog_slib);

                final EditText get_currentreading = readingDialog.findViewById(R.id.get_presentreading);
                final EditText get_prviousreading = readingDialog.findViewById(R.id.get_previousreading);
                final Button findButton = readingDialog.findViewById(R.id.find_btn);
                final Button cancelButton = readingDialog.findViewById(R.id.cancel_btn);
                readingDialog.show();
                readingDialog.setCanceledOnTouchOutside(false);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readingDialog.dismiss();
                    }
                });
                findButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String presentText, previousText;
                        int presentReading = 0, previousReading = 0;
                        presentText = get_currentreading.getText().toString();
                        previousText = get_prviousreading.getText().toString();
                        // A parse failure leaves that reading at 0; the checks below then choose
                        // the message. Non-empty text that is not a number yields 0 and 0, which
                        // ends at the "less than" message.
                        try {
                            presentReading = Integer.parseInt(get_currentreading.getText().toString());
                            previousReading = Integer.parseInt(get_prviousreading.getText().toString());
                        } catch (NumberFormatException nfe) {
                            System.out.println("Could not parse " + nfe);
                        }
                        if(get_currentreading.getText().toString().isEmpty())
                        {
                            Utils.toast_center(EB_MainActivity.this,"Enter present EB reading");
                        }
                        else if(get_prviousreading.getText().toString().isEmpty())
                        {
                            Utils.toast_center(EB_MainActivity.this,"Enter previous EB reading");

                        }
                        else if(previousReading >= presentReading)
                        {
                            Utils.toast_center(EB_MainActivity.this,"Previous reading should be less than present reading");

                        }
                        else
                        {
                            // For example, present 4520 and previous 4310 put "210" into the units
                            // field, which the calculate click then parses.
                            String consumedReading = String.valueOf(presentReading - previousReading);
                            getunits.setText(consumedReading);
                            readingDialog.dismiss();
                        }




                    }
                });
            }


        });

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // unit1 is parsed before hp, so a blank load field (hidden for positions 1 and 3)
                // throws only after unit1 is set. A failed parse keeps the field's previous value,
                // which cleardata resets to 0 after each result.
                try {
                    gettext = getunits.getText().toString();
                    gettext2 = getload.getText().toString();
                    unit1 = Integer.parseInt(getunits.getText().toString());
                    hp = Float.parseFloat(getload.getText().toString());
                } catch (Exception ex) {
                    System.out.println("numeric exception" + ex);
                }
                // Checks the spinner rather than pos, because pos still holds the previous choice
                // after the placeholder is reselected.
                if (servicetype.getSelectedItemPosition() == 0) {
                    Toast.makeText(getApplicationContext(), "Select the Service type", Toast.LENGTH_SHORT).show();
                } else if (pos == 1 || pos == 3) {
                    if (TextUtils.isEmpty(gettext)) {
                        Toast.makeText(getApplicationContext(), "Enter the Consumed units", Toast.LENGTH_SHORT).show();
                    } else if (unit1 == 0) {
                        Toast.makeText(getApplicationContext(), "Zero value  not allowed", Toast.LENGTH_SHORT).show();
                    } else {
                        unit = rountunit(unit1);
                        calculate(pos);
                    }
                } else if (pos == 2 || pos == 4 || pos == 5 || pos == 6 || pos == 7 || pos == 8 || pos == 9 || pos == 10) {
                    if (TextUtils.isEmpty(gettext)) {
                        Toast.makeText(getApplicationContext(), "Enter the Consumed units", Toast.LENGTH_SHORT).show();
                    } else if (unit1 == 0) {
                        Toast.makeText(getApplicationContext(), "Zero value  not allowed", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(gettext2)) {
                        Toast.makeText(getApplicationContext(), "Enter the Contracted Loads", Toast.LENGTH_SHORT).show();
                    } else if (hp == 0) {
                        Toast.makeText(getApplicationContext(), "Zero value  not allowed", Toast.LENGTH_SHORT).show();
                    } else {

                        unit = rountunit(unit1);

                        calculate(pos);
                    }
                } else {

                    unit = rountunit(unit1);
                    calculate(pos);
                }
            }

        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearInputs();
            }
        });
        // Returning false lets the spinner still handle the touch and open its list after the
        // keyboard is hidden.
        servicetype.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hidekeyboard();
                return false;
            }
        });
        // Hides the keyboard whenever a field loses focus; getload below does the same.
        getunits.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!v.hasFocus()) {
                    Utils.hideKeyboard(EB_MainActivity.this);
                }
            }
        });
        getload.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!v.hasFocus()) {
                    Utils.hideKeyboard(EB_MainActivity.this);
                }
            }
        });
        // Must run after mToolbar and app_bar_lay are assigned, because theme_setup colours both.
        theme_setup();

    }

    /**
     * Measures the display and stores its smallest width in dp, width and height in pixels, and
     * density dpi as strings under four preference keys.
     */
    private void smallestWidth() {
        SharedPreference_smarttools sharedPreference_smarttools = new SharedPreference_smarttools();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float scaleFactor = dm.density;

        // Both sides are converted to dp and the smaller is taken: 1080 × 2400 pixels at scale
        // 2.75 gives min(392.7, 872.7) = 392.7.
        float smallestWidthDp = Math.min(width / scaleFactor, height / scaleFactor);

        System.out.println("___Width Pixels : " + width);
        System.out.println("___Height Pixels : " + height);
        System.out.println("___Dots per inch : " + dm.densityDpi);
        System.out.println("___Scale Factor : " + scaleFactor);
        System.out.println("___Smallest Width : " + smallestWidthDp);

        sharedPreference_smarttools.putString(getApplicationContext(), "smallestWidth", "" + smallestWidthDp);
        sharedPreference_smarttools.putString(getApplicationContext(), "widthPixels", "" + width);
        sharedPreference_smarttools.putString(getApplicationContext(), "heightPixels", "" + height);
        sharedPreference_smarttools.putString(getApplicationContext(), "density", "" + dm.densityDpi);
    }

    /**
     * Hides the soft keyboard using each input's window token, whichever field it was opened for.
     */
    private void hidekeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getunits.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(getload.getWindowToken(), 0);
    }

    /**
     * Resets the spinner to the placeholder and empties both inputs; the computed bill fields are
     * reset separately by cleardata.
     */
    private void clearInputs() {
        servicetype.setSelection(0);

        getunits.setText("");
        getload.setText("");
    }

    /**
     * Positions match the servicetypes list order. A value outside 1 to 10 matches no case, so no
     * tariff runs and no dialog appears.
     */
    private void calculate(int service) {
        switch (service) {
            case 1://domestic
                domestic();
                break;
            case 2: //commercial
                commercial();
                break;
            case 3: //bulksupply

                bulksupply();
                break;
            case 4://government colleges

                governmentcollege();
                break;
            case 5:
                privatecollege();//private college

                break;
            case 6: //actual place of public worship

                worship();
                break;
            case 7: //tiny industries

                tinyindustries();
                break;
            case 8: //powerlooms

                powerloom();
                break;
            case 9: //industries

                industry();
                break;
            case 10: //temporary supply

                temporarysupply();
                break;

        }
    }

    /**
     * Temporary supply charges 12 per unit, 690 per load unit, and tax of 5% of the energy charge
     * plus 34.5. For example, 100 units with hp 2 give 1200 + 1380 + 94.5 = 2674.5, which rounds
     * to 2675.
     */
    private void temporarysupply() {
        // In the 1 to 5 unit band there is no energy charge; only the fixed charge and the flat
        // 34.5 tax apply.
        if (unit > 0 && unit <= 5) {
            actualcharge = 0; //0 - 5=0
            result = 0;
            tax = 34.5f;
            fixedcharge = (int) (hp * 690);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            // Math.round on a float returns an int and rounds halves upward.
            roundbill = Math.round(bill);

        } else {
            actualcharge = (unit * 12);
            result = actualcharge;
            fixedcharge = (int) (hp * 690);
            tax = (float) ((actualcharge * 5 / 100.0f) + 34.5);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }


    /**
     * Industry charges 6.35 per unit, 70 per load unit, and tax of 5% plus 3.5. For example, 200
     * units with hp 1.5 give 1270 + 105 + 67 = 1442.
     */
    private void industry() {
        if (unit > 0 && unit <= 5) {
            actualcharge = 0;
            result = 0;
            tax = 3.5f;
            fixedcharge = (int) (hp * 70); //fixed 70
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);

        } else {
            actualcharge = (float) (unit * 6.35);
            result = actualcharge;
            subsidy = 0;

            fixedcharge = (int) (hp * 70); //fixed 70
            tax = (float) ((actualcharge * 5 / 100.0f) + 3.5);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }


    /**
     * Up to 750 units, the subsidy equals the energy charge plus the fixed charge, so the bill
     * comes to zero. For example, 600 units with hp 1 give a charge of 3175 and a subsidy of 3245,
     * and the bill is 0.
     */
    private void powerloom() {
        if (unit <= 750) {
            if (unit > 0 && unit <= 5)
            {
                actualcharge = 0;
                result = 0;
                subsidy = (int) (hp * 70);
                fixedcharge = (int) (hp * 70);
                tax = 0;
                roundtax = round(tax, 2);
                bill = result + (fixedcharge - subsidy) + tax;
                roundbill = Math.round(bill);

            } else if (unit > 5 && unit <= 500)
            {
                actualcharge = (float) (unit * 5.2);
                result = actualcharge;
                subsidy = actualcharge + (int) (hp * 70);
                fixedcharge = (int) (hp * 70);
                tax = 0;
                roundtax = round(tax, 0);
                bill = result + (fixedcharge - subsidy) + tax;
                roundbill = Math.round(bill);
            } else {
                // Above 500 units the energy charge continues from 2600 (500 × 5.2) at 5.75 per
                // extra unit; the later bands reuse this same expression.
                actualcharge = (float) ((unit - 500) * 5.75 + 2600); //after 500=2600+
                subsidy = (float) ((unit - 500) * 5.75 + 2600) + (int) (hp * 70);
                result = actualcharge;
                fixedcharge = (int) (hp * 70);
                tax = 0;
                roundtax = round(tax, 0);
                bill = result + fixedcharge - subsidy + tax;
                roundbill = Math.round(bill);
            }

        } else if (unit <= 1000) //after 750 - 1000
        {
            actualcharge = (float) ((unit - 500) * 5.75 + 2600);
            subsidy = (float) ((unit - 750) * 3.45 + 4037.5);
            result = actualcharge - subsidy;
            fixedcharge = (int) (hp * 70);
            tax = (float) ((result * 5 / 100.0f) + 3.5);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        } else if (unit <= 1500) //after 1000-1500
        {
            actualcharge = (float) ((unit - 500) * 5.75 + 2600);
            subsidy = (float) ((unit - 1000) * 2.3 + 4900);
            result = actualcharge - subsidy;
            fixedcharge = (int) (hp * 70);
            tax = (float) ((result * 5 / 100.0f) + 3.5);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        } else //after 1500
        {
            actualcharge = (float) ((unit - 500) * 5.75 + 2600);
            subsidy = (float) ((unit - 1500) * 1.15 + 6050);
            result = actualcharge - subsidy;
            fixedcharge = (int) (hp * 70);
            tax = (float) ((result * 5 / 100.0f) + 3.5);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }


    /**
     * Tiny industries pay 4 per unit up to 500, then 4.6 per extra unit on top of 2000 (500 × 4),
     * plus 40 per load unit and tax of 5% plus 2. For example, 600 units with hp 2 give 2460 + 80
     * + 125 = 2665.
     */
    private void tinyindustries() {
        if (unit <= 500) {
            if (unit > 0 && unit <= 5)
            {
                actualcharge = 0; //0-5
                result = 0;
                tax = 2.0f;
                fixedcharge = (int) (hp * 40); //fixed 40
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            } else {
                actualcharge = unit * 4;
                subsidy = 0;
                result = actualcharge;
                fixedcharge = (int) (hp * 40);
                tax = (float) ((actualcharge * 5 / 100.0f) + 2);
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            }
        } else {
            actualcharge = (float) ((unit - 500) * 4.6 + 2000);
            subsidy = 0;
            result = actualcharge;
            fixedcharge = (int) (hp * 40);
            tax = (float) ((actualcharge * 5 / 100.0f) + 2);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }

    /**
     * Up to 120 units, the subsidy brings the rate from 5.75 down to 2.85 per unit. For example,
     * 100 units with hp 1 give 575 − 290 = 285, tax 20.25, and fixed charge 120, a total of
     * 425.25, which rounds to 425.
     */
    private void worship() {
        if (unit <= 120) {
            if (unit > 0 && unit <= 5) {
                actualcharge = 0;
                result = 0;
                tax = 6.0f;
                fixedcharge = (int) (hp * 120); //fixed 120
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            } else {
                actualcharge = (float) (unit * 5.75);
                subsidy = (float) (actualcharge - (unit * 2.85));
                result = actualcharge - subsidy;
                fixedcharge = (int) (hp * 120);
                tax = (float) ((result * 5 / 100.0f) + 6.0);
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            }
        } else {
            // Beyond 120 units the subsidy stays at 348, which is 120 × (5.75 − 2.85), the most
            // earned at the band edge; 150 units give 862.5 − 348 = 514.5.
            actualcharge = (float) (unit * 5.75);
            subsidy = (float) (348);
            result = actualcharge - subsidy;
            fixedcharge = (int) (hp * 120);
            tax = (float) ((result * 5 / 100.0f) + 6.0);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }

    /**
     * Private institutions pay 7.5 per unit, 120 per load unit, and tax of 5% plus 6. For example,
     * 200 units with hp 1 give 1500 + 120 + 81 = 1701.
     */
    private void privatecollege() {
        if (unit > 0 && unit <= 5) {
            actualcharge = 0; //0-5=0
            result = 0;
            fixedcharge = (int) (hp * 120);
            tax = 6.0f;
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        } else {
            actualcharge = (float) (unit * 7.5);
            result = actualcharge;
            fixedcharge = (int) (hp * 120);
            tax = (float) ((actualcharge * 5 / 100.0f) + 6.0);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }

    /**
     * Same structure as privatecollege at 5.75 per unit; here the lower band also takes 0 units.
     */
    private void governmentcollege() {
        if (unit >= 0 && unit <= 5) {
            actualcharge = 0; //0-5=0
            result = 0;
            fixedcharge = (int) (hp * 120);
            tax = 6.0f;
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        } else {
            actualcharge = (float) (unit * 5.75);
            result = actualcharge;
            fixedcharge = (int) (hp * 120);
            tax = (float) ((actualcharge * 5 / 100.0f) + 6.0);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }

    /**
     * Bulk supply has a flat fixed charge of 120 whatever hp is, which matches the load field
     * being hidden for this type. Tax is a plain 5%: 300 units give 1380 + 120 + 69 = 1569.
     */
    private void bulksupply() {
        if (unit > 0 && unit <= 5) {
            actualcharge = 0;
            subsidy = 0;
            result = 0;
            fixedcharge = 120;
            tax = 0;
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);

        } else {
            actualcharge = (float) (unit * 4.6);
            result = actualcharge;
            fixedcharge = 120;    //120
            tax = (float) (actualcharge * 5 / 100.0f);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }


    /**
     * Commercial charges 5 per unit up to 100 units; above that, the whole consumption is charged
     * at 8.05, plus 140 per load unit and tax of 5% plus 7. For example, 100 units with hp 1 give
     * 672, and 110 units give 885.5 + 140 + 51.275 = 1076.775, which rounds to 1077.
     */
    private void commercial() {
        if (unit <= 100) {
            if (unit > 0 && unit <= 5) {
                actualcharge = 0;
                subsidy = 0;
                result = 0;
                tax = 7.0f;
                fixedcharge = (int) (hp * 140); //Comercial-140
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            } else {
                actualcharge = unit * 5;  //*5
                subsidy = 0;
                result = actualcharge;
                fixedcharge = (int) (hp * 140); //Comercial-140
                tax = (float) ((actualcharge * 5 / 100.0f) + 7.0);
                roundtax = round(tax, 2);
                bill = result + fixedcharge + tax;
                roundbill = Math.round(bill);
            }
        } else {
            actualcharge = (float) (unit * 8.05);
            subsidy = 0;
            result = actualcharge;
            fixedcharge = (int) (hp * 140); //Comercial-140
            tax = (float) ((actualcharge * 5 / 100.0f) + 7.0);
            roundtax = round(tax, 2);
            bill = result + fixedcharge + tax;
            roundbill = Math.round(bill);
        }
        displayresult();
    }


    /**
     * The subsidy is worked out as the full charge minus the payable amount, so result is what the
     * customer pays. Up to 100 units that is 0, with no fixed charge. Tax shows as 0.00 in every
     * band.
     */
    private void domestic() {
        if (unit <= 100) {
                actualcharge = (float) (unit * 2.5);
                subsidy = actualcharge;
                result = actualcharge - subsidy;
                fixedcharge = 0;
                roundtax = round(0.0f, 2);
                roundbill = (int) (result + fixedcharge + tax);
        } else if (unit > 101 && unit <= 200) {
            actualcharge = (float) (unit * 2.5);
             subsidy = (float) (actualcharge - (unit - 100) * 1.5);
             result = actualcharge - subsidy;
             fixedcharge = 20;
             roundtax = round(0.0f, 2);
            roundbill = (int) (result + fixedcharge + tax);
        } else if (unit > 201 && unit <= 500) {
            actualcharge = (unit - 200) * 3 + 500;
            subsidy = actualcharge - ((unit - 200) * 3 + 200);
            result = actualcharge - subsidy;
            fixedcharge = 30;
            roundtax = round(0.0f, 2);
            // The (int) cast truncates the total in these bands, while the band above 500 uses
            // Math.round.
            roundbill = (int) (result + fixedcharge + tax);

        } else if (unit > 500) {
            actualcharge = (float) ((unit - 500) * 6.6 + 1980);
            subsidy = (float) (actualcharge - ((unit - 500) * 6.6 + 1730));
            result = actualcharge - subsidy;
            fixedcharge = 50;   //+50
            roundtax = round(0.0f, 2);
            roundbill = Math.round(result + fixedcharge + tax);
        }
        displayresult();

    }

    /**
     * Sets the dialog layout again on each call, so the lookups below always find the views of the
     * current content, and fills them from the shared result fields.
     */
    private void displayresult() {
        resultDialog.setContentView(R.layout.result_dialog_slib);
        TextView servce1 = resultDialog.findViewById(R.id.servicetxt);
        TextView consumed1 = resultDialog.findViewById(R.id.consumedtxt);
        TextView actual1 = resultDialog.findViewById(R.id.actualcurrentchargetxt);
        TextView subsidy1 = resultDialog.findViewById(R.id.subsidytxt);
        TextView billl1 = resultDialog.findViewById(R.id.currentchargetxt);
        TextView fixed1 = resultDialog.findViewById(R.id.fixedtxt);
        TextView tax1 = resultDialog.findViewById(R.id.taxtxt);
        TextView total1 = resultDialog.findViewById(R.id.totaltxt);
        this.share = resultDialog.findViewById(R.id.sharelayoutimage);
        this.sharelayout = resultDialog.findViewById(R.id.sharelayout);
        this.add_layout1 = resultDialog.findViewById(R.id.ads);

        this.share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The 50 ms delay hides the share icon before the layout is drawn, so the icon is
                // left out of the image. The next displayresult call shows the icon again because
                // it sets the layout afresh.
                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                    public void run() {
                        EB_MainActivity.this.share.setVisibility(View.GONE);
                        EB_MainActivity.this.sharescreenshot();
                    }
                }, 50);
            }
        });

        // The total is the integer roundbill with ".0" appended, so 2675 shows as "2675.0".
        bill2 = String.valueOf(roundbill);
        String consum = Integer.toString(unit);
        String actual = Float.toString(actualcharge);
        String subsid = Float.toString(subsidy);
        String bil = Float.toString(result);
        String fix = Integer.toString(fixedcharge);
        // A BigDecimal keeps its scale as text, so a tax of 34.5 rounded to 2 places prints as
        // "34.50".
        String taxx = String.valueOf(roundtax);

        servce1.setText(sertype);
        consumed1.setText(consum);
        actual1.setText(actual);
        subsidy1.setText(subsid);
        billl1.setText(bil);
        fixed1.setText(fix);
        tax1.setText(taxx);
        total1.setText(bill2 + ".0");


        Button okButton = resultDialog.findViewById(R.id.btnyes1);
        // The dialog cannot be cancelled, so only the OK button or the back key closes it, and
        // both call cleardata before dismissing.
        resultDialog.setCancelable(false);
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleardata();
                resultDialog.dismiss();
            }
        });
        resultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        resultDialog.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cleardata();
                    resultDialog.dismiss();
                }
                // Returning false lets the dialog go on handling the key as usual.
                return false;
            }
        });
    }


    /**
     * Resets the parsed inputs and every computed field, so a failed parse on the next click
     * starts from 0 rather than from the last bill. pos and sertype are kept, so the chosen
     * service type stays.
     */
    private void cleardata() {
        unit = 0;
        hp = 0;
        unit1 = 0;
        bill2 = "";
        bill3 = "";
        bill = 0;
        roundbill = 0;
        roundtax = BigDecimal.valueOf(0);
        actualcharge = 0;
        result = 0;
        tax = 0;
        subsidy = 0;
        fixedcharge = 0;
    }


    /**
     * Draws the result layout into a bitmap, writes it as a quality-90 JPEG named image.jpg in the
     * app's external "temp" directory, and offers it through a share chooser with some text and a
     * subject.
     */
    private void sharescreenshot() {
        System.out.println("=======screen share part");

        String packageName = getApplicationContext().getPackageName();

        // sharelayout must already be laid out, because createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(sharelayout.getWidth(), sharelayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        sharelayout.draw(canvas);

        File f = getExternalFilesDir("temp");
        if (!f.exists()) {
            f.mkdir();
        }
        File file = new File(f.getPath(), "image.jpg");
        // Deleting any earlier copy means the file always holds only the latest bill image.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);

            fileOutputStream.flush();
            fileOutputStream.close();
            if (file.exists()) {

                // The content URI uses the authority package name + ".provider"; the
                // read-permission flag below lets the receiving app open it.
                Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);

                Intent msg = new Intent();

                msg.setAction(android.content.Intent.ACTION_SEND);
                msg.setType("image/*");
                msg.putExtra(android.content.Intent.EXTRA_STREAM, imageUri);
                msg.putExtra(android.content.Intent.EXTRA_TEXT, "" + Utils.get_share_string(this));
                msg.putExtra(android.content.Intent.EXTRA_SUBJECT, "eb bill");
                msg.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(msg, "Share Card Using"));
            }
        } catch (Exception e) {
            System.out.println("exceptions" + e.getMessage());
        }
    }

    /**
     * Converting through Float.toString uses the float's shortest decimal form, so 2.345f rounds
     * HALF_UP to 2.35 instead of following its binary expansion. Scale 2 on 34.5f gives 34.50.
     */
    public static BigDecimal round(float f, int places) {
        BigDecimal bigDecimal = new BigDecimal(Float.toString(f));
        bigDecimal = bigDecimal.setScale(places, BigDecimal.ROUND_HALF_UP);
        return bigDecimal;
    }


    /**
     * Rounds to the nearest multiple of 10, and ties go down: 123 gives 120, 125 gives 120, 127
     * gives 130, and 3 gives 0. The result is always a multiple of ten.
     */
    private int rountunit(int unit1) {
        int n = 10;
        int a = (unit1 / n) * n; // Smaller multiple
        int b = a + n; // Larger multiple
        // The comparison is strict, so a distance of exactly 5 picks the lower multiple.
        return (unit1 - a > b - unit1) ? b : a;
    }


    @Override
    public void onBackPressed() {
        // Ends the activity straight away rather than going through the default back handling.
        finish();
    }

    /**
     * The placeholder at position 0 collapses the form to a fixed-height card with a guide; any
     * other position stores the choice, clears both inputs, and shows the form.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        if (position > 0) {
            pos = position;
            sertype = item;
            System.out.println("====" + sertype);
            getload.setText("");
            getunits.setText("");
            updateLoadLayout();
            // The card switches to wrap its content once a real service type is chosen.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardviewid.getLayoutParams();
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            cardviewid.setLayoutParams(layoutParams);
            contentlay.setVisibility(View.VISIBLE);
            guidetxt.setVisibility(View.GONE);
            uparrow.setVisibility(View.GONE);


        } else {
            guidetxt.setVisibility(View.VISIBLE);
            uparrow.setVisibility(View.VISIBLE);
            sertype = "";
            contentlay.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardviewid.getLayoutParams();
            // Uses the height computed in onCreate, so the empty card fills most of the screen.
            layoutParams.height = height;

            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            cardviewid.setLayoutParams(layoutParams);

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Positions 1 and 3 are the types whose validation in the calculate click skips the load, so
     * their load field is hidden.
     */
    private void updateLoadLayout() {
        if (pos == 1 || pos == 3) {
            loadlayout.setVisibility(View.GONE);
        } else {
            loadlayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a dialog asking the user to allow storage permission; its OK button opens this app's
     * settings screen and closes the dialog.
     */
    private void alert() {
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(R.layout.setting2_eb);
        TextView txt = dialog.findViewById(R.id.set_text);
        Button ok = dialog.findViewById(R.id.set_ok);
        txt.setText("To share the EB bill details, allow the storage permission in app setting");
        ok.setText("OK");
        dialog.show();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToSettings();
                dialog.cancel();
            }
        });
    }

    private void goToSettings() {
        // The "package:" URI targets this app's details page, and the request code is
        // REQUEST_APP_SETTINGS.
        Intent myAppSettings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + this.getPackageName()));
        myAppSettings.addCategory(Intent.CATEGORY_DEFAULT);
        myAppSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(myAppSettings, REQUEST_APP_SETTINGS);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Paints the toolbar and app bar with the colour returned by Utils.get_color.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow closes the activity, like the back key.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

}
