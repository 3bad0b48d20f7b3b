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
import stubserver.StubServer;

/** The internet speed meter (dashboard tag 226), against the stand-in server. */
public class InternetSpeedTest extends ToolTest {

    @Test
    public void offlineTileOpensNothing() {
        online(false);
        MainActivity dash = dashboard("226");
        assertEquals("Check internet connection", toast());
        assertNull(shadowOf(dash).getNextStartedActivity());
    }

    @Test
    public void measuresTheDownloadFromTheServerAndFailsWithoutIt() throws Exception {
        StubServer server = StubServer.start();
        server.reset();
        online(true);
        Internet_Mainactivity speed = tool("226", Internet_Mainactivity.class);
        assertToolbar(speed, "Internet Speed Meter");
        View start = speed.findViewById(R.id.speed_start_but);
        online(false);
        click(start);
        assertEquals("Check internet connection", toast());
        assertEquals("0.00 Mbps", text(speed, R.id.speed_txt));

        online(true);
        assertTrue(run(speed, start).endsWith(" Mbps"));
        assertTrue(server.requests().contains("GET " + Internet_Mainactivity.SPEED_URL));

        // The server does not answer: nothing listens on the port the setting names.
        String setting = System.getProperty(StubServer.PROPERTY);
        System.setProperty(StubServer.PROPERTY, "127.0.0.1:1");
        try {
            assertEquals("Test failed", run(speed, start));
            assertEquals("Check internet connection", toast());
        } finally {
            System.setProperty(StubServer.PROPERTY, setting);
        }
    }

    /** Taps start and returns what the screen shows once the test is over. */
    private static String run(Internet_Mainactivity speed, View start) throws InterruptedException {
        // The result is posted to the main looper, which runs only once this test idles it.
        start.performClick();
        assertFalse(start.isEnabled());
        idle();
        for (int i = 0; i < 600 && text(speed, R.id.speed_txt).equals("Testing..."); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(start.isEnabled());
        return text(speed, R.id.speed_txt);
    }
}
