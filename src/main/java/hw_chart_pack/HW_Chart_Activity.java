/*
 * Builds a fixed table of healthy weight ranges for heights from 140 to 200 cm in steps of 5. When
 * the button is pressed, it also checks an entered height and weight. weight_range feeds both the
 * table and the check, turning BMI 18.5 and 24.9 into kilograms for a given height. The check
 * works out the BMI itself and picks one of four categories.
 */
package hw_chart_pack;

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
 * Height/weight chart: the healthy weight range for each height from 140 to 200 cm, and for an
 * entered height and weight the range for that height and the weight's category, with the BMI
 * bounds of bmi.BMI (18.5 and 24.9, then 29.9).
 */
public class HW_Chart_Activity extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hw_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        final EditText height_txt = findViewById(R.id.hw_height_txt);
        final EditText weight_txt = findViewById(R.id.hw_weight_txt);
        final TextView result_txt = findViewById(R.id.hw_result_txt);
        TextView chart_txt = findViewById(R.id.hw_chart_txt);
        Button check_but = findViewById(R.id.hw_check_but);
        check_but.setBackgroundColor(Utils.get_color(this));
        // The result stays hidden until the first valid check.
        result_txt.setVisibility(View.GONE);

        String chart = "Height (cm)    Weight (kg)";
        // Thirteen rows: 140, 145 and so on up to 200.
        for (int h = 140; h <= 200; h = h + 5) {
            chart = chart + "\n" + h + "            " + weight_range(h);
        }
        chart_txt.setText(chart);

        check_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String height = height_txt.getText().toString();
                String weight = weight_txt.getText().toString();
                // As in bmi.BMI, a leading "0" or "." is refused, so zero never reaches the division.
                if (height.isEmpty() || height.startsWith("0") || height.startsWith(".")) {
                    Utils.toast_center(HW_Chart_Activity.this, "Please enter your height");
                } else if (weight.isEmpty() || weight.startsWith("0") || weight.startsWith(".")) {
                    Utils.toast_center(HW_Chart_Activity.this, "Please enter your weight");
                } else {
                    float h = Float.parseFloat(height);
                    float w = Float.parseFloat(weight);
                    // The height is turned from centimetres into metres and squared: 170 cm gives
                    // 2.89 m², and 80 kg then gives a BMI of about 27.7.
                    float bmi = w / (h / 100 * h / 100);
                    String category;
                    // Each bound is exclusive above, so BMI 18.5 counts as Normal and exactly 24.9
                    // counts as Overweight.
                    if (bmi < 18.5) {
                        category = "Underweight";
                    } else if (bmi < 24.9) {
                        category = "Normal";
                    } else if (bmi < 29.9) {
                        category = "Overweight";
                    } else {
                        category = "Obese";
                    }
                    // 170 cm and 80 kg: healthy 53.5 - 72.0 kg, Overweight.
                    result_txt.setText("Healthy weight for " + height + " cm : " + weight_range(h) + " kg\n"
                            + "Your weight " + weight + " kg : " + category);
                    result_txt.setVisibility(View.VISIBLE);
                }
                // The keyboard is hidden after both the error toasts and a shown result.
                Utils.hideKeyboardFrom(HW_Chart_Activity.this, v);
            }
        });
        theme_setup();
    }

    /**
     * The weights that give a BMI from 18.5 to 24.9 at the height in cm, e.g. "53.5 - 72.0".
     */
    public String weight_range(float height_cm) {
        // The square of the height in metres: 170 cm gives 2.89.
        float m2 = height_cm / 100 * height_cm / 100;
        // 18.5 × 2.89 = 53.465 prints as 53.5, and 24.9 × 2.89 = 71.961 prints as 72.0.
        // String.format uses the device's default locale, which may print a decimal comma.
        return String.format("%.1f", 18.5 * m2) + " - " + String.format("%.1f", 24.9 * m2);
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
