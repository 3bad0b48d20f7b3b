/*
 * Besides its own screen, this class holds the helpers the other calculators call statically:
 * not_valid checks a field, table_head opens the styled HTML table, and share_pdf turns the result
 * WebView into a PDF and shares it. A click on calculate validates the three fields in order,
 * builds the year by year table, loads it into the WebView and shows the share row; the share
 * button then calls share_pdf. Titles come from the smart_tools store and colours from
 * Utils.get_color.
 */
package calculator;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.print.PrintDocumentAdapter;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

/**
 * Simple interest on a principal at an annual rate for a number of years, shown year by year as
 * an HTML table in a WebView that can be shared as a PDF, as in CompoundInterest.
 */
public class SimpleInterestActivity extends AppCompatActivity {

    EditText editText1, editText2, editText3;
    Button calculate;
    WebView result;
    LinearLayout sharemainlayy;
    SharedPreference_smarttools sp = new SharedPreference_smarttools();
    AppBarLayout app_bar_lay;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calc_lay);

        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // An unset "fess_title" reads as "", which leaves the toolbar title empty.
        mToolbar.setTitle("" + sp.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sp.getString(this, "fess_title"));

        sharemainlayy = findViewById(R.id.sharemainlayy);
        // Stays hidden until a valid calculation has filled the WebView.
        sharemainlayy.setVisibility(View.GONE);
        result = findViewById(R.id.calc_result);
        // A plain WebViewClient keeps any page load inside this WebView instead of handing it to
        // another app.
        result.setWebViewClient(new WebViewClient());
        editText1 = findViewById(R.id.e_principal);
        editText2 = findViewById(R.id.e_intrest);
        editText3 = findViewById(R.id.e_time);
        calculate = findViewById(R.id.calculate);
        editText1.setHint("Principal Amount");
        editText2.setHint("Annual Interest Rate (%)");
        editText3.setHint("Number of Years");

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same limits as CompoundInterest: principal up to 10 characters, rate up to 5,
                // years up to 3, each at least 0.01; only the first failing field is named.
                if (not_valid(editText1, 10)) {
                    editText1.requestFocus();
                    Toast.makeText(SimpleInterestActivity.this, "Enter Principal Amount", Toast.LENGTH_SHORT).show();
                } else if (not_valid(editText2, 5)) {
                    editText2.requestFocus();
                    Toast.makeText(SimpleInterestActivity.this, "Enter Annual Interest Rate in (%)", Toast.LENGTH_SHORT).show();
                } else if (not_valid(editText3, 3)) {
                    editText3.requestFocus();
                    Toast.makeText(SimpleInterestActivity.this, "Enter Number Of Years", Toast.LENGTH_SHORT).show();
                } else {
                    // parseFloat never sees empty text or a lone dot here, since not_valid has
                    // already rejected both.
                    float principal = Float.parseFloat(editText1.getText().toString());
                    float rate = Float.parseFloat(editText2.getText().toString());
                    float time = Float.parseFloat(editText3.getText().toString());
                    // Interest is earned on the principal alone: 1000 at 10% gives 100 every year.
                    float yearly = principal * rate / 100;
                    float interest = yearly * time;
                    String message = table_head("Simple Interest") + "<tr><th>Year</th><th>Interest</th><th>Amount</th></tr>";
                    // The loop prints only whole years, while the totals use the exact time: 1000
                    // at 10% for 2.5 years lists years 1 and 2 (1100.00, 1200.00), then a total
                    // interest of 250.00 and a total amount of 1250.00.
                    for (int i = 1; i <= time; i++) {
                        message = message + "<tr><td>" + i + "</td><td>" + "\u20B9 " + String.format("%.2f", yearly)
                                + "</td><td>" + "\u20B9 " + String.format("%.2f", principal + yearly * i) + "</td></tr>";
                    }
                    // The years row shows the text as typed, so 2.5 stays 2.5 and is not
                    // reformatted.
                    message = message + "<tr><td colspan=2><b>Total Amount</td><td><b>" + "\u20B9 " + String.format("%.2f", principal + interest) + "</td></tr>" +
                            "<tr><td colspan=2><b>Principal Amount</td><td><b>" + "\u20B9 " + String.format("%.2f", principal) + "</td></tr>" +
                            "<tr><td colspan=2><b>Total interest</td><td><b>" + "\u20B9 " + String.format("%.2f", interest) + "</td></tr>" +
                            "<tr><td colspan=2><b>Annual Interest</td><td><b>" + String.format("%.2f", rate) + " %" + "</td></tr>" +
                            "<tr><td colspan=2><b>Number Of Years</td><td><b>" + editText3.getText().toString() + "</td></tr>" +
                            "</table></body></html>";
                    sharemainlayy.setVisibility(View.VISIBLE);
                    // The HTML is passed inline, so no base URL is needed.
                    result.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                }
                // Runs after every click, so the keyboard also closes when a toast asks for a
                // field.
                Utils.hideKeyboardFrom(SimpleInterestActivity.this, view);
            }
        });

        findViewById(R.id.calc_share_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF file name starts with Simple_interest.
                share_pdf(SimpleInterestActivity.this, result, "Simple_interest");
            }
        });

        RelativeLayout relative_head = findViewById(R.id.relative_head);
        CardView but_card = findViewById(R.id.but_card);
        but_card.setCardBackgroundColor(Utils.get_color(this));
        relative_head.setBackgroundColor(Utils.get_color(this));
        theme_setup();
    }

    /**
     * True for a field that is empty, only ".", longer than max characters or below 0.01.
     */
    static boolean not_valid(EditText editText, int max) {
        String text = editText.getText().toString();
        // The checks run left to right and stop at the first true one, so the length, blank and
        // lone-dot tests keep "" and "." away from parseFloat, which throws on them. With max 5,
        // "123456" fails on length, and "0.005" parses but is below 0.01.
        return text.length() > max || text.trim().length() == 0 || text.equals(".") || Float.parseFloat(text) < 0.01;
    }

    /**
     * The page head and table opening shared by the calculators, with CompoundInterest's styling.
     */
    static String table_head(String caption) {
        // Returns an open document: callers append their rows and then close it with
        // "</table></body></html>", as each calculator here does.
        return "<!DOCTYPE html><html><head><style>" +
                "caption{border: 2px solid #000000;}" +
                "table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;} " +
                "</style></head> <body><table style=width:100%>" +
                "<caption style=color:#000000;font-size:23px;padding: 5px><b>" + caption + "</caption>";
    }

    /**
     * Prints the result WebView to a fresh PDF under temp/ through PdfWriter and offers it in a
     * share chooser, as CompoundInterest does.
     */
    static void share_pdf(final AppCompatActivity activity, WebView result, String name) {
        // Bound to the calling thread's looper, which must exist; from a click handler that is the
        // main thread, and the share intent is started there.
        Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        final ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setMessage("PDF Generating...");
        // Not cancelable, so it stays up until the write callback or the IOException branch
        // dismisses it.
        pDialog.setCancelable(false);
        pDialog.show();
        final String PACKAGE_NAME = activity.getApplicationContext().getPackageName();
        try {
            // Files go under temp in the app's external files directory, which is created if
            // absent; each name ends with the current time in milliseconds, so successive shares
            // get distinct files.
            File dir = activity.getExternalFilesDir("temp");
            if (!dir.exists())
                dir.mkdir();
            final File emptyPdfFile = new File(dir.getPath(), name + System.currentTimeMillis() + ".pdf");
            if (emptyPdfFile.exists()) {
                emptyPdfFile.delete();
            }
            emptyPdfFile.createNewFile();

            // The name passed in is also the print job name given to the adapter.
            PrintDocumentAdapter printAdapter = result.createPrintDocumentAdapter(name);
            // The application context is passed, so PdfWriter keeps no reference to the activity.
            new PdfWriter(activity.getApplicationContext(), printAdapter, emptyPdfFile).write(new PdfWriter.PdfWriterCallback() {
                @Override
                public void onWriteFinished() {
                    // The chooser opens 500 ms after the write reports success, and the progress
                    // dialog closes only then.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getUriForFile needs a FileProvider declared with this authority
                            // whose paths cover the temp directory; otherwise it throws.
                            final Uri pdfUri = FileProvider.getUriForFile(activity, PACKAGE_NAME + ".provider", emptyPdfFile);
                            Intent pdfIntent = new Intent(Intent.ACTION_SEND);
                            pdfIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(activity));
                            pdfIntent.setType("application/pdf");
                            pdfIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                            pdfIntent.putExtra(Intent.EXTRA_TEXT, Utils.get_share_string(activity) + "");
                            activity.startActivity(Intent.createChooser(pdfIntent, "Share Via"));
                            pDialog.dismiss();
                        }
                    }, 500);
                }

                @Override
                public void onWriteFailed() {
                    // PdfWriter reports failure on the main thread, so the toast can be shown
                    // directly.
                    pDialog.dismiss();
                    Toast.makeText(activity, "Sorry please try again...", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (IOException e) {
            // A file that cannot be created ends here, with the dialog closed and no message shown
            // to the user.
            e.printStackTrace();
            pDialog.dismiss();
        }
    }

    /**
     * Called at the end of onCreate to paint the toolbar and app bar in the Utils.get_color
     * colour.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the screen; super still handles every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
