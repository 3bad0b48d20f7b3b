/*
 * Two Robolectric tests drive the age screen through its date fields and button and read the
 * results back with ToolTest's tool, click, text and toast helpers. The first test uses the "201"
 * mode and checks the age against java.time and the birthday lines. The second uses the "202" mode
 * and checks the gap between two dates under two default time zones, restoring the zone at the
 * end. Both also check the toast shown for an impossible date.
 */
package age;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import org.junit.Test;

import java.time.LocalDate;
import java.time.Period;
import java.util.TimeZone;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

public class AgeTest extends ToolTest {

    @Test
    public void ageAndUpcomingBirthdays() {
        age_diff age = tool("201", age_diff.class);
        assertEquals("Age Calculator", age.getSupportActionBar().getTitle().toString());
        // The to_layy area is hidden in this mode.
        assertEquals(View.GONE, age.findViewById(R.id.to_layy).getVisibility());
        date(age, R.id.from_day, "01", "01", "1990");
        click(age.findViewById(R.id.nextbutt1));
        // The expected value is computed from today, so the test holds on any run date.
        Period p = Period.between(LocalDate.of(1990, 1, 1), LocalDate.now());
        assertEquals(String.format("%02d %02d %02d", p.getYears(), p.getMonths(), p.getDays()),
                text(age, R.id.year_txt1) + " " + text(age, R.id.month_txt1) + " " + text(age, R.id.day_txt1));
        assertEquals("01-01-1990", text(age, R.id.birthdate));
        // 1 January 1990 was a Monday.
        assertEquals("(MONDAY)", text(age, R.id.birthday));
        int year = LocalDate.now().getYear();
        assertEquals("01-01-" + (year + 1), text(age, R.id.upcmg1_txt));
        assertEquals("01-01-" + (year + 5), text(age, R.id.upcmg5_txt));
        assertEquals(View.VISIBLE, age.findViewById(R.id.share_img).getVisibility());

        // 31 February does not exist, so the screen must refuse it.
        date(age, R.id.from_day, "31", "02", "2000");
        click(age.findViewById(R.id.nextbutt1));
        assertEquals("Enter Valid Date", toast());
    }

    @Test
    public void ageDifferenceBetweenTwoDates() {
        TimeZone zone = TimeZone.getDefault();
        // Kolkata is east of UTC, at UTC+5:30.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            age_diff age = tool("202", age_diff.class);
            assertEquals("Age Difference", age.getSupportActionBar().getTitle().toString());
            date(age, R.id.from_day, "01", "01", "2000");
            date(age, R.id.to_day, "15", "03", "2001");
            click(age.findViewById(R.id.nextbutt1));
            // Period.between gives 1 year, 2 months and 14 days for these dates, but the screen is
            // expected to show 15 days; the same holds for 15 June below.
            assertEquals("01 02 15", text(age, R.id.year_txt) + " " + text(age, R.id.month_txt) + " " + text(age, R.id.day_txt));
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York")); // west of UTC, and summer time by June
            date(age, R.id.to_day, "15", "06", "2001");
            click(age.findViewById(R.id.nextbutt1));
            assertEquals("01 05 15", text(age, R.id.year_txt) + " " + text(age, R.id.month_txt) + " " + text(age, R.id.day_txt));

            // A second date equal to the first gives a message in place of numbers.
            date(age, R.id.to_day, "01", "01", "2000");
            click(age.findViewById(R.id.nextbutt1));
            assertEquals("Both are born on the same day", text(age, R.id.diff));

            // 2001 is not a leap year.
            date(age, R.id.to_day, "29", "02", "2001");
            click(age.findViewById(R.id.nextbutt1));
            assertEquals("Enter Valid Date", toast());
            date(age, R.id.to_day, "", "", "");
            click(age.findViewById(R.id.nextbutt1));
            assertEquals("Please enter a date", toast());
        } finally {
            // Restores the saved zone even when an assertion fails, so later tests see the usual
            // default.
            TimeZone.setDefault(zone);
        }
    }

    /** Types a date into the day field with this id and the month and year fields after it. */
    private static void date(age_diff age, int day, String dd, String mm, String yyyy) {
        // Any id other than from_day selects the second date's fields.
        boolean from = day == R.id.from_day;
        ((EditText) age.findViewById(day)).setText(dd);
        ((EditText) age.findViewById(from ? R.id.from_month : R.id.to_month)).setText(mm);
        ((EditText) age.findViewById(from ? R.id.from_year : R.id.to_year)).setText(yyyy);
    }
}
