/*
 * Reads a net amount and a GST rate from the shared calc_lay form with its third field hidden,
 * checks both with SimpleInterestActivity.not_valid, and writes the breakdown as an HTML table
 * into the result WebView. A valid calculation shows the share row, whose button passes the
 * WebView to SimpleInterestActivity.share_pdf under the name GST.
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
 * GST on a net amount at a rate: the tax split in equal CGST and SGST halves and the gross
 * amount, shareable as a PDF.
 */
public class GstCalulation extends AppCompatActivity {

    EditText editText1, editText2;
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
        // The title comes from "fess_title" in the smart_tools store; an unset key gives an empty
        // title.
        mToolbar.setTitle("" + sp.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sp.getString(this, "fess_title"));

        sharemainlayy = findViewById(R.id.sharemainlayy);
        sharemainlayy.setVisibility(View.GONE);
        result = findViewById(R.id.calc_result);
        result.setWebViewClient(new WebViewClient());
        editText1 = findViewById(R.id.e_principal);
        editText2 = findViewById(R.id.e_intrest);
        // The layout is shared with the three-field calculators, and hiding the years field leaves
        // only amount and rate.
        findViewById(R.id.e_time).setVisibility(View.GONE);
        calculate = findViewById(R.id.calculate);
        editText1.setHint("Net Amount");
        editText2.setHint("GST Rate (%)");

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Amount up to 10 characters and rate up to 5, each at least 0.01; only the first
                // failing field gets focus and a toast.
                if (SimpleInterestActivity.not_valid(editText1, 10)) {
                    editText1.requestFocus();
                    Toast.makeText(GstCalulation.this, "Enter Amount", Toast.LENGTH_SHORT).show();
                } else if (SimpleInterestActivity.not_valid(editText2, 5)) {
                    editText2.requestFocus();
                    Toast.makeText(GstCalulation.this, "Enter GST Rate in (%)", Toast.LENGTH_SHORT).show();
                } else {
                    // not_valid has already turned away empty text and a lone dot, which
                    // parseFloat would reject with an exception.
                    float amount = Float.parseFloat(editText1.getText().toString());
                    float rate = Float.parseFloat(editText2.getText().toString());
                    // 1000 at 18% gives GST 180 (CGST 90 + SGST 90) and a gross 1180.
                    float gst = amount * rate / 100;
                    // CGST and SGST each take half the rate and half the tax, so at 18% both rows
                    // read 9.00 % and 90.00; the gross is the net plus the whole tax.
                    String message = SimpleInterestActivity.table_head("GST Calculator") +
                            "<tr><td><b>Net Amount</td><td>" + "\u20B9 " + String.format("%.2f", amount) + "</td></tr>" +
                            "<tr><td><b>GST Rate</td><td>" + String.format("%.2f", rate) + " %" + "</td></tr>" +
                            "<tr><td><b>CGST (" + String.format("%.2f", rate / 2) + " %)</td><td>" + "\u20B9 " + String.format("%.2f", gst / 2) + "</td></tr>" +
                            "<tr><td><b>SGST (" + String.format("%.2f", rate / 2) + " %)</td><td>" + "\u20B9 " + String.format("%.2f", gst / 2) + "</td></tr>" +
                            "<tr><td><b>Total GST</td><td>" + "\u20B9 " + String.format("%.2f", gst) + "</td></tr>" +
                            "<tr><td><b>Gross Amount</td><td><b>" + "\u20B9 " + String.format("%.2f", amount + gst) + "</td></tr>" +
                            "</table></body></html>";
                    sharemainlayy.setVisibility(View.VISIBLE);
                    // The HTML is passed inline, so no base URL is given, and each new calculation
                    // replaces the previous table.
                    result.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
                }
                // Closes the keyboard after every click, whether or not the input passed.
                Utils.hideKeyboardFrom(GstCalulation.this, view);
            }
        });

        findViewById(R.id.calc_share_but).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The PDF file name begins with GST.
                SimpleInterestActivity.share_pdf(GstCalulation.this, result, "GST");
            }
        });

        RelativeLayout relative_head = findViewById(R.id.relative_head);
        CardView but_card = findViewById(R.id.but_card);
        // The header and button card share the Utils.get_color colour with the toolbar and app bar
        // painted in theme_setup.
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
        // Up closes the calculator; super still runs for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
