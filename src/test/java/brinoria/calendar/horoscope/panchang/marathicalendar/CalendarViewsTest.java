/*
 * Tests the day, month and year calendar views from home tiles 0, 1 and 2. Expected values are
 * read from the same DAO the screens query rather than restated. Screens are reached by tapping
 * tiles or buttons and starting the requested activity with next(), then settle() lets disk
 * queries and their posted results finish. Cells are matched by tags in d/m/yyyy form built by
 * key(), while the shown English date follows dmy(). Further tests cover help overlays, the
 * exit-ad opening counters, the notes icon and screens closed while a query is pending.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Main_table;

/** The day, month and year views (home tiles 0, 1, 2). */
public class CalendarViewsTest extends CalendarScreenTest {

    /**
     * Zero-padded dd-mm-yyyy as the day page shows it. The 5th of March gives "05-03-" followed by
     * the year.
     */
    private static String dmy(Calendar c) {
        return String.format("%02d-%02d-%d", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR));
    }

    /**
     * Unpadded d/m/yyyy, the form of the cells' tags and of the DAO's date keys. The 5th of March
     * gives "5/3/" followed by the year.
     */
    private static String key(Calendar c) {
        return c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1) + "/" + c.get(Calendar.YEAR);
    }

    /**
     * Today shifted by addDays, with Calendar rolling over month and year. -1 on the 1st of a
     * month gives the last day of the month before.
     */
    private static Calendar today(int addDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, addDays);
        return c;
    }

    /** A finger drag across the pager; the settling scroll runs on draw frames, which the host does not draw. */
    private static void swipe(ViewPager pager, int px) {
        // A positive distance drags towards the previous page and a negative one towards the next,
        // as the later calls rely on.
        pager.beginFakeDrag();
        pager.fakeDragBy(px);
        pager.endFakeDrag();
        // Three rounds of idling plus computeScroll let the scroll reach its target page. settle()
        // then runs the new page's queries.
        for (int frame = 0; frame < 3; frame++) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        settle();
    }

    /**
     * Parses a d/m/yyyy tag back into a Calendar to tell whether it falls on a Sunday.
     */
    private static boolean sunday(String key) {
        String[] p = key.split("/");
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(p[2]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[0]));
        return c.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY;
    }

    private boolean holiday(String key) {
        // Only the string "1" marks a holiday. Calling equals on the literal lets a null from
        // Leave_flag count as an ordinary day.
        return "1".equals(dao().Leave_flag(key));
    }

    @Test
    public void dayViewShowsTodaysPanchangAndMovesByDay() {
        MainActivity home = home();
        tile(home, 0);
        Temp_date_2 day = next(home, Temp_date_2.class);
        settle();
        // The expected texts come from the rows the DAO returns for today's key and its linked
        // date, weekday and year.
        Main_table row = dao().Open_get(key(today(0))).get(0);
        View page = page(day);
        assertEquals(dmy(today(0)), text(page, R.id.eng_date));
        assertEquals(row.getMonth() + " - " + row.getWeekday(), text(page, R.id.week_day));
        assertEquals(dao().Open_get1(row.getDate()).get(0).getThithi(), text(page, R.id.txt12));
        assertEquals(dao().Ragu_get(row.getWeekday(), row.getYear()).get(0).getRagu(), text(page, R.id.ragu_txt));

        // nxt_but and pre_but move by one day. page(day) is looked up again after each move
        // because the pager then shows a different fragment.
        click(page.findViewById(R.id.nxt_but));
        settle();
        assertEquals(dmy(today(1)), text(page(day), R.id.eng_date));
        click(page(day).findViewById(R.id.pre_but));
        settle();
        assertEquals(dmy(today(0)), text(page(day), R.id.eng_date));
        // A positive drag goes back one day, to yesterday.
        swipe(Temp_date_2.mPager, 600);
        assertEquals(dmy(today(-1)), text(page(day), R.id.eng_date));

        // today_but finishes the current screen and starts a new day screen on today.
        click(page(day).findViewById(R.id.today_but));
        assertTrue(day.isFinishing());
        day = next(day, Temp_date_2.class);
        settle();
        assertEquals(dmy(today(0)), text(page(day), R.id.eng_date));

        click(page(day).findViewById(R.id.goto_but));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        int year = today(0).get(Calendar.YEAR);
        // Confirming a date in the picker starts a new day screen on the 5th of March of this
        // year.
        picker.updateDate(year, Calendar.MARCH, 5);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        day = next(day, Temp_date_2.class);
        settle();
        assertEquals("05-03-" + year, text(page(day), R.id.eng_date));

        click(page(day).findViewById(R.id.month_but));
        Temp_month_1 month = next(day, Temp_month_1.class);
        settle();
        // From a day the month button opens that day's month. For March that is hindi_months[2].
        assertEquals(Utils.hindi_months[2] + " - " + year, text(page(month), R.id.engg_txt));
    }

    @Test
    public void monthViewMarksHolidaysAndTodayAndOpensADay() {
        MainActivity home = home();
        tile(home, 1);
        Temp_month_1 month = next(home, Temp_month_1.class);
        settle();
        Calendar now = today(0);
        View page = page(month);
        // The header uses Utils.get_month with Calendar's 0-based month, then the year.
        assertEquals(Utils.get_month(now.get(Calendar.MONTH)) + " - " + now.get(Calendar.YEAR), text(page, R.id.engg_txt));
        GridView weekdays = page.findViewById(R.id.gridView_day);
        // The weekday row starts with Sunday at child 0, so child 5 holds the sixth weekday's
        // label.
        assertEquals("शुक्र", text(weekdays.getChildAt(5), R.id.date_txt));
        GridView grid = page.findViewById(R.id.gridView1);
        boolean holidaySeen = false;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView date = grid.getChildAt(i).findViewById(R.id.date_txt);
            String tag = date.getTag().toString();
            // Cells tagged "no" lie outside the month and are skipped.
            if (tag.equals("no")) continue;
            // A cell without a background counts as 0, which the plain-cell branch expects.
            int bg = date.getBackground() == null ? 0 : shadowOf(date.getBackground()).getCreatedFromResId();
            // Holidays are tested first, so a holiday that is also today expects round_viewww2
            // rather than round_viewww1.
            if (holiday(tag)) {
                holidaySeen = true;
                assertEquals(tag, R.drawable.round_viewww2, bg);
                assertBehindBoth(date, grid.getChildAt(i).findViewById(R.id.hindi_date));
            } else if (tag.equals(key(now))) {
                assertEquals(R.drawable.round_viewww1, bg);
                assertBehindBoth(date, grid.getChildAt(i).findViewById(R.id.hindi_date));
            } else {
                assertEquals(tag, 0, bg);
                // Plain cells have no background and colour only their text: red for Sundays,
                // #323852 for other days.
                assertEquals(tag, sunday(tag) ? Color.RED : Color.parseColor("#323852"), date.getCurrentTextColor());
            }
        }
        assertTrue(holidaySeen);
        assertReusedCellsShowTheirOwnDay(weekdays, grid);

        // The 1st of next month: the page the forward swipe should open, and the cell clicked on
        // it.
        Calendar next = today(0);
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        swipe(Temp_month_1.mPager, -600);
        page = page(month);
        assertEquals(Utils.get_month(next.get(Calendar.MONTH)) + " - " + next.get(Calendar.YEAR), text(page, R.id.engg_txt));
        grid = page.findViewById(R.id.gridView1);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // performItemClick on the matching cell starts the day screen for that date.
            if (grid.getChildAt(i).findViewById(R.id.date_txt).getTag().equals(key(next))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        Temp_date_2 day = next(month, Temp_date_2.class);
        settle();
        assertEquals(dmy(next), text(page(day), R.id.eng_date));
        // A day opened from the month view hides its month button.
        assertEquals(View.GONE, page(day).findViewById(R.id.month_but).getVisibility());
    }

    /** A cell view handed back for another position (as the grids do on relayout) shows that position. */
    private static void assertReusedCellsShowTheirOwnDay(GridView weekdays, GridView grid) {
        String sunday = text(weekdays.getChildAt(0), R.id.date_txt);
        // Passing Friday's view as convertView for position 0 must still give back Sunday's label.
        assertEquals(sunday, text(weekdays.getAdapter().getView(0, weekdays.getChildAt(5), weekdays), R.id.date_txt));
        // These hold the last cell with a background (a holiday or today) and the last plain day.
        // The month's grid must contain at least one of each.
        int marked = -1, plain = -1;
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView date = grid.getChildAt(i).findViewById(R.id.date_txt);
            if (date.getBackground() != null) marked = i;
            else if (!date.getTag().equals("no")) plain = i;
        }
        String tag = grid.getChildAt(plain).findViewById(R.id.date_txt).getTag().toString();
        // Binding the plain day's position into the marked cell's view must replace its tag and
        // text and clear the background left over from before.
        TextView reused = grid.getAdapter().getView(plain, grid.getChildAt(marked), grid).findViewById(R.id.date_txt);
        assertEquals(tag, reused.getTag());
        assertEquals(tag.split("/")[0], reused.getText().toString());
        assertEquals(null, reused.getBackground());
    }

    /** The round background of a marked date lies behind its lunar date too, which is white on it. */
    private static void assertBehindBoth(View date, View lunar) {
        // Window coordinates of both views. The lunar date's box must lie inside the date's box
        // both horizontally and vertically.
        int[] d = new int[2];
        int[] l = new int[2];
        date.getLocationInWindow(d);
        lunar.getLocationInWindow(l);
        assertTrue(l[0] >= d[0] && l[0] + lunar.getWidth() <= d[0] + date.getWidth());
        assertTrue(l[1] >= d[1] && l[1] + lunar.getHeight() <= d[1] + date.getHeight());
    }

    @Test
    public void yearViewShowsTheChosenYearAndOpensADay() {
        MainActivity home = home();
        tile(home, 2);
        Main_yearly year = next(home, Main_yearly.class);
        settle();
        assertEquals("वार्षिक दर्शक", year.getSupportActionBar().getTitle().toString());
        Spinner spinner = year.findViewById(R.id.spin_year);
        String thisYear = "" + today(0).get(Calendar.YEAR);
        // The year spinner opens on the current year.
        assertEquals(thisYear, spinner.getSelectedItem());
        RecyclerView list = year.findViewById(R.id.list);
        assertEquals(12, list.getAdapter().getItemCount());
        checkJanuary(list, thisYear);

        // Choosing the other year reloads the list, which keeps twelve month sections.
        int other = spinner.getSelectedItemPosition() == 0 ? 1 : 0;
        spinner.setSelection(other);
        settle();
        String otherYear = spinner.getItemAtPosition(other).toString();
        assertEquals(12, list.getAdapter().getItemCount());
        ViewGroup january = checkJanuary(list, otherYear);

        for (int i = 0; i < january.getChildCount(); i++) {
            // Clicks the cell tagged for 31 January of the chosen year.
            if (january.getChildAt(i).findViewById(R.id.date_txt).getTag().equals("31/1/" + otherYear)) {
                click(january.getChildAt(i));
            }
        }
        Temp_date_2 day = next(year, Temp_date_2.class);
        settle();
        assertEquals("31-01-" + otherYear, text(page(day), R.id.eng_date));
        // A day opened from the year view also hides its month button.
        assertEquals(View.GONE, page(day).findViewById(R.id.month_but).getVisibility());

        // A cell holder that showed a holiday, bound again to an ordinary day of the month.
        RecyclerView grid = (RecyclerView) january;
        View holiday = null, plain = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            String tag = grid.getChildAt(i).findViewById(R.id.date_txt).getTag().toString();
            if (tag.equals("no")) continue;
            if (holiday(tag)) holiday = grid.getChildAt(i);
            else plain = grid.getChildAt(i);
        }
        // Rebinds a holiday cell's holder to a plain day's position. The background must turn
        // white again rather than keep the holiday's red. January of that year must contain both a
        // holiday and a plain day.
        RecyclerView.ViewHolder holder = grid.getChildViewHolder(holiday);
        ((RecyclerView.Adapter) grid.getAdapter()).bindViewHolder(holder, grid.getChildAdapterPosition(plain));
        assertEquals(Color.WHITE, ((ColorDrawable) holder.itemView.getBackground()).getColor());
    }

    @Test
    public void yearViewShowsTheMonthsOfAYearWithRowsForPartOfIt() {
        List<String> years = dao().Year_get();
        // Picks a year other than the current one: the first listed, or the second when the first
        // is the current year.
        String part = years.get(years.get(0).equals("" + today(0).get(Calendar.YEAR)) ? 1 : 0);
        ((MainApplication) context).getDatabase().getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM main_table WHERE year = ? AND month = ?", new Object[]{part, Utils.hindi_months[0]});
        MainActivity home = home();
        tile(home, 2);
        Main_yearly year = next(home, Main_yearly.class);
        Spinner spinner = year.findViewById(R.id.spin_year);
        spinner.setSelection(spinner.getSelectedItemPosition() == 0 ? 1 : 0);
        settle();
        RecyclerView list = year.findViewById(R.id.list);
        // With the first month's rows deleted for that year, only 11 sections remain, and the list
        // starts at hindi_months[1].
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals(Utils.hindi_months[1], text(list.findViewHolderForAdapterPosition(0).itemView, R.id.month_txt));
    }

    @Test
    public void monthViewOpensOnTheFirstMonthWhenTheSavedOneHasNoRows() {
        SharedPreference prefs = new SharedPreference();
        prefs.putString(context, "click_date1", Utils.hindi_months[0]);
        // The saved month is paired with 1990, which the test expects to have no rows. The view
        // then falls back to the first month and year Month_Year_get lists.
        prefs.putString(context, "click_year", "1990");
        Temp_month_1 month = start(Temp_month_1.class);
        settle();
        database.pojo.Month_year_get first = dao().Month_Year_get().get(0);
        assertEquals(first.getMonth() + " - " + first.getYear(), text(page(month), R.id.engg_txt));
    }

    @Test
    public void dayPageClosedBeforeItsQueryReturnsDropsTheResult() {
        // Moving to the next day queues a query behind the held disk thread, and the screen is
        // destroyed before that query returns.
        closeBeforeQueryReturns(Temp_date_2.class, day -> click(page(day).findViewById(R.id.nxt_but)));
    }

    @Test
    public void helpOverlayShowsOnTheFirstOpeningOnly() {
        MainActivity home = home();
        tile(home, 0);
        next(home, Temp_date_2.class);
        Dialog help = ShadowDialog.getLatestDialog();
        // The first day-view opening shows a help dialog that btnok dismisses. The month view then
        // shows its own help dialog on its first opening.
        assertTrue(help.isShowing());
        click(help.findViewById(R.id.btnok));
        assertFalse(help.isShowing());
        tile(home, 1);
        next(home, Temp_month_1.class);
        Dialog monthHelp = ShadowDialog.getLatestDialog();
        assertTrue(monthHelp != help && monthHelp.isShowing() && monthHelp.findViewById(R.id.btnok) != null);

        // Opening both views again must show no further dialogs.
        int shown = ShadowDialog.getShownDialogs().size();
        tile(home, 0);
        next(home, Temp_date_2.class);
        tile(home, 1);
        next(home, Temp_month_1.class);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void everyFifthOpeningPreparesTheExitAdAndWithoutOneBackJustCloses() {
        MainActivity home = home();
        SharedPreference prefs = new SharedPreference();
        Temp_date_2 day = null;
        for (int opening = 1; opening <= 5; opening++) {
            tile(home, 0);
            day = next(home, Temp_date_2.class);
            // The counter reads 1, 2, 3, 4 and then wraps to 0 on the fifth opening. The fifth
            // opening is the only one that leaves interstitialAd_day set.
            assertEquals(opening % 5, prefs.getInt(context, "ADS_SHOW_DAY_ACTIVITY"));
            assertEquals(opening == 5, Temp_date_2.interstitialAd_day != null);
        }
        // The month and year views count the same way, each under its own key: four openings done.
        prefs.putInt(context, "ADS_SHOW_MONTH_ACTIVITY", 4);
        prefs.putInt(context, "ADS_SHOW_YEAR_ACTIVITY", 4);
        tile(home, 1);
        Temp_month_1 month = next(home, Temp_month_1.class);
        tile(home, 2);
        Main_yearly year = next(home, Main_yearly.class);
        // Starting from 4, both counters wrap to 0 on this opening.
        assertEquals(0, prefs.getInt(context, "ADS_SHOW_MONTH_ACTIVITY") + prefs.getInt(context, "ADS_SHOW_YEAR_ACTIVITY"));

        // The stand-in never fills, so leaving asks nothing.
        int shown = ShadowDialog.getShownDialogs().size();
        // Lets the opened screens finish loading before they are left.
        settle();
        // day is the last screen opened in the loop, the one that prepared the ad. Its back arrow
        // finishes it.
        click(page(day).findViewById(R.id.back_arrow));
        assertTrue(day.isFinishing());
        assertNotNull(Temp_month_1.interstitialAd_month);
        month.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(month.isFinishing());
        assertNotNull(Main_yearly.interstitialAd_year);
        year.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(year.isFinishing());
        // Leaving all three screens whose ads were prepared shows no dialog.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void notesIconHandsOnToTheNotesScreens() {
        MainActivity home = home();
        tile(home, 0);
        Temp_date_2 day = next(home, Temp_date_2.class);
        settle();
        SharedPreference prefs = new SharedPreference();
        String today = key(today(0));
        View icon = page(day).findViewById(R.id.remind_img);
        // With no note for today the icon is hidden. Clicking it still starts Notes_Fragment, with
        // today's key as notes_date and "0" as notes_id.
        assertEquals(View.GONE, icon.getVisibility());
        click(icon);
        assertEquals(Notes_Fragment.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        assertEquals(today, prefs.getString(context, "notes_date"));
        assertEquals("0", prefs.getString(context, "notes_id"));

        // Adds a note for today straight into the internal database. A new day screen is then
        // opened with today_but before the icon is checked again.
        Internal_Database.getDatabaseInstance(context).internal_DB().Insert_Notes(new SimpleSQLiteQuery(
                "INSERT INTO notes (des, date, time, day, month, year, isremaind, isclose) VALUES (?, ?, '9:0', '', '', '', '0', '0')",
                new Object[]{"puja", today}));
        click(page(day).findViewById(R.id.today_but));
        day = next(day, Temp_date_2.class);
        settle();
        icon = page(day).findViewById(R.id.remind_img);
        assertEquals(View.VISIBLE, icon.getVisibility());
        click(icon);
        // With a note present the icon is shown and leads to Notes_List instead, still with
        // today's key as notes_date.
        assertEquals(Notes_List.class.getName(), shadowOf(day).getNextStartedActivity().getComponent().getClassName());
        assertEquals(today, prefs.getString(context, "notes_date"));
    }

    /** January's grid of the year: the days of that year, Sundays red, holidays red cells, no other cell coloured. */
    private ViewGroup checkJanuary(RecyclerView list, String year) {
        // Section 0 of the year list is January, whose days lie in the nested recycler_view_list.
        View section = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(Utils.hindi_months[0], text(section, R.id.month_txt));
        ViewGroup grid = section.findViewById(R.id.recycler_view_list);
        String today = key(today(0));
        int days = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView date = cell.findViewById(R.id.date_txt);
            String tag = date.getTag().toString();
            if (tag.equals("no")) continue;
            days++;
            assertTrue(tag, tag.endsWith("/1/" + year));
            // Year cells colour the whole cell background as a ColorDrawable. Holidays are red and
            // today is #F58634. Other days are white, with red text on Sundays and black text
            // otherwise.
            int bg = ((ColorDrawable) cell.getBackground()).getColor();
            if (holiday(tag)) {
                assertEquals(tag, Color.RED, bg);
            } else if (tag.equals(today)) {
                assertEquals(Color.parseColor("#F58634"), bg);
            } else {
                assertEquals(tag, Color.WHITE, bg);
                assertEquals(tag, sunday(tag) ? Color.RED : Color.BLACK, date.getCurrentTextColor());
            }
        }
        // January must have exactly 31 dated cells, each tagged with the chosen year.
        assertEquals(31, days);
        return grid;
    }
}
