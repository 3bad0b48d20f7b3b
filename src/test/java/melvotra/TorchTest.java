/*
 * Taps the torch tile twice and checks the camera torch and the notification after each tap. The
 * test grants the camera permission, reports a flash feature, adds one camera with id "0" and
 * resets the service's static light flag. For each tap it takes the service intent the tile
 * started and runs it in an intent service. The first run must light the torch and post a
 * notification whose tap intent asks the same service to turn it off. The second run must turn the
 * torch off and cancel that notification.
 */
package melvotra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import brinoria.smart.tool.smarttoolslib.MainActivity;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The torch tile: the service switches the camera's torch and posts or cancels its notification. */
public class TorchTest extends ToolTest {

    @Test
    public void torchTileSwitchesTheTorchOnAndOff() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(cameras).addCamera("0", back);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The flag is static, so clearing it keeps this test from depending on what an earlier
        // test left behind.
        FlashlightIntentService.lightOn = false;
        MainActivity dash = dash();

        runService(dash);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        // 10102 is the id the notification is looked up by, and the same id must be absent after
        // the second run.
        Notification on = shadowOf(notifications).getNotification(10102);
        assertNotNull("no torch notification", on);
        assertNotNull(notifications.getNotificationChannel(on.getChannelId()));
        Intent tapped = shadowOf(on.contentIntent).getSavedIntent();
        assertEquals(FlashlightIntentService.ACTION_TURN_OFF, tapped.getAction());
        assertTrue(shadowOf(on.contentIntent).isService());
        assertTrue(shadowOf(on.contentIntent).isImmutable());

        runService(dash);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertNull(shadowOf(notifications).getNotification(10102));
    }

    /** Taps the torch tile and runs the service intent it sent, as Android would. */
    private static void runService(MainActivity dash) {
        tap(dash, "20002");
        Intent sent = shadowOf(dash.getApplication()).getNextStartedService();
        // Robolectric only records a started service, so the intent is replayed by hand. Without
        // this the torch mode would never change.
        Robolectric.buildIntentService(FlashlightIntentService.class, sent).create().handleIntent();
    }
}
