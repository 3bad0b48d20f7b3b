/*
 * Drives the compound interest screen from its dashboard tile through a calculation and then the
 * share button. Share prints the result WebView to a PDF and offers it through a content URI.
 * ShadowPrintingWebView supplies a working print adapter, so the PDF file is really written and
 * its header can be read back. A second share runs with the PDF's folder replaced by a plain file,
 * to check the failure path.
 */
package calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/**
 * Installs ShadowPrintingWebView for this class only, so createPrintDocumentAdapter returns an
 * adapter that writes a PDF.
 */
@Config(shadows = ShadowPrintingWebView.class)
public class CompoundInterestTest extends ToolTest {

    @Test
    public void halfYearlyTableAndItsPdfShare() throws Exception {
        CompoundInterest ci = tool("217", CompoundInterest.class);
        assertEquals("Compound Interest", ci.getSupportActionBar().getTitle().toString());
        click(ci.findViewById(R.id.calculate));
        assertEquals("Enter Principal Amount", toast());

        ((EditText) ci.findViewById(R.id.e_principal)).setText("1000");
        ((EditText) ci.findViewById(R.id.e_intrest)).setText("10");
        ((EditText) ci.findViewById(R.id.e_time)).setText("2");
        ((Spinner) ci.findViewById(R.id.spinner_id)).setSelection(1);
        // Runs the main looper so the typed values and the spinner selection are settled before
        // Calculate.
        idle();
        click(ci.findViewById(R.id.calculate));
        WebView table = ci.findViewById(R.id.anspart);
        String html = shadowOf(table).getLastLoadDataWithBaseURL().data;
        // 10% a year at 5% per period over four periods gives 1050.00, 1102.50, 1157.63 and
        // 1215.51, and 215.51 interest in total.
        for (String amount : new String[]{"1050.00", "1102.50", "1157.63", "1215.51", "215.51"}) {
            assertTrue(amount, html.contains(amount));
        }
        assertEquals(View.VISIBLE, ci.findViewById(R.id.sharemainlayy).getVisibility());

        click(ci.findViewById(R.id.imgshare));
        // The PDF comes out of queued layout and write callbacks, so the looper runs for a second
        // before the chooser is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent send = shadowOf(ci).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", send.getType());
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content authority is the package name plus .provider.
        assertEquals(ci.getPackageName() + ".provider", pdf.getAuthority());
        // The URI's last segment is the file name inside the external temp folder.
        File file = new File(ci.getExternalFilesDir("temp"), pdf.getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF-1.4"));

        // The PDF cannot be made (a file stands where its folder goes): the dialog closes with a message.
        file.delete();
        file.getParentFile().delete();
        // A plain file now takes the folder's name, so writing the PDF there fails.
        assertTrue(file.getParentFile().createNewFile());
        click(ci.findViewById(R.id.imgshare));
        // On that failure the dialog must be closed and the retry toast shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Sorry please try again...", toast());
    }
}
