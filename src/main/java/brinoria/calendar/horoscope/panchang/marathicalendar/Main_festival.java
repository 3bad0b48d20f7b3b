/*
 * Shows festivals for a chosen year. A year list is read from the app database off the main thread
 * and loaded into a spinner that preselects the current calendar year. Each selection saves the
 * year in preferences under "fess_year" and rebuilds a one-page pager holding a Fragment_festival.
 * A shared-preference counter decides at start-up whether an interstitial ad is loaded. Once one
 * has loaded, both the toolbar home button and the back key ask for confirmation before showing
 * it, and the ad's dismissal callback finishes the activity.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_festival;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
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

public class Main_festival extends AppCompatActivity {
    SharedPreference sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    AppCompatSpinner spin_year;
    /**
     * Pages and titles for the pager. setupViewPager clears and refills both together, so
     * ViewPagerAdapter can index them with the same position.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Derived from the selected year: for the current year it is the current month, counted from 0
     * for January; for any other year it is 0.
     */
    int poss_val = 0;
    /**
     * Backing list of the year spinner's adapter, changed only on the UI thread inside
     * get_YearList.
     */
    List<String> main_year = new ArrayList<>();
    MainApplication application;
    /**
     * Stays null unless onCreate reached the ad threshold, so the exit handlers test it before
     * use.
     */
    public  InterstitialAd interstitialAd_fes;
    LinearLayout ads_lay;
    RelativeLayout ads_lay_rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        sharedPreference = new SharedPreference();
        application = (MainApplication) getApplication();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        ads_lay_rl = findViewById(R.id.ads_lay_rl);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Appending "" makes the argument a String even when getString returns null; in that case
        // the title would read as the text null.
        mToolbar.setTitle(sharedPreference.getString(this, "fess_title")+"");
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title")+"");
        spin_year = findViewById(R.id.spin_year);
        // Audience Network is initialized before any ad object below is created or loaded.
        AudienceNetworkAds.initialize(this);
        ads_lay = findViewById(R.id.ads_lay);
        viewPager =  findViewById(R.id.viewpager);
        // The spinner is filled asynchronously, after onCreate has returned and the selection
        // listener below is in place.
        get_YearList();
        tabLayout =  findViewById(R.id.tabs);
        // Only one page is ever built, so the tab strip is hidden.
        tabLayout.setVisibility(View.GONE);


        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar c = Calendar.getInstance();
                // Matches the spinner text against the year formatted as a decimal string.
                // Calendar.MONTH is zero-based, so March gives 2.
                if (spin_year.getSelectedItem().toString().equals(c.get(Calendar.YEAR) + "")) {
                    poss_val = c.get(Calendar.MONTH);
                } else {
                    poss_val = 0;
                }
                // The year is saved before setupViewPager runs, so it is already in preferences
                // when the new fragment is created.
                sharedPreference.putString(Main_festival.this, "fess_year", spin_year.getSelectedItem().toString()+ "");
                setupViewPager(viewPager);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The stored count rises by one per opening until it reads 4. At that point it is reset to
        // 0 and an interstitial is loaded instead. Starting from 0, openings one to four raise it
        // to 4, and the fifth loads the ad.
        if (sharedPreference.getInt(this, "ADS_SHOW_ACTIVITY") == 4) {
            sharedPreference.putInt(this, "ADS_SHOW_ACTIVITY", 0);
            interstitialAd_fes = new InterstitialAd(this, Utils.Cat_Exit_Ins);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

                // Closing the interstitial finishes the activity; this is how the home dialog's
                // yes choice leaves the screen.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }
            };
            // Loading is asynchronous, so the exit handlers offer the ad only after isAdLoaded
            // reports true.
            interstitialAd_fes.loadAd(
                    interstitialAd_fes.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else {
            sharedPreference.putInt(this, "ADS_SHOW_ACTIVITY", sharedPreference.getInt(this, "ADS_SHOW_ACTIVITY") + 1);
        }
    }


    /**
     * Runs the Year_get query on the AppExecutors diskIO executor. It then hands the result to
     * runOnUiThread, because the spinner and its adapter list must be changed on the UI thread.
     */
    private void get_YearList() {
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<String> year_list = application.getDatabase().main_table_access_data().Year_get();
                System.out.println("val "+year_list.size());
                Log.d("TAG", "size: "+(year_list.size()));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With an empty result nothing is set: no year gets selected and the pager
                        // never receives an adapter.
                        if (year_list.size() != 0) {
                            // main_year is the adapter's backing list, so it is cleared and
                            // refilled in place rather than replaced.
                            main_year.clear();
                            for (int i = 0; i < year_list.size(); i++) {
                                main_year.add(year_list.get(i));
                                System.out.println("year===" + main_year.get(i));
                            }

                            ArrayAdapter aa = new ArrayAdapter(Main_festival.this, android.R.layout.simple_spinner_dropdown_item, main_year);
                            spin_year.setAdapter(aa);

                            Calendar c = Calendar.getInstance();
                            // Selecting the current year fires the spinner listener, which saves
                            // the year and builds the pager. If the current year is absent, the
                            // spinner keeps its first item selected.
                            for (int i = 0; i < main_year.size(); i++) {
                                if (main_year.get(i).equals(c.get(Calendar.YEAR) + "")) {
                                    spin_year.setSelection(i);
                                    break;
                                }
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Clears and refills the page and title lists, then installs a new adapter. Each year change
     * therefore produces a fresh Fragment_festival, whose bundle carries an empty title.
     */
    private void setupViewPager(ViewPager viewPager) {
        mFragmentList.clear();
        mFragmentTitleList.clear();


        Fragment_festival fragment = new Fragment_festival();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        mFragmentTitleList.add("");




        // A new adapter is built on every call because the fragment list was just replaced.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home asks before leaving only when an interstitial is ready; otherwise it finishes at
        // once.
        if (item.getItemId() == android.R.id.home) {
            if (interstitialAd_fes != null && interstitialAd_fes.isAdLoaded()) {

                        final Dialog no_datefun = new Dialog(Main_festival.this,
                                android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                        no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        no_datefun.setContentView(R.layout.ad_exitdailog);
                        // Touching outside doesn't close the dialog, so the user must press one of
                        // its two Marathi-labelled buttons.
                        no_datefun.setCanceledOnTouchOutside(false);
                        Button btn_yes = no_datefun.findViewById(R.id.btn_yes);
                        Button btn_no = no_datefun.findViewById(R.id.btn_no);
                        AppCompatTextView editText1 = no_datefun.findViewById(R.id.editText1);
                        btn_yes.setText("होय");
                        btn_no.setText("नाही");
                        no_datefun.show();
                        btn_yes.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View arg0) {
                                // Resetting the counter to 0 restarts the five-opening cycle;
                                // finishing is left to onInterstitialDismissed.
                                sharedPreference.putInt(Main_festival.this, "ADS_SHOW_ACTIVITY", 0);
                                no_datefun.dismiss();
                                interstitialAd_fes.show();
                            }
                        });
                        // Choosing no only closes the dialog and keeps the activity open.
                        btn_no.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                no_datefun.dismiss();
                            }
                        });
            } else {
                finish();
            }
        }
        // Home is still passed to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Serves pages straight from mFragmentList and mFragmentTitleList, so both lists must hold the
     * same number of entries whenever the pager asks.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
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

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is reloaded on every resume while a network is available; without a network
        // its container is hidden.
        if(Utils.isNetworkAvailable(this)) {
            ads_lay_rl.setVisibility(View.VISIBLE);
            MainActivity.loadfb_bannerad_frommain(this, ads_lay);
        } else {
            ads_lay_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed in every case: it either opens the same ad dialog as the home button or
        // finishes directly.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (interstitialAd_fes != null && interstitialAd_fes.isAdLoaded()) {

                    final Dialog no_datefun = new Dialog(Main_festival.this,
                            android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    no_datefun.setCanceledOnTouchOutside(false);
                    Button btn_yes = no_datefun.findViewById(R.id.btn_yes);
                    Button btn_no = no_datefun.findViewById(R.id.btn_no);
                    AppCompatTextView editText1 = no_datefun.findViewById(R.id.editText1);
                    btn_yes.setText("होय");
                    btn_no.setText("नाही");
                    no_datefun.show();
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            // Unlike the home-button dialog, this path calls finish() right after
                            // asking the ad to show, without waiting for onInterstitialDismissed.
                            sharedPreference.putInt(Main_festival.this, "ADS_SHOW_ACTIVITY", 0);
                            no_datefun.dismiss();
                            interstitialAd_fes.show();
                            finish();
                        }
                    });
                    btn_no.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            no_datefun.dismiss();
                        }
                    });
                } else {
                    finish();
                }
                return true;
            default:
                // Other keys keep their default handling.
                return super.onKeyDown(keyCode, event);

        }
    }
}
