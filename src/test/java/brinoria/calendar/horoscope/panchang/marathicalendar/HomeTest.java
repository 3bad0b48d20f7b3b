/*
 * Robolectric tests that drive the Marathi calendar's home screen (MainActivity) through its
 * header, grid tiles, drawer, dialogs and Back-key exit. They work from the shared AppTest
 * helpers: home(), click(), text(), tile(), toast(), next(), online() and idle(). Some tests first
 * rewrite today's rows in the app's database through sql(), because the device date cannot be
 * moved and the screen reads its data at launch. Dialogs are located with ShadowDialog, and
 * anything posted with a delay (the splash, the drawer slide, the exit delay) runs only once
 * later() moves the main looper's clock forward. A helper measures the RecyclerView grid so that
 * every tile has a view holder to inspect.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;

import database.MainApplication;

/** The calendar's home screen (MainActivity), started as the launcher. */
public class HomeTest extends AppTest {

    /**
     * The Play Store page the rate action is expected to open, matched exactly against the started
     * intent's data string.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=brinoria.calendar.horoscope.panchang.marathicalendar";

    /** Changes the app's copied marathi.db before the screen reads it (the device date can't be moved). */
    private void sql(String sql, Object... args) {
        ((MainApplication) context).getDatabase().getOpenHelper().getWritableDatabase().execSQL(sql, args);
    }

    /**
     * The most recent dialog created in this test, whichever screen showed it, so call it right
     * after the action that opens the dialog you want.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Whether the dialog is showing with a view that reads this text. */
    private static boolean shows(Dialog dialog, String text) {
        // findViewsWithText matches views whose text contains the given string, ignoring case.
        // Both conditions must hold, so a dismissed dialog that still holds the text returns
        // false.
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return dialog.isShowing() && !found.isEmpty();
    }

