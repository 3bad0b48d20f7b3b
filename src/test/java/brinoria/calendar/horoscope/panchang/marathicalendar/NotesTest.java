/*
 * Robolectric tests of notes and reminders, starting from the home drawer's all-notes list through
 * the editors, the day view's list, the alarm and its notification actions, and the rearm after
 * boot. Each step starts a real activity from the intent the previous screen launched (open(),
 * tap()). It returns to a kept ActivityController with a pause and resume, so the list reloads the
 * rows the editors wrote. The notes table is read directly through Internal_Database to check what
 * was stored. Alarms are inspected and fired through ShadowAlarmManager, and reminders are looked
 * up by their "alarm_id" extra, which is the note's id. Reminder times are set to tomorrow 9:30 so
 * that they are in the future when the test runs.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import database.Internal_Database;
import database.pojo.Notes_table;

/** Notes and reminders: the all-notes list (home drawer), a day's notes, the editors, the reminder and its actions. */
public class NotesTest extends AppTest {

    /**
     * JUnit builds a new instance for each test, so the instance initializer below recomputes
     * tomorrow 9:30:00 every time. Milliseconds are left as they were, which is why trigger times
     * are compared with minute().
     */
    private final Calendar tomorrow = Calendar.getInstance();

    {
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
    }

    // ---- helpers of this class (AppTest has none that keep a screen to come back to) ----

    /** The activity `from` started, built as Android would, kept to come back to. */
    private static <A extends Activity> ActivityController<A> open(Activity from, Class<A> cls) {
        // Takes the intent the screen launched and checks it targets cls. It then builds the
        // activity through create, start and resume with that intent, so extras and shared
        // preferences are read as on a device.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent).setup();
        flush();
        return screen;
    }

    /** Back on this screen after the one above it finished. */
    private static <A extends Activity> A back(ActivityController<A> screen) {
        // A pause and resume runs the screen's onResume, which is where the lists shown here
        // reload from the database after an editor closes.
        screen.pause().resume();
        flush();
        return screen.get();
    }

