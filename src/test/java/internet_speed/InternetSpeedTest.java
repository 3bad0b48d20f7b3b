package internet_speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.MainActivity;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The internet speed meter (dashboard tag 226): its offline and failure branches. */
public class InternetSpeedTest extends ToolTest {

    @Test
    public void offlineTileOpensNothing() {
        online(false);
        MainActivity dash = dashboard("226");
        assertEquals("Check internet connection", toast());
        assertNull(shadowOf(dash).getNextStartedActivity());
    }

    @Test
    public void offlineOrFailedTestShowsNoSpeed() throws Exception {
        online(true);
        Internet_Mainactivity speed = tool("226", Internet_Mainactivity.class);
        assertToolbar(speed, "Internet Speed Meter");
        View start = speed.findViewById(R.id.speed_start_but);
        online(false);
        click(start);
        assertEquals("Check internet connection", toast());
        assertEquals("0.00 Mbps", text(speed, R.id.speed_txt));
        // Online, but the test file's server does not answer here.
        online(true);
        click(start);
        assertFalse(start.isEnabled());
        for (int i = 0; i < 600 && text(speed, R.id.speed_txt).equals("Testing..."); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals("Test failed", text(speed, R.id.speed_txt));
        assertEquals("Check internet connection", toast());
        assertTrue(start.isEnabled());
    }
}
