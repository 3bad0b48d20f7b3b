/*
 * Checks the vehicle air-pressure tool: four tabs with fixed titles and order, each selection
 * moving the ViewPager2 to that index, and each page's fragment showing its own chart drawable.
 */
package zaldara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

public class VehicleTest extends ToolTest {

    @Test
    public void fourTabsEachWithItsChart() {
        Vehile_MainActivity air = tool("230", Vehile_MainActivity.class);
        assertEquals("Vehicle Air Pressure", air.getSupportActionBar().getTitle().toString());
        TabLayout tabs = air.findViewById(R.id.tabs);
        ViewPager2 pager = air.findViewById(R.id.view_pager);
        String[] names = {"Two Wheeler", "Car", "Bus", "Lorry"};
        int[] charts = {R.drawable.bike_1, R.drawable.car_1, R.drawable.bus_1, R.drawable.lorry_1};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], tabs.getTabAt(i).getText().toString());
            tabs.getTabAt(i).select();
            // Lets the tab selection move the pager and create the page's fragment.
            idle();
            assertEquals(i, pager.getCurrentItem());
            // ViewPager2 tags the fragments it adds "f" plus the item id, which by default is the
            // position.
            ImageView chart = air.getSupportFragmentManager().findFragmentByTag("f" + i).getView().findViewById(R.id.imageview);
            // The Robolectric drawable shadow records the resource id the drawable was loaded
            // from.
            assertEquals(charts[i], shadowOf(chart.getDrawable()).getCreatedFromResId());
        }
    }
}
