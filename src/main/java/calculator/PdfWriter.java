/*
 * Takes a PrintDocumentAdapter through its start, layout, write and finish steps by hand. write
 * calls onStart and requests a layout; once that finishes it opens the target file and has the
 * adapter write into it. Every outcome, success or any failure, ends in done, which calls onFinish
 * and posts the result to the main looper. The adapter, file and handler are fixed at
 * construction, so one instance writes one target file.
 */
package calculator;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

/**
 * Prints a PrintDocumentAdapter, such as a WebView's, into a PDF file with no print dialog: it
 * lays the document out on A4 and has the adapter write all its pages into the file. The callback
 * runs on the main thread once the file is written or the printing failed.
 */
public class PdfWriter {

    public interface PdfWriterCallback {
        void onWriteFinished();

        void onWriteFailed();
    }

    private final Context context;
    private final PrintDocumentAdapter adapter;
    private final File target;
    /**
     * Bound to the main looper, so results reach the callback on the main thread whatever thread
     * the adapter reports from.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PdfWriter(Context appContext, PrintDocumentAdapter adapter, File target) {
        this.context = appContext;
        this.adapter = adapter;
        this.target = target;
    }

    public void write(final PdfWriterCallback callback) {
        // A WebView with no renderer hands no adapter.
        if (adapter == null) {
            // Posted rather than called directly, so the caller hears of the failure on the main
            // thread, as on the other paths; onStart and onFinish are not called here.
            mainHandler.post(callback::onWriteFailed);
            return;
        }
        // 300 by 300 dpi with no margins; the resolution id is "pdf" and its label is the package
        // name.
        final PrintAttributes attributes = new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(new PrintAttributes.Resolution("pdf", context.getPackageName(), 300, 300))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build();
        final CancellationSignal cancellation = new CancellationSignal();
        adapter.onStart();
        // The previous attributes are null because there has been no earlier layout, and the
        // extras Bundle passed last is null as well.
        adapter.onLayout(null, attributes, cancellation, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final ParcelFileDescriptor output;
                try {
                    // MODE_TRUNCATE empties a file that already holds data, so a rewrite leaves no
                    // old bytes past the new end.
                    output = ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_WRITE
                            | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
                } catch (IOException e) {
                    done(callback, false);
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, cancellation,
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                close(output);
                                // Counts as written only when the adapter reports at least one
                                // page.
                                done(callback, pages != null && pages.length > 0);
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(output);
                                done(callback, false);
                            }

                            @Override
                            public void onWriteCancelled() {
                                close(output);
                                done(callback, false);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                done(callback, false);
            }

            @Override
            public void onLayoutCancelled() {
                done(callback, false);
            }
        }, null);
    }

    private void done(final PdfWriterCallback callback, final boolean written) {
        // Pairs with the onStart in write; every path that follows onStart reaches this exactly
        // once.
        adapter.onFinish();
        mainHandler.post(() -> {
            if (written) callback.onWriteFinished();
            else callback.onWriteFailed();
        });
    }

    private static void close(ParcelFileDescriptor output) {
        try {
            output.close();
        } catch (IOException ignored) {
        }
    }
}
