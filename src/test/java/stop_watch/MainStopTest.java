/*
 * Drives the stopwatch screen on Robolectric's paused main looper: run moves virtual time forward,
 * and clicks on start, stop and reset are checked against the time text, which reads
 * hours:minutes:seconds.hundredths.
 */
package stop_watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;

import java.time.Duration;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The stopwatch (dashboard tag 207). */
public class MainStopTest extends ToolTest {

    /**
     * idleFor advances the main looper's clock and runs every task posted for that span, so the
     * watch's ticks happen with no real waiting.
     */
    private static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void startStopAndReset() {
        Main_stop watch = tool("207", Main_stop.class);
        assertToolbar(watch, "Stop Watch");
        assertEquals("00:00:00.00", text(watch, R.id.stop_time_txt));
        click(watch.findViewById(R.id.stop_start_but));
        // 61,230 ms is 1 min 1 s 230 ms, so the display reads 00:01:01 and hundredths 23.
        run(61_230);
        // While running, the display follows every 10 ms tick.
        assertTrue(text(watch, R.id.stop_time_txt).startsWith("00:01:01."));
        click(watch.findViewById(R.id.stop_stop_but));
        assertEquals("00:01:01.23", text(watch, R.id.stop_time_txt));
        // A stopped watch must not move while time passes.
        run(5_000);
        assertEquals("00:01:01.23", text(watch, R.id.stop_time_txt));
        // Start again runs on from the time already counted.
        click(watch.findViewById(R.id.stop_start_but));
        run(1_000);
        click(watch.findViewById(R.id.stop_stop_but));
        // The second run of 1,000 ms adds one second to the kept 61.23 s.
        assertEquals("00:01:02.23", text(watch, R.id.stop_time_txt));
        click(watch.findViewById(R.id.stop_reset_but));
        assertEquals("00:00:00.00", text(watch, R.id.stop_time_txt));
        // After reset no tick may still be posted to bring the count back.
        run(1_000);
        assertEquals("00:00:00.00", text(watch, R.id.stop_time_txt));
    }
}
