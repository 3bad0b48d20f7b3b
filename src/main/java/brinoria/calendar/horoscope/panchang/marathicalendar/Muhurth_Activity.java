/*
 * Shows a one-column list of four muhurth categories, each an icon with a Marathi label, bound
 * through TittleAdapter. The toolbar title comes from the shared preference key "fess_title" with
 * an empty-string prefix, so a null result would display as the text "null". Each resume rebinds
 * the list and loads a banner into ads_lay through MainActivity, but only when the network is
 * available.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public class Muhurth_Activity extends AppCompatActivity {

    private RecyclerView recyclerView;
    TittleAdapter tittleAdapter;

    ArrayList<Tittledata> tarray = new ArrayList<>();
    SharedPreference sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    LinearLayout ads_lay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.muhurth_main);

        recyclerView = findViewById(R.id.rc_view);
        sharedPreference = new SharedPreference();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        ads_lay = findViewById(R.id.ads_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(Muhurth_Activity.this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(Muhurth_Activity.this, "fess_title"));

        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(Muhurth_Activity.this, 1));
        // The order of insertion here is the order the rows appear on screen.
        tarray.add(new Tittledata(R.drawable.marriage_muhurth, "विवाह मुहूर्त"));
        tarray.add(new Tittledata(R.drawable.upanyan_munjiche_muhurth, "उपनयन (मुंजीचे) मुहूर्त"));
        tarray.add(new Tittledata(R.drawable.vastu_muhurth, "वास्तु मुहूर्त"));
        tarray.add(new Tittledata(R.drawable.mundan_ceremony, "जावळ मुहूर्त"));

        tittleAdapter = new TittleAdapter(tarray, getApplicationContext());

        recyclerView.setAdapter(tittleAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Setting the same adapter again on resume makes the RecyclerView drop and rebind its
        // rows.
        recyclerView.setAdapter(tittleAdapter);
        if (Utils.isNetworkAvailable(Muhurth_Activity.this)) {
            MainActivity.load_adManager_banner(Muhurth_Activity.this, ads_lay);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
