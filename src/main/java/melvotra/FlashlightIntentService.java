package melvotra;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Toggles the device torch in response to ACTION_TURN_ON and ACTION_TURN_OFF intents, which
 * IntentService handles one at a time on its worker thread. On API 23+ it uses CameraManager torch
 * mode, and below that it holds an open legacy Camera across intents. While the light is on it
 * posts notification 10102, and tapping that notification sends ACTION_TURN_OFF back to this
 * service.
 */
public class FlashlightIntentService extends IntentService {
    public static final String ACTION_TURN_ON = "flashlight_app.TURN_ON";
    public static final String ACTION_TURN_OFF = "flashlight_app.TURN_OFF";
    /**
     * Static so the opened Camera outlives a single service instance: the ON intent opens it, and
     * a later OFF intent must stop and release that same object.
     */
    private static Camera camera;
    /**
     * Refreshed by fillFields at the start of every intent from the FEATURE_CAMERA_FLASH check;
     * alter reads it.
     */
    private static boolean canWork;
    /**
     * Set right after the torch call. On API 23+ a CameraAccessException skips the assignment;
     * below API 23 alter catches its own errors, so the flag is set anyway.
     */
    public static boolean lightOn;

    public static final String PRIMARY_CHANNEL = "default";
    /**
     * Created and registered each time Notification_flash runs on API 26+; registering an existing
     * channel id again does not create a duplicate.
     */
    NotificationChannel chan1 = null;

    public FlashlightIntentService() {
        super("FlashlightIntentService");
    }

    /**
     * Checks for a flash unit and, below API 23 only, opens the legacy Camera once and puts it in
     * torch mode. The light itself comes on only when alter(true) starts the preview; on API 23+
     * this method only sets canWork.
     */
    private void fillFields() {
        canWork = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (canWork) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // The null check stops repeated ON intents from opening a second Camera while one
                // is held. alter(false) nulls the field, so the next ON intent reopens it.
                if (camera == null) {
                    try {
                        camera = Camera.open();
                        Camera.Parameters params = camera.getParameters();
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(params);
                    } catch (Exception e) {
                        Utils.toast_center(this, "Cannot access flashlight");
                    }

                }
            }
        } else {
            Utils.toast_center(this, "Cannot access flashlight");
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs before either branch so canWork and the legacy camera are ready before alter uses
        // them.
        fillFields();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            CameraManager mCameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String mCameraId = null;
            try {
                if (mCameraManager != null) {
                    // The first id in the list is the one whose torch is switched.
                    mCameraId = mCameraManager.getCameraIdList()[0];
                }
                if (mCameraManager != null) {
                    // In this branch any action other than TURN_OFF turns the torch on, whereas
                    // the legacy branch below ignores unknown actions.
                    if (intent.getAction().equals(ACTION_TURN_OFF)) {
                        mCameraManager.setTorchMode(mCameraId, false);
                        lightOn = false;
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        // This id must match the one passed to notify in Notification_flash, or
                        // the notification would stay after the light goes off.
                        notificationManager.cancel(10102);
                    } else {
                        mCameraManager.setTorchMode(mCameraId, true);
                        lightOn = true;
                        Notification_flash();
                    }
                }

            } catch (CameraAccessException e) {
                e.getMessage();
            }
        } else {
            if (intent.getAction().equals(ACTION_TURN_OFF)) {
                // Stops the preview and releases the camera, so the next ON intent goes through
                // the open path in fillFields again.
                alter(false);
                lightOn = false;
                NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(10102);
            } else if (intent.getAction().equals(ACTION_TURN_ON)) {
                alter(true);
                lightOn = true;
                Notification_flash();
            }
        }
    }

    /**
     * Drives the legacy Camera: startPreview lights the torch configured in fillFields, while
     * turning off also releases and nulls the static camera. Failures are caught and shown as a
     * toast instead of propagating.
     */
    private void alter(boolean enabled) {
        if (canWork) {
            if (enabled) {
                try {
                    camera.startPreview();
                    System.out.println(canWork+"flashhh : "+enabled);
                }catch (Exception e){
                    System.out.println("flashhh : Exception "+e);
                    Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            } else {
                try {
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }catch (Exception e){
                    Toast.makeText(this,e.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Utils.toast_center(this, "Cannot access flashlight");
        }
    }


    /**
     * Posts notification 10102 with a custom layout while the light is on. API 26+ needs a channel
     * and uses the framework builder; older versions use NotificationCompat with setContent. Any
     * exception is printed and swallowed, so the torch stays switched even if no notification
     * appears.
     */
    public void Notification_flash() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                chan1 = new NotificationChannel(PRIMARY_CHANNEL, "Flashlight", NotificationManager.IMPORTANCE_LOW);
                getManager().createNotificationChannel(chan1);
                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_shown_st1);
                Notification notification = new Notification.Builder(this, PRIMARY_CHANNEL)
                        .setSmallIcon(getSmallIcon())
                        .setColor(Color.parseColor("#6460AA"))
                        .setGroup("Flashlight is on")
                        .setCustomContentView(notificationLayout)
                        .build();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    notification.priority |= Notification.PRIORITY_MAX; // set notify priority
                notification.flags |= Notification.FLAG_AUTO_CANCEL; // dismiss when tapped
                // Tapping sends ACTION_TURN_OFF to this service, which switches the torch off and
                // cancels this same notification.
                notification.contentIntent = resultPendingIntentflash(); // intent to send through notification
                getManager().notify(10102, notification); // show and notify notification
            } else {
                RemoteViews notificationLayout = new RemoteViews(getPackageName(), R.layout.notification_shown_st1);
                Notification notification = new NotificationCompat.Builder(this, PRIMARY_CHANNEL)
                        .setSmallIcon(getSmallIcon())
                        .setColor(Color.parseColor("#6460AA"))
                        .setGroup("Flashlight is on")
                        .setContent(notificationLayout)
                        .build();
                // Only the pre-O path adds sound and light defaults; on O+ the channel, created
                // with IMPORTANCE_LOW, governs these.
                notification.defaults |= Notification.DEFAULT_SOUND;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    notification.priority |= Notification.PRIORITY_MAX; // set notify priority
                notification.flags |= Notification.FLAG_AUTO_CANCEL; // dismiss when tapped
                notification.flags |= Notification.FLAG_SHOW_LIGHTS;
                notification.contentIntent = resultPendingIntentflash(); // intent to send through notification
                getManager().notify(10102, notification); // show and notify notification
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Request code 10102, so a later call yields the same PendingIntent for the same intent.
     */
    public PendingIntent resultPendingIntentflash() {
        // An explicit intent aimed back at this service carrying the OFF action.
        Intent resultIntent = new Intent(this, FlashlightIntentService.class);
        resultIntent.setAction(ACTION_TURN_OFF);
        // FLAG_IMMUTABLE keeps the action set above from being changed when the notification fires
        // it.
        return PendingIntent.getService(this, 10102, resultIntent, PendingIntent.FLAG_IMMUTABLE);
    }

    private NotificationManager manager;

    /**
     * Lazily caches the NotificationManager for this service instance. It is used for channel
     * creation and notify, while the OFF paths fetch their own manager from the application
     * context.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }


    private int getSmallIcon() {
            return R.drawable.torch_icon;
    }
}
