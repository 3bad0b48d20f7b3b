/*
 * Opens the percentage calculator from its dashboard tag. A missing value must raise a toast and
 * leave the result empty, and 25 of 200 must then give a two-decimal answer.
 */
package percentage_pack;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The percentage calculator (dashboard tag 225). */
public class PercentageTest extends ToolTest {

    @Test
    public void percentOfAValue() {
        Percentage_Activity perc = tool("225", Percentage_Activity.class);
        assertToolbar(perc, "Percentage Calculator");
        type(perc, R.id.perc_percent_txt, "25");
        click(perc.findViewById(R.id.perc_calc_but));
        assertEquals("Please enter the value", toast());
        assertEquals("", text(perc, R.id.perc_result_txt));
        type(perc, R.id.perc_value_txt, "200");
        click(perc.findViewById(R.id.perc_calc_but));
        // 25 / 100 × 200 = 50, printed with two decimals.
        assertEquals("25 % of 200 = 50.00", text(perc, R.id.perc_result_txt));
    }
}
