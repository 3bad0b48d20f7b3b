/*
 * Opens the height/weight chart from its dashboard tag and drives its check button twice. A zero
 * height must only raise a toast and leave the result hidden, while 170 cm with 80 kg must show
 * the healthy range and a category.
 */
package hw_chart_pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The height/weight chart (dashboard tag 224). */
public class HWChartTest extends ToolTest {

    @Test
    public void healthyRangeAndCategoryForHeightAndWeight() {
        HW_Chart_Activity hw = tool("224", HW_Chart_Activity.class);
        assertToolbar(hw, "Height/weight Chart");
        assertTrue(text(hw, R.id.hw_chart_txt).contains("\n170            53.5 - 72.0"));
        type(hw, R.id.hw_height_txt, "0");
        type(hw, R.id.hw_weight_txt, "80");
        click(hw.findViewById(R.id.hw_check_but));
        assertEquals("Please enter your height", toast());
        assertEquals(View.GONE, hw.findViewById(R.id.hw_result_txt).getVisibility());
        type(hw, R.id.hw_height_txt, "170");
        click(hw.findViewById(R.id.hw_check_but));
        // 80 kg lies above the 72.0 kg top of the 170 cm range, hence Overweight.
        assertEquals("Healthy weight for 170 cm : 53.5 - 72.0 kg\nYour weight 80 kg : Overweight",
                text(hw, R.id.hw_result_txt));
    }
}
