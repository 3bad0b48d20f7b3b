/*
 * Computes a percentage of a value when the button is tapped and shows the result as one line of
 * text. Setup matches the other tools: the title comes from the stored "fess_title" value, the
 * bars and button are tinted with Utils.get_color, and the up arrow closes the screen. The percent
 * field is checked before the value field, and the first empty one gets the focus and a toast.
 */
package percentage_pack;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Percentage calculator: the given percent of a value, e.g. 25 % of 200 = 50.00.
 */
public class Percentage_Activity extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.perc_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        final EditText percent_txt = findViewById(R.id.perc_percent_txt);
        final EditText value_txt = findViewById(R.id.perc_value_txt);
        final TextView result_txt = findViewById(R.id.perc_result_txt);
        Button calc_but = findViewById(R.id.perc_calc_but);
        calc_but.setBackgroundColor(Utils.get_color(this));

        calc_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are trimmed, so blanks alone count as empty.
                String percent = percent_txt.getText().toString().trim();
                String value = value_txt.getText().toString().trim();
                // A lone "." cannot be parsed, so it counts as empty.
                if (percent.isEmpty() || percent.equals(".")) {
                    percent_txt.requestFocus();
                    Utils.toast_center(Percentage_Activity.this, "Please enter the percentage");
                } else if (value.isEmpty() || value.equals(".")) {
                    value_txt.requestFocus();
                    Utils.toast_center(Percentage_Activity.this, "Please enter the value");
                } else {
                    // Zero and negative numbers pass the checks above; 12.5 and 80 give 12.5 * 80
                    // / 100 = 10.00.
                    double res = Double.parseDouble(percent) * Double.parseDouble(value) / 100;
                    // The sentence repeats the trimmed texts as typed, so "07" stays "07"; only
                    // the result is rounded to two decimals.
                    result_txt.setText(percent + " % of " + value + " = " + String.format("%.2f", res));
                }
                // Runs whether or not a result was shown.
                Utils.hideKeyboardFrom(Percentage_Activity.this, v);
            }
        });
        // Runs after the listeners are set and recolours the bars that onCreate already looked up.
        theme_setup();
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
