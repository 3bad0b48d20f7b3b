package brinoria.calendar.horoscope.panchang.marathicalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Calendar;

/** The calendar's home screen (MainActivity), started as the launcher. */
public class HomeTest extends AppTest {

    @Test
    public void todaysHeaderComesFromTheCalendarData() {
        MainActivity home = home();
        Calendar today = Calendar.getInstance();
        assertEquals(String.format("%02d-%02d-%d", today.get(Calendar.DAY_OF_MONTH), today.get(Calendar.MONTH) + 1,
                today.get(Calendar.YEAR)), text(home, R.id.date_txt));
        assertTrue(text(home, R.id.hindi_date).startsWith("पक्ष : "));
        assertTrue(text(home, R.id.ragu_txt).contains(" ते "));
    }

    @Test
    public void dayViewTileOpensTodaysPage() {
        MainActivity home = home();
        tile(home, 0);
        Temp_date_2 day = next(home, Temp_date_2.class);
        assertEquals(Utils.get_curday(0), new SharedPreference().getString(day, "click_date1"));
    }
}
