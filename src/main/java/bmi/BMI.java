/*
 * Reads age, height in centimetres and weight in kilograms from three fields, computes body mass
 * index, and sends the inputs, the rounded index and its category to Bmirange. The button listener
 * checks the text, converts height to metres, calls calculateBMI, rounds through the shared
 * two-decimal format and picks the category from the rounded value. The float fields and category
 * are set by the listener on each valid click and are not read anywhere else in this class.
 */
package bmi;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class BMI extends AppCompatActivity {
    float eweight1, eheight1, ebmiValue;
    /**
     * Locale.US keeps the decimal separator a dot, so the formatted text parses back with
     * Float.parseFloat; ".##" rounds to at most two decimals and drops a leading zero, so 0.5
     * becomes ".5", which still parses.
     */
    DecimalFormat format = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(Locale.US));
    SharedPreference_smarttools sharedPreference;
    String category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_lay);
        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("BMI Calculator");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("BMI Calculator");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreference = new SharedPreference_smarttools();
        toolbar.setBackgroundColor(Utils.get_color(this));
        final EditText age_txt = findViewById(R.id.age_txt);
        final EditText height_txt = findViewById(R.id.height_txt);
        final EditText weight_txt = findViewById(R.id.weight_txt);
        // Both filters check the field's text as it would read with the typed characters; see
        // DecimalDigitsInputFilter.
        height_txt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        weight_txt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});

        TextView nextbutt1 = findViewById(R.id.nextbutt1);
        nextbutt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String age = age_txt.getText().toString();
                String weight = weight_txt.getText().toString();
                String height = height_txt.getText().toString();
                // Only the first character is checked, so "0" and "05" are refused while "50"
                // passes; with the digit-and-dot filters, a height or weight that passes starts
                // with 1 to 9 and so is not zero at the division.
                if (age.isEmpty() || age.startsWith("0") || age.trim().length() == 0) {
                    Utils.toast_center(BMI.this, "Please enter your age");
                } else if (height.isEmpty() || height.startsWith("0") || height.startsWith(".")) {
                    Utils.toast_center(BMI.this, "Please enter your height");
                } else if (weight.isEmpty() || weight.startsWith("0") || weight.startsWith(".")) {
                    Utils.toast_center(BMI.this, "Please enter your weight");
                } else {
                    eweight1 = Float.parseFloat(weight);
                    eheight1 = Float.parseFloat(height);

                    // height is entered in centimetres
                    eheight1 = eheight1 / 100;
                    // Example: weight 70 and height 175 give 1.75 m and 70 / 3.0625 = 22.857...,
                    // which the rounding below turns into 22.86, labelled Normal.
                    ebmiValue = calculateBMI(eweight1, eheight1);
                    // The rounded weight and height stay in these fields only; the extras below
                    // carry the text as typed.
                    eweight1 = Float.parseFloat(format.format(eweight1));
                    eheight1 = Float.parseFloat(format.format(eheight1));
                    ebmiValue = Float.parseFloat(format.format(ebmiValue));
                    // Normal runs up to 24.99 and Overweight up to 29.99.
                    if (ebmiValue < 18.5) {
                        category = "Underweight";
                    } else if (ebmiValue < 25) {
                        category = "Normal";
                    } else if (ebmiValue < 30) {
                        category = "Overweight";
                    } else {
                        category = "Obese";
                    }

                    // Bmirange reads these keys: "aa" age, "c" weight and "d" height as typed, "a"
                    // the rounded index and "b" the category, so a renamed key must change there
                    // too.
                    Intent i = new Intent(BMI.this, Bmirange.class);
                    i.putExtra("aa", age);
                    i.putExtra("c", "" + weight);
                    i.putExtra("d", "" + height);
                    i.putExtra("a", "" + ebmiValue);
                    i.putExtra("b", "" + category);
                    startActivity(i);
                }
            }
        });

        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        if (sharedPreference.getInt(this, "Main_Daily_Click") == 1) {
            sharedPreference.getBoolean1(this, "add_remove").booleanValue();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        if (sharedPreference.getInt(this, "Main_Daily_Click") != 1) {
            sharedPreference.getBoolean1(this, "add_remove").booleanValue();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Takes metres, so callers divide centimetres by 100 first; a zero height would give infinity
     * or NaN, which the click checks prevent.
     */
    public float calculateBMI(float weightInKg, float heightInMeter) {
        return weightInKg / (heightInMeter * heightInMeter);
    }

}
