/*
 * Runs the home screen of a calendar app. It reads today's row from the local database on a
 * background executor and fills in the date, fast days, festivals and three daily periods. It
 * builds a grid of tiles from parallel arrays, and taps are routed by each tile's original index
 * to other screens, web links, rating or feedback. Banner, native banner and interstitial ads from
 * several networks are held in static fields so that other screens can reuse and move them. The
 * back key leads through a chain of rate, feedback, ad and exit dialogs that ends in finish(). The
 * install referrer is read once per install and posted to a server.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Main_table;
import database.pojo.Main_table1;
import database.pojo.Ragu_table;
import database.pojo.Viratha_table;

import items.Item;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own InstallReferrerStateListener: onCreate passes `this` to startConnection,
 * and the result comes back in onInstallReferrerSetupFinished.
 */
public class MainActivity extends AppCompatActivity implements InstallReferrerStateListener {
    Internal_Database internal_database;
    MainApplication application;
    TextView date_txt,others, hindi_date, hindi_fes, ragu_txt, kuliaki_txt, emakandam_txt,verrsion_txt,vcode_txt;
    TextView slide_date, slide_month, slide_day, slide_year;
    AppUpdateManager appUpdateManager;
    RecyclerView mDragListView;
    DrawerLayout mDrawerLayout;
    ListAdapter listAdapter;
    Toolbar mToolbar;
    ActionBarDrawerToggle mDrawerToggle;
    private LinearLayout list_lay;
    /**
     * Holds the most recently inflated native banner layout. It is static so that
     * Fb_Native_banner_FromMain can move it into a container owned by any screen. It is null from
     * the start of each load until an ad arrives.
     */
    static NativeAdLayout native_banner_home;
    Button noti_but, noti_text;
    private AdManagerInterstitialAd mPublisherInterstitialAd;
    /**
     * Null until onCreate assigns it. It is static so that the static ad helpers and the inner
     * adapter reach the same preference helper.
     */
    static SharedPreference sharedPreference;
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Starts an asynchronous Audience Network native banner load. The result is not returned. It
     * lands in native_banner_home through the listener below, and the adapter is then refreshed so
     * that the "Ads" row rebinds and picks up the new layout.
     */
    public void load_add_Fb_Native_Banner(final Context context, String facebook_id) {
        // Clears the old layout first, so the ad row shows nothing rather than a stale ad while
        // the new request is pending or after it fails.
        native_banner_home = null;
        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, facebook_id);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                System.out.println("Ad loaded false");
            }
            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("Ad loaded true");
                // Ignores callbacks that belong to a different ad object than the one this call
                // created.
                if (nativeBannerAd != ad) {
                    return;
                }
                inflate_Native_banner_Ad(context, nativeBannerAd);
                // Skips the adapter refresh once the activity is finishing, because the ad can
                // arrive after the user has left.
                if(!isFinishing()) {
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                }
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
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Builds a new NativeAdLayout on each call and binds the ad's text fields into the inflated
     * native_banner_layout. Must run after the ad has loaded, since it reads the call-to-action,
     * advertiser name and other fields from the ad.
     */
    public void inflate_Native_banner_Ad(Context context, NativeBannerAd nativeBannerAd) {
        // Detaches the ad from views it was registered with before, so that registering the new
        // layout below does not leave two layouts tied to one ad.
        nativeBannerAd.unregisterView();
        native_banner_home = new NativeAdLayout(context);

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_banner_layout, native_banner_home, false);
        native_banner_home.addView(adView);

        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices view is created against the outer NativeAdLayout and put first (index 0)
        // in its own container.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, native_banner_home);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);


        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row height stays the same
        // whether or not the ad has a call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable, and the icon
        // view is passed as the ad's media view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    /**
     * Moves the shared native banner into the given container. A view can have only one parent, so
     * it is first removed from wherever it was shown last. If no ad has loaded, the container is
     * left as it was.
     */
    public static void Fb_Native_banner_FromMain(Context context, LinearLayout addd) {
        try {
            if (native_banner_home != null) {
                ViewGroup viewGroup = (ViewGroup) native_banner_home.getParent();
                if (viewGroup != null) {
                    // removeAllViews clears every child of the old parent, not only the banner, so
                    // the previous container ends up empty.
                    viewGroup.removeAllViews();
                }
                addd.removeAllViews();
                addd.addView(native_banner_home);
                addd.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            System.out.println("Ad Exception date " + ex);
        }
    }

    /**
     * addd and add2 remember the last container handed to the Audience Network banner helper and
     * to the Ad Manager banner helper. The Audience Network load callback uses addd to place the
     * banner once it arrives.
     */
    public static LinearLayout add, addd, add2;
    public static AdManagerAdView gadView;
    static AdManagerAdRequest grequest;

    /**
     * Records the container in add2, then moves the shared Ad Manager banner out of its old parent
     * and into `add`. Any exception from these view moves is caught and printed.
     */
    public static void load_adManager_banner(Context context, LinearLayout add) {
        add2 = add;
        try {
            if (gadView != null) {
                ViewGroup viewGroup = (ViewGroup) gadView.getParent();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }
            add.setVisibility(View.VISIBLE);
            add.removeAllViews();
            add.addView(gadView);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Creates the static Ad Manager banner and starts its load. It is called from onCreate only
     * when a network is available. The view can be placed by load_adManager_banner before the load
     * finishes, and the listener only logs the outcome.
     */
    public static void load_addnew(Context context) {
        gadView = new AdManagerAdView(context);
        gadView.setAdSizes(AdSize.SMART_BANNER);
        // Replace ad unit ID with your own ad unit ID.
        gadView.setAdUnitId("/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");
        gadView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                System.out.println("------------ad ok");
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                System.out.println("------------ad faild : " + loadAdError.getMessage());
            }
        });
        grequest = new AdManagerAdRequest.Builder()
                .build();
        gadView.loadAd(grequest);
    }

    /**
     * Static so that other screens can place the same Audience Network banner through
     * loadfb_bannerad_frommain.
     */
    public static AdView adviewbannerad;

    /**
     * Requests an Audience Network 50dp banner and keeps a load-state flag in preferences under
     * "fb_banner_addloded". The flag is 0 while loading or after an error and 1 once loaded, so
     * code elsewhere can see whether a banner is ready.
     */
    private void loadfb_Activity_bannerad() {
        sharedPreference.putInt(getApplicationContext(), "fb_banner_addloded", 0);
        adviewbannerad = new AdView(this, Utils.Activity_Banner, com.facebook.ads.AdSize.BANNER_HEIGHT_50);

        // Create an AdView listener
        com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Banner ad failed to load
                Log.e(TAG, "===banner ad failed to load: " + adError.getErrorMessage());
                System.out.println("===banner ad failed to load: " + adError.getErrorMessage());
                sharedPreference.putInt(getApplicationContext(), "fb_banner_addloded", 0);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Banner ad is loaded and ready to be displayed
                sharedPreference.putInt(getApplicationContext(), "fb_banner_addloded", 1);
                // On success the banner goes into addd, the container most recently passed to
                // loadfb_bannerad_frommain.
                loadfb_bannerad_frommain(MainActivity.this, addd);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        adviewbannerad.loadAd(adviewbannerad.buildLoadAdConfig().withAdListener(adListener).build());

        // Detaches the freshly created banner from any parent right after the request, so a later
        // addView into a container is not refused.
        if (adviewbannerad != null) {
            ViewGroup viewGroup = (ViewGroup) adviewbannerad.getParent();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }


    }

    /**
     * Remembers the container in addd, so that a banner that finishes loading later is placed into
     * it, then moves the current banner there.
     */
    public static void loadfb_bannerad_frommain(Context context, LinearLayout add) {
        addd = add;
        try {
            if (adviewbannerad != null) {
                ViewGroup viewGroup = (ViewGroup) adviewbannerad.getParent();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
            }
            add.setVisibility(View.VISIBLE);
            add.removeAllViews();
            add.addView(adviewbannerad);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Parallel to imagee. Index k of both arrays describes grid tile k, and k becomes the tile's
     * code that click_fun switches on. Entries 6 to 8 are image addresses rather than text; the
     * adapter treats any title containing "https" as a remote image tile.
     */
    String[] str_tites = {"दिन दृश्य", "महिना दृश्य", "वर्ष दृश्य", "सण",
            "सरकारी सुट्टी", "व्रत दिन",
            "https://cdn.example/dynamic_button/mar_cal_ads_txt1.webp",
            "https://cdn.example/dynamic_button/mar_cal_ads_txt2.webp",
            "https://cdn.example/dynamic_button/mar_cal_ads_txt3.webp",
            "स्मार्ट साधने","राहू, कुलिक, यमगण्ड", "अष्टमी, नवमी", "मुहूर्त","आम्हाला रेट करा", "अभिप्राय"

    };

    /**
     * Holds the drawable resource names that the adapter resolves with getIdentifier, and image
     * addresses for indices 6 to 8. The tile loop indexes this array by str_tites.length, so both
     * arrays must have the same length.
     */
    String[] imagee = {"daily_view","monthly_views","yearly_view", "festivals_iconss","government_holiyday" ,"viratha_thinangal",
            "https://cdn.example/dynamic_button/mar_cal_ads_img1.webp",
            "https://cdn.example/dynamic_button/mar_cal_ads_img2.webp",
            "https://cdn.example/dynamic_button/mar_cal_ads_img3.webp",
            "tools", "ragu_kethu", "astami_navami", "suba_mukurtham","rateing", "feedback"};

    /**
     * Pages opened by click_fun for tile codes 6, 7 and 8, in that order.
     */
    String[] native_link = {"https://cdn.example/dynamic_button/mar_cal_ads_link1.html",
            "https://cdn.example/dynamic_button/mar_cal_ads_link2.html",
            "https://cdn.example/dynamic_button/mar_cal_ads_link3.html"};

    /**
     * The same list instance is handed to ListAdapter, so clearing or inserting here changes what
     * the grid shows after notifyDataSetChanged.
     */
    List<Item> tileList = new ArrayList<>();
    /**
     * The first three "&"-separated values of the install referrer, filled in by
     * onInstallReferrerSetupFinished and posted by send.
     */
    String source = "", medium = "", comp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Replaces the thread policy with one that permits every operation, so StrictMode flags no
        // disk or network work on this thread. It also installs an empty VM policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        application = (MainApplication) getApplication();
        internal_database = Internal_Database.getDatabaseInstance(this);
        // Must be assigned before setupGridVerticalRecyclerView, which reads "grid_type", and
        // before any ad callback or static helper touches preferences.
        sharedPreference = new SharedPreference();
        date_txt = findViewById(R.id.date_txt);
        hindi_date = findViewById(R.id.hindi_date);
        others = findViewById(R.id.others);
        hindi_fes = findViewById(R.id.hindi_fes);
        ragu_txt = findViewById(R.id.ragu_txt);
        kuliaki_txt = findViewById(R.id.kuliaki_txt);
        emakandam_txt = findViewById(R.id.emakandam_txt);
        list_lay = findViewById(R.id.navigation_drawer);
        mDragListView = findViewById(R.id.listt);
        mToolbar = findViewById(R.id.app_bar);
        setSupportActionBar(mToolbar);
        // The adapter is created and attached before setupGridVerticalRecyclerView fills tileList
        // and calls notifyDataSetChanged on it.
        listAdapter = new ListAdapter(this, tileList);
        mDragListView.setAdapter(listAdapter);
        verrsion_txt = findViewById(R.id.verrsion_txt);
        vcode_txt = findViewById(R.id.vcode_txt);
        setupGridVerticalRecyclerView();
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();

        Button share = findViewById(R.id.share_but);
        noti_but = findViewById(R.id.noti_but);
        noti_text = findViewById(R.id.noti_text);
        slide_date = findViewById(R.id.slide_date);
        slide_month = findViewById(R.id.slide_month);
        slide_day = findViewById(R.id.slide_day);
        slide_year = findViewById(R.id.slide_year);

        // The key is "open" plus today's d/M/yyyy string, so it changes every calendar day. For
        // day 5 of month 3 it ends in "5/3/" and the year. The first launch of each day shows the
        // splash dialog. Later launches that day run the update and review check instead.
        if (sharedPreference.getInt(MainActivity.this, "open" + get_curday()) == 0) {
            sharedPreference.putInt(MainActivity.this, "open" + get_curday(), 1);
            if (!isFinishing()) {
                open_dia();
            }
        } else {
            // review_time is written only when it is empty, so it keeps the first recorded launch
            // time, which starts the ten-day wait before the in-app review prompt.
            if (sharedPreference.getString(MainActivity.this, "review_time").equals("")) {
                long timeInMilliseconds = Calendar.getInstance().getTimeInMillis();
                sharedPreference.putString(MainActivity.this, "review_time", timeInMilliseconds + "");
            }
            app_update_manager();
        }
        String myAndroidDeviceId = Utils.getAndroidId(MainActivity.this);
        System.out.println("android_id : " + myAndroidDeviceId);

        IronSource.init(MainActivity.this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.INTERSTITIAL);
        AudienceNetworkAds.initialize(this);
        verrsion_txt.setText("V Code : "+ Utils.versionname_get(MainActivity.this));
        vcode_txt.setText("V Num : "+ Utils.versioncode_get(MainActivity.this));
        // Queries today's row on the disk executor and posts the UI work back with runOnUiThread,
        // because the views may only be touched on the main thread. Open_get takes the same
        // unpadded d/M/yyyy string that get_curday builds.
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<Main_table> val = application.getDatabase().main_table_access_data().Open_get("" + get_curday());
            System.out.println("val " + val.size());
            Log.d("TAG", "size: " + val.size());

            runOnUiThread(() -> {
                // When the table has no row for today's date, no_datefun shows a full-screen
                // prompt, and dismissing it closes the activity.
                if (val.size() != 0) {
                    date_txt.setText(Utils.pad(val.get(0).getDay()) + "-" + Utils.pad("" + Utils.get_month_num(val.get(0).getMonth())) + "-" + val.get(0).getYear());
                    hindi_date.setText("पक्ष : " + val.get(0).getPaksh() + "\n" + val.get(0).getWeekday());
                    slide_date.setText("" + Utils.pad(val.get(0).getDay()));
                    slide_month.setText("" + Utils.pad(val.get(0).getMonth()));
                    slide_day.setText("" + Utils.pad(val.get(0).getWeekday()));
                    slide_year.setText("" + Utils.pad(val.get(0).getYear()));
                    // Each follow-up view starts its own background query. The period times are
                    // looked up by weekday and year, and fast days and festivals by the row's date
                    // field.
                    kalangal_view("" + val.get(0).getWeekday(), "" + val.get(0).getYear());
                    Viratham_view("" + val.get(0).getDate());
                    festival_view("" + val.get(0).getDate());
                } else {
                    no_datefun();
                }
            });
        });


        // The notification button and its count badge both open the notification screen.
        noti_but.setOnClickListener(view -> {
            Intent yourIntent = new Intent(MainActivity.this, Noti_Fragment.class);
            startActivity(yourIntent);
        });

        noti_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent yourIntent = new Intent(MainActivity.this, Noti_Fragment.class);
                startActivity(yourIntent);
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_fun();
            }
        });


        smallestWidth();
        // Posts the stored push token to the server while the "isvalid" flag for the current
        // version code is still 0 and a non-empty token is stored.
        if (sharedPreference.getInt(MainActivity.this, "isvalid" + Utils.versioncode_get(MainActivity.this)) == 0) {
            if (sharedPreference.getString(MainActivity.this, "token").length() > 0) {
                gcmpost_method(sharedPreference.getString(MainActivity.this, "token"));
            }
        }
        if(Utils.isNetworkAvailable(MainActivity.this)){
            load_addnew(MainActivity.this);
        }
        // Interstitials from IronSource are shown only from the exit flow in adDialog. For that
        // reason, closing one reloads the next ad and then runs exit_dia, which finishes this
        // activity.
        IronSource.setInterstitialListener(new InterstitialListener() {
            /**
             * Invoked when Interstitial Ad is ready to be shown after load function was called.
             */
            @Override
            public void onInterstitialAdReady() {
                System.out.println("Interstitial main ad ready");
            }

            /**
             * Invoked when there is no Interstitial Ad available after calling load function.
             *
             * @param error - A "Reason" for the failure.
             */
            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                System.out.println("Interstitial main ad load failed");
                // When IronSource has no ad, this falls back to loading an Ad Manager interstitial
                // on the main thread. It only does so if none is already held.
                runOnUiThread(() -> {
                    if (mPublisherInterstitialAd == null) {
                        System.out.println("=== onInterstitialAdLoadFailed mPublisherInterstitialAd1");
                        adManager_ins_ad();
                    }
                });
            }

            /**
             * Invoked when the Interstitial Ad Unit has opened, and user left the application screen.
             * This is the impression indication.
             */
            @Override
            public void onInterstitialAdOpened() {
                System.out.println("Interstitial main ad open");
            }

            /**
             * Invoked when the ad is closed and the user is about to return to the application.
             */
            @Override
            public void onInterstitialAdClosed() {
                if (!IronSource.isInterstitialReady()) {
                    IronSource.loadInterstitial();
                }
                exit_dia();
                System.out.println("Interstitial main ad closed");
            }

            /**
             * Invoked when Interstitial ad failed to show.
             *
             * @param error - An object which represents the reason of showInterstitial failure.
             */
            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
                System.out.println("Interstitial main ad Show failed===" + error);
                // After a failed show, only a reload is requested. exit_dia is not called, so the
                // activity stays open.
                if (!IronSource.isInterstitialReady()) {
                    IronSource.loadInterstitial();
                }
            }

            /**
             * Invoked when the end user clicked on the interstitial ad, for supported networks only.
             */
            @Override
            public void onInterstitialAdClicked() {
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
                System.out.println("Interstitial main ad Show Succeeded");
            }
        });
        // Both Audience Network loads start on every create, whether or not a network is
        // available.
        load_add_Fb_Native_Banner(MainActivity.this, Utils.Native_Banner);
        loadfb_Activity_bannerad();

        if(Utils.isNetworkAvailable(MainActivity.this)){
            // The referrer is read at most once per install. "referrerCheck" becomes 1 as soon as
            // the service answers OK, even if reading the details later fails.
            if (sharedPreference.getInt(MainActivity.this, "referrerCheck") == 0) {
                mReferrerClient = InstallReferrerClient.newBuilder(MainActivity.this).build();
                System.out.println("Referrer check" + mReferrerClient.isReady());
                mReferrerClient.startConnection(MainActivity.this);
                System.out.println("Referrer check" + mReferrerClient.isReady());
            }else{
                System.out.println("=== ReferrerDetails Referrer Already Detected");
            }
        }
    }

    /**
     * Loads an Ad Manager interstitial into mPublisherInterstitialAd. A failed load leaves the
     * field null. When a shown ad is dismissed, the field is cleared and exit_dia closes the
     * activity, the same way the IronSource close does.
     */
    private void adManager_ins_ad() {
        AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
        AdManagerInterstitialAd.load(this, "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID", adRequest,
                new AdManagerInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AdManagerInterstitialAd interstitialAd) {
                        // The mPublisherInterstitialAd reference will be null until
                        // an ad is loaded.
                        mPublisherInterstitialAd = interstitialAd;
                        mPublisherInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mPublisherInterstitialAd = null;
                                exit_dia();
                            }

                        });
                    }

                });
    }

    /**
     * Asks the Play update service for update info. If an update is available and IMMEDIATE
     * updates are allowed, it starts the blocking update flow with request code 200, which
     * onActivityResult checks. Otherwise it may open the in-app review prompt.
     */
    private void app_update_manager() {
        appUpdateManager = AppUpdateManagerFactory.create(MainActivity.this);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, MainActivity.this, 200);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else {
                // The review prompt is considered only while "review_complete" is empty and a
                // start time has been stored.
                if (sharedPreference.getString(MainActivity.this, "review_complete").equals("")) {
                    if (!sharedPreference.getString(MainActivity.this, "review_time").equals("")) {
                        long timeStored = Long.parseLong(sharedPreference.getString(MainActivity.this, "review_time"));
                        long timeInMilliseconds = Calendar.getInstance().getTimeInMillis();
                        long daysDifference = 0;
                        // Both timestamps are formatted to dd/MM/yyyy and parsed back, which drops
                        // the time of day, so the difference counts calendar days. For example, a
                        // start at 23:00 on day 1 and a check at 00:30 on day 11 both become
                        // midnight values 10 days apart, which passes the check. If parsing fails,
                        // the difference stays 0 and no prompt is shown.
                        SimpleDateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");

                        String todaysDate = myFormat.format(timeInMilliseconds);
                        String prevTime = myFormat.format(timeStored);
                        try {
                            daysDifference = TimeUnit.DAYS.convert(Objects.requireNonNull(myFormat.parse(todaysDate)).getTime() - Objects.requireNonNull(myFormat.parse(prevTime)).getTime(), TimeUnit.MILLISECONDS);
                            System.out.println("new Version " + daysDifference);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if ((int) daysDifference >= 10) {
                            System.out.println("new Version 1 " + daysDifference);
                            if (Utils.isNetworkAvailable(MainActivity.this)) {
                                inapp_review_dialog();
                            }
                        }

                    }
                }
            }

        });
    }

    /**
     * Requests a review flow and launches it when the request succeeds. "review_complete" is
     * written when the launched flow completes, whether or not the user left a review, since the
     * flow result does not say. If the request fails nothing is stored, and a later launch tries
     * again.
     */
    private void inapp_review_dialog() {
        ReviewManager manager = ReviewManagerFactory.create(MainActivity.this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnCompleteListener(task1 -> sharedPreference.putString(MainActivity.this, "review_complete", "review_completed"));
            }
        });
    }

    /**
     * Shows a progress dialog while a worker thread sends the token, device id and version to the
     * server. The handler is bound to the calling thread's looper; onCreate runs on the main
     * looper. When the worker finishes, the handler dismisses the dialog and stores the version
     * code under "fcm_update".
     */
    private void gcmpost_method(final String token) {
        final ProgressDialog pDialog = new ProgressDialog(MainActivity.this);
        pDialog.setMessage("Loading...");
        pDialog.show();

        @SuppressLint("HandlerLeak") Handler handlert = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sharedPreference.putInt(MainActivity.this, "fcm_update", Utils.versioncode_get(MainActivity.this));
                        try {
                            // The dismiss is wrapped in a try block because the worker can finish
                            // after the activity's window is gone.
                            pDialog.dismiss();
                        } catch (Exception e) {
                            System.out.println(e.getMessage());
                        }
                    }
                });
            }
        };

        Thread t = new Thread() {
            public void run() {
                ServerUtilities.gcmpost(token, Utils.getAndroidId(MainActivity.this), Utils.versionname_get(MainActivity.this), Utils.versioncode_get(MainActivity.this), MainActivity.this);
                handlert.sendEmptyMessage(0);
            }
        };
        t.start();
    }

    /**
     * Shows a full-screen dialog that cannot be cancelled. Both buttons dismiss it, and the
     * dismiss listener finishes the activity, so either choice closes the home screen. The
     * settings button first opens the system date settings.
     */
    public void no_datefun() {
        final Dialog no_datefun = new Dialog(MainActivity.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        no_datefun.setContentView(R.layout.nodate_dia);
        no_datefun.setCancelable(false);
        no_datefun.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button btnSet = no_datefun.findViewById(R.id.btnSet);
        Button btnok = no_datefun.findViewById(R.id.btnok);

        btnSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivityForResult(new Intent(Settings.ACTION_DATE_SETTINGS), 0);
                no_datefun.dismiss();
            }
        });

        btnok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_datefun.dismiss();
            }
        });
        no_datefun.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                MainActivity.this.finish();
            }
        });
        no_datefun.show();
    }

    /**
     * Stores the display size for other screens. dp equals pixels divided by the density scale.
     * For a 1080 x 2340 pixel screen at scale 2.75, that gives about 392.7 x 850.9 dp, and 392.7
     * is stored as the smallest width. The "density" key holds densityDpi, not the scale factor.
     */
    public void smallestWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float widthDp = metrics.widthPixels / metrics.density;
        float heightDp = metrics.heightPixels / metrics.density;
        float smallestWidth = Math.min(widthDp, heightDp);

        System.out.println("Width Pixels : " + metrics.widthPixels);
        System.out.println("Height Pixels : " + metrics.heightPixels);
        System.out.println("Dots per inch : " + metrics.densityDpi);
        System.out.println("Scale Factor : " + metrics.density);
        System.out.println("Smallest Width : " + smallestWidth);
        sharedPreference.putString(getApplicationContext(), "smallestWidth", "" + smallestWidth);
        sharedPreference.putString(getApplicationContext(), "widthPixels", "" + metrics.widthPixels);
        sharedPreference.putString(getApplicationContext(), "heightPixels", "" + metrics.heightPixels);
        sharedPreference.putString(getApplicationContext(), "density", "" + metrics.densityDpi);
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1. Nothing is zero-padded, so the fifth of March
     * gives "5/3/" followed by the year. This exact string is the database date key and the suffix
     * of the per-day preference keys.
     */
    public String get_curday() {
        Calendar calendar = Calendar.getInstance();
        int tmonth = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        return day + "/" + (tmonth + 1) + "/" + year;
    }

