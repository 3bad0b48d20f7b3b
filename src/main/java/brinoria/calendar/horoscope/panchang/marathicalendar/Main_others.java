/*
 * Lists a chosen year as one tab per entry of Utils.hindi_months, each tab a Fragment_others page,
 * with a banner ad and an occasional exit interstitial. onCreate fills the year spinner from the
 * database, and the spinner's selection listener saves the year under fess_year and rebuilds the
 * pager through setupViewPager. The inner ViewPagerAdapter serves pages and titles straight from
 * the activity's two lists. A visit counter under ADS_SHOW_ACTIVITY decides whether an
 * interstitial is loaded. Back and the toolbar Up button then either ask before showing that ad or
 * finish at once.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_others;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import database.MainApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Main_others extends AppCompatActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    SharedPreference sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    RelativeLayout ads_lay_rl;
    LinearLayout ads_lay;
    AppCompatSpinner spin_year;
    MainApplication application;
    /**
     * Pages and tab titles are filled in step by setupViewPager, so index i of each list describes
     * the same tab.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Page index the pager opens on after each rebuild: the zero-based Calendar.MONTH value when
     * the current year is picked, otherwise 0.
     */
    int poss_val = 0;
    /**
     * Years shown in the spinner. The ArrayAdapter is built over this very list, which
     * get_YearList refills from the database.
     */
    List<String> main_year = new ArrayList<>();
    /**
     * Created only on visits where the counter had reached 4 and stays null otherwise, so Back and
     * Up then go straight to finish().
     */
    InterstitialAd interstitialAd_others;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        sharedPreference = new SharedPreference();
        application = (MainApplication) getApplication();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The title is read from the fess_title preference and set on both the toolbar and the
        // support action bar.
        mToolbar.setTitle("" + sharedPreference.getString(Main_others.this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(Main_others.this, "fess_title"));
        ads_lay_rl = findViewById(R.id.ads_lay_rl);
        spin_year = findViewById(R.id.spin_year);
        // The ads SDK is initialised before the interstitial is created further down in this
        // method.
        AudienceNetworkAds.initialize(this);
        // The spinner is filled and preselected before its listener is attached below, and that
        // listener is what builds the pages.
        get_YearList();
        viewPager = findViewById(R.id.viewpager);
        // Gives the pager full width and height with a top margin of 5 raw pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, 5, 0, 0);
        viewPager.setLayoutParams(params);
        tabLayout = findViewById(R.id.tabs);

        // This listener is the only caller of setupViewPager. If the database returns no years, no
        // adapter or pages are ever created.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Open on the current month when the current year is chosen
                Calendar c = Calendar.getInstance();
                // Example: in March Calendar.MONTH is 2, so picking the current year opens page
                // index 2, while any other year opens index 0.
                if (spin_year.getSelectedItem().toString().equals("" + c.get(Calendar.YEAR))) {
                    poss_val = c.get(Calendar.MONTH);
                } else {
                    poss_val = 0;
                }
                // The year is stored before the rebuild and is not put into the fragment
                // arguments, which carry only the month title.
                sharedPreference.putString(Main_others.this, "fess_year", "" + spin_year.getSelectedItem().toString());
                setupViewPager(viewPager);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This link is made before any adapter exists. The tab layout picks up each adapter that
        // setupViewPager installs later and takes its labels from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        ads_lay = findViewById(R.id.ads_lay);
        // Load the exit interstitial only on every fifth visit
        if (sharedPreference.getInt(Main_others.this, "ADS_SHOW_ACTIVITY") == 4) {
            sharedPreference.putInt(Main_others.this, "ADS_SHOW_ACTIVITY", 0);
            interstitialAd_others = new InterstitialAd(Main_others.this, Utils.Cat_Exit_Ins);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

            };
            interstitialAd_others.loadAd(
                    interstitialAd_others.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

        } else {
            sharedPreference.putInt(Main_others.this, "ADS_SHOW_ACTIVITY", sharedPreference.getInt(Main_others.this, "ADS_SHOW_ACTIVITY") + 1);
        }
    }

    /**
     * Copies the database years into main_year, binds them to the spinner and selects the first
     * entry equal to the current year in string form. If no entry matches, the spinner keeps its
     * first item. An empty result leaves the spinner with no adapter.
     */
    private void get_YearList() {

        List<String> year = application.getDatabase().main_table_access_data().Year_get();
        if (year.size() != 0) {
            main_year.clear();
            for (int i = 0; i < year.size(); i++) {
                main_year.add(year.get(i));
                System.out.println("year===" + main_year.get(i));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, main_year);
            spin_year.setAdapter(adapter);

            Calendar calendar = Calendar.getInstance();
            for (int i = 0; i < main_year.size(); i++) {
                if (main_year.get(i).equals("" + calendar.get(Calendar.YEAR))) {
                    spin_year.setSelection(i);
                    // Returning at the first match means a repeated year selects its earliest
                    // position.
                    return;
                }
            }

        }

    }

    /**
     * Rebuilds every page from scratch. Both lists are cleared and refilled with one new fragment
     * per hindi_months entry, each given its month name as the title argument, and then a new
     * adapter replaces the old one.
     */
    private void setupViewPager(ViewPager viewPager) {
        mFragmentList.clear();
        mFragmentTitleList.clear();
        for (int i = 0; i < Utils.hindi_months.length; i++) {

            Fragment_others fragment = new Fragment_others();
            Bundle bundle = new Bundle();
            bundle.putString("title", Utils.hindi_months[i]);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(Utils.hindi_months[i]);


        }

        // A fresh adapter is set because the lists were just replaced. setCurrentItem comes after
        // setAdapter so the index applies to the new pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(poss_val);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow follows the same ask-or-finish rule as the Back key in onKeyDown.
        if (item.getItemId() == android.R.id.home) {

            // The confirmation dialog appears only when an interstitial was created and has
            // finished loading on this visit.
            if (interstitialAd_others != null && interstitialAd_others.isAdLoaded()) {

                final Dialog no_datefun = new Dialog(Main_others.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);

                no_datefun.setContentView(R.layout.ad_exitdailog);
                // Touches outside the dialog do not close it.
                no_datefun.setCanceledOnTouchOutside(false);
                Button yes = no_datefun.findViewById(R.id.btn_yes);
                Button no = no_datefun.findViewById(R.id.btn_no);

                AppCompatTextView txt_title = no_datefun.findViewById(R.id.editText1);
                yes.setText("\u0939\u094b\u092f");
                no.setText("\u0928\u093e\u0939\u0940");

                no_datefun.show();
                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming resets the visit counter and shows the ad. The screen then
                        // finishes from onInterstitialDismissed.
                        sharedPreference.putInt(Main_others.this, "ADS_SHOW_ACTIVITY", 0);
                        no_datefun.dismiss();
                        interstitialAd_others.show();

                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Declining only closes the dialog, so the user stays on this screen.
                        no_datefun.dismiss();
                    }
                });
            } else {
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Network state is checked on every resume, so the banner area comes back once a
        // connection returns. The banner itself is loaded into ads_lay by a MainActivity helper.
        if (Utils.isNetworkAvailable(Main_others.this)) {
            ads_lay_rl.setVisibility(View.VISIBLE);
            MainActivity.loadfb_bannerad_frommain(Main_others.this, ads_lay);
        } else {
            ads_lay_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (interstitialAd_others != null && interstitialAd_others.isAdLoaded()) {
                    final Dialog no_datefun = new Dialog(Main_others.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);

                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    no_datefun.setCanceledOnTouchOutside(false);
                    Button yes = no_datefun.findViewById(R.id.btn_yes);
                    Button no = no_datefun.findViewById(R.id.btn_no);

                    AppCompatTextView txt_title = no_datefun.findViewById(R.id.editText1);
                    yes.setText("\u0939\u094b\u092f");
                    no.setText("\u0928\u093e\u0939\u0940");

                    no_datefun.show();
                    yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharedPreference.putInt(Main_others.this, "ADS_SHOW_ACTIVITY", 0);
                            no_datefun.dismiss();
                            interstitialAd_others.show();

                        }
                    });
                    no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            no_datefun.dismiss();
                        }
                    });
                } else {
                    finish();
                }

                // Back is consumed on both branches, so the default back handling never runs.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(FragmentManager manager) {
            // Only the visible page's fragment is resumed, while the other pages it keeps are held
            // at started.
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Reads the activity's lists directly, so the lists should change only together with a
            // new adapter, as setupViewPager does.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }


}
