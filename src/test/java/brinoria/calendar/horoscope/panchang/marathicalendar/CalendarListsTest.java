/*
 * Tests the list screens behind home tiles 3, 4, 5, 10, 11 and 12 against the sample database,
 * whose entries fall on the same day of the month every year. Expected rows are built from a day
 * and month plus the weekday name Calendar computes for whichever year the screen shows. Each
 * screen is reached by tapping a tile and starting the activity the tap requested. It is then
 * settled so its delayed calls and disk queries finish before views are read. The last test
 * follows the shared banner and the opening counter that prepares an exit ad.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The list screens of home tiles 3, 4, 5, 10, 11 and 12 on the sample marathi.db, whose festival,
 * holiday, vrat and muhurat days are fixed per month (build/tools/make-marathi-db.py).
 */
public class CalendarListsTest extends CalendarScreenTest {

    /**
     * Captured once when the class loads. The expectations assume the run does not cross into
     * another day or year.
     */
    private static final Calendar NOW = Calendar.getInstance();
    private static final String YEAR = "" + NOW.get(Calendar.YEAR);

    /**
     * Calendar's DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes
     * hindi_weeks with Sunday at 0. The month argument is 1-12 and is turned into Calendar's
     * 0-based month.
     */
    private static String weekday(int d, int month, String year) {
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(year), month - 1, d);
        return Utils.hindi_weeks[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A row of the year lists: "dd  weekday" of a day of a month (1-12). */
    private static String row(int d, int month, String year) {
        // The day is zero-padded and followed by two spaces: d = 5 gives "05", two spaces, then
        // the weekday name.
        return String.format("%02d  %s", d, weekday(d, month, year));
    }

    /** An entry of the month tabs: "d weekday" of a day of this month. */
    private static String entry(int d) {
        // Unlike row, the day is not padded and a single space follows it, so d = 8 gives "8 " and
        // then the weekday.
        return d + " " + weekday(d, NOW.get(Calendar.MONTH) + 1, YEAR);
    }

    private static String title(AppCompatActivity a) {
        return a.getSupportActionBar().getTitle().toString();
    }

    /** Month header k of a year list and the text of its first row. */
    private static String[] month(Activity a, int k) {
        // Child k of listt is month k's header, with that month's rows inside child_lay. Only the
        // first row's text is returned.
        View head = ((ViewGroup) a.findViewById(R.id.listt)).getChildAt(k);
        ViewGroup rows = head.findViewById(R.id.child_lay);
        return new String[]{text(head, R.id.head_txt), text(rows.getChildAt(0), R.id.txt_fess)};
    }

    /** Picks a year other than this one in the screen's spinner. */
    private static String otherYear(Activity a) {
        Spinner spinner = a.findViewById(R.id.spin_year);
        // Takes position 1 when 0 is selected, otherwise 0, so the spinner needs at least two
        // years. settle() lets the screen reload for the new year before the label is read.
        int other = spinner.getSelectedItemPosition() == 0 ? 1 : 0;
        spinner.setSelection(other);
        settle();
        return spinner.getItemAtPosition(other).toString();
    }

    @Test
    public void festivalsAndHolidaysByMonthForTheYear() {
        MainActivity home = home();
        tile(home, 3);
        Main_festival festivals = next(home, Main_festival.class);
        settle();
        assertEquals("सण", title(festivals));
        assertEquals(YEAR, ((Spinner) festivals.findViewById(R.id.spin_year)).getSelectedItem());
        // One header per month of the year.
        assertEquals(12, ((ViewGroup) festivals.findViewById(R.id.listt)).getChildCount());
        assertEquals(Utils.hindi_months[0], month(festivals, 0)[0]);
        assertEquals(row(14, 1, YEAR) + "    मकर संक्रांत", month(festivals, 0)[1]);
        assertEquals(row(15, 12, YEAR) + "    दत्त जयंती", month(festivals, 11)[1]);
        String other = otherYear(festivals);
        // The chosen year is kept under fess_year.
        assertEquals(other, new SharedPreference().getString(context, "fess_year"));
        // Same day and festival as before, but the weekday is now computed for the other year.
        assertEquals(row(14, 1, other) + "    मकर संक्रांत", month(festivals, 0)[1]);

        // Tile 4 opens the same Main_festival class, this time titled and filled as the holiday
        // list.
        tile(home, 4);
        Main_festival holidays = next(home, Main_festival.class);
        settle();
        assertEquals("सरकारी सुट्टी", title(holidays));
        assertEquals(row(26, 1, YEAR) + "    प्रजासत्ताक दिन", month(holidays, 0)[1]);
        assertEquals(row(25, 12, YEAR) + "    नाताळ", month(holidays, 11)[1]);
    }

    @Test
    public void festivalListClosedBeforeItsQueryReturnsDropsTheResult() {
        // The helper holds the disk thread, so changing the year queues a query that returns only
        // after the screen is destroyed. The test fails if any thread throws at that point. The
        // 300 ms idle lets the spinner deliver its selection before the screen is closed.
        closeBeforeQueryReturns(Main_festival.class, festivals -> {
            Spinner spinner = festivals.findViewById(R.id.spin_year);
            spinner.setSelection(spinner.getSelectedItemPosition() == 0 ? 1 : 0);
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        });
    }

    @Test
    public void vratDaysByMonthOpenOnThisMonth() {
        MainActivity home = home();
        tile(home, 5);
        Main_viratha vrat = next(home, Main_viratha.class);
        settle();
        assertEquals("व्रत दिन", title(vrat));
        ViewPager pager = vrat.findViewById(R.id.viewpager);
        // Twelve month pages, opened on the current month; Calendar months and pager pages are
        // both 0-based.
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(NOW.get(Calendar.MONTH), pager.getCurrentItem());
        View page = page(vrat);
        // The sample vrat entries on this month's page fall on the 15th and the 11th, shown in
        // txt2 and txt3.
        assertEquals(entry(15), text(page, R.id.txt2));
        assertEquals(entry(11), text(page, R.id.txt3));
    }

    @Test
    public void rahuKulikYamagandaByWeekdayOpenOnToday() {
        MainActivity home = home();
        tile(home, 10);
        Main_kalangal times = next(home, Main_kalangal.class);
        settle();
        ViewPager pager = times.findViewById(R.id.viewpager);
        assertEquals(7, pager.getAdapter().getCount());
        // Pages run Sunday to Saturday as 0 to 6, so today's 0-based weekday is the expected page.
        int weekday = NOW.get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(weekday, pager.getCurrentItem());
        // The expected times are read from the Ragu table for today's weekday and this year, so
        // the test does not restate their values.
        database.pojo.Ragu_table row = dao()
                .Ragu_get(Utils.hindi_weeks[weekday], YEAR).get(0);
        View page = page(times);
        assertEquals(row.getRagu(), text(page, R.id.ragu_txt1));
        assertEquals(row.getKuligai(), text(page, R.id.kuliaki_txt1));
        assertEquals(row.getEmakandam(), text(page, R.id.emakandam_txt1));
        // After switching to another year the pager is back on page 0.
        otherYear(times);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void ashtamiNavamiByMonthOpenOnThisMonth() {
        MainActivity home = home();
        tile(home, 11);
        Main_others others = next(home, Main_others.class);
        settle();
        ViewPager pager = others.findViewById(R.id.viewpager);
        assertEquals(NOW.get(Calendar.MONTH), pager.getCurrentItem());
        View page = page(others);
        assertEquals(entry(8), text(page, R.id.txt1));
        assertEquals(entry(9), text(page, R.id.txt2));
    }

    @Test
    public void muhuratCategoryOpensItsDatesByYear() {
        MainActivity home = home();
        tile(home, 12);
        Muhurth_Activity categories = next(home, Muhurth_Activity.class);
        RecyclerView list = categories.findViewById(R.id.rc_view);
        // Four muhurat categories. Position 2 is the vastu category opened below.
        assertEquals(4, list.getAdapter().getItemCount());
        View vastu = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("वास्तु मुहूर्त", text(vastu, R.id.tittle_txt));
        click(vastu.findViewById(R.id.cv));
        Muhurth_SubActivity dates = next(categories, Muhurth_SubActivity.class);
        settle();
        assertEquals("वास्तु मुहूर्त", title(dates));
        Spinner spinner = dates.findViewById(R.id.spin_year);
        assertEquals(YEAR, spinner.getSelectedItem());
        // The spinner holds one entry fewer than Year_get returns.
        assertEquals(dao().Year_get().size() - 1, spinner.getCount());
        assertEquals(12, ((ViewGroup) dates.findViewById(R.id.listt)).getChildCount());
        // Muhurat rows show the day and weekday followed by four spaces and no name.
        assertEquals(row(16, 1, YEAR) + "    ", month(dates, 0)[1]);
        String other = otherYear(dates);
        assertEquals(row(16, 1, other) + "    ", month(dates, 0)[1]);
    }

    @Test
    public void listScreensShowTheBannerOnlineAndEveryFifthOpeningLeavesWithoutAnAd() {
        online(true);
        MainActivity home = home();
        SharedPreference prefs = new SharedPreference();
        int[] tiles = {3, 5, 10, 11};
        Class<?>[] screens = {Main_festival.class, Main_viratha.class, Main_kalangal.class, Main_others.class};
        for (int i = 0; i < tiles.length; i++) {
            tile(home, tiles[i]);
            @SuppressWarnings("unchecked")
            Activity screen = next(home, (Class<Activity>) screens[i]);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ads_lay_rl).getVisibility());
            // Each screen shows the single banner view held in MainActivity.adviewbannerad, placed
            // as the first child of its own ads_lay.
            assertSame(MainActivity.adviewbannerad, ((ViewGroup) screen.findViewById(R.id.ads_lay)).getChildAt(0));
            assertEquals(i + 1, prefs.getInt(context, "ADS_SHOW_ACTIVITY"));
            // Back finishes the screen at once, and leaving does not reset the counter.
            screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(screen.isFinishing());
        }
        tile(home, 12);
        Muhurth_Activity categories = next(home, Muhurth_Activity.class);
        assertNotNull(MainActivity.gadView);
        // The categories screen shows a separate ad view, gadView, rather than the banner.
        assertSame(MainActivity.gadView, ((ViewGroup) categories.findViewById(R.id.ads_lay)).getChildAt(0));
        RecyclerView list = categories.findViewById(R.id.rc_view);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv));
        Muhurth_SubActivity fifth = next(categories, Muhurth_SubActivity.class);
        // The date list is the fifth counted opening, so the counter wraps to 0 there and the
        // screen holds an interstitial.
        assertEquals(0, prefs.getInt(context, "ADS_SHOW_ACTIVITY"));
        assertNotNull(fifth.interstitialAd_muhurth);
        int shown = ShadowDialog.getShownDialogs().size();
        fifth.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(fifth.isFinishing());
        // Leaving this screen finishes it without showing any further dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // With no network the banner area is hidden.
        online(false);
        tile(home, 3);
        Main_festival offline = next(home, Main_festival.class);
        assertEquals(View.GONE, offline.findViewById(R.id.ads_lay_rl).getVisibility());
    }
}
