/*
 * Tests three calculator screens reached by their dashboard tags. Each test types into
 * e_principal, e_intrest and e_time, taps Calculate through calculate(), and searches the returned
 * HTML table for exact cells. Every test first leaves one field empty or invalid and expects a
 * toast with no table, then checks figures worked out from the inputs.
 */
package calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The simple interest, EMI and GST calculators (dashboard tags 216, 218, 219). */
public class CalculatorsTest extends ToolTest {

    /** Taps Calculate and returns the result table's HTML, or "" when none is shown. */
    private static String calculate(Activity a) {
        click(a.findViewById(R.id.calculate));
        // sharemainlayy becomes visible only after a successful calculation; when it is hidden,
        // validation stopped it and no table is read.
        if (a.findViewById(R.id.sharemainlayy).getVisibility() != View.VISIBLE) return "";
        return shadowOf((WebView) a.findViewById(R.id.calc_result)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void simpleInterestYearByYear() {
        SimpleInterestActivity si = tool("216", SimpleInterestActivity.class);
        assertToolbar(si, "Simple Interest");
        type(si, R.id.e_intrest, "10");
        type(si, R.id.e_time, "2");
        // Principal is still empty, so Calculate must stop with its toast.
        assertEquals("", calculate(si));
        assertEquals("Enter Principal Amount", toast());
        type(si, R.id.e_principal, "1000");
        String table = calculate(si);
        // 1000 at 10% gives 100 each year: 1100 after year 1, 1200 after year 2, and 200 in total.
        assertTrue(table, table.contains("<td>1</td><td>\u20B9 100.00</td><td>\u20B9 1100.00</td>"));
        assertTrue(table, table.contains("<td>2</td><td>\u20B9 100.00</td><td>\u20B9 1200.00</td>"));
        assertTrue(table, table.contains("Total interest</td><td><b>\u20B9 200.00"));
    }

    @Test
    public void emiOfALoan() {
        EMICalulcation emi = tool("218", EMICalulcation.class);
        assertToolbar(emi, "EMI Calculator");
        type(emi, R.id.e_principal, "100000");
        // A lone dot is not a number, so the rate check fails with the rate toast.
        type(emi, R.id.e_intrest, ".");
        type(emi, R.id.e_time, "1");
        assertEquals("", calculate(emi));
        assertEquals("Enter Annual Interest Rate in (%)", toast());
        type(emi, R.id.e_intrest, "12");
        String table = calculate(emi);
        // 12% a year is 1% a month over 12 months: 100000 × 0.01 × 1.01^12 / (1.01^12 − 1) ≈
        // 8884.88.
        assertTrue(table, table.contains("Monthly EMI</td><td><b>\u20B9 8884.88"));
        // Last row: 87.97 is the interest on the remaining 8796.91, which the 8884.88 payment
        // clears to 0.00.
        assertTrue(table, table.contains("<td>12</td><td>\u20B9 87.97</td><td>\u20B9 8796.91</td><td>\u20B9 0.00</td>"));
        assertTrue(table, table.contains("Number Of Months</td><td><b>12<"));
    }

    @Test
    public void gstSplitsIntoHalves() {
        GstCalulation gst = tool("219", GstCalulation.class);
        assertToolbar(gst, "GST Calculator");
        assertEquals(View.GONE, gst.findViewById(R.id.e_time).getVisibility());
        type(gst, R.id.e_principal, "1000");
        // A zero rate counts as missing and raises the GST rate toast.
        type(gst, R.id.e_intrest, "0");
        assertEquals("", calculate(gst));
        assertEquals("Enter GST Rate in (%)", toast());
        type(gst, R.id.e_intrest, "18");
        String table = calculate(gst);
        // 18% splits into CGST 9% and SGST 9%, each 90 on 1000, so the gross amount is 1180.
        assertTrue(table, table.contains("CGST (9.00 %)</td><td>\u20B9 90.00"));
        assertTrue(table, table.contains("SGST (9.00 %)</td><td>\u20B9 90.00"));
        assertTrue(table, table.contains("Gross Amount</td><td><b>\u20B9 1180.00"));
    }
}
