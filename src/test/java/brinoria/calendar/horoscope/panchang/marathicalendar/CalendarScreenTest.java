package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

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

    /**
     * Opens the screen, holds the disk thread, lets ask start a query that queues behind the hold,
     * closes the screen and then lets the query return: no thread may throw.
     */
    protected static <A extends FragmentActivity> void closeBeforeQueryReturns(Class<A> screen, Consumer<A> ask) {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            ActivityController<A> controller = Robolectric.buildActivity(screen).setup();
            settle();
            CountDownLatch query = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(() -> {
                try {
                    query.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            });
            ask.accept(controller.get());
            controller.pause().stop().destroy();
            query.countDown();
            flush();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
