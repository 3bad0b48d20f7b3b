/*
 * Tests the date plus/minus screen. The start date goes into the day, month and year fields, and
 * the offsets go into the days, months and years fields. Plus or minus then shows the result with
 * its weekday, or nothing when the start date is invalid.
 */
package date_plus_minus;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The date plus/minus tool (dashboard tag 228). */
public class DateplusTest extends ToolTest {

    /**
     * Each field takes the typed text as is, so "02" keeps its leading zero.
     */
    private static void date(Dateplus_MainActivity a, String d, String m, String y) {
        type(a, R.id.from_day, d);
        type(a, R.id.from_month, m);
        type(a, R.id.from_year, y);
    }

    @Test
    public void addsAndSubtracts() {
        Dateplus_MainActivity dp = tool("228", Dateplus_MainActivity.class);
        assertToolbar(dp, "Calendar Date(+/-)");
        // 30 February does not exist, so Plus only toasts and leaves the result blank.
        date(dp, "30", "02", "2024");
        type(dp, R.id.datepm_months, "1");
        click(dp.findViewById(R.id.datepm_plus_but));
        assertEquals("Enter Valid Date", toast());
        assertEquals("", text(dp, R.id.datepm_result_txt));
        // A month end the target month lacks falls back to its last day.
        date(dp, "31", "01", "2024");
        click(dp.findViewById(R.id.datepm_plus_but));
        assertEquals("29-02-2024\n(THURSDAY)", text(dp, R.id.datepm_result_txt));
        // The month offset from the step before is cleared; one year back from 1 March 2025 is 1
        // March 2024, and one day before that is the leap day, 29 February.
        date(dp, "01", "03", "2025");
        type(dp, R.id.datepm_months, "");
        type(dp, R.id.datepm_years, "1");
        type(dp, R.id.datepm_days, "1");
        click(dp.findViewById(R.id.datepm_minus_but));
        assertEquals("29-02-2024\n(THURSDAY)", text(dp, R.id.datepm_result_txt));
    }
}
