package notes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;

import brinoria.calendar.horoscope.panchang.marathicalendar.Notes_Fragment1;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/**
 * The notes tool (dashboard tag 209): the calendar's all-notes screen with the tool's title and
 * colour. What the list shows is the calendar notes' own job (NotsList_Fragment).
 */
public class NoteActivityTest extends ToolTest {

    @Test
    public void opensAsTheToolWithItsAddButton() {
        Note_Activity notes = tool("209", Note_Activity.class);
        assertEquals("Notes", notes.getSupportActionBar().getTitle().toString());
        assertEquals(GREY, ((ColorDrawable) ((Toolbar) notes.findViewById(R.id.toolbar)).getBackground()).getColor());
        click(notes.findViewById(R.id.fab));
        assertEquals(Notes_Fragment1.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
    }
}
