/*
 * Shows the unit-converter category menu and opens covertActivity for the chosen category. The
 * choice is passed through shared preferences under the key fess_title instead of an Intent extra.
 * The same key also supplies this screen's own toolbar title.
 */
package unitconverter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class UnitActivity extends AppCompatActivity {


    SharedPreference_smarttools sharedPreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);
        sharedPreference = new SharedPreference_smarttools();
        Toolbar toolbar = findViewById(R.id.app_bar);
        // Concatenating with an empty string turns whatever getString returns into the shown text.
        // The title is set on the toolbar, and again on the action bar after setSupportActionBar.
        toolbar.setTitle(sharedPreference.getString(this, "fess_title") + "");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title") + "");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Utils.get_color(this));
    }

    /**
     * Tags 201 to 204 choose the stored category title. A view with any other tag still opens
     * covertActivity, which then sees whatever title was stored last. A view without a tag makes
     * getTag().toString() throw a NullPointerException.
     */
    public void click_fun(View view) {
        if (view.getTag().toString().equals("201")) {
            sharedPreference.putString(this, "fess_title", "Basic");
        } else if (view.getTag().toString().equals("202")) {
            sharedPreference.putString(this, "fess_title", "Living");
        } else if (view.getTag().toString().equals("203")) {
            sharedPreference.putString(this, "fess_title", "Quantity");
        } else if (view.getTag().toString().equals("204")) {
            sharedPreference.putString(this, "fess_title", "Science");
        }
        startActivity(new Intent(UnitActivity.this, covertActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        int daily = sharedPreference.getInt(this, "Main_Daily_Click");

    }
}