/**
 * Reads the festival row for the date. leave_flag 0 colours the date text dark, and any other
 * number colours it red. The festival and important-day texts have every "-" removed and are
 * joined with commas. They are then split, de-duplicated in order through a LinkedHashSet, and
 * re-joined with ", ". For example, "A,B" and "B" become "A,B,B", then [A, B], then "A, B". An
 * empty result hides the text view.
 */
public void festival_view(final String date){
    AppExecutors.getInstance().diskIO().execute(new Runnable() {
        @Override
        public void run() {
            final List<Main_table1> val1 = application.getDatabase().main_table_access_data().Open_get1(date);
            System.out.println("val " + val1.size());
            Log.d("TAG", "size: " + val1.size());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String fes = "";
                    if (val1.size() != 0) {
                        if (Integer.parseInt(val1.get(0).getLeave_flag()) == 0) {
                            date_txt.setTextColor(Color.parseColor("#323852"));
                        } else {
                            date_txt.setTextColor(Color.RED);
                        }
                        // Removing every "-" turns a field that holds only "-" into an empty
                        // string, so that field adds nothing to the joined text.
                        String txt = val1.get(0).getFestivals().replace("-", "");
                        String other_txt = val1.get(0).getImportantdays().replace("-", "");
                        if (!txt.equals("")) {
                            fes = fes + txt;
                        }
                        if (!other_txt.equals("")) {
                            if (!fes.equals("")) {
                                fes = fes + ",";
                            }
                            fes = fes + other_txt;
                        }
                        ArrayList<String> items = new ArrayList<String>(Arrays.asList(fes.trim().split(",")));
                        LinkedHashSet<String> hashSet = new LinkedHashSet<>(items);
                        ArrayList<String> listWithoutDuplicates = new ArrayList<>(hashSet);
                        fes = TextUtils.join(",", listWithoutDuplicates);
                        fes = fes.replace(",", ", ");
                    }
                    if (!fes.equals("")) {
                        hindi_fes.setText("" + fes);
                        hindi_fes.setVisibility(View.VISIBLE);
                    } else {
                        hindi_fes.setVisibility(View.GONE);
                    }
                }
            });
        }
    });
}
    /**
     * Joins the vrat_days value of every row for the date with ", ". The others view is hidden
     * when there are no rows or the joined text is empty.
     */
    public void Viratham_view(final String date){
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {

                final List<Viratha_table> viratha_tables = application.getDatabase().main_table_access_data().Viratham_get_list(date);
                System.out.println("val " + viratha_tables.size());
                Log.d("TAG", "size: " + viratha_tables.size());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String fes = "";
                        if(viratha_tables != null){
                            if (viratha_tables.size() != 0) {
                                for (int i = 0; i < viratha_tables.size(); i++) {
                                    String t1 = viratha_tables.get(i).getVrat_days();
                                    if(fes.equals("")){
                                        fes = viratha_tables.get(i).getVrat_days();
                                    }else{
                                        fes = fes + ", "+ viratha_tables.get(i).getVrat_days();
                                    }

                                }
                                others.setVisibility(View.VISIBLE);
                                if (!fes.equals("")) {
                                    others.setText(fes);
                                } else {
                                    others.setText("");
                                    others.setVisibility(View.GONE);
                                }
                            } else {
                                others.setText("");
                                others.setVisibility(View.GONE);

                            }
                        }else {
                            others.setText("");
                            others.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the three period times from the first row for this weekday and year. When no row
     * matches, the text views keep whatever they showed before.
     */
    public void kalangal_view(final String weekday, final String year){
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                final List<Ragu_table> ragus_val = application.getDatabase().main_table_access_data().Ragu_get(weekday, year);
                System.out.println("val " + ragus_val.size());
                Log.d("TAG", "size: " + ragus_val.size());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (ragus_val.size() != 0) {

                            ragu_txt.setText(ragus_val.get(0).getRagu());
                            kuliaki_txt.setText(ragus_val.get(0).getKuligai());
                            emakandam_txt.setText(ragus_val.get(0).getEmakandam());

                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a 3-column grid. When a network is available, position 3 spans all three columns,
     * because the ad tile is inserted at index 3 further down. A non-zero "grid_type" preference
     * replaces this with a plain grid of that many columns and no full-width row.
     */
    private void setupGridVerticalRecyclerView() {

        final GridLayoutManager gridLayoutManager = new GridLayoutManager(MainActivity.this, 3);
        gridLayoutManager.setSpanCount(3);
        if (Utils.isNetworkAvailable(this))
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 3)
                        return 3;
                    else
                        return 1;
                }
            });
        if (sharedPreference.getInt(MainActivity.this, "grid_type") == 0) {
            mDragListView.setLayoutManager(gridLayoutManager);
        } else {
            mDragListView.setLayoutManager(new GridLayoutManager(MainActivity.this, sharedPreference.getInt(MainActivity.this, "grid_type")));
        }

        // The list is cleared first so a repeat call does not append a second set of tiles.
        tileList.clear();
        for (int k = 0; k < str_tites.length; k++) {
            String newn = "0";

            // A tile whose logo name is in this set gets the "new" flag "1" until its preference
            // key for today is set. The adapter's click handlers set that key.
            if (imagee[k].equals("kathaikal_icon")) {
                if (sharedPreference.getInt(MainActivity.this, "kathaikal_icon" + get_curday()) == 0) {
                    newn = "1";
                }
            } else if (imagee[k].equals("news")) {
                if (sharedPreference.getInt(MainActivity.this, "news" + get_curday()) == 0) {
                    newn = "1";
                }
            } else if (imagee[k].equals("event")) {
                if (sharedPreference.getInt(MainActivity.this, "event" + get_curday()) == 0) {
                    newn = "1";
                }
            } else if (imagee[k].equals("rasipalan_neww")) {
                if (sharedPreference.getInt(MainActivity.this, "rasipalan_neww" + get_curday()) == 0) {
                    newn = "1";
                }
            } else if (imagee[k].equals("old_notii")) {
                if (sharedPreference.getInt(MainActivity.this, "old_notii" + get_curday()) == 0) {
                    newn = "1";
                }
            } else if (imagee[k].equals("jodhidar")) {
                if (sharedPreference.getInt(MainActivity.this, "jodhidar" + get_curday()) == 0) {
                    newn = "1";
                }
            }

            // Item arguments are title, logo name, original index k as the tile code, and the new
            // flag.
            Item tile = new Item(str_tites[k], imagee[k], "" + k, "" + newn);
            tileList.add(tile);
        }
        if (Utils.isNetworkAvailable(this)) {
            // Inserting at index 3 shifts every later tile down by one position, while each tile
            // keeps its original code. With a network, the festival tile (code 3) sits at list
            // position 4, and a tap passes pos "3" and mPosition "4".
            Item adTile = new Item("Ads", "", "" + 3, "0");
            tileList.add(3, adTile);

        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches on the tile code in pos, not on the adapter position. Most branches write the
     * title, and often the current year, to preferences before starting the next screen. Codes 6
     * to 8 need a network and open native_link entries. Codes 13 and 14 open the rating and
     * feedback dialogs, and a code with no branch does nothing.
     */
    public void click_fun(String pos, String mPosition) {
        int val = Integer.parseInt(pos);

        int ads_val = Integer.parseInt(mPosition);
        Item item = tileList.get(ads_val);

        if (val == 0) {
            // 00 is the int literal zero.
            sharedPreference.putInt(MainActivity.this, "month_click", 00);
            Intent temp_date = new Intent(MainActivity.this, Temp_date_2.class);
            sharedPreference.putInt(MainActivity.this, "adss_val", 0);
            sharedPreference.putString(MainActivity.this, "click_date1", "" + Utils.get_curday(0));
            sharedPreference.putString(MainActivity.this, "click_year", "");
            startActivity(temp_date);
        } else if (val == 1) {
            Intent temp_date = new Intent(MainActivity.this, Temp_month_1.class);
            sharedPreference.putInt(MainActivity.this, "adss_val", 0);
            sharedPreference.putString(MainActivity.this, "click_date1", "");
            sharedPreference.putString(MainActivity.this, "click_year", "");
            startActivity(temp_date);
        } else if (val == 2) {
            sharedPreference.putString(MainActivity.this, "fess_title", "वार्षिक दर्शक");
            startActivity(new Intent(MainActivity.this, Main_yearly.class));

        } else if (val == 3) {
            sharedPreference.putString(MainActivity.this, "fess_title", "सण");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Main_festival.class));

        } else if (val == 4) {
            sharedPreference.putString(MainActivity.this, "fess_title", "सरकारी सुट्टी");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Main_festival.class));
        } else if (val == 5) {
            sharedPreference.putString(MainActivity.this, "fess_title", "व्रत दिन");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Main_viratha.class));
        } else if (val == 6) {
            if(Utils.isNetworkAvailable(MainActivity.this)){
                try {
                    link_data_get(
                            native_link[0]
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Utils.toast_center(MainActivity.this, "Please connect the internet");
            }

        } else if (val == 7) {
            if(Utils.isNetworkAvailable(MainActivity.this)) {
                link_data_get(
                        native_link[1]
                );
            }else{
                Utils.toast_center(MainActivity.this, "Please connect the internet");
            }
        } else if (val == 8) {
            if (Utils.isNetworkAvailable(MainActivity.this)) {
                link_data_get(
                        native_link[2]
                );
            }else{
                Utils.toast_center(MainActivity.this, "Please connect the internet");
            }
        } else if (val == 9) {
            brinoria.smart.tool.smarttoolslib.Utils.set_color_code(MainActivity.this, "#545457");
            startActivity(new Intent(MainActivity.this, brinoria.smart.tool.smarttoolslib.MainActivity.class));
        } else if (val == 10) {
            sharedPreference.putString(MainActivity.this, "fess_title", "राहू, कुलिक, यमगण्ड");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Main_kalangal.class));
        } else if (val == 11) {
            sharedPreference.putString(MainActivity.this, "fess_title", "अष्टमी, नवमी");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Main_others.class));
        } else if (val == 12) {
            sharedPreference.putString(MainActivity.this, "fess_title", "मुहूर्त");
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            sharedPreference.putString(MainActivity.this, "fess_year", year + "");
            startActivity(new Intent(MainActivity.this, Muhurth_Activity.class));
        }
        else if (val == 13) {
            rate_fun();
        } else if (val == 14) {
            send_feed();
        }
    }
    /**
     * Shows a progress dialog while a worker thread reads the page at `link`. The last non-blank
     * line becomes the result, or an empty string when reading fails. The handler then dismisses
     * the progress dialog and opens the result in a custom tab. Any exception while opening shows
     * a "Try again" toast instead.
     */
    public void link_data_get(final String link) {
        Utils.mProgress(MainActivity.this, "लोड करीत आहे ... थोडा वेळ प्रतीक्षा करा ...", false).show();

        @SuppressLint("HandlerLeak") Handler handlert_one = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(final Message msg1) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        Utils.mProgress.dismiss();
                        try {
                            System.out.println("linkkkk : " + msg1.obj.toString());
                            if (msg1.obj.toString() != null) {
                                Utils.custom_tabs(MainActivity.this, "" + msg1.obj.toString());
                            }
                        } catch (Exception e) {
                            System.out.println("linkkkk : " + e);
                            MainActivity.this.runOnUiThread(new Runnable() { @Override public void run() {
                                Utils.toast_center(MainActivity.this, "Try again..."); }});
                        }
                    }
                });

            }
        };

        Thread t_one = new Thread() {
            public void run() {
                String result = "";
                try {
                    URL url = new URL(link);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
                    String str;
                    while ((str = reader.readLine()) != null) {
                        // Each non-blank line overwrites result, so only the final non-blank line
                        // of the response is used.
                        if (str.trim().length() != 0)
                            result = str;
                        System.out.println("linkkkk : " + result);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("linkkkk : " + e);
                }
                Message mes_one = new Message();
                mes_one.obj = result;
                handlert_one.sendMessage(mes_one);
            }
        };
        t_one.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The unread-notification count is read from the internal database on the main thread
        // whenever the screen returns. For example, 0 hides the badge, 4 shows "4" and 12 shows
        // "9+".
        int cont = internal_database.internal_DB().Get_Noti_Cont();
        if (cont != 0) {
            noti_text.setVisibility(View.VISIBLE);
            if (cont > 9) {
                noti_text.setText("9+");
            } else {
                noti_text.setText("" + cont);
            }
        } else {
            noti_text.setVisibility(View.GONE);
        }
        // Makes sure an IronSource interstitial is loading, so the exit flow usually has one
        // ready, then forwards the lifecycle event to IronSource.
        if (!IronSource.isInterstitialReady()) {
            IronSource.loadInterstitial();
        }
        IronSource.onResume(MainActivity.this);
    }

    /**
     * Counts back presses made while the drawer is closed. The first press only shows a toast and
     * sets the value to 1. It is never reset, so every later press starts the exit flow in
     * ratefun.
     */
    int back_flag = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (this.mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                    this.mDrawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    if (back_flag != 0) {
                        ratefun();
                    } else {
                        back_flag = back_flag + 1;
                        Utils.toast_center(MainActivity.this, "बाहेरील निकषांसाठी एक आणि बार दाबणे");
                    }
                }
                // Returning true for the back key stops the default handling, so the activity is
                // not finished here; the dialog chain closes it later.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * feedcheck records whether the user picked a button in the rate dialogs. While it is 0,
     * dismissing a rate dialog leads to adDialog. Once it is 1, only dismissing the feedback
     * dialog does. It is a field, so the value carries over into later calls.
     */
    int feedcheck;
    String feedstr;

    /**
     * Builds three dialogs: a rate question, a rate-confirmation dialog and a feedback form. If
     * Utils.rate_check is true the rate question is shown first; otherwise adDialog runs at once.
     * For example, tapping "no" sets feedcheck to 1, closes the question without an ad, and opens
     * feedback. Sending or dismissing feedback then runs adDialog.
     */
    public void ratefun() {

        final Dialog ratedia = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        ratedia.setContentView(R.layout.rate);
        Button yes = ratedia.findViewById(R.id.button2);
        Button not = ratedia.findViewById(R.id.button1);
        final Dialog yesratedialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        yesratedialog.setContentView(R.layout.rate1);
        Button yes1 = yesratedialog.findViewById(R.id.button2);
        Button not1 = yesratedialog.findViewById(R.id.button1);
        /*feedback*/
        final Dialog feedratedialog = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        feedratedialog.setContentView(R.layout.send_feedback);
        final AppCompatTextView polcy_txt = feedratedialog.findViewById(R.id.polcy_txt);
        final AppCompatButton send = feedratedialog.findViewById(R.id.btnSend);
        final AppCompatEditText feedtxt = feedratedialog.findViewById(R.id.editText1);
        final AppCompatEditText mailtxt = feedratedialog.findViewById(R.id.mail_txt);

        polcy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(MainActivity.this)) {
                    Intent mintent = new Intent(MainActivity.this, Main_policy.class);
                    MainActivity.this.startActivity(mintent);
                } else {
                    Utils.toast_normal(MainActivity.this, "कृपया अंतरिक्ष जोडा");
                }
            }
        });
        mailtxt.requestFocus();
        feedtxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Typing clears any error shown on the feedback field.
                feedtxt.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Feedback made only of whitespace counts as empty and is rejected with a toast.
                if (feedtxt.getText().toString().trim().length() == 0) {
                    Utils.toast_center(MainActivity.this, "कृपया आपला अभिप्राय लिहा");
                } else {
                    InputMethodManager inputManager =
                            (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(feedtxt.getWindowToken(), 0);
                    feedstr = feedtxt.getText().toString();
                    if (Utils.isNetworkAvailable(MainActivity.this)) {


                        @SuppressLint("HandlerLeak") Handler handlert = new Handler(Looper.myLooper()) {
                            @Override
                            public void handleMessage(Message msg) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        };

                        // The feedback is sent on a worker thread, and any exception is swallowed.
                        // The success toast and the dismissal happen right away without waiting
                        // for the server. Dismissing the dialog leads on to adDialog.
                        Thread t = new Thread() {
                            public void run() {
                                try {
                                    send_feedback(feedtxt.getText().toString(), mailtxt.getText().toString());
                                } catch (Exception e) {
                                }
                                handlert.sendEmptyMessage(0);
                            }
                        };
                        t.start();

                        Utils.toast_center(MainActivity.this, "आपला अभिप्राय पाठविला");
                        feedratedialog.dismiss();
                    } else {
                        Utils.toast_center(MainActivity.this, "कृपया अंतरिक्ष जोडा");
                    }
                }
            }
        });

        yes1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the app's store page, then dismisses this dialog and finishes the
                // activity. That is why this path skips the ad and exit dialogs.
                try {
                    String appPackageName = getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(intent);
                } catch (Exception e) {
                    System.out.println();
                }
                yesratedialog.dismiss();
                finish();
            }
        });

        not1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag before dismissing keeps the confirmation dialog's dismiss
                // listener from also starting adDialog.
                feedcheck = 1;

                feedratedialog.show();
                yesratedialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedcheck = 1;
                // "ratecheckval" is stored for both answers to the rate question.
                sharedPreference.putInt(MainActivity.this.getApplicationContext(), "ratecheckval", 1);
                ratedia.dismiss();
                yesratedialog.show();
            }
        });

        not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedPreference.putInt(MainActivity.this.getApplicationContext(), "ratecheckval", 1);
                feedcheck = 1;
                ratedia.dismiss();
                feedratedialog.show();
            }
        });

        yesratedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                if (feedcheck == 0) {
                    adDialog();
                }
            }
        });

        ratedia.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (feedcheck == 0) {
                    adDialog();
                }
            }
        });
        feedratedialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (feedcheck == 1) {
                    adDialog();
                }
            }
        });

        // Utils.rate_check decides whether the rating question is offered before the exit dialogs.
        if (Utils.rate_check(MainActivity.this)) {
            ratedia.show();
        } else {
            adDialog();
        }

    }

    /**
     * Shows the confirmation dialog only when an interstitial is ready from either network. "Yes"
     * shows IronSource first and the Ad Manager ad otherwise. Each network's close callback then
     * runs exit_dia. "No" leaves the activity open. With no ad ready, exit_dia runs at once.
     */
    private void adDialog() {
        if (IronSource.isInterstitialReady() || mPublisherInterstitialAd != null) {
            final Dialog no_datefun = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
            no_datefun.setContentView(R.layout.ad_exitdailog);
            no_datefun.setCanceledOnTouchOutside(false);
            Button btnSet = no_datefun.findViewById(R.id.btn_yes);
            Button btnok = no_datefun.findViewById(R.id.btn_no);
            AppCompatTextView textView1 = no_datefun.findViewById(R.id.editText1);
            textView1.setText("आपण क्षेत्र सोडू इच्छिता?");
            btnSet.setText("होय");
            btnok.setText("नाही");
            no_datefun.show();

            btnSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    no_datefun.dismiss();
                    if (IronSource.isInterstitialReady()) {
                        IronSource.showInterstitial("App_Exit_Ins");
                    } else if (mPublisherInterstitialAd != null) {
                        mPublisherInterstitialAd.show(MainActivity.this);
                    }
                }
            });

            btnok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    no_datefun.dismiss();
                }
            });
        } else {
            exit_dia();
        }

    }

    /**
     * Splash dialog that cannot be cancelled. A handler on the calling looper dismisses it after
     * 3000 ms.
     */
    public void open_dia() {

        final Dialog open_dia = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        open_dia.setContentView(R.layout.open_lay);
        open_dia.setCanceledOnTouchOutside(false);
        open_dia.setCancelable(false);
        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                open_dia.dismiss();
            }
        }, 3000);
        open_dia.show();
    }

    /**
     * Shows the exit layout and finishes the activity 1500 ms later. The delayed finish is
     * scheduled even when the activity is already finishing and the dialog is not shown.
     */
    public void exit_dia() {
        final Dialog exit_dia = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        exit_dia.setContentView(R.layout.exit_lay);
        exit_dia.setCanceledOnTouchOutside(false);
        exit_dia.setCancelable(false);

        new Handler(Looper.myLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dismiss is inside the try block because the dialog may never have been shown
                // or its window may be gone by then.
                try {
                    exit_dia.dismiss();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1500);
        if(!isFinishing()) {
            exit_dia.show();
        }
    }

    /**
     * Built in onCreate only when the referrer has not been read yet. The connection is ended
     * after any setup response.
     */
    InstallReferrerClient mReferrerClient;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {

        System.out.println("onInstallReferrerSetupFinished");
        System.out.println("InstallReferrerClient responseCode " + responseCode);

        switch (responseCode) {

            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                System.out.println("SERVICE_DISCONNECTED");
                break;

            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Marks the referrer as handled before reading it, so a failure below does not
                // trigger another attempt on a later launch.
                sharedPreference.putInt(MainActivity.this, "referrerCheck", 1);
                System.out.println("Install Referrer conneceted... Successfully");
                System.out.println("Install Referrer conneceted..." + mReferrerClient.isReady());

                try {
                    ReferrerDetails response = mReferrerClient.getInstallReferrer();
                    if (response != null) {
                        String referrerUrl = response.getInstallReferrer();
                        long referrerClickTime = response.getReferrerClickTimestampSeconds();
                        long appInstallTime = response.getInstallBeginTimestampSeconds();
                        boolean instantExperienceLaunched = response.getGooglePlayInstantParam();
                        System.out.println("=== ReferrerDetails_url " + referrerUrl);
                        System.out.println("=== ReferrerDetails_click_time " + referrerClickTime);
                        System.out.println("=== ReferrerDetails_ins_time " + appInstallTime);
                        System.out.println("=== ReferrerDetails_launch " + instantExperienceLaunched);
                        if (referrerUrl != null) {
                            if (referrerUrl.length() > 0) {
                                // The referrer is split on "&" and read by position, not by
                                // parameter name: the first three segments give source, medium and
                                // campaign. For example, "a=x&b=y&c=z" gives x, y and z. A segment
                                // with no "=" has indexOf -1, so substring(0) keeps the whole
                                // segment.
                                String[] str = referrerUrl.split("&");
                                for (int i = 0; i < str.length; i++) {
                                    if (i == 0) {
                                        source = str[i].substring(str[i].indexOf("=") + 1);
                                        System.out.println("Referrer_source===" + source);
                                        if (source == null) {
                                            source = "";
                                        }
                                    } else if (i == 1) {
                                        medium = str[i].substring(str[i].indexOf("=") + 1);
                                        System.out.println("Referrer_medium===" + medium);
                                        if (medium == null) {
                                            medium = "";
                                        }
                                    } else if (i == 2) {
                                        comp = str[i].substring(str[i].indexOf("=") + 1);
                                        System.out.println("Referrer_comp===" + comp);
                                        if (comp == null) {
                                            comp = "";
                                        }
                                    }
                                }
                            }
                            if(Utils.isNetworkAvailable(MainActivity.this)) {
                                final ProgressDialog pDialog = new ProgressDialog(MainActivity.this);
                                @SuppressLint("HandlerLeak") Handler handlert = new Handler(Looper.myLooper()) {
                                    @Override
                                    public void handleMessage(Message msg) {

                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                            }
                                        });
                                    }
                                };

                                // send makes a blocking network call, so it runs on its own
                                // thread.
                                Thread t = new Thread() {
                                    public void run() {
                                        send(MainActivity.this, source, medium, comp);
                                        handlert.sendEmptyMessage(0);
                                    }
                                };
                                t.start();
                            }
                        }else{
                            System.out.println("=== Referrer URL NULL");

                        }

                    }else{
                        System.out.println("=== Referrer Details NULL");
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                    System.out.println("=== error "+e.getMessage());

                }

                break;

            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                System.out.println("SERVICE_UNAVAILABLE");
                break;

            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                System.out.println("FEATURE_NOT_SUPPORTED");
                break;

            case 10:
                System.out.println("DEVELOPER_ERROR");
                break;

            default:
                System.out.println("RESPONSE CODE NOT FOUND");
        }
        // The connection is ended after every response code, including errors.
        mReferrerClient.endConnection();
    }


    @Override
    public void onInstallReferrerServiceDisconnected() {

        System.out.println("onInstallReferrerServiceDisconnected");
        // Reconnects immediately when the referrer service disconnects, which again ends in
        // onInstallReferrerSetupFinished.
        mReferrerClient.startConnection(MainActivity.this);
    }

    /**
     * Posts one map of app name, the three referrer values and the Android ID through HttpHandler.
     * The Android ID goes under the "email" key. The call is blocking and its response is not
     * used.
     */
    public void send(Context context, String source, String medium, String comp) {
        String url = "https://appserver.example/apps/referrer.php";
        HttpHandler sh = new HttpHandler();
        ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> map = new HashMap<String, String>();

        map.put("app", "Marathi_Calendar");
        map.put("ref", source);
        map.put("mm", medium);
        map.put("cn", comp);
        map.put("email", Utils.getAndroidId(context));
        arraylist.add(map);

        String jsonStr = sh.makeServiceCall(url, arraylist);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 comes from the immediate update flow in app_update_manager. Any result
        // other than RESULT_OK shows a failure toast.
        if (requestCode == 200) {
            if (resultCode != RESULT_OK) {
                Utils.toast_center(MainActivity.this, "Update Failed.... Please try again");
            }
        }
    }

    /**
     * Rate dialog opened from the grid and the drawer. Unlike the path through ratefun, "yes"
     * opens the store page without finishing the activity.
     */
    public void rate_fun() {
        final Dialog rate_usdialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        rate_usdialog.setContentView(R.layout.rate1);
        Button yes = rate_usdialog.findViewById(R.id.button2);
        Button not = rate_usdialog.findViewById(R.id.button1);
        LinearLayout icon = rate_usdialog.findViewById(R.id.icon_back);
        AppCompatTextView rate_txt = rate_usdialog.findViewById(R.id.msg_txt);
        CardView cardd = rate_usdialog.findViewById(R.id.cardd);

        yes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    String appPackageName = getPackageName();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                    startActivity(intent);
                } catch (Exception e) {
                    System.out.println();
                }
                rate_usdialog.dismiss();
            }
        });

        not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rate_usdialog.dismiss();
            }
        });
        rate_usdialog.show();
    }

    public void share_fun() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/*");
        share.putExtra(Intent.EXTRA_SUBJECT, "दिनदर्शिका प्लस");
        share.putExtra(Intent.EXTRA_TEXT, "दररोजची माहिती आहे, सण, सुट्टी, आजची कुंडली, आजचा शुभ दिवस, अधिक माहितीसाठी" +
                " दिनदर्शिका प्लस डाउनलोड करा, खाली दिलेल्या लिंकवर क्लिक करा.\n\n" +
                "https://share.example/app");
        startActivity(Intent.createChooser(share, "Share via"));
    }

    /**
     * Opens the same feedback form as ratefun, but sending or closing it leads to no ad or exit
     * dialog.
     */
    public void send_feed() {
        final Dialog rating_dialog = new Dialog(MainActivity.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);

        rating_dialog.setContentView(R.layout.send_feedback);

        AppCompatButton send = rating_dialog.findViewById(R.id.btnSend);
        TextView textView1 = rating_dialog.findViewById(R.id.textView1);
        CardView fd_relative = rating_dialog.findViewById(R.id.butcard);
        AppCompatTextView polcy_txt = rating_dialog.findViewById(R.id.polcy_txt);
        View view = rating_dialog.findViewById(R.id.viewww);
        final AppCompatEditText txtFeedBack = rating_dialog.findViewById(R.id.editText1);
        final AppCompatEditText mailtxt = rating_dialog.findViewById(R.id.mail_txt);
        mailtxt.requestFocus();

        polcy_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isNetworkAvailable(MainActivity.this)) {
                    Intent mintent = new Intent(MainActivity.this, Main_policy.class);
                    MainActivity.this.startActivity(mintent);
                } else {
                    Utils.toast_normal(MainActivity.this, "कृपया अंतरिक्ष जोडा");
                }
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (txtFeedBack.getText().toString().trim().length() == 0) {
                    Utils.toast_center(MainActivity.this, "कृपया आपला अभिप्राय लिहा");
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(txtFeedBack.getWindowToken(), 0);
                    if(Utils.isNetworkAvailable(MainActivity.this)) {
                        // The handler's message work is empty, so nothing happens on the main
                        // thread after the worker finishes. The toast below does not depend on the
                        // server's answer.
                        @SuppressLint("HandlerLeak") Handler handlert = new Handler(Looper.myLooper()) {
                            @Override
                            public void handleMessage(Message msg) {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        };

                        Thread t = new Thread() {
                            public void run() {
                                try {
                                    send_feedback(txtFeedBack.getText().toString(), mailtxt.getText().toString());
                                } catch (Exception e) {
                                }
                                handlert.sendEmptyMessage(0);
                            }
                        };
                        t.start();

                        Utils.toast_center(MainActivity.this, "आपला अभिप्राय पाठविला");
                        rating_dialog.dismiss();

                    }else{
                        Utils.toast_center(MainActivity.this, "कृपया अंतरिक्ष जोडा");

                    }
                }
            }
        });
        rating_dialog.show();
    }

    /**
     * Only the feedback text is URL-encoded as UTF-8. The e-mail, version code and device model
     * are added as they are. The server call blocks, which is why both callers run it on worker
     * threads.
     */
    public void send_feedback(String feedback, String mail) {
        try {
            HttpHandler sh = new HttpHandler();
            String message = URLEncoder.encode(feedback,"UTF-8");
            ArrayList<HashMap<String, String>> arraylist = new ArrayList<HashMap<String, String>>();
            HashMap<String, String> map = new HashMap<String, String>();

            map.put("type", "Marathi_Calendar");
            map.put("feedback", message);
            map.put("email", mail);
            map.put("vcode", "" + Utils.versioncode_get(MainActivity.this));
            map.put("model", Utils.getDeviceName());
            arraylist.add(map);

            String url1 = "https://www.appserver.example/apps/appfeedback.php";
            String fileContent = sh.makeServiceCall(url1, arraylist);
            System.out.println("response : " + fileContent);
        } catch (IOException e) {
            System.err.println(e);
        }
    }
    /**
     * Drawer item handler that switches on the clicked view's tag string. Tags 1, 2 and 4 to 7
     * open screens or dialogs, and any other tag does nothing but close the drawer.
     */
    public void slide_click(View view) {
        String viewstr = view.getTag().toString();
         if (viewstr.equals("1")) {
            Intent yourIntent = new Intent(MainActivity.this, Noti_Fragment.class);
            startActivity(yourIntent);
        } else if (viewstr.equals("2")) {
            startActivity(new Intent(MainActivity.this, NotsList_Fragment.class));
        } else if (viewstr.equals("4")) {
            rate_fun();
        } else if (viewstr.equals("5")) {
            share_fun();
        } else if (viewstr.equals("6")) {
            send_feed();
        } else if (viewstr.equals("7")) {
            if (Utils.isNetworkAvailable(MainActivity.this)) {
                Intent mintent = new Intent(MainActivity.this, Main_policy.class);
                MainActivity.this.startActivity(mintent);
            } else {
                Utils.toast_normal(MainActivity.this, "कृपया अंतरिक्ष जोडा");
            }
        }
        mDrawerLayout.closeDrawer(list_lay);
    }

    /**
     * Adapter for the home grid. It binds local tiles, remote tiles and the single native-ad row
     * from the shared tileList.
     */
    public class ListAdapter extends RecyclerView.Adapter<ListAdapter.MyViewHolder> {
        /**
         * The same list object as the activity's tileList, so changes made in
         * setupGridVerticalRecyclerView show here after a notify.
         */
        private List<Item> tileList;
        Context context;

        /**
         * Each row has both a tile card and an ad card. Binding shows exactly one of them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
          CardView item_layout;
          TextView tvName;
            ImageView tvName1;
          ImageView icon, dot_img;
            LinearLayout lay_item, main_layy;
            CardView ads_lay;
            LinearLayout ads_layout;

            public MyViewHolder(View view) {
                super(view);
                item_layout = view.findViewById(R.id.item_layout);
                tvName = view.findViewById(R.id.tvName);
                tvName1 = view.findViewById(R.id.tvName1);
                icon = view.findViewById(R.id.icon);
                dot_img = view.findViewById(R.id.dot_img);
                lay_item = view.findViewById(R.id.lay_item);
                main_layy = view.findViewById(R.id.main_layy);
                ads_lay = view.findViewById(R.id.ads_lay);
                ads_layout = view.findViewById(R.id.lay_item_);

            }
        }

        public ListAdapter(Context mcontext, List<Item> tileList) {
            this.tileList = tileList;
            context = mcontext;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                     .inflate(R.layout.list_item, parent, false);
            return new MyViewHolder(itemView);
        }

        /**
         * Binds one of three row kinds: the "Ads" row, remote tiles whose title contains "https",
         * and local tiles whose logo is a drawable name.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            Item item = tileList.get(position);
            if (!item.getTitle().equals("Ads")) {
                holder.item_layout.setVisibility(View.VISIBLE);
                holder.ads_lay.setVisibility(View.GONE);
                if (item.getTitle().contains("https")) {
                    // A remote tile stays hidden until its icon image loads. Offline, or after a
                    // failed load, the tile never appears.
                    holder.item_layout.setVisibility(View.GONE);

                    if (Utils.isNetworkAvailable(context)) {
                        /*Ads*/
                        Glide.with(MainActivity.this).load(item.getTitle()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.tvName1);
                        Glide.with(MainActivity.this).load(item.getlogo()).placeholder(R.drawable.ic_refreshing).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // A successful icon load records "okk" under "get_loadd" and
                                // reveals the tile with its image title in place of the text
                                // title.
                                sharedPreference.putString(context, "get_loadd", "okk");
                                holder.item_layout.setVisibility(View.VISIBLE);
                                holder.tvName1.setVisibility(View.VISIBLE);
                                holder.tvName.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(holder.icon);

                    }
                } else {
                    holder.tvName1.setVisibility(View.GONE);
                    holder.tvName.setVisibility(View.VISIBLE);
                    holder.icon.setVisibility(View.VISIBLE);
                    // getIdentifier resolves the logo string to a drawable id in this package, and
                    // returns 0 when no drawable has that name.
                    int resID = context.getResources().getIdentifier(item.getlogo(), "drawable", context.getPackageName());
                    holder.icon.setImageResource(resID);
                    holder.tvName.setText(item.getTitle());
                }
                // The dot shows for tiles whose new flag contains "1";
                // setupGridVerticalRecyclerView decides that flag.
                if (item.getLive().contains("1")) {
                    holder.dot_img.setVisibility(View.VISIBLE);
                } else {
                    holder.dot_img.setVisibility(View.GONE);
                }

                // The card, icon and title share the same handler. It marks today's "seen" key for
                // the listed logo names, which clears the dot on the next build, then passes the
                // tile's original code and its list position to click_fun.
                holder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Item tile = tileList.get(position);

                        if (tile.getlogo().equals("kathaikal_icon")) {
                            sharedPreference.putInt(MainActivity.this, "kathaikal_icon" + get_curday(), 1);
                        } else if (tile.getlogo().equals("news")) {
                            sharedPreference.putInt(MainActivity.this, "news" + get_curday(), 1);
                        } else if (tile.getlogo().equals("event")) {
                            sharedPreference.putInt(MainActivity.this, "event" + get_curday(), 1);
                        } else if (tile.getlogo().equals("rasipalan_neww")) {
                            sharedPreference.putInt(MainActivity.this, "rasipalan_neww" + get_curday(), 1);
                        } else if (tile.getlogo().equals("old_notii")) {
                            sharedPreference.putInt(MainActivity.this, "old_notii" + get_curday(), 1);
                        } else if (tile.getlogo().equals("jodhidar")) {
                            sharedPreference.putInt(MainActivity.this, "jodhidar" + get_curday(), 1);
                        }

                        click_fun("" + tile.getposs(), "" + position);

                    }
                });
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Item tile = tileList.get(position);


                        if (tile.getlogo().equals("kathaikal_icon")) {
                            sharedPreference.putInt(MainActivity.this, "kathaikal_icon" + get_curday(), 1);
                        } else if (tile.getlogo().equals("news")) {
                            sharedPreference.putInt(MainActivity.this, "news" + get_curday(), 1);
                        } else if (tile.getlogo().equals("event")) {
                            sharedPreference.putInt(MainActivity.this, "event" + get_curday(), 1);
                        } else if (tile.getlogo().equals("rasipalan_neww")) {
                            sharedPreference.putInt(MainActivity.this, "rasipalan_neww" + get_curday(), 1);
                        } else if (tile.getlogo().equals("old_notii")) {
                            sharedPreference.putInt(MainActivity.this, "old_notii" + get_curday(), 1);
                        } else if (tile.getlogo().equals("jodhidar")) {
                            sharedPreference.putInt(MainActivity.this, "jodhidar" + get_curday(), 1);
                        }

                        click_fun("" + tile.getposs(), "" + position);


                    }
                });



                holder.tvName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Item tile = tileList.get(position);


                        if (tile.getlogo().equals("kathaikal_icon")) {
                            sharedPreference.putInt(MainActivity.this, "kathaikal_icon" + get_curday(), 1);
                        } else if (tile.getlogo().equals("news")) {
                            sharedPreference.putInt(MainActivity.this, "news" + get_curday(), 1);
                        } else if (tile.getlogo().equals("event")) {
                            sharedPreference.putInt(MainActivity.this, "event" + get_curday(), 1);
                        } else if (tile.getlogo().equals("rasipalan_neww")) {
                            sharedPreference.putInt(MainActivity.this, "rasipalan_neww" + get_curday(), 1);
                        } else if (tile.getlogo().equals("old_notii")) {
                            sharedPreference.putInt(MainActivity.this, "old_notii" + get_curday(), 1);
                        } else if (tile.getlogo().equals("jodhidar")) {
                            sharedPreference.putInt(MainActivity.this, "jodhidar" + get_curday(), 1);
                        }

                        click_fun("" + tile.getposs(), "" + position);


                    }
                });


            } else {
                holder.item_layout.setVisibility(View.GONE);
                holder.ads_lay.setVisibility(View.VISIBLE);
                // If no native banner has loaded yet, the container is left untouched. The load
                // callback's notifyDataSetChanged rebinds this row once the ad arrives.
                Fb_Native_banner_FromMain(MainActivity.this, holder.ads_layout);
            }
        }

        @Override
        public int getItemCount() {
            return tileList.size();
        }

        /**
         * Using the position as the view type gives each position its own type, so RecyclerView
         * reuses a holder only for the same position and tile and ad layouts never swap.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the shared Audience Network banner when this activity goes away, even though
        // the reference is static.
        if(adviewbannerad!=null) {
            adviewbannerad.destroy();
        }
    }

}
