/*
 * Checks the jobs that talk to the server: feedback posting, install-referrer reporting, promo
 * tiles loaded from the server's files, and the privacy-policy page. Each test sets connectivity
 * with online(), opens MainActivity with home(), then checks what reached the ServerTestBase
 * server through posted() for form posts and requests() for plain GETs. Posts happen off the main
 * thread, so positive checks poll with await(), and negative checks call settle() before counting.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ServerJobsTest extends ServerTestBase {

    static final String FEEDBACK = "https://www.appserver.example/apps/appfeedback.php";
    static final String REFERRER = "https://appserver.example/apps/referrer.php";

    @Test
    public void feedbackIsPostedWhenWrittenAndOnline() throws Exception {
        online(true);
        MainActivity home = home();
        // Tile 14 opens the feedback dialog; the first send has no text and should only show the
        // prompt toast.
        tile(home, 14);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btnSend));
        assertEquals("कृपया आपला अभिप्राय लिहा", toast());
        ((EditText) dialog.findViewById(R.id.editText1)).setText("छान & उपयुक्त");
        ((EditText) dialog.findViewById(R.id.mail_txt)).setText("reader@mail.example");
        click(dialog.findViewById(R.id.btnSend));
        assertEquals("आपला अभिप्राय पाठविला", toast());
        assertFalse(dialog.isShowing());
        // The post is asynchronous; the dialog has already closed before it arrives.
        await(() -> server.posted(FEEDBACK).size() == 1);
        Map<String, String> sent = server.posted(FEEDBACK).get(0);
        // The feedback field is URL-encoded inside the form body, so it is decoded once more here,
        // while email, type and vcode arrive as they are.
        assertEquals("छान & उपयुक्त", URLDecoder.decode(sent.get("feedback"), "UTF-8"));
        assertEquals("reader@mail.example", sent.get("email"));
        assertEquals("Marathi_Calendar", sent.get("type"));
        assertEquals("6", sent.get("vcode"));

        // Offline, a send shows the connect toast and keeps the dialog open; after settle() there
        // is still only one post.
        online(false);
        tile(home, 14);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("पुन्हा");
        click(dialog.findViewById(R.id.btnSend));
        assertEquals("कृपया अंतरिक्ष जोडा", toast());
        assertTrue(dialog.isShowing());
        settle();
        assertEquals(1, server.posted(FEEDBACK).size());
    }

    @Test
    public void installReferrerIsReportedOnce() {
        // A Play Store with the referrer service, bound through Robolectric, as the served client looks for it.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        store.applicationInfo = new android.content.pm.ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        shadowOf(context.getPackageManager()).installPackage(store);
        // The component the referrer client binds to; the resolve entry below makes the bind
        // Intent for it resolvable.
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        ResolveInfo found = new ResolveInfo();
        found.serviceInfo = new ServiceInfo();
        found.serviceInfo.packageName = service.getPackageName();
        found.serviceInfo.name = service.getClassName();
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), found);
        // Android doesn't call onServiceDisconnected on unbind (the client would reconnect).
        shadowOf((Application) context).setUnbindServiceCallsOnServiceDisconnected(false);
        // Binding to that component hands back this stub, whose c returns a bundle carrying an
        // install_referrer query string.
        shadowOf((Application) context).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle referrer = new Bundle();
                referrer.putString("install_referrer", "utm_source=news&utm_medium=banner&utm_campaign=diwali&x=y");
                return referrer;
            }
        });

        online(true);
        home();
        // The referrer string is split into its utm pairs: utm_source goes as ref, utm_medium as
        // mm and utm_campaign as cn; the extra x=y pair is not checked.
        await(() -> server.posted(REFERRER).size() == 1);
        Map<String, String> sent = server.posted(REFERRER).get(0);
        assertEquals("Marathi_Calendar", sent.get("app"));
        assertEquals("news", sent.get("ref"));
        assertEquals("banner", sent.get("mm"));
        assertEquals("diwali", sent.get("cn"));

        // A second launch reports nothing more.
        home();
        settle();
        assertEquals(1, server.posted(REFERRER).size());
    }

    @Test
    public void promoTilesShowTheirImagesAndOpenTheLinkFilesLastLine() {
        online(true);
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.listt);
        // Measuring with an exact width of 720 and at most 20000 in height, then laying out, makes
        // the RecyclerView bind holders for all tiles so findViewHolderForAdapterPosition is not
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int pos = 0; pos < home.tileList.size(); pos++) {
            String k = home.tileList.get(pos).getposs();
            // Only tiles whose getposs is 6, 7 or 8, and which are not the "Ads" tile, load their
            // image from the server.
            if (k.matches("[678]") && !home.tileList.get(pos).getTitle().equals("Ads")) {
                View tile = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.item_layout);
                await(() -> tile.getVisibility() == View.VISIBLE);
                // The image number is the position digit minus 5: "6" fetches img1 and "8" fetches
                // img3.
                assertTrue(server.requests().contains("GET https://cdn.example/dynamic_button/mar_cal_ads_img" + (k.charAt(0) - '5') + ".webp"));
            }
        }

        tile(home, 7);
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(home).getNextStartedActivity()) != null);
        String link = "https://cdn.example/dynamic_button/mar_cal_ads_link2.html";
        assertTrue(server.requests().contains("GET " + link));
        // trim drops the trailing newline so the last element of the split is the file's last line
        // of text, the URL the tile must open.
        String[] lines = new String(server.file(link), StandardCharsets.UTF_8).trim().split("\n");
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(lines[lines.length - 1], opened[0].getDataString());
    }

    @Test
    public void privacyPolicyFromTheDrawerOpensThePolicyPage() throws Exception {
        MainActivity home = home();
        // The drawer's privacy-policy item is found by its tag "7".
        View item = home.getWindow().getDecorView().findViewWithTag("7");
        online(false);
        click(item);
        assertEquals("कृपया अंतरिक्ष जोडा", toast());
        // Offline, the item only shows the connect toast and starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        online(true);
        click(item);
        Main_policy policy = next(home, Main_policy.class);
        String url = shadowOf((WebView) policy.findViewById(R.id.web)).getLastLoadedUrl();
        assertEquals("https://www.appserver.example/apps/privacy_policy.html", url);
        // WebView loads nothing here: fetch the page it was given through the setting.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy policy"));
        }
        // Shows the page was served by the test server through a real GET on that URL.
        assertTrue(server.requests().contains("GET " + url));
    }
}
