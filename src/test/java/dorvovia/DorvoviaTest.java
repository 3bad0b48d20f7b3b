/*
 * Tests three screens. The world clock test adds a zone through Filter_Time_Zone, checks it
 * returns on resume with its offset, then deletes it from the list, the adapter and table
 * time_zoness. A second test checks that a reload done on a worker changes the shown list only on
 * the main thread. The number-to-words and coin toss tests drive their screens and read toasts,
 * the clipboard, the share intent and the media player states.
 */
package dorvovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.TimeZone;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;
import brinoria.smart.tool.smarttoolslib.Utils;

/** World clock, number to words and coin toss. */
public class DorvoviaTest extends ToolTest {

    @Test
    public void worldClockAddsAZoneWithItsOffsetAndDeletesIt() {
        // Swaps the default zone for Asia/Kolkata so the offsets are fixed; finally restores it so
        // later tests run in the usual zone.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            Clock_Activity clock = tool("220", Clock_Activity.class);
            // Closing Utils.mProgress is the list load's last step, so waiting for it waits for
            // the load.
            await(() -> !Utils.mProgress.isShowing()); // the list load's last step
            assertEquals("World Clock", clock.getSupportActionBar().getTitle().toString());
            // The header shows the zone set as default above.
            assertEquals("Asia/Kolkata", text(clock, R.id.zone_id_txt));
            click(clock.findViewById(R.id.add_imgg));
            Filter_Time_Zone picker = next(clock, Filter_Time_Zone.class);
            // Runs 20 ms of main-thread work so the picker's list is filled before the search text
            // is set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ((EditText) picker.findViewById(R.id.txt_search)).setText("Asia/Tokyo");
            ListView zones = picker.findViewById(R.id.listt);
            // getView builds row 0 straight from the adapter, with no need for the ListView to be
            // laid out.
            View row = zones.getAdapter().getView(0, null, zones);
            assertEquals("Asia/Tokyo", ((TextView) row.findViewById(R.id.name_txt)).getText().toString());
            click(row);
            click(picker.findViewById(R.id.save_but));
            assertTrue(picker.isFinishing());

            // Resuming the clock by hand runs the reload that picks up the saved zone.
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(clock);
            ListView list = clock.findViewById(R.id.list);
            await(() -> !Utils.mProgress.isShowing()); // the list load's last step
            View saved = list.getAdapter().getView(0, null, list);
            assertEquals("Asia/Tokyo", ((TextView) saved.findViewById(R.id.zone_id_txt)).getText().toString());
            // Tokyo is UTC+9 and Kolkata UTC+5:30, so Tokyo is 3 hr 30 mins ahead.
            assertEquals("3 hr 30 mins ahead", ((TextView) saved.findViewById(R.id.time_diff_txt)).getText().toString());
            assertEquals(View.VISIBLE, list.getVisibility());

            click(saved.findViewById(R.id.del_imgg));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("Do you want to delete this one?", ((TextView) ask.findViewById(R.id.editText1)).getText().toString());
            click(ask.findViewById(R.id.btnSet));
            assertEquals(0, list.getAdapter().getCount());
            assertEquals(View.VISIBLE, clock.findViewById(R.id.empty_lay).getVisibility());
            // The row must be gone from the database too, not only from the adapter.
            assertEquals(0, clock.myDB.rawQuery("select * from time_zoness", null).getCount());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void worldClockListChangesOnTheMainThreadOnly() throws InterruptedException {
        Clock_Activity clock = tool("220", Clock_Activity.class);
        await(() -> !Utils.mProgress.isShowing());
        // Inserts a row directly, as the picker would, so the reload has something new to show.
        clock.myDB.execSQL("INSERT INTO time_zoness(zoon_id) values ('Asia/Tokyo')"); // as the picker saves a zone
        // Sets click_val as it stands after the picker, so the resume below reloads.
        Clock_Activity.click_val = 1;
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(clock); // reloads on its worker
        // The test thread sleeps up to one second without running the main looper, so any change
        // to zones seen here came from the worker.
        for (int i = 0; i < 20 && clock.zones.isEmpty(); i++) Thread.sleep(50); // the main looper stays still
        // zones must still be empty, because the worker's result may reach the list only through
        // the main thread.
        assertEquals("the shown list changed off the main thread", 0, clock.zones.size());
        await(() -> !Utils.mProgress.isShowing());
        // Once the load finishes, the adapter holds the one inserted zone.
        assertEquals(1, clock.list.getAdapter().getCount());
    }

    @Test
    public void numberToWordsLiveWithCopyAndShare() {
        NW_Activity nw = tool("221", NW_Activity.class);
        assertEquals("Number to Word", nw.getSupportActionBar().getTitle().toString());
        // With no number typed, copy only toasts.
        click(nw.findViewById(R.id.img_copy));
        assertEquals("We have no information", toast());
        EditText number = nw.findViewById(R.id.num_edit);
        // No button is pressed; the words follow the text as it changes.
        number.setText("1234");
        assertEquals("one thousand two hundred and thirty four", text(nw, R.id.result));
        click(nw.findViewById(R.id.img_copy));
        assertEquals("This information is copied", toast());
        ClipboardManager clip = (ClipboardManager) nw.getSystemService(Context.CLIPBOARD_SERVICE);
        String message = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied message starts with the number, then the words, each followed by a blank
        // line; the rest of it is not checked.
        assertTrue(message.startsWith("Number : 1234\n\nWord : one thousand two hundred and thirty four\n\n"));
        click(nw.findViewById(R.id.img_share));
        Intent send = shadowOf(nw).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Share sends exactly the copied message.
        assertEquals(message, send.getStringExtra(Intent.EXTRA_TEXT));
        number.setText("");
        assertEquals("", text(nw, R.id.result));
    }

    @Test
    public void coinLandsHeadsOrTails() {
        // Every media source reports a length of 10000 ms and no preparation delay, so both
        // players start at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        Toss_Activity toss = tool("222", Toss_Activity.class);
        assertEquals("Coin Toss", toss.getSupportActionBar().getTitle().toString());
        Button btn = toss.findViewById(R.id.btn);
        click(btn);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(toss.mp1).getState());
        // After two seconds of main-looper time the toss is done: the button takes clicks again
        // and the second sound has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(btn.isClickable());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(toss.mp2).getState());
        // The face is read from the resource the image was made from and must be one of the two
        // coin sides.
        int face = shadowOf(((ImageView) toss.findViewById(R.id.iv_new1)).getDrawable()).getCreatedFromResId();
        assertTrue(face == R.drawable.head || face == R.drawable.tail);
    }
}
