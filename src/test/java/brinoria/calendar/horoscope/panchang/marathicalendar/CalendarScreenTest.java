package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import database.MainApplication;
import database.querys.Main_table_Access_data;

/** Helpers for the calendar's paged and list screens (tests of issues 3 and 4). */
public abstract class CalendarScreenTest extends AppTest {

    protected Main_table_Access_data dao() {
        return ((MainApplication) context).getDatabase().main_table_access_data();
    }

    /** Lets layout, the screens' delayed calls and the disk thread finish. */
    protected static void settle() {
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        flush();
    }

    /** The visible page of a pager: its only resumed fragment. */
    protected static View page(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isResumed()) return f.requireView();
        }
        throw new AssertionError("no visible page");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
