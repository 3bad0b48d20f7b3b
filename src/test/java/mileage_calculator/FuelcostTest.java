/*
 * Opens the mileage calculator from its dashboard tag. Zero litres must only raise a toast and
 * keep the result hidden; 20 litres must then show the mileage and the cost.
 */
package mileage_calculator;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** The mileage calculator (dashboard tag 227). */
public class FuelcostTest extends ToolTest {

    @Test
    public void mileageAndFuelCost() {
        Fuelcost_Activity fuel = tool("227", Fuelcost_Activity.class);
        assertToolbar(fuel, "Mileage Calculator");
        type(fuel, R.id.fuel_distance_txt, "300");
        type(fuel, R.id.fuel_litre_txt, "0");
        type(fuel, R.id.fuel_price_txt, "100");
        click(fuel.findViewById(R.id.fuel_calc_but));
        assertEquals("Enter the Fuel consumed", toast());
        assertEquals(View.GONE, fuel.findViewById(R.id.fuel_result_lay).getVisibility());
        type(fuel, R.id.fuel_litre_txt, "20");
        click(fuel.findViewById(R.id.fuel_calc_but));
        assertEquals(View.VISIBLE, fuel.findViewById(R.id.fuel_result_lay).getVisibility());
        // 300 km over 20 litres gives 15.00 km/l, and 20 litres at 100 a litre gives 2000.00 after
        // the rupee sign.
        assertEquals("15.00 km/l", text(fuel, R.id.fuel_mileage_txt));
        assertEquals("\u20B9 2000.00", text(fuel, R.id.fuel_cost_txt));
    }
}
