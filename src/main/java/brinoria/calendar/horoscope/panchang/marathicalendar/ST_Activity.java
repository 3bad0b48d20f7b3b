/*
 * Shows one notification's content in a WebView. A message that starts with http is loaded as a
 * page, any other message is wrapped in styled HTML, and links tapped inside the page open through
 * Utils.custom_tabs. onCreate reads the intent extras, stores the Noti_add flag in
 * SharedPreference, marks the notification row closed in the local database and requests a banner
 * ad. The Noti_add flag is read again on exit, so an activity opened with it set to 1 returns to
 * MainActivity instead of just finishing. A stored counter decides which openings load an
 * interstitial, and onBackPressed offers that ad before leaving.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import database.Internal_Database;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ST_Activity extends AppCompatActivity {
    WebView content_view;
    String message, title;
    String str_title = "";
    /**
     * show_ads mirrors the Noti_add extra. show_id is the notification row id, 0 when the intent
     * has no extras, and it picks the row that onCreate marks closed.
     */
    int show_ads = 0, show_id;
    AppCompatButton btn_close;
    PackageManager pManager;
    /**
     * Filled each time the share dialog opens and read by its item click listener, so a clicked
     * position maps back to the same ResolveInfo the adapter shows.
     */
    List<ResolveInfo> listApp;
    SharedPreference sharedPreference;
    Internal_Database internal_database;
    NestedScrollView scrool;
    private AdView fbbanneradView;
    RelativeLayout ads_lay_rl;
    LinearLayout addview;
    /**
     * Stays null unless showAdWithDelay reaches its counter threshold, which is why onBackPressed
     * and onDestroy check it before use.
     */
    InterstitialAd interstitialAd_noti;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_lay);

        sharedPreference = new SharedPreference();
        internal_database = Internal_Database.getDatabaseInstance(this);
        pManager = getPackageManager();

        ads_lay_rl = findViewById(R.id.ads_layview);
        content_view = findViewById(R.id.web);
        scrool = findViewById(R.id.scrool);
        addview = findViewById(R.id.ads_lay);

        Bundle extras = getIntent().getExtras();
        int id = 0, show_ins = 0;
        if (extras != null) {
            id = extras.getInt("idd");
            show_ins = extras.getInt("Noti_add");
            title = getIntent().getStringExtra("title");
            message = getIntent().getStringExtra("message");
            show_id = id;
            show_ads = show_ins;
            // Stored so onBackPressed and the interstitial dismissal callback can read it later.
            // It is written only when extras exist; otherwise the value stored earlier remains.
            sharedPreference.putInt(getApplicationContext(), "Noti_add", show_ads);
            str_title = title;
        }
        AudienceNetworkAds.initialize(this);
        // Only loads the interstitial; the ad is shown later, from onBackPressed.
        showAdWithDelay();
        // Returning true consumes the long press, so the WebView's default long-press handling
        // does not run.
        content_view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        TextView sticky = findViewById(R.id.sticky);
        sticky.setText(str_title);

        content_view.getSettings().setJavaScriptEnabled(true);
        // Built even for URL messages. It wraps the message in a page that loads the Devlys font
        // from the app assets and sets 20px text.
        final String content = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='devlys' > }</style><style> @font-face { font-family:'devlys'; src: url('file:///android_asset/Devlys_010.ttf') } </style> </head> <body ><br>" + message + "<br></body></html>";

        if (message != null) {
            if (message.length() > 4) {
                if (message.substring(0, 4).equals("http")) {
                    content_view.loadUrl(message);
                } else {
                    content_view.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
                }
            } else {
                content_view.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
            }
        } else {
            content_view.loadDataWithBaseURL("", content, "text/html", "utf-8", null);
        }

        // Links followed inside the page never navigate the WebView: returning true hands each URL
        // to Utils.custom_tabs, and a failure there is only printed.
        content_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    Utils.custom_tabs(ST_Activity.this, url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {

                    // The progress dialog is kept in Utils.mProgress, and onPageFinished dismisses
                    // it. Exceptions on either side are caught and ignored, so showing or
                    // dismissing the dialog cannot stop the page callbacks.
                    Utils.mProgress(ST_Activity.this, "लोड होत आहे. कृपया प्रतीक्षा करा", true).show();
                } catch (Exception ignored) {
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    Utils.mProgress.dismiss();
                } catch (Exception ignored) {
                }

                super.onPageFinished(view, url);
            }

            // Load errors are ignored, which leaves whatever the WebView already shows.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });
        btn_close = findViewById(R.id.btn_close);
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing goes through onBackPressed, so the interstitial prompt and the Noti_add
                // routing apply to this button too.
                onBackPressed();
            }
        });


        FloatingActionButton share = findViewById(R.id.fab_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no message there is nothing to share, and no dialog opens.
                if (message == null)
                    return;

                // Html.fromHtml strips the tags. A URL message is shared as that plain text, while
                // any other message is prefixed with the title and a newline and passed through
                // Unicode_Converter.covert.
                String resultStr = Html.fromHtml(message).toString();
                Unicode_Converter obj = new Unicode_Converter();
                final String sharefinal;

                if (message != null) {
                    if (message.length() > 4) {
                        if (message.substring(0, 4).equals("http")) {
                            sharefinal = resultStr;
                        } else {
                            sharefinal = str_title + "\n" + obj.covert("" + resultStr);
                        }
                    } else {
                        sharefinal = str_title + "\n" + obj.covert("" + resultStr);
                    }
                } else {
                    sharefinal = str_title + "\n" + obj.covert("" + resultStr);
                }

                final Dialog share_dialog = new Dialog(ST_Activity.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
                share_dialog.setContentView(R.layout.share_dialog);
                ListView listview = share_dialog.findViewById(R.id.share_list);
                // The app list is queried again on each tap and kept in listApp, so the click
                // handler can turn a position back into its ResolveInfo.
                listApp = showAllShareApp();
                if (listApp != null) {
                    MyAdapter adapter = new MyAdapter(ST_Activity.this, pManager, listApp);
                    listview.setAdapter(adapter);
                    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> list, View v, final int position, long id) {
                            share(listApp.get(position), sharefinal);
                            share_dialog.dismiss();
                        }
                    });
                }
                // The dialog is shown even when no list was returned, in which case it has no
                // adapter.
                share_dialog.show();

            }
        });
        // Marks the row whose id equals show_id as closed (isclose = 1) on every creation,
        // including with the default id 0 when there were no extras.
        internal_database.internal_DB().Insert_Notes(new SimpleSQLiteQuery("update noti_cal set " + "isclose='" + 1 + "'" + " where id=" + "'" + show_id + "'"));

        fb_bannerad();
    }

    /********facebook_banner ad*********************/
    private void fb_bannerad() {

        // Whatever the stored Noti_add value, the banner container is shown and an ad requested
        // only when the network is available; otherwise the container is hidden.
        if(sharedPreference.getInt(ST_Activity.this,"Noti_add")==0){
            if (Utils.isNetworkAvailable(this)) {
                ads_lay_rl.setVisibility(View.VISIBLE);
                add_fb_bannerad();
            } else {
                ads_lay_rl.setVisibility(View.GONE);
            }
        }else{
            if (Utils.isNetworkAvailable(this)) {
                ads_lay_rl.setVisibility(View.VISIBLE);
                add_fb_bannerad();
            } else {
                ads_lay_rl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds a new banner of the 50 height size to the addview container and makes the container
     * visible once the ad loads. Errors leave it as it was.
     */
    private void add_fb_bannerad() {

        // Instantiate an AdView object.
        fbbanneradView = new AdView(this, Utils.Noti_Banner, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        addview.addView(fbbanneradView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                addview.setVisibility(View.VISIBLE);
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
        fbbanneradView.loadAd(fbbanneradView.buildLoadAdConfig().withAdListener(adListener).build());
    }

    /**
     * Counts openings in the noti_intertial_show preference and loads an interstitial on each
     * opening that finds the count at 2, resetting the count to 0. Starting from 0 the sequence is
     * 0 to 1, 1 to 2, then a load. The ad is only loaded here; onBackPressed shows it after the
     * user confirms, and its dismissal callback then leaves the activity.
     */
    private void showAdWithDelay() {
        System.out.println("======bbb showAdWithDelay "+sharedPreference.getInt(this,"noti_intertial_show"));
        if (sharedPreference.getInt(this,"noti_intertial_show") == 2) {
            sharedPreference.putInt(this,"noti_intertial_show",0);
            System.out.println("======bbb showAdWithDelay -call ");
            // Instantiate an InterstitialAd object.
            interstitialAd_noti = new InterstitialAd(this, Utils.Noti_Exit_Ins);

            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback

                }

                // After the ad closes, a Noti_add value of 1 clears the stack back to
                // MainActivity, and any other value just finishes. This path, unlike
                // onBackPressed, leaves Noti_add unchanged.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                    if(sharedPreference.getInt(ST_Activity.this,"Noti_add")==1){
                        Intent intent = new Intent(ST_Activity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }else{
                        finish();
                    }


                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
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

            interstitialAd_noti.loadAd(
                    interstitialAd_noti.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        }else{
            sharedPreference.putInt(this,"noti_intertial_show",sharedPreference.getInt(this,"noti_intertial_show")+1);
        }
    }


    /**
     * Builds the share intent for the chosen app, placing sharefinal between two promotional
     * lines.
     */
    private void share(ResolveInfo application, String sharefinal) {

        // For this one package, the text goes into an encoded send URI inside a VIEW intent bound
        // to that package. The SEND action set first is replaced before startActivity.
        if (application.activityInfo.packageName.equals("com.whatsapp")) {

            Intent waIntent = new Intent();
            waIntent.setAction(Intent.ACTION_SEND);
            waIntent.setType("text/*");
            waIntent.putExtra(Intent.EXTRA_SUBJECT, str_title);
            Uri uri = Uri.parse("whatsapp://send?text=" + Uri.encode("सुगम पंचांग डाउनलोड से यह जानकारी लि गई है किया ऐप्स डाउनलोड करें  https://link.example/app" + "\n\n" + sharefinal + " \n " + "सुगम पंचांग डाउनलोड करण्यासाठी दुव्यावर क्लिक करा,    https://link.example/app"));

            waIntent.setAction(Intent.ACTION_VIEW);
            waIntent.setData(uri);
            waIntent.setPackage("com.whatsapp");
            startActivity(waIntent);
        } else {
            // Any other app gets an explicit SEND intent aimed at the chosen activity, with the
            // title as the subject and the full text as EXTRA_TEXT.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, str_title);
            intent.putExtra(Intent.EXTRA_TEXT, "सुगम पंचांग से यह जानकारी लि गई है ऐप्  डाउनलोड करण्यासाठी येथे क्लिक करा  https://link.example/app" + "\n\n" + sharefinal + " \n " + "सुगम पंचांग डाउनलोड करण्यासाठी दुव्यावर क्लिक करा,    https://link.example/app");
            intent.setComponent(new ComponentName(application.activityInfo.packageName, application.activityInfo.name));
            intent.setType("text/*");
            startActivity(intent);
        }

    }

    /**
     * Shows a full-screen dialog that the user cannot cancel, and the dialog dismisses itself
     * after 5000 ms.
     */
    public void open_dia() {


        final Dialog open_dia = new Dialog(ST_Activity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        open_dia.setContentView(R.layout.open_lay);
        open_dia.setCanceledOnTouchOutside(false);
        open_dia.setCancelable(false);

        try {
            // The dismissal is posted before show, so the timer is armed even when show is
            // skipped. A failure in dismiss is only printed.
            new Handler(Looper.myLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        open_dia.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 5000);

            // The dialog is not shown while the activity is finishing.
            if (!isFinishing()) {
                open_dia.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a loaded interstitial, back asks for confirmation. Yes shows the ad, whose dismiss
     * callback then leaves the activity, and No only closes the prompt, so the user stays. Without
     * a loaded ad, a Noti_add of 1 is reset to 0 and the stack is cleared back to MainActivity;
     * otherwise the activity just finishes.
     */
    @Override
    public void onBackPressed() {

        if (interstitialAd_noti != null && interstitialAd_noti.isAdLoaded()) {
            final Dialog no_datefun = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
            no_datefun.setContentView(R.layout.ad_exitdailog);
            no_datefun.setCanceledOnTouchOutside(false);
            Button yes = no_datefun.findViewById(R.id.btn_yes);
            Button no = no_datefun.findViewById(R.id.btn_no);
            AppCompatTextView title = no_datefun.findViewById(R.id.editText1);
            yes.setText("होय");
            no.setText("नाही");
            no_datefun.show();
            yes.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    no_datefun.dismiss();

                    interstitialAd_noti.show();
                }
            });
            no.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    no_datefun.dismiss();
                }
            });
        } else {

                if(sharedPreference.getInt(this,"Noti_add")==1){
                    sharedPreference.putInt(getApplicationContext(), "Noti_add", 0);
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else{
                    finish();
                }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Calendar.MONTH is zero-based, hence the +1. For example, day 7 with MONTH 0 gives "7/1/"
     * followed by the year, with no zero padding.
     */
    public String get_curday() {
        Calendar now = Calendar.getInstance();
        int mon = now.get(Calendar.MONTH);
        int yea = now.get(Calendar.YEAR);
        int day = now.get(Calendar.DAY_OF_MONTH);
        return "" + day + "/" + (mon + 1) + "/" + yea;
    }

    /**
     * Lists the activities that accept a text/plain SEND intent. The intent is only used for this
     * query and is never started.
     */
    private List<ResolveInfo> showAllShareApp() {
        List<ResolveInfo> appList = new ArrayList<ResolveInfo>();
        final Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND, null);

        sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.");
        sendIntent.setType("text/plain");

        appList = getPackageManager().queryIntentActivities(sendIntent, 0);
        // Drops the entries for one package. The p-- after a removal re-checks index p, which now
        // holds the next entry, so adjacent matches are not skipped.
        for (int p = 0; p < appList.size(); p++)
            if (appList.get(p).activityInfo.packageName.equals("com.google.android.apps.maps"))
                appList.remove(p--);

        return appList;
    }

    /**
     * Renders one line of bold text into a bitmap sized to fit it. With an ascent of -15 and a
     * descent of 4, the height is 19 and the text is drawn on baseline y = 15, so nothing is
     * clipped above or below.
     */
    public static Bitmap textAsBitmap(String text, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(android.graphics.Typeface.create(paint.getTypeface(), android.graphics.Typeface.BOLD));
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.0f);
        int height = (int) (baseline + paint.descent() + 0.0f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    /**
     * Releases whichever ad objects were created, together with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (fbbanneradView != null) {
            fbbanneradView.destroy();
        }
        if (interstitialAd_noti != null) {
            interstitialAd_noti.destroy();
        }
    }

}
