/*
 * Shows one category of unit converters as swipeable tabs. The stored "fess_title" preference
 * picks the category: "Basic", "Living", "Quantity" or "Science". onCreate builds the toolbar and
 * tab strip and tints both with the app colour. setupViewPager then fills the inner adapter with
 * one titled fragment per unit type, and setupTabIcons adds an icon to each tab. Both methods
 * branch on the same preference value, so their tab counts and order must match. Swiping between
 * pages hides the soft keyboard.
 */
package unitconverter;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class covertActivity extends AppCompatActivity {

    /**
     * Read again for "fess_title" in onCreate, setupViewPager and setupTabIcons, so all three see
     * the same category.
     */
    SharedPreference_smarttools sharedPreference;
    private ViewPager viewPager;
    TabLayout tabLayout;

    /**
     * Icons for the "Basic" tabs, indexed by tab position, so their order must follow the page
     * order added in setupViewPager.
     */
    private int[] tabIcons1 = {
            R.drawable.t_length,
            R.drawable.t_area,
            R.drawable.t_weight,
            R.drawable.t_volume,
            R.drawable.angleconversion
    };

    /**
     * Icons for the "Living" tabs; index 2 is the Interest page.
     */
    private int[] tabIcons2 = {
            R.drawable.t_time,
            R.drawable.t_speed,
            R.drawable.t_interest,
            R.drawable.t_temp,
            R.drawable.cookingconversion,
    };

    /**
     * Icons for the "Quantity" tabs, only four entries to match its four pages.
     */
    private int[] tabIcons3 = {
            R.drawable.t_fuel,
            R.drawable.t_binary,
            R.drawable.t_blood,
            R.drawable.t_data,
    };
    /**
     * Icons for the "Science" tabs, six entries to match its six pages.
     */
    private int[] tabIcons4 = {
            R.drawable.t_work,
            R.drawable.t_density,
            R.drawable.t_pressure,
            R.drawable.t_current,
            R.drawable.powerconversion,
            R.drawable.forceconversion
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.covert_main);

        sharedPreference = new SharedPreference_smarttools();
        Toolbar toolbar = findViewById(R.id.app_bar);
        // Prefixing "" turns the stored value into a String before it is used as the title.
        toolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        tabLayout = findViewById(R.id.tabs);



        toolbar.setBackgroundColor(Utils.get_color(this));
        tabLayout.setBackgroundColor(Utils.get_color(this));

        // "Quantity" has only four tabs, so they fit the width in fixed mode. The other categories
        // have five or six and scroll.
        if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Quantity")) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        viewPager = findViewById(R.id.viewpager);
        // The adapter must be set before setupWithViewPager, which creates one tab per page from
        // getPageTitle. The icons can only be set after that, because getTabAt returns null for
        // tabs that don't exist yet.
        setupViewPager(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        setupTabIcons();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // Any swipe closes the keyboard left open by a text field on the page being left.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(viewPager.getWindowToken(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void setupTabIcons() {

        // Each branch sets exactly as many icons as setupViewPager adds pages for that category; a
        // higher index would make getTabAt return null.
        if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Basic")) {

            tabLayout.getTabAt(0).setIcon(tabIcons1[0]);
            tabLayout.getTabAt(1).setIcon(tabIcons1[1]);
            tabLayout.getTabAt(2).setIcon(tabIcons1[2]);
            tabLayout.getTabAt(3).setIcon(tabIcons1[3]);
            tabLayout.getTabAt(4).setIcon(tabIcons1[4]);

        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Living")) {

            tabLayout.getTabAt(0).setIcon(tabIcons2[0]);
            tabLayout.getTabAt(1).setIcon(tabIcons2[1]);
            tabLayout.getTabAt(2).setIcon(tabIcons2[2]);
            tabLayout.getTabAt(3).setIcon(tabIcons2[3]);
            tabLayout.getTabAt(4).setIcon(tabIcons2[4]);

        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Quantity")) {

            tabLayout.getTabAt(0).setIcon(tabIcons3[0]);
            tabLayout.getTabAt(1).setIcon(tabIcons3[1]);
            tabLayout.getTabAt(2).setIcon(tabIcons3[2]);
            tabLayout.getTabAt(3).setIcon(tabIcons3[3]);

        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Science")) {

            tabLayout.getTabAt(0).setIcon(tabIcons4[0]);
            tabLayout.getTabAt(1).setIcon(tabIcons4[1]);
            tabLayout.getTabAt(2).setIcon(tabIcons4[2]);
            tabLayout.getTabAt(3).setIcon(tabIcons4[3]);
            tabLayout.getTabAt(4).setIcon(tabIcons4[4]);
            tabLayout.getTabAt(5).setIcon(tabIcons4[5]);

        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // If the preference matches none of the four names, no pages are added and the tab strip
        // stays empty.
        if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Basic")) {

            adapter.addFrag(new ConvertorFragment(), "Length");
            adapter.addFrag(new ConvertorFragment(), "Area");
            adapter.addFrag(new ConvertorFragment(), "Weight");
            adapter.addFrag(new ConvertorFragment(), "Volume");
            adapter.addFrag(new ConvertorFragment(), "Angle");
        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Living")) {

            adapter.addFrag(new ConvertorFragment(), "Time");
            adapter.addFrag(new ConvertorFragment(), "Speed");
            // Interest is the only page in any category that uses a fragment other than
            // ConvertorFragment.
            adapter.addFrag(new InterstFragment(), "Interest");
            adapter.addFrag(new ConvertorFragment(), "Temp");
            adapter.addFrag(new ConvertorFragment(), "Cooking");
        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Quantity")) {

            adapter.addFrag(new ConvertorFragment(), "Fuel");
            adapter.addFrag(new ConvertorFragment(), "Binary");
            adapter.addFrag(new ConvertorFragment(), "Blood");
            adapter.addFrag(new ConvertorFragment(), "Data");
        } else if (sharedPreference.getString(covertActivity.this, "fess_title").equals("Science")) {

            adapter.addFrag(new ConvertorFragment(), "Work");
            adapter.addFrag(new ConvertorFragment(), "Density");
            adapter.addFrag(new ConvertorFragment(), "Pressure");
            adapter.addFrag(new ConvertorFragment(), "Current");
            adapter.addFrag(new ConvertorFragment(), "Power");
            adapter.addFrag(new ConvertorFragment(), "Force");

        }
        viewPager.setAdapter(adapter);

    }

    /**
     * Keeps fragments and titles in two parallel lists, so position i in one matches position i in
     * the other.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * The title is also placed in the fragment's arguments under "title", letting each shared
         * fragment class know which unit type it shows. Arguments must be set before the fragment
         * is attached.
         */
        public void addFrag(Fragment fragment, String title) {
            Bundle b = new Bundle();
            b.putString("title", title);
            fragment.setArguments(b);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);


        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        int interstitial_counter = sharedPreference.getInt(this, "Main_Daily_Click");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity directly and reports the key as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity in the same way as Back.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
