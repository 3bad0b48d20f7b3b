package brinoria.smart.tool.smarttoolslib;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import brinoria.calendar.horoscope.panchang.marathicalendar.AppTest;

/** Base of the tool screens' tests: each screen is reached from the app's start, home tile 9, then its dashboard tile. */
public abstract class ToolTest extends AppTest {

    /** The theme colour the calendar's Smart Tools tile stores. */
    protected static final int GREY = Color.parseColor("#545457");

    /** The dashboard as the calendar's home tile 9 opens it. */
    protected MainActivity dash() {
        brinoria.calendar.horoscope.panchang.marathicalendar.MainActivity home = home();
        tile(home, 9);
        return next(home, MainActivity.class);
    }

    /** Taps the dashboard tile with this tag. */
    protected static void tap(MainActivity dash, String tag) {
        click(dash.getWindow().getDecorView().findViewWithTag(tag));
    }

    /** The dashboard after a tap on its tile with this tag. */
    protected MainActivity dashboard(String tag) {
        MainActivity dash = dash();
        tap(dash, tag);
        return dash;
    }

    /** The screen the dashboard tile with this tag starts. */
    protected <A extends Activity> A tool(String tag, Class<A> cls) {
        return next(dashboard(tag), cls);
    }

    /** The toolbar shows this title in the theme colour. */
    protected static void assertToolbar(Activity a, String title) {
        Toolbar bar = a.findViewById(R.id.app_bar);
        assertEquals(title, bar.getTitle().toString());
        assertEquals(GREY, ((ColorDrawable) bar.getBackground()).getColor());
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }
}