    /** A notification action or content tap: the screen it opens, started as Android would. */
    private <A extends Activity> A tap(PendingIntent action, Class<A> cls) throws Exception {
        // Sends the notification's PendingIntent. The started activity is recorded on the
        // application, not on any activity, so it is read from the application's shadow.
        action.send();
        idle();
        Intent intent = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    private android.app.Application getApplication() {
        return (android.app.Application) context;
    }

    /** The home drawer's notes item opens the all-notes list. */
    private ActivityController<NotsList_Fragment> allNotes(MainActivity home) {
        // The drawer item is looked up by its tag "2" anywhere in the home window.
        click(home.getWindow().getDecorView().findViewWithTag("2"));
        return open(home, NotsList_Fragment.class);
    }

    /** The list's + button: a note for today, or with a reminder for tomorrow 9:30. The list is back. */
    private NotsList_Fragment add(ActivityController<NotsList_Fragment> list, String text, boolean reminder) {
        click(list.get().findViewById(R.id.fab));
        // The + button opens Notes_Fragment1, the editor used for new notes.
        Notes_Fragment1 editor = next(list.get(), Notes_Fragment1.class);
        // The dialog window is as wide as its theme's minimum: Cancel and Save get their whole width.
        for (int id : new int[]{R.id.cncl_but, R.id.save_but}) {
            View button = editor.findViewById(id);
            // getWidth is the laid-out width. The button's natural width, measured UNSPECIFIED,
            // must equal it, so neither button is squeezed.
            int width = button.getWidth();
            button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            assertEquals(button.getMeasuredWidth(), width);
        }
        ((EditText) editor.findViewById(R.id.edit_notes)).setText(text);
        if (reminder) {
            // Tapping remaind turns the reminder on. The date and time pickers are then set to
            // tomorrow 9:30 and confirmed with their positive button.
            assertEquals(View.VISIBLE, editor.findViewById(R.id.remaind).getVisibility());
            click(editor.findViewById(R.id.remaind));
            click(editor.findViewById(R.id.date_txt));
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
            click(date.getButton(DialogInterface.BUTTON_POSITIVE));
            click(editor.findViewById(R.id.time_txt));
            TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(9, 30);
            click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        click(editor.findViewById(R.id.save_but));
        assertTrue(editor.isFinishing());
        // A successful save finishes the editor. Resuming the list makes it show the new row.
        return back(list);
    }

    /** The texts of a notes list's rows, or none when the list is hidden. */
    private static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        // Visibility is part of the loop condition, so a hidden list yields an empty list without
        // touching its adapter. Each row is built with getView to read its textView1.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getCount(); i++) {
            texts.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.textView1)).getText().toString());
        }
        return texts;
    }

    private List<Notes_table> notes() {
        return Internal_Database.getDatabaseInstance(context).internal_DB().Get_Notes_list();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf(context.getSystemService(android.app.AlarmManager.class));
    }

    private NotificationManager notifications() {
        return context.getSystemService(NotificationManager.class);
    }

    /** The alarm of a note fires; its reminder notification, if one shows. */
    private Notification fire(int id) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // Matches the note by the "alarm_id" extra in the alarm's PendingIntent. The first
            // matching alarm is fired, and idle() lets the receiver post its notification.
            if (shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_id", -1) == id) {
                alarms().fireAlarm(alarm);
                idle();
                // This is null when the receiver chose to show nothing. Having no alarm at all
                // throws instead.
                return shadowOf(notifications()).getNotification(id);
            }
        }
        throw new AssertionError("no alarm for note " + id);
    }

    private static long minute(long millis) {
        // Integer division down to whole minutes: for example 125000 ms and 179999 ms both give 2,
        // so the seconds and milliseconds in tomorrow do not matter.
        return millis / 60000;
    }

    // ---- the jobs ----

    @Test
    public void addNoteForTodayThenOneWithReminder() {
        ActivityController<NotsList_Fragment> list = allNotes(home());
        // Before any note exists, the list shows its empty-state text.
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.txtNoNotification).getVisibility());

        click(list.get().findViewById(R.id.fab));
        Notes_Fragment1 editor = next(list.get(), Notes_Fragment1.class);
        // Saving with no text sets an error on the input layout and keeps the editor open.
        click(editor.findViewById(R.id.save_but));
        assertEquals("अपना नोट पोस्ट करें", ((TextInputLayout) editor.findViewById(R.id.edit_InputLayout)).getError().toString());
        assertFalse(editor.isFinishing());

        NotsList_Fragment shown = add(list, "दूध आणणे", false);
        assertEquals(List.of("दूध आणणे"), rows(shown.findViewById(R.id.listView1)));
        // A note without a reminder is stored under today's date and schedules no alarm.
        assertEquals(Utils.get_curday(0), notes().get(0).getDate());
        assertTrue(alarms().getScheduledAlarms().isEmpty());

        shown = add(list, "डॉक्टरांची भेट", true);
        assertEquals(List.of("दूध आणणे", "डॉक्टरांची भेट"), rows(shown.findViewById(R.id.listView1)));
        Notes_table reminder = notes().get(1);
        // Reminder fields are stored as strings: isremaind "1", and the time as hour:minute
        // without zero padding.
        assertEquals("1", reminder.getIsremaind());
        assertEquals("9:30", reminder.getTime());
        // getNextScheduledAlarm also removes the alarm from the shadow's list. The alarm's trigger
        // must fall in tomorrow's 9:30 minute.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
        assertEquals(minute(tomorrow.getTimeInMillis()), minute(alarm.triggerAtTime));
        assertEquals(reminder.getId(), shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_id", -1));
        assertTrue(shadowOf(alarm.operation).isImmutable()); // required on API 31+ (target 34)
    }

    @Test
    public void editAndDeleteShowInTheDaysListAndAllNotes() {
        MainActivity home = home();
        // Creates a note for today from the all-notes list before the day view is opened.
        add(allNotes(home), "भाजी", false);

        // Tile 0 opens the day view (Temp_date_2). Its pager holds several pages, and each page's
        // remind_img carries its date as the tag.
        tile(home, 0);
        ActivityController<Temp_date_2> day = open(home, Temp_date_2.class);
        View icon = null;
        ViewGroup pager = day.get().findViewById(R.id.viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.remind_img);
            if (Utils.get_curday(0).equals(page.getTag())) icon = page;
        }
        // Today's icon is visible because a note exists for the date. Tapping it opens Notes_List
        // with that day's notes.
        assertEquals(View.VISIBLE, icon.getVisibility());
        click(icon);
        ActivityController<Notes_List> dayList = open(day.get(), Notes_List.class);
        ListView rows = dayList.get().findViewById(R.id.list);
        assertEquals(List.of("भाजी"), rows(rows));

        // A row click opens Notes_Fragment, the editor for existing notes, filled with the note's
        // text.
        rows.performItemClick(null, 0, 0);
        Notes_Fragment editor = next(dayList.get(), Notes_Fragment.class);
        assertEquals("भाजी", text(editor, R.id.edit_notes));
        ((EditText) editor.findViewById(R.id.edit_notes)).setText("फळे");
        click(editor.findViewById(R.id.save_but));
        // After the edit is saved, resuming the day's list shows the new text.
        assertEquals(List.of("फळे"), rows(back(dayList).findViewById(R.id.list)));

        ActivityController<NotsList_Fragment> all = allNotes(home);
        ListView allRows = all.get().findViewById(R.id.listView1);
        // The all-notes list shows the same edited row, since both lists read the same table.
        assertEquals(List.of("फळे"), rows(allRows));
        allRows.performItemClick(null, 0, 0);
        editor = next(all.get(), Notes_Fragment.class);
        click(editor.findViewById(R.id.del_but));
        assertTrue(editor.isFinishing());
        // Deleting the only note brings back the all-notes empty state and empties the day's list.
        assertEquals(View.VISIBLE, back(all).findViewById(R.id.txtNoNotification).getVisibility());
        assertEquals(List.of(), rows(back(dayList).findViewById(R.id.list)));
        back(day);
        // icon is the view found earlier. Resuming the day view sets it to GONE because the date
        // has no notes any more.
        assertEquals(View.GONE, icon.getVisibility());
    }

    @Test
    public void reminderFiresWithItsActionsAndOpensTheNote() throws Exception {
        add(allNotes(home()), "औषध घेणे", true);
        Notes_table note = notes().get(0);

        // Firing the alarm shows the note text with three actions, in the order Snooze, Complete,
        // Delete. It also marks the note isclose "2".
        Notification shown = fire(note.getId());
        assertEquals("औषध घेणे", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(3, shown.actions.length);
        assertEquals("Snooze", shown.actions[0].title);
        assertEquals("Complete", shown.actions[1].title);
        assertEquals("Delete", shown.actions[2].title);
        assertEquals("2", notes().get(0).getIsclose());

        // Tapping the notification body opens Edit_Activity. It stores the note's date under
        // notes_date, cancels the notification and then opens Notes_Fragment, with the date and
        // time row shown.
        Edit_Activity edit = tap(shown.contentIntent, Edit_Activity.class);
        assertEquals(note.getDate(), new SharedPreference().getString(context, "notes_date"));
        assertNull(shadowOf(notifications()).getNotification(note.getId()));
        Notes_Fragment editor = next(edit, Notes_Fragment.class);
        assertEquals("औषध घेणे", text(editor, R.id.edit_notes));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.date_time).getVisibility());
    }

    @Test
    public void snoozeRearmsTheReminderForTheChosenMinutesFromTheTap() throws Exception {
        add(allNotes(home()), "बिल भरणे", true);
        int id = notes().get(0).getId();
        // The Snooze action opens Snooze_Activity.
        Snooze_Activity snooze = tap(fire(id).actions[0].actionIntent, Snooze_Activity.class);
        // the reminder was due at midnight; its snooze is tapped later in the day
        Internal_Database.getDatabaseInstance(context).internal_DB().Insert_Notes(
                new SimpleSQLiteQuery("update notes set time = '0:0' where id = ?", new Object[]{id}));

        // tapped and the time read after saving bound the new alarm. For example, if save runs at
        // 10:00 and but_3 picks 15 minutes, the alarm is set for 10:15, not 15 minutes after the
        // stored 0:0.
        long tapped = System.currentTimeMillis();
        click(snooze.findViewById(R.id.but_3));
        // Saving cancels the notification and schedules the alarm again.
        click(snooze.findViewById(R.id.save_but));
        assertTrue(snooze.isFinishing());
        assertNull(shadowOf(notifications()).getNotification(id));
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms().getNextScheduledAlarm().triggerAtTime);
        assertTrue(at.getTimeInMillis() >= tapped + 15 * 60000);
        assertTrue(at.getTimeInMillis() <= System.currentTimeMillis() + 15 * 60000);
        // The note's time becomes the new trigger's hour:minute without padding, so 14:05 is
        // stored as "14:5".
        assertEquals(at.get(Calendar.HOUR_OF_DAY) + ":" + at.get(Calendar.MINUTE), notes().get(0).getTime());
    }

    @Test
    public void completeAndDeleteDoWhatTheySay() throws Exception {
        ActivityController<NotsList_Fragment> list = allNotes(home());
        // Two reminders, both for tomorrow 9:30, stored as the first and second rows.
        add(list, "पहिली", true);
        add(list, "दुसरी", true);
        int first = notes().get(0).getId();
        int second = notes().get(1).getId();

        // Complete closes the note (isclose "1"), clears its reminder flag and cancels its
        // notification.
        tap(fire(first).actions[1].actionIntent, Complete_Activity.class);
        assertEquals("Notes Complete", toast());
        assertEquals("1", notes().get(0).getIsclose());
        assertEquals("0", notes().get(0).getIsremaind());
        assertNull(shadowOf(notifications()).getNotification(first));

        // Delete removes the second note's row and its notification, and leaves the first note
        // alone.
        tap(fire(second).actions[2].actionIntent, Delete_Activity.class);
        assertEquals("Notes deleted", toast());
        assertEquals(1, notes().size());
        assertEquals(first, notes().get(0).getId());
        assertNull(shadowOf(notifications()).getNotification(second));
    }

    @Test
    public void bootRearmsOnlyTheFutureOpenReminders() {
        ActivityController<NotsList_Fragment> list = allNotes(home());
        // Three notes: one without a reminder, and two with reminders at the same tomorrow 9:30.
        // The second note is fired so that its isclose becomes "2".
        add(list, "आज", false);
        add(list, "झाले", true);
        add(list, "उद्या", true);
        fire(notes().get(1).getId());
        // Each getNextScheduledAlarm call removes one alarm from the shadow, so the loop ends with
        // the list empty, as after a restart.
        while (alarms().getNextScheduledAlarm() != null) {
            // the device restarts: the alarm service has forgotten every alarm
        }

        // After the boot broadcast only the third note is rearmed. Its time is the same as the
        // fired note's, so what leaves the second note out is its state, not its time.
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        List<ShadowAlarmManager.ScheduledAlarm> armed = alarms().getScheduledAlarms();
        assertEquals(1, armed.size());
        assertEquals(notes().get(2).getId(), shadowOf(armed.get(0).operation).getSavedIntent().getIntExtra("alarm_id", -1));
        assertEquals(minute(tomorrow.getTimeInMillis()), minute(armed.get(0).triggerAtTime));
    }

    // ---- rules the jobs rest on ----

    @Test
    public void reminderRulesPastTimeRemovedReminderAndDeletedNote() {
        ActivityController<NotsList_Fragment> list = allNotes(home());
        // a reminder at the current minute (the editor's default time) is refused
        click(list.get().findViewById(R.id.fab));
        Notes_Fragment1 editor = next(list.get(), Notes_Fragment1.class);
        ((EditText) editor.findViewById(R.id.edit_notes)).setText("उशीर");
        click(editor.findViewById(R.id.remaind));
        click(editor.findViewById(R.id.save_but));
        assertEquals("Set Reminder for Upcoming Time", toast());
        assertFalse(editor.isFinishing());
        assertTrue(notes().isEmpty());

        // a reminder switched off in the editor no longer shows when its old alarm goes off
        add(list, "रद्द", true);
        add(list, "हटवली", true);
        Notes_table off = notes().get(0);
        ListView rows = list.get().findViewById(R.id.listView1);
        rows.performItemClick(null, 0, 0);
        Notes_Fragment edit = next(list.get(), Notes_Fragment.class);
        // In the existing-note editor, tapping remaind switches the reminder off. The alarm
        // scheduled earlier stays in the shadow and is fired next.
        click(edit.findViewById(R.id.remaind));
        click(edit.findViewById(R.id.save_but));
        assertEquals("0", notes().get(0).getIsremaind());
        // The receiver sees isremaind "0", posts nothing and leaves isclose at "0".
        assertNull(fire(off.getId()));
        assertEquals("0", notes().get(0).getIsclose());

        // a deleted note's alarm shows nothing
        int gone = notes().get(1).getId();
        back(list);
        // The list is resumed first so that its rows match the table again, and row 1 is the
        // second note.
        rows.performItemClick(null, 1, 1);
        click(next(list.get(), Notes_Fragment.class).findViewById(R.id.del_but));
        // Once the note's row is gone, firing its alarm posts no notification.
        assertNull(fire(gone));
    }

    @Test
    public void timePickerClosedWithoutAChoiceKeepsTheReminderTime() {
        ActivityController<NotsList_Fragment> list = allNotes(home());
        add(list, "गॅस बुकिंग", true);
        ((ListView) list.get().findViewById(R.id.listView1)).performItemClick(null, 0, 0);
        Notes_Fragment editor = next(list.get(), Notes_Fragment.class);
        click(editor.findViewById(R.id.time_txt));
        // Cancelling the time picker without choosing a time leaves the time text as 9:30,
        // formatted by Utils.am_pm.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(Utils.am_pm(9, 30), text(editor, R.id.time_txt));
        click(editor.findViewById(R.id.save_but));
        // Saving then keeps the stored time and schedules the alarm for tomorrow 9:30 again.
        assertEquals("9:30", notes().get(0).getTime());
        assertEquals(minute(tomorrow.getTimeInMillis()), minute(alarms().getNextScheduledAlarm().triggerAtTime));
    }

    @Test
    public void editorWithoutCalendarRowFallsBackToTodayWithItsMonth() {
        // Clears the stored notes date and starts the new-note editor directly, without the list.
        new SharedPreference().putString(context, "notes_date", "");
        Notes_Fragment1 editor = start(Notes_Fragment1.class);
        ((EditText) editor.findViewById(R.id.edit_notes)).setText("x");
        click(editor.findViewById(R.id.save_but));
        Calendar now = Calendar.getInstance();
        // The editor falls back to today: the month is stored 1-based without padding, so
        // Calendar.MONTH 0 is stored as "1".
        assertEquals("" + (now.get(Calendar.MONTH) + 1), notes().get(0).getMonth());
        assertEquals(Utils.get_curday(0), notes().get(0).getDate());
    }
}
