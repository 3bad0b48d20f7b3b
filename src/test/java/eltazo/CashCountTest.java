/*
 * Tests the cash count screens reached through dashboard tag 204. count() types a fixed count
 * whose figures every test checks, and the rows recompute as the fields change. The reset button,
 * the denomination picker, image share, save, the saved list and the edit screen each act on that
 * count. Saved counts live in table eltazo of database myDB, which the tests open directly to
 * check what add_Activity wrote or updated.
 */
package eltazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** Cash count (Smart Tools tile 204): counting, reset, the denomination picker, share, save, the saved list, edit. */
public class CashCountTest extends ToolTest {

    /** From the app's start: home tile 9 (Smart Tools), then the Cash Count tile. */
    private Main_cash cash() {
        // tool() walks home tile 9, then the dashboard tag, and returns the started Main_cash.
        return tool("204", Main_cash.class);
    }

    /**
     * Three 2000 notes, four 5 notes, three 10 coins and two 1 coins: 6000 + 20 + 30 + 2 = 6052,
     * with 3 + 4 = 7 notes and 3 + 2 = 5 coins.
     */
    private static void count(Activity a) {
        type(a, R.id.twothousandet, "3");
        type(a, R.id.fiveet, "4");
        type(a, R.id.ctenet, "3");
        type(a, R.id.coneet, "2");
    }

    @Test
    public void countsGiveRowAmountsTotalsAndWords() {
        Main_cash cash = cash();
        count(cash);
        // Each row shows count times face value with thousands grouping.
        assertEquals("6,000", text(cash, R.id.twothousandtxt));
        assertEquals("20", text(cash, R.id.fivetxt));
        assertEquals("30", text(cash, R.id.ctentxt));
        assertEquals("2", text(cash, R.id.conetxt));
        assertEquals("6,052", text(cash, R.id.caltotaltxt));
        assertEquals("7", text(cash, R.id.notetotaltxt));
        assertEquals("5", text(cash, R.id.cointotaltxt));
        // The total is also written out in words ending with Only.
        assertEquals("six thousand and fifty two Only", text(cash, R.id.caltotaltxt1));
    }

    @Test
    public void resetClearsEveryField() {
        Main_cash cash = cash();
        count(cash);
        // On this screen btnsave is the reset button.
        click(cash.findViewById(R.id.btnsave));
        assertEquals("", text(cash, R.id.twothousandet));
        assertEquals("", text(cash, R.id.coneet));
        assertEquals("0", text(cash, R.id.twothousandtxt));
        assertEquals("0", text(cash, R.id.ctentxt));
        assertEquals("0", text(cash, R.id.caltotaltxt));
        assertEquals("0", text(cash, R.id.notetotaltxt));
        assertEquals("0", text(cash, R.id.cointotaltxt));
        assertEquals("", text(cash, R.id.caltotaltxt1));
        // After reset the first field holds the focus, ready for a new count.
        assertTrue(cash.findViewById(R.id.twothousandet).hasFocus());
    }