    /**
     * Calls onKeyDown directly instead of dispatching the key. The idle() afterwards runs whatever
     * the handler posted, such as a dialog or a toast.
     */
    private static void back(MainActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then. This is how the
     * 3000 ms splash timeout or the 1500 ms exit delay elapses in tests.
     */
    private static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Whether the drawer is open once its slide has run its frames. */
    private static boolean drawerOpen(MainActivity home) {
        // The drawer closes with an animated slide. Advancing a second and then calling
        // computeScroll lets the drawer's scroller reach its end state before isDrawerOpen is
        // read.
        later(1000);
        home.mDrawerLayout.computeScroll();
        idle();
        return home.mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    private static RecyclerView grid(MainActivity home) {
        // Under Robolectric the list has no real layout pass. Measuring it at an exact 720 px
        // width with up to 20000 px of height lays out every row, so each adapter position gets a
        // view holder.
        RecyclerView list = home.findViewById(R.id.listt);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    private static View cell(RecyclerView grid, int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the grid must come from grid() first.
        return grid.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    // H1: an ordinary day (no holiday, festivals "-", no vrat), drawer header alike.
    @Test
    public void todaysHeaderComesFromTheCalendarData() {
        // Turns today into an ordinary day: leave_flag '0' makes the date text non-red, and "-"
        // for festivals and important days hides the festival line. Removing today's vrat rows
        // hides the vrat line.
        sql("UPDATE main_table1 SET leave_flag = '0', festivals = '-', importantdays = '-' WHERE date = ?", Utils.get_curday(0));
        sql("DELETE FROM viratha_table WHERE date = ?", Utils.get_curday(0));
        MainActivity home = home();
        Calendar today = Calendar.getInstance();
        // The header is expected as zero-padded day-month-year. Calendar.MONTH is zero-based,
        // hence the +1.
        assertEquals(String.format("%02d-%02d-%d", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)), text(home, R.id.date_txt));
        assertEquals(Color.parseColor("#323852"), ((TextView) home.findViewById(R.id.date_txt)).getCurrentTextColor());
        assertTrue(text(home, R.id.hindi_date).startsWith("पक्ष : "));
        // DAY_OF_WEEK counts from 1 (Sunday), so the -1 turns it into an index into hindi_weeks.
        assertTrue(text(home, R.id.hindi_date).endsWith("\n" + Utils.hindi_weeks[today.get(Calendar.DAY_OF_WEEK) - 1]));
        assertTrue(text(home, R.id.ragu_txt).contains(" ते "));
        assertTrue(text(home, R.id.kuliaki_txt).contains(" ते "));
        assertTrue(text(home, R.id.emakandam_txt).contains(" ते "));
        assertEquals(View.GONE, home.findViewById(R.id.hindi_fes).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.others).getVisibility());
        assertEquals(Utils.hindi_months[today.get(Calendar.MONTH)], text(home, R.id.slide_month));
        assertEquals("" + today.get(Calendar.YEAR), text(home, R.id.slide_year));
    }

    // H1: a holiday with festivals, important days and vrats.
    @Test
    public void holidayIsRedWithItsFestivalsAndVrats() {
        String today = Utils.get_curday(0);
        // The important days carry a leading '-' and repeat a festival name. The expected header
        // text drops the dash and shows the repeated name once, with festivals first.
        sql("UPDATE main_table1 SET leave_flag = '1', festivals = 'दिवाळी,भाऊबीज', importantdays = '-भाऊबीज,बालदिन' WHERE date = ?", today);
        // Two vrat rows for the same date, expected joined with ", " in insertion order on the
        // others line.
        sql("INSERT INTO viratha_table (date, vratdays, year) VALUES (?, 'एकादशी', ''), (?, 'प्रदोष', '')", today, today);
        MainActivity home = home();
        assertEquals(Color.RED, ((TextView) home.findViewById(R.id.date_txt)).getCurrentTextColor());
        assertEquals("दिवाळी, भाऊबीज, बालदिन", text(home, R.id.hindi_fes));
        assertEquals("एकादशी, प्रदोष", text(home, R.id.others));
        assertEquals(View.VISIBLE, home.findViewById(R.id.others).getVisibility());
    }

    // H2: no row for today: a notice that can't be cancelled; both buttons close the app.
    @Test
    public void dateOutsideTheDataBlocksTheApp() {
        // With today's row gone from main_table, the screen has no data for the date and shows a
        // blocking notice instead of the calendar.
        sql("DELETE FROM main_table WHERE date = ?", Utils.get_curday(0));
        MainActivity home = home();
        Dialog notice = dialog();
        assertTrue(shows(notice, "तारीख उपलब्ध नाही"));
        assertFalse(shadowOf(notice).isCancelable());
        click(notice.findViewById(R.id.btnok));
        // btnok closes the app. The second launch below checks that btnSet also closes it, after
        // starting the system date settings.
        assertTrue(home.isFinishing());

        home = home();
        click(dialog().findViewById(R.id.btnSet));
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertTrue(home.isFinishing());
    }

    // H3: splash on the day's first launch only; the second runs the update check (no store here).
    @Test
    public void splashOnTheDaysFirstLaunchOnly() {
        // The first launch of the day shows a splash that cannot be cancelled and is dismissed
        // after 3 seconds.
        MainActivity home = home();
        Dialog splash = dialog();
        assertTrue(shows(splash, context.getString(R.string.app_name)));
        assertFalse(shadowOf(splash).isCancelable());
        later(3000);
        assertFalse(splash.isShowing());
        home.finish();

        home = home();
        later(1000);
        // The splash from the first launch is the one dialog shown in the whole test, so the
        // second launch shows none. A non-empty review_time shows that this launch ran the update
        // check instead.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(new SharedPreference().getString(context, "review_time").isEmpty());
        assertFalse(home.isFinishing());
    }

    // H4: offline the grid holds the 15 tiles with the 3 promo tiles hidden.
    @Test
    public void offlineGridShowsTwelveTiles() {
        // Offline, the adapter keeps 15 items, but positions 6 to 8 (the promo tiles) are set to
        // GONE rather than removed.
        online(false);
        MainActivity home = home();
        RecyclerView grid = grid(home);
        assertEquals(15, grid.getAdapter().getItemCount());
        for (int k = 0; k < 15; k++) {
            boolean promo = k >= 6 && k <= 8;
            assertEquals("tile " + k, promo ? View.GONE : View.VISIBLE, cell(grid, k, R.id.item_layout).getVisibility());
        }
        // The last two positions are the rate tile (13) and the feedback tile (14), which the rate
        // and feedback tests open by index.
        assertEquals("आम्हाला रेट करा", ((TextView) cell(grid, 13, R.id.tvName)).getText().toString());
        assertEquals("अभिप्राय", ((TextView) cell(grid, 14, R.id.tvName)).getText().toString());
    }

    // H4: online an "Ads" row sits at position 3 over the whole line.
    @Test
    public void onlineGridHasAnAdsRowAtPositionThree() {
        online(true);
        MainActivity home = home();
        RecyclerView grid = grid(home);
        // Online, an extra "Ads" item is inserted at position 3, which makes 16 items and moves
        // each later tile down by one.
        assertEquals(16, grid.getAdapter().getItemCount());
        assertEquals("Ads", home.tileList.get(3).getTitle());
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        // The span lookup gives the ads row all 3 columns, while ordinary tiles such as position 4
        // take 1.
        assertEquals(3, layout.getSpanSizeLookup().getSpanSize(3));
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(4));
        assertEquals(View.VISIBLE, cell(grid, 3, R.id.ads_lay).getVisibility());
        // The ads row reuses the tile layout: its ads container is shown and its tile body is
        // hidden.
        assertEquals(View.GONE, cell(grid, 3, R.id.item_layout).getVisibility());
        assertEquals("सण", home.tileList.get(4).getTitle());
    }

    // H7
    @Test
    public void shareOpensAChooserWithTheAppText() {
        MainActivity home = home();
        click(home.findViewById(R.id.share_but));
        // Share goes through a chooser, so the SEND intent to check is the one nested under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/*", send.getType());
        assertEquals("दिनदर्शिका प्लस", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\nhttps://share.example/app"));
    }

    // H8: each drawer item by its tag, and the drawer closes.
    @Test
    public void drawerItemsDoTheirActionsAndCloseTheDrawer() {
        // Offline here so that drawer tag "7" first takes the no-network branch.
        online(false);
        MainActivity home = home();
        View drawer = home.findViewById(R.id.navigation_drawer);
        // Opened without animation so it is open at once. Only the closing slide needs
        // drawerOpen() to run its frames.
        home.mDrawerLayout.openDrawer(GravityCompat.START, false);
        click(drawer.findViewWithTag("1"));
        assertFalse(drawerOpen(home));
        assertNotNull(next(home, Noti_Fragment.class));

        click(drawer.findViewWithTag("4"));
        assertTrue(shows(dialog(), "आपण आम्हाला प्ले स्टोअरवर रेट करू इच्छिता?"));
        // Each dialog is dismissed so that the next dialog() call finds the next one.
        dialog().dismiss();
        click(drawer.findViewWithTag("5"));
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).getNextStartedActivity().getAction());
        click(drawer.findViewWithTag("6"));
        assertNotNull(dialog().findViewById(R.id.btnSend));
        dialog().dismiss();

        click(drawer.findViewWithTag("7"));
        // Offline, tag "7" shows a toast and starts nothing. After online(true), the same tag
        // opens Main_policy.
        assertEquals("कृपया अंतरिक्ष जोडा", toast());
        assertNull(shadowOf(home).getNextStartedActivity());
        online(true);
        click(drawer.findViewWithTag("7"));
        assertNotNull(next(home, Main_policy.class));
    }

