/*
 * Shows one pager page per month-and-year row read from the database, opening on a remembered
 * month or on today's month. The rows are read on the diskIO executor. Pages are then built on the
 * UI thread, the pager is attached, the chosen page is selected, and each page that comes into
 * view is told through FragmentInterface. A preference flag shows a help dialog once. A launch
 * counter loads an interstitial ad on one opening in five, and on that opening the back key asks
 * for confirmation before showing the ad, which closes the screen when it is dismissed.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_month2;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import database.MainApplication;
import database.pojo.Month_year_get;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Temp_month_1 extends AppCompatActivity
{
    /**
     * Static so that code outside this instance can reach the current pager; each onCreate
     * replaces it.
     */
    public static ViewPager mPager;
    Adapter adapter;
    /**
     * Index of the page to open. It stays -1 until the database rows are matched, and stays -1 if
     * no row matches.
     */
    int poss = -1;
    SharedPreference sharedPreference = new SharedPreference();
    /**
     * Reset to null in every onCreate, so the back key only offers an ad loaded by this instance.
     */
    public static InterstitialAd interstitialAd_month;
    MainApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_date_lay);

        application = (MainApplication) this.getApplication();
        sharedPreference = new SharedPreference();
        AudienceNetworkAds.initialize(this);

        adapter = new Adapter(getSupportFragmentManager());
        mPager = findViewById(R.id.viewpager);
        // ViewPager raises any limit below one to one, so the pages next to the current one are
        // still built.
        mPager.setOffscreenPageLimit(0);

        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // A Room-style DAO query, run on the disk executor. The results are handed back to
                // the UI thread below, because views may only be touched there.
                final List<Month_year_get> main_tables = application.getDatabase().main_table_access_data().Month_Year_get();
                System.out.println("val " + main_tables.size());
                Log.d("TAG", "size: " + main_tables.size());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result adds no pages, so the adapter count stays 0 and poss
                        // stays -1.
                        if (main_tables.size() != 0) {
                            for (int i = 0; i < main_tables.size(); i++) {
                                Calendar cc = Calendar.getInstance();

                                // Today's month is used only when both saved keys are empty;
                                // otherwise a row must match both saved values. If several rows
                                // match, the last one wins.
                                if (sharedPreference.getString(Temp_month_1.this, "click_date1").equals("") && sharedPreference.getString(Temp_month_1.this, "click_year").equals("")) {
                                    if (main_tables.get(i).getMonth().equals(Utils.get_month(cc.get(Calendar.MONTH))) && main_tables.get(i).getYear().equals(cc.get(Calendar.YEAR) + "")) {
                                        poss = i;
                                    }
                                } else {
                                    if (main_tables.get(i).getMonth().equals(sharedPreference.getString(Temp_month_1.this, "click_date1")) && main_tables.get(i).getYear().equals(sharedPreference.getString(Temp_month_1.this, "click_year"))) {
                                        poss = i;
                                    }
                                }
                                // Every row gets a page, matched or not, so page index i lines up
                                // with row i and with poss.
                                adapter.addFragment(new Fragment_month2(), main_tables.get(i).getMonth() + "," + main_tables.get(i).getYear());
                            }
                        }
                        // This already runs on the UI thread, so runOnUiThread executes the inner
                        // block at once rather than queuing it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPager.setAdapter(adapter);
                                mPager.setCurrentItem(poss);
                                // The chosen index is saved so that onResume can return to it. The
                                // saved value is -1 when nothing matched.
                                sharedPreference.putInt(Temp_month_1.this, "View_page_poss", poss);

                                // The listener below is attached after setCurrentItem, so it never
                                // fires for the first page; this delayed call gives that page its
                                // visibility notice.
                                new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // When the list is empty there is no page to notify. The
                                        // current item is poss, or page 0 when no row matched and
                                        // poss stayed -1. Every page must implement
                                        // FragmentInterface, or the cast throws.
                                        if (adapter.getCount() > 0) {
                                            ((FragmentInterface) adapter.instantiateItem(mPager, mPager.getCurrentItem())).fragmentBecameVisible();
                                        }
                                    }
                                }, 200);

                                // Selection events drive fragmentBecameVisible for every page
                                // after the first one.
                                mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int i, float v, int i1) {

                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int i) {

                                    }

                                    @Override
                                    public void onPageSelected(int i) {
                                        ((FragmentInterface) adapter.instantiateItem(mPager, i)).fragmentBecameVisible();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        // The flag is set before the dialog shows, so the help appears only on the first opening,
        // even if it is never dismissed.
        if (sharedPreference.getInt(Temp_month_1.this, "demo_dialog_month") == 0)
        {
            sharedPreference.putInt(Temp_month_1.this, "demo_dialog_month", 1);
            demo_dialog();
        }

        interstitialAd_month = null;
        // The counter goes up by one on each opening until it reads 4. The opening that reads 4
        // resets it to 0 and loads an ad. Example: readings 0, 1, 2, 3 only increment; the fifth
        // reading, 4, loads the ad.
        if (sharedPreference.getInt(this, "ADS_SHOW_MONTH_ACTIVITY") == 4) {
            sharedPreference.putInt(this, "ADS_SHOW_MONTH_ACTIVITY", 0);

            interstitialAd_month = new InterstitialAd(this, Utils.Cat_Exit_Ins);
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

                // Dismissing the ad ends the activity, because the ad is only shown on the way out
                // via the back key.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad)
                {

                }
            };
            interstitialAd_month.loadAd(interstitialAd_month.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else {
            sharedPreference.putInt(this, "ADS_SHOW_MONTH_ACTIVITY", sharedPreference.getInt(this, "ADS_SHOW_MONTH_ACTIVITY") + 1);
        }
    }

    public void demo_dialog() {
        final Dialog demo_dialog = new Dialog(Temp_month_1.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        demo_dialog.setContentView(R.layout.demo_lay);
        // The dialog fills the whole screen, and only the OK button closes it.
        demo_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Button btnok = demo_dialog.findViewById(R.id.btnok);
        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                demo_dialog.dismiss();
            }
        });
        demo_dialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs before the background load finishes; while poss is still -1 the pager
        // has no adapter, so the jump is skipped.
        if (poss >= 0) {
            mPager.setCurrentItem(sharedPreference.getInt(this, "View_page_poss"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing the bundle drops the fragment and pager state saved by super. After recreation
        // the pages are rebuilt from the database instead of being restored.
        outState.clear();
    }

    /**
     * Only the current page is resumed; the other attached pages stop at the started state.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * The month and year string, for example "month,year", goes into the fragment's arguments
         * under "title" and into a parallel list at the same index.
         */
        public void addFragment(Fragment fragment, String title) {

            Bundle args = new Bundle();
            args.putString("title", title);
            fragment.setArguments(args);
            mFragments.add(fragment);
            mFragmentTitles.add(title);

        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in advance. FragmentPagerAdapter calls this only when no
            // fragment is attached yet for the position.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // The confirmation is offered only when the ad has finished loading; otherwise
                // back simply finishes the activity.
                if (interstitialAd_month != null && interstitialAd_month.isAdLoaded()) {
                    final Dialog no_datefun = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    no_datefun.setCanceledOnTouchOutside(false);
                    Button btn_yes = no_datefun.findViewById(R.id.btn_yes);
                    Button btn_no = no_datefun.findViewById(R.id.btn_no);
                    AppCompatTextView ee = no_datefun.findViewById(R.id.editText1);
                    btn_yes.setText("होय");
                    btn_no.setText("नाही");
                    no_datefun.show();
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counter restarts from 0 when the ad is shown. Choosing no keeps
                            // the screen open and leaves the counter as it is.
                            sharedPreference.putInt(Temp_month_1.this, "ADS_SHOW_MONTH_ACTIVITY", 0);
                            no_datefun.dismiss();
                            interstitialAd_month.show();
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
                // The back key is consumed in both branches, so the default back handling never
                // runs.
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

}
