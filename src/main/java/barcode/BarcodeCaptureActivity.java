package barcode;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * QR and bar-code scanner: shows the back camera's preview and decodes each preview frame with
 * zxing. The first code read goes back to the caller as a play-services-vision Barcode under the
 * extra "Barcode", with result code CommonStatusCodes.SUCCESS. Extra "AutoFocus" turns on
 * continuous focus where the camera has it.
 */
public class BarcodeCaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    Camera mCamera;
    SurfaceHolder holder;
    boolean surface_ready = false;
    int preview_width, preview_height;
    MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barcode_lay);
        SurfaceView preview = findViewById(R.id.barcode_preview);
        holder = preview.getHolder();
        holder.addCallback(this);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        start_camera();
    }

    @Override
    protected void onPause() {
        stop_camera();
        super.onPause();
    }

    /**
     * Opens the back camera and sets its frames to come to onPreviewFrame; the preview itself
     * starts once the surface is there. Without a camera, or without the permission the dashboard
     * asks for first, the screen closes with a toast.
     */
    public void start_camera() {
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            Utils.toast_center(this, "Cannot access camera");
            finish();
            return;
        }
        Camera.Parameters params = mCamera.getParameters();
        if (getIntent().getBooleanExtra("AutoFocus", false)
                && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        mCamera.setParameters(params);
        // Frames come in the camera's default NV21 format at this size.
        Camera.Size size = mCamera.getParameters().getPreviewSize();
        preview_width = size.width;
        preview_height = size.height;
        // The screen is held in portrait and the back camera's sensor lies in landscape.
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewCallback(this);
        if (surface_ready) {
            start_preview();
        }
    }

    void start_preview() {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop_camera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        surface_ready = true;
        if (mCamera != null) {
            start_preview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        surface_ready = false;
        if (mCamera != null) {
            mCamera.stopPreview();
        }
    }

    /**
     * The luminance plane of an NV21 frame is its first width x height bytes, which is all zxing
     * reads. A frame without a code is passed over.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mCamera == null) {
            return;
        }
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, preview_width, preview_height, 0, 0, preview_width, preview_height, false))));
            return_result(result);
        } catch (NotFoundException e) {
            // no code in this frame
        } finally {
            reader.reset();
        }
    }

    /**
     * Hands the code back as a Barcode and closes; the camera stops first so no later frame
     * answers twice.
     */
    public void return_result(Result result) {
        stop_camera();
        Barcode barcode = new Barcode();
        barcode.rawValue = result.getText();
        barcode.displayValue = result.getText();
        Intent data = new Intent();
        data.putExtra("Barcode", barcode);
        setResult(CommonStatusCodes.SUCCESS, data);
        finish();
    }
}
