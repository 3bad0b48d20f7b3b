/*
 * Works out a trip's mileage (distance over litres) and fuel cost (litres times price) when the
 * calculate button is tapped. onCreate sets the toolbar title from the stored "fess_title" value
 * and tints the button and bars with Utils.get_color. It also keeps the result area hidden until a
 * valid calculation. Each tap checks distance, litres and price in that order. The first bad field
 * gets the focus and a toast, and nothing is recalculated. The up arrow closes the screen.
 */
package mileage_calculator;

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
 * Mileage and fuel cost of a trip from the distance, the fuel used and the fuel price: 300 km on
 * 20 litres at 100 a litre gives 15.00 km/l and a cost of 2000.00.
 */
public class Fuelcost_Activity extends AppCompatActivity {
    /**
     * Used here only to fetch the title shown in the toolbar.
     */
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fuel_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        final EditText distance_txt = findViewById(R.id.fuel_distance_txt);
        final EditText litre_txt = findViewById(R.id.fuel_litre_txt);
        final EditText price_txt = findViewById(R.id.fuel_price_txt);
        final TextView mileage_txt = findViewById(R.id.fuel_mileage_txt);
        final TextView cost_txt = findViewById(R.id.fuel_cost_txt);
        final View result_lay = findViewById(R.id.fuel_result_lay);
        Button calc_but = findViewById(R.id.fuel_calc_but);
        calc_but.setBackgroundColor(Utils.get_color(this));
        // Stays hidden until the first tap with three valid numbers; a later invalid tap leaves
        // the previous result on screen.
        result_lay.setVisibility(View.GONE);

        calc_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value must be a number above zero, or its field is named in a toast.
                if (not_positive(distance_txt)) {
                    distance_txt.requestFocus();
                    Utils.toast_center(Fuelcost_Activity.this, "Enter the Distance travelled");
                } else if (not_positive(litre_txt)) {
                    litre_txt.requestFocus();
                    Utils.toast_center(Fuelcost_Activity.this, "Enter the Fuel consumed");
                } else if (not_positive(price_txt)) {
                    price_txt.requestFocus();
                    Utils.toast_center(Fuelcost_Activity.this, "Enter the Fuel price");
                } else {
                    // All three texts passed not_positive, so they parse to numbers above zero and
                    // the division below never divides by zero; with 150 km, 12 litres and 95 a
                    // litre, mileage is 12.50 km/l and cost 1140.00.
                    double distance = Double.parseDouble(distance_txt.getText().toString());
                    double litre = Double.parseDouble(litre_txt.getText().toString());
                    double cost = litre * Double.parseDouble(price_txt.getText().toString());
                    mileage_txt.setText(String.format("%.2f", distance / litre) + " km/l");
                    cost_txt.setText("\u20B9 " + String.format("%.2f", cost));
                    result_lay.setVisibility(View.VISIBLE);
                }
                // Runs after every tap, valid or not.
                Utils.hideKeyboardFrom(Fuelcost_Activity.this, v);
            }
        });
        theme_setup();
    }

    /**
     * True when the trimmed text is empty, a lone ".", or parses to zero or less, such as "0.0" or
     * "-5"; the first two are tested before parsing because Double.parseDouble rejects them.
     */
    boolean not_positive(EditText editText) {
        String text = editText.getText().toString().trim();
        return text.isEmpty() || text.equals(".") || Double.parseDouble(text) <= 0;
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
