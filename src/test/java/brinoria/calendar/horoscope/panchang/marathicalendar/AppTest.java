package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import database.Internal_Database;

/**
 * Base of the app's tests: the app as Robolectric starts it, with helpers to wait for the
 * calendar's background thread, to follow the screens a click starts and to switch the network.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /** The activities this test started; closed after it, so that none outlives its test. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    protected final Context context = RuntimeEnvironment.getApplication();

    /** Runs what is due on the main looper. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the calendar's disk thread to finish its queue, then runs what it posted back. */
    protected static void flush() {
        for (int round = 0; round < 3; round++) {
            CountDownLatch done = new CountDownLatch(1);
            AppExecutors.getInstance().diskIO().execute(done::countDown);
            try {
                done.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }

    /** Runs the main looper until done holds (the app's worker threads finish), up to 10 s. */
    protected static void await(BooleanSupplier done) {
        for (int i = 0; i < 200; i++) {
            if (done.getAsBoolean()) return;
            pause();
        }
        fail("timed out");
    }

    protected static void pause() {
        idle();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds an activity as Android would start it with this intent (created, started, resumed). */
    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        flush();
        return controller.get();
    }

    protected <A extends Activity> A start(Class<A> cls) {
        return start(cls, new Intent(context, cls));
    }

    /** The app's start: the launcher activity, with today's row loaded. */
    protected MainActivity home() {
        return start(MainActivity.class);
    }

    /** The activity that `from` started last, which must be of class cls, started as Android would. */
    protected static <A extends Activity> A next(Activity from, Class<A> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Taps the home tile of menu index k (0..14, MainActivity.str_tites order). */
    protected static void tile(MainActivity home, int k) {
        RecyclerView list = home.findViewById(R.id.listt);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        for (int pos = 0; pos < home.tileList.size(); pos++) {
            if (home.tileList.get(pos).getposs().equals("" + k) && !home.tileList.get(pos).getTitle().equals("Ads")) {
                click(list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.item_layout));
                return;
            }
        }
        throw new AssertionError("no home tile " + k);
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Wi-Fi on, or no network, as Utils.isNetworkAvailable reads it (Robolectric starts with a cellular network). */
    protected void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), on ? caps : null);
    }

    /**
     * Each test gets a new application: its activities close, and what outlives a test in static
     * state (the internal database, Glide, FileProvider's folder cache) is dropped.
     */
    @After
    public void closeApp() throws Exception {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).close();
            } catch (RuntimeException alreadyGone) {
                // an activity the test already destroyed
            }
        }
        STARTED.clear();
        Glide.tearDown();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field instance = Internal_Database.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        Internal_Database db = (Internal_Database) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
    }
}
