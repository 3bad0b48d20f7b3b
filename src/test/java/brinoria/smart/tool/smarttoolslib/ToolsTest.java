package brinoria.smart.tool.smarttoolslib;

import android.app.Activity;

import brinoria.calendar.horoscope.panchang.marathicalendar.AppTest;

/** Base of the Smart Tools tests: the dashboard as the calendar's home tile 9 opens it. */
public abstract class ToolTest extends AppTest {

    protected MainActivity dash() {
        brinoria.calendar.horoscope.panchang.marathicalendar.MainActivity home = home();
        tile(home, 9);
        return next(home, MainActivity.class);
    }

    /** Taps the dashboard tile with this tag. */
    protected static void tap(MainActivity dash, String tag) {
        click(dash.getWindow().getDecorView().findViewWithTag(tag));
    }

    /** The screen the dashboard tile with this tag opens, started as Android would. */
    protected <A extends Activity> A tool(String tag, Class<A> cls) {
        MainActivity dash = dash();
        tap(dash, tag);
        return next(dash, cls);
    }
}