    // H9 from tile 13: Yes opens the store page, No only closes.
    @Test
    public void rateTileOpensTheStorePage() {
        MainActivity home = home();
        tile(home, 13);
        Dialog rate = dialog();
        // button2 is the Yes of the rate dialog: it starts an ACTION_VIEW of the store page and
        // closes the dialog.
        click(rate.findViewById(R.id.button2));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(PLAY, store.getDataString());
        assertFalse(rate.isShowing());

        tile(home, 13);
        // button1 (No) only dismisses: no activity is started and the app keeps running.
        click(dialog().findViewById(R.id.button1));
        assertFalse(dialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    // H10 from tile 14: empty feedback is not sent and asks for a text.
    @Test
    public void emptyFeedbackAsksForText() {
        MainActivity home = home();
        tile(home, 14);
        Dialog feedback = dialog();
        ((EditText) feedback.findViewById(R.id.editText1)).setText("   ");
        click(feedback.findViewById(R.id.btnSend));
        assertEquals("कृपया आपला अभिप्राय लिहा", toast());
        assertTrue(feedback.isShowing());
    }

    // H11 (and H12's no-ad branch: neither interstitial fills): Back's exit flow.
    @Test
    public void backClosesDrawerThenToastsThenAsksRatingOnceAndExits() {
        MainActivity home = home();
        // Lets the 3-second splash close first, so the dialogs found below are the ones the Back
        // flow shows.
        later(3000);
        home.mDrawerLayout.openDrawer(GravityCompat.START, false);
        // First Back only closes the open drawer and shows no toast.
        back(home);
        assertFalse(drawerOpen(home));
        assertNull(toast());
        back(home);
        // Second Back shows the press-again toast, and the third shows the rating prompt.
        assertEquals("बाहेरील निकषांसाठी एक आणि बार दाबणे", toast());
        back(home);
        Dialog prompt = dialog();
        assertTrue(shows(prompt, "आपल्याला ही दिनदर्शिका आवडली का?"));
        click(prompt.findViewById(R.id.button1));
        // Answering the prompt stores ratecheckval 1 and opens the feedback dialog. Dismissing
        // that shows a thank-you dialog, and the activity finishes once 1500 ms have passed.
        assertEquals(1, new SharedPreference().getInt(context, "ratecheckval"));
        Dialog feedback = dialog();
        assertNotNull(feedback.findViewById(R.id.btnSend));
        feedback.dismiss();
        idle();
        assertTrue(shows(dialog(), "धन्यवाद"));
        assertFalse(home.isFinishing());
        later(1500);
        assertTrue(home.isFinishing());

        home = home();
        // The next launch finds ratecheckval already 1, so the two Back presses go from the toast
        // straight to the thank-you dialog without asking again.
        back(home);
        back(home);
        assertTrue(shows(dialog(), "धन्यवाद"));
        later(1500);
        assertTrue(home.isFinishing());
    }

    // H13: online, the shared banners (never filled) go into other screens' containers.
    @Test
    public void sharedBannersArePlacedForOtherScreens() {
        online(true);
        MainActivity home = home();
        LinearLayout box = new LinearLayout(home);
        // The banner views are static fields on MainActivity, shared across screens. Each loader
        // puts the shared view into the given container as its first child.
        MainActivity.load_adManager_banner(home, box);
        assertSame(MainActivity.gadView, box.getChildAt(0));
        LinearLayout box2 = new LinearLayout(home);
        MainActivity.loadfb_bannerad_frommain(home, box2);
        assertSame(MainActivity.adviewbannerad, box2.getChildAt(0));
        // No ad ever loads in tests, so the loaded flag stays 0.
        assertEquals(0, new SharedPreference().getInt(context, "fb_banner_addloded"));
    }

    // H18
    @Test
    public void drawerShowsTheVersion() {
        MainActivity home = home();
        assertEquals("V Code : 1.4", text(home, R.id.verrsion_txt));
        assertEquals("V Num : 6", text(home, R.id.vcode_txt));
    }
}