    @Test
    public void pickerHidesUntickedRowsAndKeepsTheOthersLabels() {
        Main_cash cash = cash();
        count(cash);
        // Adds five coins in the ctwoet row, so the test can show they drop out of the totals once
        // that row is hidden.
        type(cash, R.id.ctwoet, "5");
        shadowOf(cash).clickMenuItem(R.id.action_info);
        Dialog picker = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.checkbox, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5,
                R.id.checkbox6, R.id.checkbox7, R.id.checkbox8, R.id.checkbox9, R.id.checkbox10, R.id.checkbox11, R.id.checkbox12}) {
            ((CheckBox) picker.findViewById(id)).setChecked(false);
        }
        // With every box unticked, save refuses with a toast and keeps the picker open.
        click(picker.findViewById(R.id.save));
        assertEquals("దయచేసి ఒకదాన్ని ఎంచుకోండి", toast());
        assertTrue(picker.isShowing());

        // Ticks every box except checkbox and checkbox11 again.
        for (int id : new int[]{R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4, R.id.checkbox5, R.id.checkbox6,
                R.id.checkbox7, R.id.checkbox8, R.id.checkbox9, R.id.checkbox10, R.id.checkbox12}) {
            ((CheckBox) picker.findViewById(id)).setChecked(true);
        }
        click(picker.findViewById(R.id.save)); // 2000 notes and 2 coins unticked
        assertFalse(picker.isShowing());
        // The layouts only and twelly are hidden for the unticked rows.
        assertEquals(View.GONE, cash.findViewById(R.id.only).getVisibility());
        assertEquals(View.GONE, cash.findViewById(R.id.twelly).getVisibility());
        // The hidden rows' fields are cleared and leave the totals: 20 + 30 + 2 = 52 with 4 notes,
        // and the 5 typed in ctwoet no longer count, so coins stay at 5.
        assertEquals("", text(cash, R.id.twothousandet));
        assertEquals("30", text(cash, R.id.ctentxt));
        assertEquals("52", text(cash, R.id.caltotaltxt));
        assertEquals("4", text(cash, R.id.notetotaltxt));
        assertEquals("5", text(cash, R.id.cointotaltxt));
    }

    @Test
    public void shareSendsTheCountAsAnImage() throws Exception {
        Main_cash cash = cash();
        count(cash);
        shadowOf(cash).clickMenuItem(R.id.action_share);
        // Runs 20 ms of queued main-thread work so the image is written and the chooser started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Intent chooser = shadowOf(cash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // context is the inherited field; the image URI's authority is the package name plus
        // .provider.
        assertEquals(context.getPackageName() + ".provider", image.getAuthority());
        // The shared JPEG sits in the external temp folder and must not be empty.
        assertTrue(new File(cash.getExternalFilesDir("temp"), "Image-cash.jpg").length() > 0);
    }

    /** Saves the count under a title through add_Activity. */
    private void save(Main_cash cash, String title) {
        // save_but on the count screen opens add_Activity for a title; save_but there stores the
        // count.
        click(cash.findViewById(R.id.save_but));
        add_Activity add = next(cash, add_Activity.class);
        type(add, R.id.edit_notes, title);
        click(add.findViewById(R.id.save_but));
    }

    @Test
    public void saveStoresTheTitleAndCounts() {
        Main_cash cash = cash();
        // With nothing counted, save toasts and opens no screen.
        click(cash.findViewById(R.id.save_but));
        assertEquals("Fields is empty Or Invalid Number", toast());
        assertNull(shadowOf(cash).getNextStartedActivity());

        count(cash);
        click(cash.findViewById(R.id.save_but));
        add_Activity add = next(cash, add_Activity.class);
        type(add, R.id.edit_notes, "Shop's A");
        click(add.findViewById(R.id.save_but));
        // The apostrophe is one of the listed characters, so the title is refused and the screen
        // stays open.
        assertEquals("Remove the following  (~^|')", toast());
        assertFalse(add.isFinishing());
        type(add, R.id.edit_notes, "Shop A");
        click(add.findViewById(R.id.save_but));
        assertEquals("Information saved", toast());
        assertTrue(add.isFinishing());

        SQLiteDatabase db = cash.openOrCreateDatabase("myDB", 0, null);
        try (Cursor c = db.rawQuery("select title,date,n_tt,n_five,c_t,c_two,c_one from eltazo", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Shop A", c.getString(0));
            // The date is stored as dd/mm/yyyy text.
            assertTrue(c.getString(1).matches("\\d\\d/\\d\\d/\\d{4}"));
            assertEquals("3", c.getString(2));
            assertEquals("4", c.getString(3));
            assertEquals("3", c.getString(4));
            // Counts are stored as the typed strings, so c_two, never typed, holds "" rather than
            // "0".
            assertEquals("", c.getString(5));
            assertEquals("2", c.getString(6));
        }
    }

    @Test
    public void savedListOpensACountToEditAndUpdate() {
        Main_cash cash = cash();
        count(cash);
        save(cash, "Shop A");
        // The action_save menu item opens the saved list; it does not save.
        shadowOf(cash).clickMenuItem(R.id.action_save);
        CashList_Fragment saved = next(cash, CashList_Fragment.class);
        ListView list = saved.findViewById(R.id.listt);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Shop A", ((android.widget.TextView) row.findViewById(android.R.id.text1)).getText().toString());

        // A row click starts Main_cash1 with the saved row's data in the intent.
        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(saved).getNextStartedActivity();
        assertEquals(Main_cash1.class.getName(), open.getComponent().getClassName());
        // Built with Robolectric's controller instead of next(), so the test can pause and resume
        // it later.
        ActivityController<Main_cash1> screen = Robolectric.buildActivity(Main_cash1.class, open).setup();
        Main_cash1 edit = screen.get();
        assertEquals("3", text(edit, R.id.twothousandet));
        assertEquals("6,052", text(edit, R.id.caltotaltxt));
        assertEquals("Update", text(edit, R.id.save_but));

        type(edit, R.id.twothousandet, "5");
        // Five 2000 notes make 10000, and 10000 + 20 + 30 + 2 = 10,052.
        assertEquals("10,052", text(edit, R.id.caltotaltxt));
        click(edit.findViewById(R.id.save_but));
        add_Activity add = next(edit, add_Activity.class);
        // add_Activity comes filled with the existing title, so this save updates the row.
        assertEquals("Shop A", text(add, R.id.edit_notes));
        click(add.findViewById(R.id.save_but));
        assertEquals("Information updated", toast());
        assertTrue(add.isFinishing());
        // Coming back after the update, the edit screen finishes itself.
        screen.pause().resume(); // back on the edit screen, which closes itself
        assertTrue(edit.isFinishing());

        SQLiteDatabase db = cash.openOrCreateDatabase("myDB", 0, null);
        try (Cursor c = db.rawQuery("select n_tt from eltazo", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("5", c.getString(0));
            // One row holding n_tt 5 shows the update changed the saved row instead of adding a
            // second one.
            assertEquals(1, c.getCount());
        }
    }
}
