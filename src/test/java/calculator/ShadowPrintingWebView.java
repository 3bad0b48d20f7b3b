/*
 * Gives Robolectric's WebView a print adapter that reports one page on layout and, on write, puts
 * a fixed one-page PDF into the given file descriptor. Code that prints a WebView to PDF therefore
 * finishes with a real file. The no-argument factory delegates to the named one. onePagePdf builds
 * the bytes with a cross-reference table whose offsets match the objects.
 */
package calculator;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Test stand-in for the WebView's print adapter, which Robolectric's WebView lacks: it lays out one
 * A4 page and writes it as a small, well-formed PDF (blank page), so PdfWriter and the shares that
 * use it run as on a device. Use with @Config(shadows = ShadowPrintingWebView.class).
 */
@Implements(WebView.class)
public class ShadowPrintingWebView extends ShadowWebView {

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter() {
        // Names the document "default".
        return createPrintDocumentAdapter("default");
    }

    @Implementation
    protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
        return new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                                 LayoutResultCallback callback, Bundle extras) {
                // Reports one page and passes true as the content-changed flag, so printing goes
                // on to onWrite.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).setPageCount(1).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                                WriteResultCallback callback) {
                try {
                    // Writes the whole PDF whatever page range is asked for, and reports ALL_PAGES
                    // back.
                    new FileOutputStream(destination.getFileDescriptor()).write(onePagePdf());
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (IOException e) {
                    // An IOException during the write is passed on as a write failure with its
                    // message.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
    }

    static byte[] onePagePdf() {
        // Objects 1 to 3: the catalog pointing at the page tree, the tree with one kid, and one
        // 595 by 842 point page (A4).
        String[] objects = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        // Entry 0 is the free-list head with generation 65535; "0 4" says four entries follow,
        // starting at object 0.
        StringBuilder xref = new StringBuilder("xref\n0 4\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // The offset is taken before its object is appended, so it points at that object's
            // first byte; in US-ASCII one character is one byte.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj").append(objects[i]).append("endobj\n");
        }
        // The xref section starts where the objects end, and startxref must hold this byte offset.
        int start = pdf.length();
        // Size 4 counts objects 0 to 3, and Root names the catalog, object 1.
        pdf.append(xref).append("trailer<</Size 4/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
