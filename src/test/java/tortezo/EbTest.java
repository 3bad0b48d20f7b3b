/*
 * Tests the electricity bill screen. The service-type spinner sets which fields appear, and units
 * are either typed or set by a reading dialog from present minus previous reading. Calculate opens
 * a result dialog, and bill() reads that dialog into one line. Each input error is checked by the
 * toast it raises.
 */
package tortezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The TNEB electricity bill. */
public class EbTest extends ToolTest {

    @Test
    public void domesticBillFromTheMeterReadings() {
        EB_MainActivity eb = tool("229", EB_MainActivity.class);
        assertEquals("TNEB Bill Calculator", eb.getSupportActionBar().getTitle().toString());
        // Calculate before any service type is chosen only raises a toast.
        click(eb.findViewById(R.id.btncalculate));
        assertEquals("Select the Service type", toast());
        // Position 1 is a domestic type: the load field is hidden.
        tariff(eb, 1);
        assertEquals(View.VISIBLE, eb.findViewById(R.id.contentlay).getVisibility());
        assertEquals(View.GONE, eb.findViewById(R.id.loadlayout).getVisibility());

        click(eb.findViewById(R.id.getReading));
        Dialog reading = ShadowDialog.getLatestDialog();
        // Each row holds present reading, previous reading and expected toast. Present is checked
        // before previous, and a previous reading above present is refused.
        String[][] readings = {{"", "", "Enter present EB reading"}, {"1250", "", "Enter previous EB reading"},
                {"1100", "1250", "Previous reading should be less than present reading"}};
        for (String[] r : readings) {
            ((EditText) reading.findViewById(R.id.get_presentreading)).setText(r[0]);
            ((EditText) reading.findViewById(R.id.get_previousreading)).setText(r[1]);
            click(reading.findViewById(R.id.find_btn));
            assertEquals(r[2], toast());
        }
        ((EditText) reading.findViewById(R.id.get_presentreading)).setText("1250");
        ((EditText) reading.findViewById(R.id.get_previousreading)).setText("1100");
        click(reading.findViewById(R.id.find_btn));
        // Valid readings close the dialog and fill units with 1250 − 1100 = 150.
        assertFalse(reading.isShowing());
        assertEquals("150", text(eb, R.id.getunits));

        click(eb.findViewById(R.id.btncalculate));
        // Charge 75.0 is 375.0 actual minus 300.0 subsidy, and total 95.0 is 75.0 + 20 fixed +
        // 0.00 tax.
        assertEquals("Domestic-IA 150 375.0 300.0 75.0 20 0.00 95.0", bill());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnyes1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void commercialBillNeedsUnitsAndLoad() {
        EB_MainActivity eb = tool("229", EB_MainActivity.class);
        // Position 2 is a commercial type and shows the load field.
        tariff(eb, 2);
        assertEquals(View.VISIBLE, eb.findViewById(R.id.loadlayout).getVisibility());
        // Units are checked before load, each for empty and then for zero, so the rows must stay
        // in this order.
        String[][] inputs = {{"", "", "Enter the Consumed units"}, {"0", "", "Zero value  not allowed"},
                {"100", "", "Enter the Contracted Loads"}, {"100", "0", "Zero value  not allowed"}};
        for (String[] in : inputs) {
            units(eb, in[0], in[1]);
            assertEquals(in[2], toast());
        }
        units(eb, "100", "1");
        // No subsidy here: charge 500.0 plus 140 fixed plus 32.00 tax gives the 672.0 total.
        assertEquals("Commercial-V 100 500.0 0.0 500.0 140 32.00 672.0", bill());

        // closed with Back, then another tariff: nothing of this bill carries over
        ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tariff(eb, 1);
        // The empty load is ignored for a domestic type, and the bill matches the one from
        // readings.
        units(eb, "150", "");
        assertEquals("Domestic-IA 150 375.0 300.0 75.0 20 0.00 95.0", bill());
    }

    private static void tariff(EB_MainActivity eb, int position) {
        ((Spinner) eb.findViewById(R.id.servicetype)).setSelection(position);
        // Spinner selection callbacks are posted, so the looper must idle before the layout
        // changes.
        idle();
    }

    private static void units(EB_MainActivity eb, String units, String load) {
        ((EditText) eb.findViewById(R.id.getunits)).setText(units);
        ((EditText) eb.findViewById(R.id.getload)).setText(load);
        click(eb.findViewById(R.id.btncalculate));
    }

    /** The result dialog's service, units, actual charge, subsidy, charge, fixed charge, tax and total. */
    private static String bill() {
        Dialog result = ShadowDialog.getLatestDialog();
        StringBuilder line = new StringBuilder();
        for (int id : new int[]{R.id.servicetxt, R.id.consumedtxt, R.id.actualcurrentchargetxt, R.id.subsidytxt,
                R.id.currentchargetxt, R.id.fixedtxt, R.id.taxtxt, R.id.totaltxt}) {
            // The space goes only between fields, so the line has no leading space.
            line.append(line.length() == 0 ? "" : " ").append(((TextView) result.findViewById(id)).getText());
        }
        return line.toString();
    }
}
