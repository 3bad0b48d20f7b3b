/*
 * Runs a compound-interest calculator screen: it reads a principal, an annual rate, a duration in
 * years or months and a compounding interval, then builds an HTML table of interest and balance
 * per period. The radio group, spinner and text watchers share the fields time_type, toast_3,
 * year_month and the result area, and any change to them clears a table already shown. The
 * calculate button validates, computes and passes the HTML to show_result, which loads it into a
 * freshly inflated WebView and stores that view in result. The share icon then prints that WebView
 * to a PDF file through PdfWriter and offers it via a share chooser, so a PDF can only be made
 * after a calculation.
 */
package calculator;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.print.PrintDocumentAdapter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class CompoundInterest extends AppCompatActivity {

    /**
     * Input fields in order: principal, annual rate in percent, duration (years or months, per the
     * radio group), and the number of compounding terms per year, which is shown only for "Custom
     * Compound".
     */
    EditText editText1, editText2, editText3, editText4;
    Button calculate;
    /**
     * WebView holding the rendered table; it is assigned in show_result, so it is null until the
     * first successful calculation, and createPdfFile prints whichever view was loaded last.
     */
    WebView result;
    ScrollView scroll;
    RadioGroup radioGroup;
    RelativeLayout result_relay;
    /**
     * Duration unit: 1 means the duration field holds years, 2 means months; set by the radio
     * group and used to pick the calculation loop.
     */
    int time_type = 1;
    /**
     * toast_3 is the prompt shown when the duration field is invalid, and year_month labels the
     * duration row in the summary; both switch wording with the radio group.
     */
    String toast_1 = "", toast_2 = "", toast_3 = "Enter Number Of Years", year_month = "Number Of Years";
    TextView add_result;

    /**
     * Timestamp of the latest PDF request, used to give each generated file a distinct name.
     */
    long millis;
    LinearLayout sharemainlayy;
    SharedPreference_smarttools sp = new SharedPreference_smarttools();

    AppBarLayout app_bar_lay;

    Toolbar mToolbar;

    /**
     * Wires up the toolbar, inputs, spinner and listeners, then applies the theme color;
     * calculation happens only in the calculate click handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compound_interest);
        // Installs a VM policy built with no detections enabled, replacing any existing StrictMode
        // VM policy so that no VM violations are reported.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle("" + sp.getString(CompoundInterest.this, "fess_title"));
        getSupportActionBar().setTitle("" + sp.getString(CompoundInterest.this, "fess_title"));


        sharemainlayy = findViewById(R.id.sharemainlayy);
        sharemainlayy.setVisibility(View.GONE);

        editText1 = findViewById(R.id.e_principal);
        editText2 = findViewById(R.id.e_intrest);
        editText3 = findViewById(R.id.e_time);
        editText4 = findViewById(R.id.e_custom);
        calculate = findViewById(R.id.calculate);
        radioGroup = findViewById(R.id.radio_time);
        result_relay = findViewById(R.id.result_relative);
        scroll = findViewById(R.id.scroll);

        // Initial interval list for years mode; position 4 ("Custom Compound") is the one that
        // reveals the custom terms field.
        Spinner spin = findViewById(R.id.spinner_id);
        String[] interest_period = new String[]{"Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound"};
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(CompoundInterest.this,
                android.R.layout.simple_spinner_item, interest_period);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(adapter1);

        // Switching the unit resets the custom field and result, and swaps the spinner list,
        // because months mode offers only the four fixed intervals.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_years) {
                    time_type = 1;
                    editText4.setText("");
                    editText4.setVisibility(View.GONE);
                    editText3.setHint("Number of Years");
                    toast_3 = "Enter Number Of Years";
                    year_month = "Number Of Years";

                    String[] interest_period = new String[]{"Yearly", "Half Yearly", "Quarterly", "Monthly", "Custom Compound"};
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(CompoundInterest.this,
                            android.R.layout.simple_spinner_item, interest_period);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spin.setAdapter(adapter1);

                    result_relay.removeAllViews();
                    sharemainlayy.setVisibility(View.GONE);

                } else if (checkedId == R.id.radio_months) {
                    // Months mode drops "Custom Compound", so the custom field stays hidden and
                    // the months loop only ever sees a fixed interval.
                    time_type = 2;
                    editText4.setText("");
                    editText4.setVisibility(View.GONE);
                    editText3.setHint("Number of Months");
                    toast_3 = "Enter Number Of Months";
                    year_month = "Number Of Months";

                    String[] interest_period = new String[]{"Yearly", "Half Yearly", "Quarterly", "Monthly"};
                    ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(CompoundInterest.this,
                            android.R.layout.simple_spinner_item, interest_period);
                    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spin.setAdapter(adapter1);

                    result_relay.removeAllViews();
                    sharemainlayy.setVisibility(View.GONE);

                }
            }
        });


        // Each input's watcher removes the shown table and hides the share bar on any edit, so a
        // displayed result always matches the current inputs.
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                result_relay.removeAllViews();
                sharemainlayy.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                result_relay.removeAllViews();
                sharemainlayy.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                result_relay.removeAllViews();
                sharemainlayy.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                result_relay.removeAllViews();
                sharemainlayy.setVisibility(View.GONE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Position 4 exists only in the years list, so the custom terms field can appear only in
        // years mode; any selection also clears the result.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 4) {
                    editText4.setVisibility(View.VISIBLE);
                    editText4.setText("");

                } else {
                    editText4.setVisibility(View.GONE);
                    editText4.setText("");

                }

                result_relay.removeAllViews();
                sharemainlayy.setVisibility(View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Validates the fields one at a time and stops at the first failure, focusing it and
        // showing a toast, so only one problem is reported per tap.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean inputs_valid = false;
                // A field is rejected when it is longer than its limit (10 chars for principal, 5
                // for rate, 3 for duration, 2 for custom terms), blank, just ".", or below 0.01.
                if (editText1.getText().toString().length() > 10 || editText1.getText().toString().trim().length() == 0 ||
                        editText1.getText().toString().equals(".") || (Float.parseFloat(editText1.getText().toString()) < 0.01)) {
                    editText1.requestFocus();
                    Toast.makeText(CompoundInterest.this, "Enter Principal Amount", Toast.LENGTH_SHORT).show();

                } else {
                    if (editText2.getText().toString().length() > 5 || editText2.getText().toString().trim().length() == 0 ||
                            editText2.getText().toString().equals(".") || (Float.parseFloat(editText2.getText().toString()) < 0.01)) {
                        editText2.requestFocus();
                        Toast.makeText(CompoundInterest.this, "Enter Annual Interest Rate in (%)", Toast.LENGTH_SHORT).show();

                    } else {
                        if (editText3.getText().toString().length() > 3 || editText3.getText().toString().trim().length() == 0 ||
                                editText3.getText().toString().equals(".") || (Float.parseFloat(editText3.getText().toString()) < 0.01)) {
                            editText3.requestFocus();
                            Toast.makeText(CompoundInterest.this, "" + toast_3, Toast.LENGTH_SHORT).show();

                        } else {
                            // The custom terms field is checked only while visible, which is only
                            // when "Custom Compound" is selected in years mode.
                            if (editText4.getVisibility() == View.VISIBLE &&
                                    (editText4.getText().toString().length() > 2 || editText4.getText().toString().trim().length() == 0 ||
                                            editText4.getText().toString().equals(".") || (Float.parseFloat(editText4.getText().toString()) < 0.01))) {
                                editText4.requestFocus();
                                Toast.makeText(CompoundInterest.this, "Enter Compound Time", Toast.LENGTH_SHORT).show();

                            } else {
                                inputs_valid = true;
                            }
                        }
                    }
                }


                if (inputs_valid) {
                    float principal = Float.parseFloat(editText1.getText().toString());
                    float rate = Float.parseFloat(editText2.getText().toString());
                    float time = Float.parseFloat(editText3.getText().toString());
                    float compound = 0;
                    // HTML header with table styling; the second column title is appended after
                    // the interval is known.
                    String message = "<!DOCTYPE html><html><head><style>" +
                            "caption{border: 2px solid #000000;}" +
                            "table, th, td {" +
                            "border: 2px solid #000000;" +
                            "border-collapse: collapse;" +
                            "color:#000000;" +
                            "padding: 5px;" +
                            "font-size:18px;" +
                            "} " +
                            "</style></head> <body>" +
                            "<table style=width:100%>" +
                            "<caption style=color:#000000;font-size:23px;padding: 5px><b>Compound Interest</caption>" +
                            "<tr><th>Compound Interval</th><th>";
                    if (time_type == 1) {

                    } else if (time_type == 2) {

                    }

                    String month_year = "";

                    // Converts the annual rate to a per-period rate and sets compound to the
                    // months between credits; for example Quarterly with 12% gives rate 3 and
                    // compound 3, Yearly keeps the rate and uses 12, and Custom divides the rate
                    // by the entered terms and leaves compound at 0.
                    if (spin.getSelectedItem().equals("Yearly")) {
                        month_year = "Yearly Interest";
                        compound = 12;

                    } else if (spin.getSelectedItem().equals("Half Yearly")) {
                        month_year = "Half Yearly Interest";
                        compound = 6;
                        rate = rate / 2;

                    } else if (spin.getSelectedItem().equals("Quarterly")) {
                        month_year = "Quarterly Interest";
                        compound = 3;
                        rate = rate / 4;

                    } else if (spin.getSelectedItem().equals("Monthly")) {
                        month_year = "Monthly Interest";
                        compound = 1;
                        rate = rate / 12;

                    } else if (spin.getSelectedItem().equals("Custom Compound")) {
                        month_year = "Custom Compound";
                        rate = rate / Float.parseFloat(editText4.getText().toString());

                    }


                    // The interest column is titled by the chosen interval, e.g. "Quarterly
                    // Interest".
                    message = message + month_year + "<th>Principal Amount</th></tr>";

                    // amount ends as the final balance; total_interest stays 0 unless a loop below
                    // credits interest.
                    float amount = principal;
                    float total_interest = 0;
                    float compound2;
                    compound2 = compound;

                    float principal2 = principal;
                    float rate2 = rate;


                    // Months mode: one row per month, crediting interest only in months that are a
                    // multiple of the interval, so the loop runs floor(time) times for a
                    // fractional entry.
                    if (time_type == 2) {

                        float amount2 = amount;

                        // Example: 7 months, Quarterly, 12% (rate 3): months 3 and 6 credit,
                        // giving 1000, then 1030.00 and 1060.90; months 1, 2, 4, 5 and 7 show 0.00
                        // interest and the running balance.
                        for (int i = 1; i <= time; i++) {
                            if (i == compound) {
                                // this is the compoundInterest:
                                amount2 = principal2 * (1 + ((rate2 / 100)));

                                // total_interest is only updated on credit months, so it stays 0 when the
                                // entered months never reach the first credit month.
                                total_interest = amount2 - principal;
                                float amount3 = amount2 - principal2;

                                // Advances to the next credit month, e.g. 3 to 6 to 9 for
                                // Quarterly, since compound2 holds the original step.
                                compound = compound + compound2;

                                message = message + "<tr><td><b>" + i + "</b></td><td><b>" + "\u20B9 " + String.format("%.2f", amount3)
                                        + "</b></td><td><b>" + "\u20B9 " + String.format("%.2f", amount2)
                                        + "</b></td></tr>";

                                // The credited balance becomes the base for the next credit, which
                                // is what compounds the interest.
                                principal2 = amount2;

                            } else {
                                // Non-credit months show zero interest and the balance as of the
                                // last credit, or the principal if none has happened yet.
                                message = message + "<tr><td>" + i + "</td><td>" + "\u20B9 " + String.format("%.2f", 0.0)
                                        + "</td><td>" + "\u20B9 " + String.format("%.2f", amount2)
                                        + "</td></tr>";
                            }
                        }
                        // Hands the months result to the shared summary rows.
                        amount = amount2;
                    } else if (time_type == 1) {
                        // Years mode: time is turned into the total number of terms and each loop
                        // pass applies one term of interest, grouping rows under a year header
                        // every time_custom terms.
                        float amount3 = amount;
                        int year = 2;
                        float compound_custom = 0, time_custom;
                        float rate_custom = rate;

                        // compound_custom is the number of terms per year; multiplying time by it
                        // gives total terms, e.g. 2 years Half Yearly gives 4 terms, and 1.5 years
                        // gives 3.
                        if (spin.getSelectedItem().equals("Yearly")) {
                            compound_custom = 1;
                            time_custom = 1;

                        } else if (spin.getSelectedItem().equals("Half Yearly")) {
                            compound_custom = 2;
                            time_custom = 2;
                            time = time * compound_custom;

                        } else if (spin.getSelectedItem().equals("Quarterly")) {
                            compound_custom = 4;
                            time_custom = 4;
                            time = time * compound_custom;

                        } else if (spin.getSelectedItem().equals("Monthly")) {
                            compound_custom = 12;
                            time_custom = 12;
                            time = time * compound_custom;

                        } else if (spin.getSelectedItem().equals("Custom Compound")) {
                            // Custom uses the entered count both to multiply the years here and,
                            // above, to divide the rate, so the total annual rate is split evenly
                            // over the terms.
                            compound_custom = Float.parseFloat(editText4.getText().toString());
                            time_custom = compound_custom;
                            time = time * compound_custom;

                        } else {
                            time_custom = 0;
                        }


                        // count numbers the rows within the current year and restarts at 1 under
                        // each new year header.
                        int count = 1;

                        // The first year header is written before the loop, which only adds
                        // headers between years; time_custom is a float, so it prints as e.g. "2.0
                        // Terms".
                        message = message + "<tr><td colspan=3 bgcolor=#F0AF00 style=color:#FFFFFF;><b>Year 1 (" + time_custom + " Terms)</td></tr>";


                        // Example: 2 years, Half Yearly, 10% (rate 5): 1000 becomes 1050.00,
                        // 1102.50, then after the Year 2 header 1157.63 and 1215.51, with total
                        // interest 215.51.
                        for (int i = 1; i <= time; i++) {

                            // One term of compounding on the running balance; amount4 is that
                            // term's interest.
                            float amount2 = amount3 * (1 + ((rate_custom / 100)));
                            float amount4 = amount2 - amount3;

                            // total_interest ends as the final amount minus the entered principal.
                            total_interest = amount2 - principal;

                            // Odd-numbered rows keep the default background and even-numbered ones
                            // are gray, so rows alternate within each year.
                            if (count % 2 != 0) {
                                message = message + "<tr><td>" + (count) + "</td><td>" + "\u20B9 " + String.format("%.2f", amount4)
                                        + "</td><td>" + "\u20B9 " + String.format("%.2f", amount2) + "</td></tr>";
                            } else {
                                message = message + "<tr bgcolor=#808080><td>" + (count) + "</td><td>" + "\u20B9 " + String.format("%.2f", amount4)
                                        + "</td><td>" + "\u20B9 " + String.format("%.2f", amount2) + "</td></tr>";
                            }

                            count++;

                            // Adds the next year header after every time_custom terms, except
                            // after the last term so the table never ends with an empty year.
                            if (i != time && (i % time_custom) == 0) {
                                message = message + "<tr><td colspan=3 bgcolor=#F0AF00  style=color:#FFFFFF;><b>Year " + (year) + " (" + time_custom + " Terms)</td></tr>";
                                year++;
                                count = 1;
                            }

                            // Carries the new balance into the next term.
                            amount3 = amount2;
                        }
                        amount = amount3;

                    }


                    // Summary rows: final balance, the principal re-read from its field, total
                    // interest, the annual rate as entered (not the per-period value) and the
                    // duration exactly as typed.
                    message = message + "<tr><td colspan=2><b>Total Principal</td><td><b>" + "\u20B9 " + String.format("%.2f", amount) + "</td></tr>" +
                            "<tr><td colspan=2><b>Initial Principal</td><td><b>" + "\u20B9 " + String.format("%.2f", Float.parseFloat(editText1.getText().toString())) + "</td></tr>" +
                            "<tr><td colspan=2><b>Total interest</td><td><b>" + "\u20B9 " +
                            String.format("%.2f", total_interest)
                            + "</td></tr>" +
                            "<tr><td colspan=2><b>Annual Interest</td>" +
                            "<td><b>" + String.format("%.2f", Float.parseFloat(editText2.getText().toString())) + " %" + "</td></tr>" +
                            "<tr><td colspan=2><b>" + year_month + "</td><td><b>" + editText3.getText().toString() + "</td></tr>" +
                            "<tr><td colspan=2><b>Compound Interval</td><td><b>" + month_year + "</td></tr>" +
                            "";


                    message = message + "</table></body></html>";

                    // Replaces any previous result view with the new table.
                    show_result(message);
                }
                // Runs whether or not validation passed, so the keyboard is dismissed after every
                // tap.
                Utils.hideKeyboardFrom(CompoundInterest.this, view);
            }
        });

        RelativeLayout relative_head = findViewById(R.id.relative_head);
        CardView but_card = findViewById(R.id.but_card);

        // Header and button card take the color Utils.get_color returns for this context;
        // theme_setup does the same for the toolbar and app bar.
        but_card.setCardBackgroundColor(Utils.get_color(CompoundInterest.this));
        relative_head.setBackgroundColor(Utils.get_color(CompoundInterest.this));
        this.theme_setup();


    }


    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout adView = findViewById(R.id.ads_lay);
        if (sp.getInt(this, "Main_Daily_Click") == 1) {

        } else if (!sp.getBoolean1(CompoundInterest.this, "add_remove")) {

        }
    }


    /**
     * Back closes this screen directly.
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Prints the current result WebView to a new PDF file and opens a share chooser for it; a
     * modal progress dialog covers the work and is dismissed on success, write failure or file
     * error.
     */
    public void createPdfFile() {
        // The handler is bound to the calling thread's looper, which must exist or requireNonNull
        // throws; the share step is posted back to it.
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        final ProgressDialog pDialog = new ProgressDialog(this);
        pDialog.setMessage("PDF Generating...");
        pDialog.setCancelable(false);
        pDialog.show();
        final String PACKAGE_NAME = getApplicationContext().getPackageName();
        // Single-element array so the writer can be held in a final local that anonymous callbacks
        // could reach.
        final PdfWriter[] pdfWriter = new PdfWriter[1];

        try {
            millis = System.currentTimeMillis();

            // Files go in the app-specific external "temp" directory, created if absent.
            File dir = getExternalFilesDir("temp");
            if (!dir.exists())               ///checking if a similar folder already exists there
                dir.mkdir();                 ////creating new folder if doesn't already exist

            // The millisecond timestamp keeps names distinct across taps; an existing file with
            // the same name is replaced by an empty one.
            String fileName = "Compound_interest"+millis+".pdf";
            final File emptyPdfFile = new File(dir.getPath(),fileName);
            if (emptyPdfFile.exists()) {
                emptyPdfFile.delete();
                emptyPdfFile.createNewFile();
            } else
                emptyPdfFile.createNewFile();


            PrintDocumentAdapter printAdapter =
                    result.createPrintDocumentAdapter();

            // PdfWriter receives the WebView's print adapter and the target file; its callbacks
            // decide between sharing and an error toast.
            pdfWriter[0] = new PdfWriter(getApplicationContext(), printAdapter, emptyPdfFile);
            pdfWriter[0].write(new PdfWriter.PdfWriterCallback() {
                @Override
                public void onWriteFinished() {
                    // The share step runs 500 ms after the write reports finished, on the
                    // handler's thread.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {


                            // The file is exposed through a FileProvider whose authority is the
                            // package name plus ".provider", which must match the provider
                            // declared for this app.
                            final Uri pdfUri = FileProvider.getUriForFile(CompoundInterest.this, PACKAGE_NAME + ".provider", emptyPdfFile);
                            System.out.println("pdfFile : " + emptyPdfFile);


                            // ACTION_SEND with type application/pdf, the file URI as the stream
                            // and share text from Utils, wrapped in a chooser.
                            Intent pdfIntent = new Intent(Intent.ACTION_SEND);
                            pdfIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(CompoundInterest.this));
                            pdfIntent.setType("application/pdf");
                            pdfIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                            pdfIntent.putExtra(Intent.EXTRA_TEXT, Utils.get_share_string(CompoundInterest.this)+"");
                            CompoundInterest.this.startActivity(Intent.createChooser(pdfIntent, "Share Via"));
                            pDialog.dismiss();
                        }

                    }, 500);
                }

                // A failed write dismisses the dialog and asks the user to retry.
                @Override
                public void onWriteFailed() {
                    pDialog.dismiss();
                    Toast.makeText(CompoundInterest.this, "Sorry please try again...", Toast.LENGTH_SHORT).show();
                }


            });
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("dir==" + e);
            pDialog.dismiss();
            Toast.makeText(CompoundInterest.this, "Sorry please try again...", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Creates an empty timestamped PDF file in getExternalPdfDirectory, deleting any file of the
     * same name first so createNewFile starts from nothing.
     */
    private File createEmptyFile() throws IOException {
        millis = System.currentTimeMillis();
        String fileName = "Compound_interest"+millis+".pdf";
        File dir = getExternalPdfDirectory();
        System.out.println("dir==" + dir);
        final File emptyPdfFile = new File(dir, fileName);
        if (emptyPdfFile.exists()) {
            emptyPdfFile.delete();
        }
        emptyPdfFile.createNewFile();
        return emptyPdfFile;
    }

    /**
     * Returns a nested directory under the app's external files area, creating all missing levels
     * with mkdirs.
     */
    public File getExternalPdfDirectory() {

        File dir = getExternalFilesDir("/Sample/Telegu Calendar");
        System.out.println("dir==1" + dir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }


    /**
     * Builds the result area from the share_print layout and loads the HTML into its WebView,
     * which becomes the result field used for PDF printing.
     */
    public void show_result(String message) {
        result_relay.removeAllViews();

        // Inflating with a null parent means the layout's own root layout parameters are not
        // applied before addView.
        LayoutInflater vi = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflaterView = vi.inflate(R.layout.share_print, null);
        sharemainlayy.setVisibility(View.VISIBLE);
        result_relay.addView(inflaterView);
        // Must run after addView; from here on createPdfFile prints this view.
        result = inflaterView.findViewById(R.id.anspart);
        ImageView shareimage = findViewById(R.id.imgshare);

        // JavaScript is enabled and a default WebChromeClient is attached before loading.
        WebSettings webSettings = result.getSettings();
        webSettings.setJavaScriptEnabled(true);
        result.setWebChromeClient(new WebChromeClient());
        result.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 100 ms after the page loads, scrolls the form so the calculate button's bottom edge
            // is at the top, bringing the table into view.
            public void onPageFinished(WebView view, String url) {
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scroll.scrollTo(0, calculate.getBottom());

                    }
                }, 100);


            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            // Returning true keeps the WebView from navigating when a link in the content is
            // followed.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });

        // Loads the HTML string as UTF-8 text/html with a fixed base URL and no history URL.
        result.loadDataWithBaseURL("same://ur/l/tat/does/not/work/compound", message, "text/html", "UTF-8", null);

        // Tapping share starts createPdfFile for the table just loaded.
        shareimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    createPdfFile();

                } else {
                    createPdfFile();
                }
            }
        });
    }


    /**
     * Colors the toolbar and app bar with the same color used for the header and button.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(CompoundInterest.this));
        app_bar_lay.setBackgroundColor(Utils.get_color(CompoundInterest.this));
    }

    /**
     * The toolbar's up arrow closes this screen; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle arrow click here
        if (item.getItemId() == android.R.id.home) {
            finish(); // close this activity and return to preview activity (if there is any)
        }

        return super.onOptionsItemSelected(item);
    }
}
