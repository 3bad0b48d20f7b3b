/*
 * Reads a loan amount, an annual rate and a tenure in years, checks each with
 * SimpleInterestActivity.not_valid, and builds an amortisation table as HTML that it loads into
 * the result WebView. The share row is shown once a valid calculation has run, and its button
 * hands the WebView to SimpleInterestActivity.share_pdf. The calc_lay form and the table styling
 * from table_head are shared with the other calculators, so the view ids used here have to exist
 * in that layout.
 */
package calculator;

import android.os.Bundle;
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

import com.google.android.material.appbar.AppBarLayout;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Monthly instalment (EMI) of a loan at an annual rate over a number of years, with the month by
 * month split of each instalment into interest and principal, shareable as a PDF.
 */
public class EMICalulcation extends AppCompatActivity {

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
        // The title is whatever "fess_title" holds in the smart_tools store; with nothing stored
        // it reads "" and the bar shows an empty title.
        mToolbar.setTitle("" + sp.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sp.getString(this, "fess_title"));

        sharemainlayy = findViewById(R.id.sharemainlayy);
        // Kept hidden until the first valid calculation makes it visible.
        sharemainlayy.setVisibility(View.GONE);
        result = findViewById(R.id.calc_result);
        result.setWebViewClient(new WebViewClient());
        editText1 = findViewById(R.id.e_principal);
        editText2 = findViewById(R.id.e_intrest);
        editText3 = findViewById(R.id.e_time);
        calculate = findViewById(R.id.calculate);
        editText1.setHint("Loan Amount");
        editText2.setHint("Annual Interest Rate (%)");
        editText3.setHint("Loan Tenure in Years");

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Amount up to 10 characters, rate up to 5 and years up to 3, each at least 0.01;
                // the rate floor keeps the monthly rate above zero, so pow - 1 below is positive
                // and the EMI formula never divides by zero.
                if (SimpleInterestActivity.not_valid(editText1, 10)) {
                    editText1.requestFocus();
                    Toast.makeText(EMICalulcation.this, "Enter Loan Amount", Toast.LENGTH_SHORT).show();
                } else if (SimpleInterestActivity.not_valid(editText2, 5)) {
                    editText2.requestFocus();
                    Toast.makeText(EMICalulcation.this, "Enter Annual Interest Rate in (%)", Toast.LENGTH_SHORT).show();
                } else if (SimpleInterestActivity.not_valid(editText3, 3)) {
                    editText3.requestFocus();
                    Toast.makeText(EMICalulcation.this, "Enter Number Of Years", Toast.LENGTH_SHORT).show();
                } else {
                    double principal = Double.parseDouble(editText1.getText().toString());
                    double rate = Double.parseDouble(editText2.getText().toString());
                    // At least one instalment, so a short tenure such as 0.01 years still has one.
                    int months = (int) Math.max(1, Math.round(Double.parseDouble(editText3.getText().toString()) * 12));
                    // Monthly rate r; EMI = P r (1+r)^n / ((1+r)^n - 1). 100000 at 12% for 1 year
                    // gives 8884.88.
                    double r = rate / 12 / 100;
                    double pow = Math.pow(1 + r, months);
                    double emi = principal * r * pow / (pow - 1);
                    String message = SimpleInterestActivity.table_head("EMI Calculator") +
                            "<tr><th>Month</th><th>Interest</th><th>Principal</th><th>Balance</th></tr>";
                    double balance = principal;
                    // Each month the interest is charged on the balance still owed and the rest of
                    // the EMI repays principal; in the 100000 at 12% example month 1 charges
                    // 1000.00 interest, repays 7884.88 and leaves 92115.12.
                    for (int i = 1; i <= months; i++) {
                        double interest = balance * r;
                        balance = balance - (emi - interest);
                        // Math.abs makes a final balance that floating-point rounding leaves just
                        // below zero print as 0.00 rather than -0.00.
                        message = message + "<tr><td>" + i + "</td><td>" + "\u20B9 " + String.format("%.2f", interest)
                                + "</td><td>" + "\u20B9 " + String.format("%.2f", emi - interest)
                                + "</td><td>" + "\u20B9 " + String.format("%.2f", Math.abs(balance)) + "</td></tr>";
                    }
                    // The totals come from the EMI, not from adding up the rows: in the example 12
                    // x 8884.88 gives a total payment of 106618.55 and a total interest of
                    // 6618.55.
                    message = message + "<tr><td colspan=3><b>Monthly EMI</td><td><b>" + "\u20B9 " + String.format("%.2f", emi) + "</td></tr>" +
                            "<tr><td colspan=3><b>Loan Amount</td><td><b>" + "\u20B9 " + String.format("%.2f", principal) + "</td></tr>" +
                            "<tr><td colspan=3><b>Total interest</td><td><b>" + "\u20B9 " + String.format("%.2f", emi * months - principal) + "</td></tr>" +
                            "<tr><td colspan=3><b>Total Payment</td><td><b>" + "\u20B9 " + String.format("%.2f", emi * months) + "</td></tr>" +
                            "<tr><td colspan=3><b>Annual Interest</td><td><b>" + String.format("%.2f", rate) + " %" + "</td></tr>" +
                            "<tr><td colspan=3><b>Number Of Months</td><td><b>" + months + "</td></tr>" +
                            "</table></body></html>";
                    sharemainlayy.setVisibility(View.VISIBLE);
                    result.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                }
                // Runs after every click, valid input or not, so the keyboard also closes when a
                // toast asks for a field.
                Utils.hideKeyboardFrom(EMICalulcation.this, view);
            }
        });

        findViewById(R.id.calc_share_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF file name starts with EMI.
                SimpleInterestActivity.share_pdf(EMICalulcation.this, result, "EMI");
            }
        });

        RelativeLayout relative_head = findViewById(R.id.relative_head);
        CardView but_card = findViewById(R.id.but_card);
        // The header and the button card take the Utils.get_color colour, the same one theme_setup
        // gives the toolbar and app bar.
        but_card.setCardBackgroundColor(Utils.get_color(this));
        relative_head.setBackgroundColor(Utils.get_color(this));
        theme_setup();
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the toolbar closes this screen; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
