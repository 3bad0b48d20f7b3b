/*
 * Shows the URL passed in the "message" extra in a WebView with JavaScript and DOM storage on,
 * keeping links to the site's own HTTPS hosts inside the view and handing every other link to
 * Utils.custom_tabs. While a page loads it shows the shared Utils progress dialog, unless the
 * "title" extra is one fixed value, and dismisses it when the page finishes. Back walks the
 * WebView history first and then closes the screen, opening MainActivity instead when the stored
 * "Main_Daily_Click" value is non-zero.
 */
package brinoria.smart.tool.smarttoolslib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Webview_Activity2 extends AppCompatActivity {

    WebView content_view;
    LinearLayout addview;
    String title, message;
    SharedPreference_smarttools sharedPreference;
    String str_title = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_lay2);
        sharedPreference = new SharedPreference_smarttools();
        content_view = findViewById(R.id.web);
        addview = findViewById(R.id.ads_lay);
        Bundle bundle = getIntent().getExtras();

        // Without extras, title and message stay null and str_title stays "".
        if (bundle != null) {
            title = bundle.getString("title");
            message = bundle.getString("message");
            str_title = title;
        }
        content_view.getSettings().setJavaScriptEnabled(true);
        content_view.loadUrl(message);


        content_view.getSettings().setJavaScriptEnabled(true);
        content_view.getSettings().setDomStorageEnabled(true);
        content_view.setWebChromeClient(new WebChromeClient());
        // Consuming every long press stops the WebView's default long-press handling, such as text
        // selection.
        content_view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true; // Return true to indicate that the event has been handled
            }
        });
        content_view.setWebViewClient(new WebViewClient() {

            // Own site pages stay in the WebView; other links open in a custom tab
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {


                if (isOwnSiteUrl(url)) {
                    view.loadUrl(url);
                } else {
                    try {
                        Utils.custom_tabs(Webview_Activity2.this, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Returning true tells the WebView this method has handled the URL itself, either
                // by loading it here or by opening it outside.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The empty catch also covers a null title, in which case no dialog is shown.
                try {
                    if (!title.equals("Blood Donor")) {
                        Utils.mProgress(Webview_Activity2.this, "Loading ... Wait a Moment...", true).show();
                    }
                } catch (Exception e) {
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    if (!title.equals("Blood Donor")) {
                        // This dismisses whichever dialog Utils.mProgress last stored, so it pairs
                        // with the one created in onPageStarted as long as nothing else replaced
                        // the field in between.
                        Utils.mProgress.dismiss();
                    }
                } catch (Exception e) {
                }
                super.onPageFinished(view, url);
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

        });

        if (!sharedPreference.getBoolean1(this, "add_remove")) {
            sharedPreference.getInt(this, "Main_Daily_Click");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed here in every case, so the default handling never runs for it.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_BACK) {

            if (content_view.canGoBack()) {
                content_view.goBack();
            } else if (sharedPreference.getInt(Webview_Activity2.this, "Webview_Activity_add") == 1) {
                sharedPreference.putInt(Webview_Activity2.this, "Webview_Activity_add", 0);
                if (sharedPreference.getInt(Webview_Activity2.this, "Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    // finish() comes before startActivity() so this screen is not kept under the
                    // new MainActivity.
                    finish();
                    startActivity(intent);
                }
            } else {
                if (sharedPreference.getInt(Webview_Activity2.this, "Main_Daily_Click") == 0) {
                    finish();
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    finish();
                    startActivity(intent);
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the https scheme and the two listed hosts, compared case-insensitively, count as the
     * site's own; an http link to the same host or a null URL returns false and opens in a custom
     * tab.
     */
    private static boolean isOwnSiteUrl(String url) {
        if (url == null) return false;
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        return "https".equalsIgnoreCase(uri.getScheme()) && host != null
                && (host.equalsIgnoreCase("apps.example") || host.equalsIgnoreCase("www.apps.example"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!sharedPreference.getBoolean1(this, "add_remove")) {
            sharedPreference.getInt(this, "Main_Daily_Click");
        }
    }

}
