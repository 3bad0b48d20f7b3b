/*
 * Shows the page at POLICY_URL in a WebView under a toolbar with an up arrow. The WebViewClient
 * shows the progress dialog built by Utils.mProgress when a page starts loading and dismisses it
 * when loading finishes. Both calls sit in catch-all blocks, so a dialog that cannot be shown or
 * dismissed does not stop the page.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** The privacy-policy page, opened from the drawer and the feedback dialogs while online. */
public class Main_policy extends AppCompatActivity {
    static final String POLICY_URL = "https://www.appserver.example/apps/privacy_policy.html";
    WebView content_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push_policy);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("गोपनीयता धोरण");

        content_view = findViewById(R.id.web);
        // With a WebViewClient set, links followed on the page load inside this WebView instead of
        // going to a browser.
        content_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    Utils.mProgress(Main_policy.this, "लोड होत आहे. कृपया प्रतीक्षा करा", true).show();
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
        });
        // Loading begins only after the client is attached, so the first onPageStarted reaches it.
        content_view.loadUrl(POLICY_URL);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends this activity; the loaded page is not kept.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
