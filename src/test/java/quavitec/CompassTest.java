/*
 * Tests the compass screen opened through tag 208, with and without sensors. When a magnetic field
 * sensor and an orientation sensor are registered, the activity must listen to orientation events,
 * show the heading and start a rotate animation on the compass image. With no sensors registered,
 * it must show a sorry dialog whose button closes both the dialog and the activity.
 */
package quavitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

public class CompassTest extends ToolTest {

    @Test
    public void headingFollowsTheSensor() {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are registered before the screen opens. The other test shows that, without
        // them, the sorry dialog is already up right after startup.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(orientation);
        Compasss_Activity compass = tool("208", Compasss_Activity.class);
        assertTrue(shadowOf(sensors).hasListener(compass, orientation));
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{89.6f, 0f, 0f}).build());
        // The event's first value, 89.6, is shown as 90.0, so the heading is rounded to a whole
        // degree before it is displayed.
        assertEquals("Heading: 90.0 degrees", text(compass, R.id.tvHeading));
        assertTrue(compass.findViewById(R.id.imageViewCompass).getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void noCompassSensorSaysSorryAndCloses() {
        Compasss_Activity compass = tool("208", Compasss_Activity.class);
        Dialog sorry = ShadowDialog.getLatestDialog();
        assertTrue(sorry.isShowing());
        assertEquals("Sorry", ((TextView) sorry.findViewById(R.id.textView1)).getText().toString());
        assertEquals("You cannot use the compass because your mobile phone does not have a compass sensor.",
                ((TextView) sorry.findViewById(R.id.textt)).getText().toString());
        // The dialog's single button both dismisses it and finishes the activity.
        click(sorry.findViewById(R.id.btnSend));
        assertFalse(sorry.isShowing());
        assertTrue(compass.isFinishing());
    }
}
