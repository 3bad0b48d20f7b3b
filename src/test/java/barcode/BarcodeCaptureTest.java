/*
 * Drives the scanner flow through the permission dialog, the camera request, the scan activity
 * started for result, its preview surface and camera frames, ending at the result dialog on the
 * dashboard. Frames are built as NV21 buffers with a QR code drawn in by ZXing's writer, so the
 * scanner's decoder sees a real code. What Android would normally deliver, such as the permission
 * grant, the surface creation and the activity result, is fed in by hand. Each is fed in the order
 * the code waits for it.
 */
package barcode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import brinoria.smart.tool.smarttoolslib.MainActivity;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The QR / bar code scanner (dashboard tag 20001), fed frames through Robolectric's camera shadow. */
public class BarcodeCaptureTest extends ToolTest {

    /** An NV21 frame of the preview size, white, with the QR code of text drawn in its luminance plane. */
    private static byte[] frame(int w, int h, String text) throws Exception {
        // NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane,
        // hence w*h*3/2 bytes. Filling with 255 makes the luminance white.
        byte[] nv21 = new byte[w * h * 3 / 2];
        Arrays.fill(nv21, (byte) 255);
        if (text != null) {
            // The 200x200 code is drawn at offset (20, 20) in the luminance plane only, with dark
            // modules set to 0. The preview must be at least 220 pixels wide and high for the code
            // to fit.
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int y = 0; y < qr.getHeight(); y++)
                for (int x = 0; x < qr.getWidth(); x++)
                    if (qr.get(x, y)) nv21[(y + 20) * w + x + 20] = 0;
        }
        return nv21;
    }

    @Test
    public void scannedQrTextShowsInTheDashboardsResultDialog() throws Exception {
        MainActivity dash = dashboard("20001");
        // The dashboard asks for the camera first, as Android would let the user grant it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.permission_ok));
        ShadowActivity.PermissionsRequest ask = shadowOf(dash).getLastRequestedPermission();
        // The dashboard is expected to ask for CAMERA alone under request code 153. The grant is
        // reported back under that same code below.
        assertEquals(153, ask.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, ask.requestedPermissions);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer a permission request on its own. The permission is granted
        // in the shadow application, and the result is then delivered to the dashboard directly.
        dash.onRequestPermissionsResult(153, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        ShadowActivity.IntentForResult scan = shadowOf(dash).getNextStartedActivityForResult();
        // Request code 9001 ties the scanner's result back to this request when it is received
        // below.
        assertEquals(9001, scan.requestCode);
        BarcodeCaptureActivity scanner = start(BarcodeCaptureActivity.class, scan.intent);
        // The preview's surface arrives, as the window system would report it.
        SurfaceView preview = scanner.findViewById(R.id.barcode_preview);
        // Calling each registered surface callback by hand triggers what the scanner does once its
        // surface exists, such as starting the preview checked next.
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) cb.surfaceCreated(preview.getHolder());
        assertTrue(shadowOf(scanner.mCamera).isPreviewing());
        // A frame without a code is passed over.
        shadowOf(scanner.mCamera).invokePreviewCallback(frame(scanner.preview_width, scanner.preview_height, null));
        // With no code in the frame the scanner keeps running. The next frame, which carries a
        // code, makes it finish with its result.
        assertFalse(scanner.isFinishing());
        shadowOf(scanner.mCamera).invokePreviewCallback(frame(scanner.preview_width, scanner.preview_height, "https://www.example.org/qr"));
        assertTrue(scanner.isFinishing());

        // The scanner's result code and intent are handed to the dashboard as a returning
        // activity's result would be. idle() then lets the dashboard show its dialog.
        shadowOf(dash).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertEquals("https://www.example.org/qr", ((TextView) result.findViewById(R.id.result_txt)).getText().toString());
    }
}
