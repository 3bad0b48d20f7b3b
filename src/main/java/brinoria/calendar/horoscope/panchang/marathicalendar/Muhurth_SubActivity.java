/*
 * Shows muhurth listings for a year chosen from a spinner, and may offer an interstitial ad on
 * exit. Years are read from the database on a disk thread and handed to the spinner on the UI
 * thread. Each selection stores the year under "fess_year1", sets poss_val and rebuilds a one-page
 * ViewPager2 that holds a fresh Fragment_Muruth. A counter in shared preferences decides, on each
 * creation, whether to load the interstitial. The up arrow and the back key both go through the
 * same exit dialog when that ad has loaded.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_Muruth;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.AppBarLayout;

import database.MainApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Muhurth_SubActivity extends AppCompatActivity {
    SharedPreference sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    private ViewPager2 viewPager;
    /**
     * Backing list for ViewPagerAdapter; setupViewPager rebuilds it, and after each rebuild it
     * holds exactly one fragment.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();
    /**
     * Month index from Calendar.MONTH (0 for January) when the selected year is the current one,
     * otherwise 0.
     */
    int poss_val = 0;
    String title_string = "";
    LinearLayout ads_lay;
    RelativeLayout ads_lay_rl;
    MainApplication application;
    /**
     * Spinner data: the database year list with its first entry removed.
     */
    List<String> main_year = new ArrayList<>();
    AppCompatSpinner spin_year;


    /**
     * Created only on a creation where the ad counter reads 4; otherwise it stays null, and the
     * exit paths treat that as having no ad.
     */
    InterstitialAd interstitialAd_muhurth;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submuhurth);
        sharedPreference = new SharedPreference();
        application = (MainApplication) getApplication();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(Muhurth_SubActivity.this, "subtitle"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(Muhurth_SubActivity.this, "subtitle"));
        title_string = sharedPreference.getString(Muhurth_SubActivity.this, "subtitle");
        ads_lay_rl = findViewById(R.id.ads_lay_rl);
        ads_lay = findViewById(R.id.ads_lay);
        spin_year = findViewById(R.id.spin_year);
        viewPager = findViewById(R.id.viewpager);


        // Initializes the Audience Network SDK before any InterstitialAd is built below.
        AudienceNetworkAds.initialize(this);
        // Runs asynchronously: the spinner is filled in a later UI-thread task, so the listener
        // registered next is already in place when the first selection fires.
        get_YearList();

        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Calendar calendar = Calendar.getInstance();
                // The comparison is between strings, so the spinner entry must match the year's
                // plain decimal form exactly. Choosing the current year sets poss_val to the
                // current month index; choosing any other year sets it to 0.
                if (spin_year.getSelectedItem().toString().equals("" + calendar.get(Calendar.YEAR))) {

                    poss_val = calendar.get(Calendar.MONTH);
                } else {

                    poss_val = 0;
                }
                // Stored before setupViewPager runs, so the preference already holds the new year
                // when the page is rebuilt.
                sharedPreference.putString(Muhurth_SubActivity.this, "fess_year1", "" + spin_year.getSelectedItem().toString());

                setupViewPager(viewPager);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Ad pacing: each creation adds one to the counter until it reads 4; that creation resets
        // it to 0 and loads an interstitial. Example: starting from 0, four creations raise it to
        // 4, and the fifth loads the ad.
        if (sharedPreference.getInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY") == 4) {
            sharedPreference.putInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY", 0);
            interstitialAd_muhurth = new InterstitialAd(this, Utils.Cat_Exit_Ins);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissing the ad finishes the activity, so accepting the exit dialog leaves
                    // this screen once the ad closes.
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
            };

            // Loading is asynchronous; until the ad reports itself loaded, both exit paths finish
            // directly without the dialog.
            interstitialAd_muhurth.loadAd(
                    interstitialAd_muhurth.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } else {
            sharedPreference.putInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY", sharedPreference.getInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY") + 1);
        }

    }

    private void get_YearList() {
        // The query runs on the disk executor to keep it off the main thread. Its results come
        // back through runOnUiThread because the spinner must be changed on the UI thread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            final List<String> year_list = application.getDatabase().main_table_access_data().Year_get();
            System.out.println("val " + year_list.size());

            Log.d("TAG", "size: " + year_list.size());
            runOnUiThread(() -> {
                // An empty result leaves the spinner without an adapter, so no selection fires and
                // no page is built.
                if (year_list.size() != 0) {

                    main_year.clear();
                    for (int i = 0; i < year_list.size(); i++) {
                        main_year.add(year_list.get(i));
                        System.out.println("year===" + main_year.get(i));
                    }
                    // Drops the first database entry, so the spinner shows only the entries after
                    // it.
                    main_year.remove(0);
                    ArrayAdapter<String> adapter = new ArrayAdapter(Muhurth_SubActivity.this, android.R.layout.simple_spinner_dropdown_item, main_year);
                    spin_year.setAdapter(adapter);

                    Calendar calendar = Calendar.getInstance();
                    // Selects the entry equal to the current year, which fires onItemSelected.
                    // Example: with entries [A, B, C] and B as the current year, index 1 is
                    // selected. If nothing matches, the spinner keeps its default first item.
                    for (int i = 0; i < main_year.size(); i++) {
                        if (main_year.get(i).equals("" + calendar.get(Calendar.YEAR))) {
                            spin_year.setSelection(i);
                            break;
                        }
                    }
                }
            });

        });
    }

    private void setupViewPager(ViewPager2 viewPager) {

        // Both lists are cleared first so that repeated selections never stack pages.
        mFragmentList.clear();
        mFragmentTitleList.clear();

        Fragment_Muruth fragment = new Fragment_Muruth();
        Bundle bundle = new Bundle();
        bundle.putString("title", "");
        fragment.setArguments(bundle);
        mFragmentList.add(fragment);
        mFragmentTitleList.add("");

        // A new adapter on each call makes ViewPager2 drop the old page and show the freshly
        // created fragment.
        viewPager.setAdapter(new Muhurth_SubActivity.ViewPagerAdapter(this));
    }

    /**
     * Serves fragments straight from mFragmentList, so its item count and content follow whatever
     * setupViewPager stored last.
     */
    class ViewPagerAdapter extends FragmentStateAdapter {
        public ViewPagerAdapter(@NonNull FragmentActivity manager) {
            super(manager);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragmentList.size();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // With a loaded ad, leaving waits on a confirmation dialog; otherwise the activity
            // finishes at once.
            if (interstitialAd_muhurth != null && interstitialAd_muhurth.isAdLoaded()) {

                Dialog no_datefun = new Dialog(Muhurth_SubActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                no_datefun.setContentView(R.layout.ad_exitdailog);
                // Taps outside the dialog do not close it; the two buttons decide.
                no_datefun.setCanceledOnTouchOutside(false);
                Button yes = no_datefun.findViewById(R.id.btn_yes);
                Button no = no_datefun.findViewById(R.id.btn_no);
                AppCompatTextView tamil_rasi = no_datefun.findViewById(R.id.editText1);

                yes.setText("होय");
                no.setText("नाही");
                no_datefun.show();

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Resets the pacing counter and then shows the ad; the activity finishes
                        // later, in onInterstitialDismissed.
                        sharedPreference.putInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY", 0);
                        no_datefun.dismiss();
                        interstitialAd_muhurth.show();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Declining only closes the dialog and keeps the user on this screen.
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
        // The banner container is shown and filled only when there is a network; otherwise it is
        // hidden so no empty ad space remains.
        if (Utils.isNetworkAvailable(Muhurth_SubActivity.this)) {
            ads_lay_rl.setVisibility(View.VISIBLE);
            MainActivity.loadfb_bannerad_frommain(Muhurth_SubActivity.this, ads_lay);
        } else {
            ads_lay_rl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same flow as the up arrow. Returning true consumes the key, so the
        // default back handling does not close the activity as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (interstitialAd_muhurth != null && interstitialAd_muhurth.isAdLoaded()) {

                Dialog no_datefun = new Dialog(Muhurth_SubActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                no_datefun.setContentView(R.layout.ad_exitdailog);
                no_datefun.setCanceledOnTouchOutside(false);
                Button yes = no_datefun.findViewById(R.id.btn_yes);
                Button no = no_datefun.findViewById(R.id.btn_no);
                AppCompatTextView tamil_rasi = no_datefun.findViewById(R.id.editText1);

                yes.setText("होय");
                no.setText("नाही");
                no_datefun.show();

                yes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharedPreference.putInt(Muhurth_SubActivity.this, "ADS_SHOW_ACTIVITY", 0);
                        no_datefun.dismiss();
                        interstitialAd_muhurth.show();
                    }
                });
                no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        no_datefun.dismiss();
                    }
                });
            } else {
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
