/*
 * Checks the Smart Tools dashboard as reached from the calendar's home tile through ToolTest's
 * dash(). Each test drives tiles by their view tag with tap() and reads the result from
 * Robolectric's shadows: the next started activity or service, the latest dialog, or the last
 * toast. Network state and camera permission are set before the taps that depend on them, because
 * the same tile then toasts, asks, or opens. The camera test moves the stored permission state
 * through 0, 2 and 1 in that order, each step driven by the rationale flag set just before it.
 */
package brinoria.smart.tool.smarttoolslib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Smart Tools dashboard: its tiles, the IFSC page, the tracker, the camera gate and the QR result. */
public class DashboardTest extends ToolTest {

    @Test
    public void opensFromTheCalendarInItsColourWithTheBillTile() {
        // dash() walks from the calendar's start through home tile 9, so this also checks that the
        // path ends on this MainActivity.
        MainActivity dash = dash();
        Toolbar bar = dash.findViewById(R.id.app_bar);
        assertEquals("Smart Tools", bar.getTitle().toString());
        // 0xFF545457 is the same opaque colour as ToolTest.GREY, written as an ARGB int.
        assertEquals(0xFF545457, ((ColorDrawable) bar.getBackground()).getColor());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.eb_layout).getVisibility());
        // Tag 229 is the bill tile inside eb_layout; isShown also needs every parent to be
        // visible.
        assertTrue(dash.findViewById(R.id.eb_layout).findViewWithTag("229").isShown());
    }

    @Test
    public void everyTileOpensItsScreen() {
        // Being online with the camera granted lets tag 212 open its page and tag 20001 start the
        // scanner directly, instead of toasting or asking for permission.
        online(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A flat list of a tag followed by its activity class name; several tags share a screen,
        // e.g. 201 and 202 both open age.age_diff, and 221 and 223 both open NW_Activity.
        String[] pairs = {    // tag, screen
                "201", "age.age_diff", "202", "age.age_diff", "203", "bmi.BMI", "204", "eltazo.Main_cash",
                "205", "audioplay_pack.audio_play", "206", "audioplay_pack.audio_play", "207", "stop_watch.Main_stop",
                "208", "quavitec.Compasss_Activity", "209", "notes.Note_Activity", "210", "unitconverter.UnitActivity",
                "212", "brinoria.smart.tool.smarttoolslib.Webview_Activity2", "216", "calculator.SimpleInterestActivity",
                "217", "calculator.CompoundInterest", "218", "calculator.EMICalulcation", "219", "calculator.GstCalulation",
                "220", "dorvovia.Clock_Activity", "221", "dorvovia.NW_Activity", "222", "dorvovia.Toss_Activity",
                "223", "dorvovia.NW_Activity", "224", "hw_chart_pack.HW_Chart_Activity",
                "225", "percentage_pack.Percentage_Activity", "226", "internet_speed.Internet_Mainactivity",
                "227", "mileage_calculator.Fuelcost_Activity", "228", "date_plus_minus.Dateplus_MainActivity",
                "229", "tortezo.EB_MainActivity", "230", "zaldara.Vehile_MainActivity", "20000", "shoplist.Shop",
                "20001", "barcode.BarcodeCaptureActivity"};
        MainActivity dash = dash();
        // Steps by two so pairs[i] is the tag and pairs[i + 1] its class; a misspelt class name
        // fails inside load().
        for (int i = 0; i < pairs.length; i += 2) {
            tap(dash, pairs[i]);
            next(dash, load(pairs[i + 1]));
        }
        // Tag 20002 starts a service, not an activity, so it is checked outside the loop by the
        // service's action.
        tap(dash, "20002");
        assertEquals("flashlight_app.TURN_ON", shadowOf(dash.getApplication()).getNextStartedService().getAction());
        // Tag 215 opens a dialog titled Tracker rather than a screen.
        tap(dash, "215");
        assertEquals("Tracker", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView1)).getText().toString());
    }

    @Test
    public void ifscPageOnlyOnline() {
        MainActivity dash = dash();
        // Offline, the tile must toast and start nothing; a null next activity proves no screen
        // was queued.
        online(false);
        tap(dash, "212");
        assertEquals("Check internet connection", toast());
        assertNull(shadowOf(dash).getNextStartedActivity());
        online(true);
        tap(dash, "212");
        // The loaded address carries a from query naming the calendar app, with its space left
        // unescaped.
        Webview_Activity2 page = next(dash, Webview_Activity2.class);
        assertEquals("https://www.smarttools.example/ifsc/?from=Marathi Calendar",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void trackerLinksOpenWhenOnline() {
        MainActivity dash = dash();
        tap(dash, "215");
        // The dialog stays open through every click below, so one reference serves all three links
        // and the close button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        online(false);
        // Offline, the first logo only toasts; the other two are tried online only.
        click(dialog.findViewById(R.id.rdbut1));
        assertEquals("Check internet connection", toast());
        assertNull(shadowOf(dash).getNextStartedActivity());
        online(true);
        String[] links = {"https://www.indiapost.gov.in/_layouts/15/dop.portal.tracking/trackconsignment.aspx",
                "http://www.indianrail.gov.in/enquiry/PNR/PnrEnquiry.html?locale=en", "https://www.professionalcourier.in/"};
        int[] logos = {R.id.rdbut1, R.id.rdbut2, R.id.rdbut3};
        // Logo i must start ACTION_VIEW on links[i], so the two arrays have to stay in the same
        // order.
        for (int i = 0; i < 3; i++) {
            click(dialog.findViewById(logos[i]));
            Intent tab = shadowOf(dash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(links[i], tab.getDataString());
        }
        click(dialog.findViewById(R.id.close_but));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cameraPermissionDialogAndItsThreeAnswers() {
        MainActivity dash = dash();
        // A fresh SharedPreference_smarttools reads the same C_permission value the dashboard
        // stores, using the activity as context.
        SharedPreference_smarttools sp = new SharedPreference_smarttools();
        String[] camera = {Manifest.permission.CAMERA};
        // asked, then denied while still askable: state 0, nothing starts
        tap(dash, "20001");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("To use QR / Bar code scanner, Please grant the camera permission", text(dialog, R.id.txt));
        click(dialog.findViewById(R.id.permission_ok));
        // 153 is the request code of the dashboard's permission request; the results below are fed
        // back with the same code.
        assertEquals(153, shadowOf(dash).getLastRequestedPermission().requestCode);
        // Drains the system prompt's start so the null check below sees only what the result
        // handler starts.
        shadowOf(dash).getNextStartedActivity();    // the system's permission prompt
        shadowOf(dash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // -1 is PERMISSION_DENIED; while the rationale is still askable, the app stores 0 and
        // starts nothing.
        dash.onRequestPermissionsResult(153, camera, new int[]{-1});
        assertEquals(0, sp.getInt(dash, "C_permission"));
        assertNull(shadowOf(dash).getNextStartedActivity());
        // denied for good: state 2, the next tap sends the user to the app's settings page
        shadowOf(dash.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // The same denial with the rationale flag false counts as denied for good and stores 2.
        dash.onRequestPermissionsResult(153, camera, new int[]{-1});
        assertEquals(2, sp.getInt(dash, "C_permission"));
        // In state 2 the torch tile 20002 shows the settings-page wording instead of asking again.
        tap(dash, "20002");
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("To use Torch Light, Please grant the camera permission in settings page", text(dialog, R.id.txt));
        click(dialog.findViewById(R.id.permission_ok));
        Intent settings = shadowOf(dash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so settings opens on this app's own details page.
        assertEquals("package:" + dash.getPackageName(), settings.getDataString());
        // granted: state 1 and the scanner starts for a result
        tap(dash, "20001");
        // Sets the application-level grant so that a permission check agrees with the 0
        // (PERMISSION_GRANTED) result fed in next.
        shadowOf(dash.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        dash.onRequestPermissionsResult(153, camera, new int[]{0});
        assertEquals(1, sp.getInt(dash, "C_permission"));
        // 9001 is the request code the scanner is started with.
        assertEquals(9001, shadowOf(dash).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void scannedCodeShowsOpenCopyAndShare() {
        // Granted before dash() so the scanner tile starts the capture screen at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity dash = dash();
        tap(dash, "20001");
        Intent scan = shadowOf(dash).getNextStartedActivityForResult().intent;
        assertEquals("barcode.BarcodeCaptureActivity", scan.getComponent().getClassName());
        Barcode code = new Barcode();
        code.displayValue = "https://example.com";
        // Returns SUCCESS with a Barcode extra as if the capture screen had replied; idle() then
        // runs the queued handler work so the result dialog exists.
        shadowOf(dash).receiveResult(scan, CommonStatusCodes.SUCCESS, new Intent().putExtra("Barcode", code));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("https://example.com", text(dialog, R.id.result_txt));
        // Open is shown because the value is a web address.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.open_but).getVisibility());
        click(dialog.findViewById(R.id.open_but));
        assertEquals("https://example.com", shadowOf(dash).getNextStartedActivity().getDataString());
        // cncl_but is the copy action here, as the Copied.. toast and the clipboard check show.
        click(dialog.findViewById(R.id.cncl_but));
        assertEquals("Copied..", toast());
        ClipboardManager clip = (ClipboardManager) dash.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com", clip.getPrimaryClip().getItemAt(0).getText().toString());
        click(dialog.findViewById(R.id.save_but));
        // The started intent is a chooser, with the send intent inside its EXTRA_INTENT.
        Intent send = shadowOf(dash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the scanned value, a blank line, then Utils.get_share_string for this
        // activity.
        assertEquals("https://example.com\n\n" + Utils.get_share_string(dash), send.getStringExtra(Intent.EXTRA_TEXT));
        // plain text has no Open
        code.displayValue = "4006381333931";
        shadowOf(dash).receiveResult(scan, CommonStatusCodes.SUCCESS, new Intent().putExtra("Barcode", code));
        idle();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.open_but).getVisibility());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> load(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
