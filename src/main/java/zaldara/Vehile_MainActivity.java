/*
 * Shows four vehicle types as swipeable pages under a tab strip, using ViewPager2. The toolbar
 * title comes from the stored "fess_title" preference, and the toolbar and app bar take the app
 * colour. Each page is a CardFragment made by the adapter. A TabLayoutMediator labels each tab
 * from the text and icon arrays at that page's position, so both arrays need an entry for each of
 * the adapter's four pages. Back and the up arrow both close the activity.
 */
package zaldara;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Objects;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Vehile_MainActivity extends AppCompatActivity {
    ViewPager2 viewPager;
    TabLayout tabLayout;
    AppBarLayout app_bar_lay;
    Toolbar mToolbar;
    SharedPreference_smarttools sp = new SharedPreference_smarttools();
    /**
     * Tab labels by page position, in the same order as the adapter's pages.
     */
    private String[] tab_txt = {"Two Wheeler", "Car", "Bus", "Lorry"};
    /**
     * Tab icons by page position; each is tinted black when the tab is built.
     */
    int[] myImageList = {R.drawable.bike_tab, R.drawable.car_tab, R.drawable.bus_tab, R.drawable.lorry_tab};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.airpressure_layout);

        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);

        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mToolbar.setTitle("" + sp.getString(Vehile_MainActivity.this,"fess_title"));
        getSupportActionBar().setTitle(""+sp.getString(Vehile_MainActivity.this,"fess_title"));

        viewPager = findViewById(R.id.view_pager);
        tabLayout = findViewById(R.id.tabs);
        // The adapter must be set before the mediator is attached, since attach builds one tab per
        // adapter item.
        viewPager.setAdapter(createCardAdapter());

        // Runs once for each tab position. The tint is applied to the drawable the tab holds, so
        // it shows as solid black.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            tab.setText(""+tab_txt[position]);
            tab.setIcon(ContextCompat.getDrawable(Vehile_MainActivity.this, myImageList[position]));
            int color = ContextCompat.getColor(Vehile_MainActivity.this, R.color.black);
            Objects.requireNonNull(tab.getIcon()).setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }).attach();

        theme_setup();

    }

    /**
     * Called after the tabs are built, and colours only the toolbar and app bar.
     */
    private void theme_setup() {

        mToolbar.setBackgroundColor(Utils.get_color(Vehile_MainActivity.this));
        app_bar_lay.setBackgroundColor(Utils.get_color(Vehile_MainActivity.this));

    }

    private ViewPagerAdapterVehile createCardAdapter() {
        return new ViewPagerAdapterVehile(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
