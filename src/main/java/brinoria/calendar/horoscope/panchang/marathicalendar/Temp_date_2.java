/*
 * Shows one pager page per date row from the main table, opening on the date sent by a
 * notification or on today, and manages the screen's ads. onCreate reads the launch extras into
 * the "click_date1" preference, queries the dates on a disk thread, then fills the adapter and
 * selects a page on the UI thread. A native banner is loaded into the static native_banner_home2,
 * which Fb_Native_banner_FromMain2 moves into a given layout; when the banner arrives or the page
 * changes, the current page's fragmentBecameVisible is called. A preference counter loads an
 * interstitial on some openings, and the back key then offers it before the screen closes.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import Fragment.Fragment_day2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import database.MainApplication;
import database.pojo.Main_table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Temp_date_2 extends AppCompatActivity {
    private final String TAG = Temp_date_2.class.getSimpleName();
    /**
     * Static pager and adapter: the banner load callback reaches the current page through them,
     * and each onCreate replaces them.
     */
    public static ViewPager mPager;
    public static Adapter adapter;
    SharedPreference sharedPreference = new SharedPreference();
    MainApplication application;
    int val = 0;
    /**
     * Shared banner view, null while no banner has loaded; each call to load_add_Fb_Native_Banner
     * first resets it.
     */
    static NativeAdLayout native_banner_home2;
    /**
     * Interstitial for the back key; non-null only on an opening where the visit counter read 4.
     */
    public static InterstitialAd interstitialAd_day;

    /**
     * Index of the page to open, found in the date loop; stays 0 when no row matches.
     */
    int poss=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.temp_date_lay);

        application = (MainApplication) getApplication();
        adapter = new Adapter(getSupportFragmentManager());
        mPager = findViewById(R.id.viewpager);
        // ViewPager raises any limit below 1 to 1, so the pages beside the current one are still
        // built.
        mPager.setOffscreenPageLimit(0);
        AudienceNetworkAds.initialize(this);
        load_add_Fb_Native_Banner(this, Utils.Native_Banner);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String title = extras.getString("title");
            String type = extras.getString("type");
            int id_no = extras.getInt("alarm_id");
            System.out.println("TYPE" + type);
            // The two empty checks throw on a null extra, and the catch then turns both title and
            // type into empty strings, so one missing extra blanks both and the type checks below
            // run on "" without throwing.
            try {
                if (type.equals("s"))
                    ;
                if (title.equals("s"))
                    ;
            } catch (Exception e) {
                title = "";
                type = "";
            }

            // "dn" stores the title as the date to open and "alm" clears it so today is opened;
            // any other type leaves click_date1 as an earlier launch stored it. Both types also
            // set the day's "open" key, built as "open" plus get_curday's day/month/year text, to
            // 1 if it is still 0.
            if (type.equals("dn")) {
                val = 1;
                sharedPreference.putInt(this, "adss_val", 1);
                sharedPreference.putInt(this, "click_val", 1);
                sharedPreference.putString(this, "click_date1", "" + title);
                if (sharedPreference.getInt(this, "open" + get_curday()) == 0) {

                    sharedPreference.putInt(this, "open" + get_curday(), 1);
                }
            } else if (type.equals("alm")) {
                val = 1;
                if (sharedPreference.getInt(this, "open" + get_curday()) == 0) {
                    sharedPreference.putInt(this, "open" + get_curday(), 1);
                }
                sharedPreference.putString(this, "click_date1", "");
            }

        } else {
            System.out.println("NOOOOOO");
        }

        // The query runs on the disk executor and its result is handed to the UI thread, because
        // the adapter and pager may only be touched there.
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<Main_table> main_tables = application.getDatabase().main_table_access_data().Date_get();
                System.out.println("val " + main_tables.size());
                Log.d("TAG", "size: " + main_tables.size());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (main_tables.size() != 0) {

                            // Every row gets a page in query order; poss ends at the last row
                            // whose date string equals the target exactly, which is
                            // Utils.get_curday(0) when click_date1 is empty and click_date1
                            // otherwise. Example: three rows with the target in the second give
                            // poss 1.
                            for (int j = 0; j < main_tables.size(); j++) {
                                if (sharedPreference.getString(Temp_date_2.this, "click_date1").equals("")) {
                                    if (main_tables.get(j).getDate().equals(Utils.get_curday(0))) {
                                        poss = j;
                                    }
                                } else {
                                    if (main_tables.get(j).getDate().equals(sharedPreference.getString(Temp_date_2.this, "click_date1"))) {
                                        poss = j;
                                    }
                                }
                                // The date string becomes the fragment's "title" argument through
                                // addFragment.
                                adapter.addFragment(new Fragment_day2(), "" + main_tables.get(j).getDate());
                            }
                            // Already on the UI thread here, so runOnUiThread runs this block at
                            // once.
                            Temp_date_2.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    mPager.setAdapter(adapter);
                                    mPager.setCurrentItem(poss);

                                    // The listener is added after setCurrentItem, so it misses the
                                    // first page; this call covers it, run 200 ms later after the
                                    // pager has had time to lay out and add that page.
                                    Handler handler = new Handler(Looper.myLooper());
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The cast requires every page fragment to implement
                                            // FragmentInterface; instantiateItem returns the
                                            // fragment at that position.
                                            if (adapter.getCount() > 0)
                                                ((FragmentInterface) adapter.instantiateItem(mPager, poss)).fragmentBecameVisible();
                                        }
                                    }, 200);

                                    final ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }

                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        // Each page selection tells the newly shown fragment that
                                        // it became visible.
                                        @Override
                                        public void onPageSelected(final int position) {
                                            if (adapter.getCount() > 0)

                                                ((FragmentInterface) adapter.instantiateItem(mPager, position)).fragmentBecameVisible();

                                        }
                                    };
                                    mPager.addOnPageChangeListener(listener);
                                }
                            });
                        }
                    }
                });
            }
        });

        // The demo dialog is shown once: the flag is set to 1 before it opens.
        if (sharedPreference.getInt(this, "demo_dialog_date") == 0) {
            sharedPreference.putInt(this, "demo_dialog_date", 1);
            demo_dialog();
        }

        interstitialAd_day = null;
        // Visit counter: an opening that reads 4 resets it to 0 and loads the interstitial, any
        // other opening adds 1, so from a reset the ad loads on every fifth opening.
        if(sharedPreference.getInt(this, "ADS_SHOW_DAY_ACTIVITY")==4){
            System.out.println("====ADS_SHOW_DAY_ACTIVITY Entered");

            sharedPreference.putInt(this, "ADS_SHOW_DAY_ACTIVITY",0);
            interstitialAd_day=new InterstitialAd(this, Utils.Cat_Exit_Ins);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the ad closes the screen, completing the back press that showed it.
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad Load failed
                    System.out.println("Ad failed temp_date2===="+ adError.getErrorMessage());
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
            interstitialAd_day.loadAd(
                    interstitialAd_day.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }
        else {
            sharedPreference.putInt(this, "ADS_SHOW_DAY_ACTIVITY",sharedPreference.getInt(this, "ADS_SHOW_DAY_ACTIVITY")+1);
        }
    }

    /**
     * Loads a native banner ad for add_key; on success inflate_Native_banner_Ad2 fills
     * native_banner_home2 and the current page is told it became visible, and on error only a
     * message is printed.
     */
    public void load_add_Fb_Native_Banner(final Context contxt, String add_key) {
        native_banner_home2 = null;
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(contxt, add_key);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                System.out.println("Ad loaded false");

            }

            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("Ad loaded true");
                // Callbacks for any other ad object are ignored.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                inflate_Native_banner_Ad2(contxt, nativeBannerAd);
                // The pager has no pages until the date query has filled the adapter.
                if (adapter.getCount() > 0)
                    ((FragmentInterface) adapter.instantiateItem(mPager, mPager.getCurrentItem())).fragmentBecameVisible();

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        };

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }
    /**
     * Moves the loaded banner into add_b and shows it; nothing happens while no banner has loaded.
     * The banner is first taken out of its old parent because a view can have only one parent and
     * addView would throw. Exceptions are printed and swallowed.
     */
    public static void Fb_Native_banner_FromMain2(Context mContext, LinearLayout add_b) {
        try {
            if (native_banner_home2 != null) {
                ViewGroup nativeAdContainer = (ViewGroup) native_banner_home2.getParent();
                if( nativeAdContainer!=null) {
                    nativeAdContainer.removeAllViews();
                }
                add_b.removeAllViews();
                add_b.addView(native_banner_home2);

                add_b.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            System.out.println("Ad Exception date " + e);
        }
    }
    public void inflate_Native_banner_Ad2(Context mContext, NativeBannerAd nativeBannerAd) {
        // Drops the ad's earlier view registration before it is registered with the new layout at
        // the end.
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        native_banner_home2 = new NativeAdLayout(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_layout, native_banner_home2, false);
        native_banner_home2.addView(adView);

        // Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, nativeBannerAd, native_banner_home2);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and Call To Action to the ad view
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and call-to-action button react to taps; nativeAdIconView is passed as
        // the ad's icon view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Holds page fragments and titles in two parallel lists filled by addFragment; with
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page is resumed and the others stop at
     * started.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<androidx.fragment.app.Fragment> mFragments = new ArrayList<>();
        private final List<String> mFragmentTitles = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        /**
         * Sets the title as the fragment's "title" argument, so it must be called before the
         * fragment is attached.
         */
        public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            fragment.setArguments(bundle);
            mFragments.add(fragment);
            mFragmentTitles.add(title);
        }

        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The default id is the position, so fragments are looked up by index and the order of
            // addFragment calls must stay fixed.
            return super.getItemId(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }

    /**
     * Full-screen translucent help dialog, closed by its OK button.
     */
    public void demo_dialog() {

        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.demo_lay);
        Button button_ok = dialog.findViewById(R.id.btnok);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns today as day/month/year without zero padding; Calendar.MONTH counts from 0, hence
     * the +1, so day 5 of month index 0 gives "5/1/" followed by the year.
     */
    public String get_curday() {
        Calendar currentTime = Calendar.getInstance();
        int mMonth = currentTime.get(Calendar.MONTH);
        int mYear = currentTime.get(Calendar.YEAR);

        int mDay = currentTime.get(Calendar.DAY_OF_MONTH);

        return mDay + "/" + (mMonth + 1) + "/" + mYear;

    }
    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the state the framework saved, including the fragment
        // manager's, so a re-created screen builds its pages again from the query.
        outState.clear();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here: with a loaded interstitial a dialog asks first, where yes resets
        // the counter and shows the ad, whose dismissal finishes the screen, and no keeps the
        // screen open. Without a loaded ad the screen just finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(interstitialAd_day!=null&& interstitialAd_day.isAdLoaded()) {
                System.out.println("===ADS_SHOW_DAY_ACTIVITY Entered Ad loaded");

                    final Dialog layoutdialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

                    layoutdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    layoutdialog.setContentView(R.layout.ad_exitdailog);
                    layoutdialog.setCanceledOnTouchOutside(false);
                    Button dialogButton = layoutdialog.findViewById(R.id.btn_yes);
                    Button dialogButton1 = layoutdialog.findViewById(R.id.btn_no);
                    AppCompatTextView ed = layoutdialog.findViewById(R.id.editText1);
                    dialogButton.setText("\u0939\u094b\u092f");
                    dialogButton1.setText("\u0928\u093e\u0939\u0940");
                    layoutdialog.show();
                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharedPreference.putInt(Temp_date_2.this, "ADS_SHOW_DAY_ACTIVITY",0);
                            layoutdialog.dismiss();
                            interstitialAd_day.show();
                        }
                    });
                    dialogButton1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            layoutdialog.dismiss();
                        }
                    });

            }
            else {

                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
