/*
 * Shows one page per weekday for a chosen year. The year list is read from the app database and
 * loaded into a spinner that preselects the current year. Each selection saves the year under
 * "fess_year" and rebuilds a tabbed pager with one Fragment_kalangal per entry of
 * Utils.hindi_weeks, titled by that entry. For the current year the pager opens on today's
 * weekday, otherwise on the first page. The same preference counter as in Main_festival gates
 * loading an interstitial, which is offered through a confirmation dialog on home or back.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_kalangal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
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

public class Main_kalangal extends AppCompatActivity {
    SharedPreference sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    AppCompatSpinner spin_year;
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Page index to open on: today's weekday counted from 0 at Sunday for the current year,
     * otherwise 0.
     */
    int poss_val = 0;
    List<String> main_year = new ArrayList<>();
    MainApplication application;
    /**
     * Null unless onCreate reached the ad threshold; the exit handlers check it before use.
     */
    InterstitialAd interstitialAd_kalangal;
    LinearLayout ads_lay;
    RelativeLayout ads_lay_rl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the festival layout, so the same toolbar, spinner, tabs, pager and ad views are
        // looked up by the same ids.
        setContentView(R.layout.activity_festival);
        sharedPreference = new SharedPreference();
        application = (MainApplication) getApplication();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(sharedPreference.getString(this, "fess_title")+"");
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title")+"");
        ads_lay =  findViewById(R.id.ads_lay);
        ads_lay_rl = findViewById(R.id.ads_lay_rl);
        spin_year = findViewById(R.id.spin_year);
        AudienceNetworkAds.initialize(this);
        // Runs synchronously, before the pager is found and before the listener is set. A spinner
        // reports a selection to its listener only on a later layout pass, so the listener
        // registered below still receives it.
        get_YearList();
        viewPager =  findViewById(R.id.viewpager);

        // Replaces the pager's layout params with match-parent width and height and a top margin
        // of 5; setMargins takes pixels, not dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(0, 5, 0, 0);
        viewPager.setLayoutParams(lp);

        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar c = Calendar.getInstance();
                if (spin_year.getSelectedItem().toString().equals(c.get(Calendar.YEAR) + "")) {
                    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives
                    // 0 to 6. On a Wednesday (4) the pager opens at page 3.
                    poss_val = c.get(Calendar.DAY_OF_WEEK) - 1;
                } else {
                    poss_val = 0;
                }
                // Saved before the pager is rebuilt, so the year is in preferences when the new
                // fragments are created.
                sharedPreference.putString(Main_kalangal.this, "fess_year", spin_year.getSelectedItem().toString() + "");
                setupViewPager(viewPager);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tabLayout =  findViewById(R.id.tabs);
        // Tab labels come from getPageTitle, that is, the weekday strings, and the tabs follow the
        // adapter that setupViewPager installs later.
        tabLayout.setupWithViewPager(viewPager);
        // Same gate as in Main_festival: the count rises by one per opening, and at 4 it is reset
        // to 0 while an interstitial is loaded. Starting from 0, the ad loads on the fifth
        // opening.
        if (sharedPreference.getInt(this, "ADS_SHOW_ACTIVITY") == 4) {
            sharedPreference.putInt(this, "ADS_SHOW_ACTIVITY", 0);
            interstitialAd_kalangal = new InterstitialAd(this, Utils.Cat_Exit_Ins);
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

                // Closing the interstitial finishes the activity, which is how yes in either exit
                // dialog ends the screen.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }
            };
            interstitialAd_kalangal.loadAd(
                    interstitialAd_kalangal.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else {
            sharedPreference.putInt(this, "ADS_SHOW_ACTIVITY", sharedPreference.getInt(this, "ADS_SHOW_ACTIVITY") + 1);
        }
    }


    /**
     * Unlike in Main_festival, the query and the spinner update both run on the calling thread,
     * here the UI thread inside onCreate.
     */
    private void get_YearList() {
        List<String> year_list = application.getDatabase().main_table_access_data().Year_get();

                // An empty result leaves the spinner without an adapter, so no selection fires and
                // the pager is never set up.
                if (year_list.size() != 0) {
                    // main_year backs the adapter, so it is refilled in place.
                    main_year.clear();
                    for (int i = 0; i < year_list.size(); i++) {
                        main_year.add(year_list.get(i));
                        System.out.println("year===" + main_year.get(i));
                    }
                    ArrayAdapter aa = new ArrayAdapter(Main_kalangal.this, android.R.layout.simple_spinner_dropdown_item, main_year);
                    spin_year.setAdapter(aa);

                    Calendar c = Calendar.getInstance();
                    // Stops at the first match, and setSelection then drives onItemSelected, which
                    // builds the pager. Without a match the first item stays selected.
                    for (int i = 0; i < main_year.size(); i++) {
                        if (main_year.get(i).equals(c.get(Calendar.YEAR) + "")) {
                            spin_year.setSelection(i);
                            break;
                        }
                    }
                }
    }


    /**
     * Fills both lists in step, one page and one title per Utils.hindi_weeks entry. setCurrentItem
     * must follow setAdapter, because ViewPager ignores it without an adapter and clamps it to the
     * page count.
     */
    private void setupViewPager(ViewPager viewPager) {
        mFragmentList.clear();
        mFragmentTitleList.clear();

        for (int i = 0; i < Utils.hindi_weeks.length; i++) {
            Fragment_kalangal fragment = new Fragment_kalangal();
            Bundle bundle = new Bundle();
            bundle.putString("title", Utils.hindi_weeks[i]);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
            mFragmentTitleList.add(Utils.hindi_weeks[i]);
        }

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(poss_val);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home asks for confirmation only when an interstitial has loaded; otherwise it finishes
        // at once.
        if (item.getItemId() == android.R.id.home) {
            if (interstitialAd_kalangal != null && interstitialAd_kalangal.isAdLoaded()) {

                final Dialog no_datefun = new Dialog(Main_kalangal.this,
                        android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                no_datefun.setContentView(R.layout.ad_exitdailog);
                // Touches outside don't close the dialog, so one of the two Marathi-labelled
                // buttons must be chosen.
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
                        // Resets the counter to 0 and shows the ad, leaving finishing to
                        // onInterstitialDismissed.
                        sharedPreference.putInt(Main_kalangal.this, "ADS_SHOW_ACTIVITY", 0);
                        no_datefun.dismiss();
                        interstitialAd_kalangal.show();
                    }
                });
                // Choosing no just closes the dialog and stays on the screen.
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
        // Home is still handed to the superclass, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages come straight from the two lists, which setupViewPager keeps the same length. Under
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is always consumed: it opens the same dialog as home when an ad is ready, or
            // else finishes.
            case KeyEvent.KEYCODE_BACK:
                if (interstitialAd_kalangal != null && interstitialAd_kalangal.isAdLoaded()) {

                    final Dialog no_datefun = new Dialog(Main_kalangal.this,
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
                            // As with home, yes resets the counter and leaves finishing to the
                            // ad's dismissal callback.
                            sharedPreference.putInt(Main_kalangal.this, "ADS_SHOW_ACTIVITY", 0);
                            no_datefun.dismiss();
                            interstitialAd_kalangal.show();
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the banner on each resume while a network is available and hides its container
        // otherwise.
        if(Utils.isNetworkAvailable(this)) {
            ads_lay_rl.setVisibility(View.VISIBLE);
            MainActivity.loadfb_bannerad_frommain(this, ads_lay);
        } else {
            ads_lay_rl.setVisibility(View.GONE);
        }
    }

}
