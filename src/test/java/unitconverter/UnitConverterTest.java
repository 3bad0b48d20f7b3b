/*
 * Walks the unit converter. units() opens the tool, category() clicks a category tile by view tag
 * and returns the screen it starts, and page() shows one tab and returns its fragment's view.
 * convert() picks a source unit, types a value and reads every row of the result list, and tabs()
 * reads the title and tab names. The tests cover each category's tabs, conversion results as the
 * list formats them, the number-base limits with their toasts, and the interest tab's simple and
 * compound results.
 */
package unitconverter;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

/** Unit converter (Smart Tools tile 210): the categories' tabs, the conversions, the interest tab. */
public class UnitConverterTest extends ToolTest {

    /** From the app's start: home tile 9 (Smart Tools), then Unit Converter. */
    private UnitActivity units() {
        return tool("210", UnitActivity.class);
    }

    private static covertActivity category(UnitActivity units, String tag) {
        // The tile is found by its tag in the window's decor view, not by id.
        click(units.getWindow().getDecorView().findViewWithTag(tag));
        // The click starts a new screen, which is taken as a covertActivity so pager and tabs can
        // be read from it.
        return next(units, covertActivity.class);
    }

    /** The view of tab `index`, once the pager shows it. */
    private static View page(covertActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // false skips the scroll animation so the page is current at once. The idle then lets its
        // fragment build its view, since getView is null before that.
        pager.setCurrentItem(index, false);
        idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Types `value` in unit `unit` of the page and reads the values shown for every unit. */
    private static List<String> convert(View page, int unit, String value) {
        ((Spinner) page.findViewById(R.id.spin_year)).setSelection(unit);
        // Idling here lets the spinner's selection listener run before the text is typed, so the
        // value is read in the chosen unit.
        idle();
        ((EditText) page.findViewById(R.id.edit_txt)).setText(value);
        // Lets the text-change handling refill the list before it is read.
        idle();
        ListView list = page.findViewById(R.id.listt);
        ListAdapter rows = list.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is built fresh from the adapter with a null convertView, so rows are read
            // even when they are off screen.
            shown.add(((TextView) rows.getView(i, null, list).findViewById(R.id.value)).getText().toString());
        }
        return shown;
    }

    private static String tabs(covertActivity screen) {
        TabLayout tabs = screen.findViewById(R.id.tabs);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.append(i == 0 ? "" : ",").append(tabs.getTabAt(i).getText());
        // Gives e.g. "Basic: Length,Area,…", with the action-bar title before the colon and tab
        // titles comma-separated.
        return screen.getSupportActionBar().getTitle() + ": " + titles;
    }

    @Test
    public void eachCategoryShowsItsTabs() {
        UnitActivity units = units();
        assertEquals("Unit Converter", units.getSupportActionBar().getTitle().toString());
        // Every category tile opens the same covertActivity class with a different tab set.
        assertEquals("Basic: Length,Area,Weight,Volume,Angle", tabs(category(units, "201")));
        assertEquals("Living: Time,Speed,Interest,Temp,Cooking", tabs(category(units, "202")));
        assertEquals("Quantity: Fuel,Binary,Blood,Data", tabs(category(units, "203")));
        assertEquals("Science: Work,Density,Pressure,Current,Power,Force", tabs(category(units, "204")));
    }

    @Test
    public void aValueInOneUnitListsEveryUnit() {
        UnitActivity units = units();
        List<String> length = convert(page(category(units, "201"), 0), 0, "1500");
        // The source unit's own row echoes the input with a grouping comma, as "1,500". Whole
        // results carry no decimals.
        assertEquals("[1,500, 150, 59.05512, 4.92126, 1.5, 0.0015, 0.000932, 1.640419]", length.toString());

        List<String> temp = convert(page(category(units, "202"), 3), 0, "100");
        // Results for one value in the first temperature unit: whole numbers show with no decimal
        // point.
        assertEquals("[100, 212, 373.15, 80]", temp.toString());

        // The field takes no sign: a "-" key types nothing (the code reads the text as a number).
        EditText field = page(category(units, "202"), 3).findViewById(R.id.edit_txt);
        field.setText("");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MINUS));
        idle();
        assertEquals("", field.getText().toString());

        View binary = page(category(units, "203"), 1);
        // 1010 in base 2 is 12 in octal, 10 in decimal and a in hex, written in lower case.
        assertEquals("[1010, 12, 10, a]", convert(binary, 0, "1010").toString());
        // The digit 2 is not binary, so only a toast follows.
        convert(binary, 0, "102");
        assertEquals("Pls enter the Binary values(0&1)", toast());
    }

    @Test
    public void conversionFactorsAndTheDecimalLengthCheck() {
        UnitActivity units = units();
        covertActivity basic = category(units, "201");
        // 1 tonne is 1,000 kg, or 10⁹ mg.
        assertEquals("1,000,000,000", convert(page(basic, 2), 6, "1").get(1)); // tonne to mg
        assertEquals("247.105381", convert(page(basic, 1), 9, "1").get(7)); // hectare to cents

        covertActivity living = category(units, "202");
        // 43,200 min ÷ 60 ÷ 24 = 30 days, which is one 30-day month.
        assertEquals("1", convert(page(living, 0), 2, "43200").get(6)); // minutes to 30-day months
        List<String> speed = convert(page(living, 1), 2, "1000000000"); // m/min
        // 10⁹ m/min ÷ 1,000 = 10⁶ km/min.
        assertEquals("1,000,000", speed.get(4)); // km/min
        // 10⁹ m/min is about 16,666,667 m/s; divided by light's 299,792,458 m/s that gives 0.0556.
        assertEquals("0.055594", speed.get(7)); // speed of light
        // 1,000 ft/min is 5.08 m/s, which gives 0.014928 mach.
        assertEquals("0.014928", convert(page(living, 1), 3, "1000").get(8)); // ft/min to mach

        covertActivity science = category(units, "204");
        List<String> force = convert(page(science, 5), 0, "1"); // N
        // 1 J/cm is 100 N, so 1 N is 0.01 J/cm.
        assertEquals("0.01", force.get(6)); // J/cm
        force = convert(page(science, 5), 6, "1"); // J/cm
        // Index 6 echoes the input 1, and index 0 is the 100 N from the line above.
        assertEquals("[100, 0.1, 0.0001, 10,197.16213, 10.197162, 0.010197, 1, 100, 22.480894]", force.toString());

        covertActivity quantity = category(units, "203");
        View blood = page(quantity, 2);
        // Index 3 is the source unit, so it echoes 48.
        assertEquals("[155.594653, 8.66313, 6.541985, 48]", convert(blood, 3, "48").toString()); // mmol/mol
        assertEquals("30.932754", convert(blood, 0, "100").get(3)); // mg/dl to mmol/mol
        assertEquals("30.540483", convert(blood, 1, "5.5").get(3)); // mmol/l to mmol/mol

        View binary = page(quantity, 1);
        // 999,999,999 fits in an int and converts to every base.
        assertEquals("[111011100110101100100111111111, 7346544777, 999999999, 3b9ac9ff]",
                convert(binary, 2, "999999999").toString());
        // A ten-digit value is refused while nine digits pass; 3,000,000,000 is above the int
        // maximum 2,147,483,647.
        convert(binary, 2, "3000000000");
        assertEquals("Pls enter minimum length is 9", toast());
        // A point or a number past an int is refused with a message in every base.
        convert(binary, 2, "1.5");
        assertEquals("Pls enter the Decimal values(0-9)", toast());
        convert(binary, 3, "1.5");
        assertEquals("Pls enter the Hex values(0-9,a-f)", toast());
        // 11 octal sevens is 8¹¹ − 1, about 8.6 × 10⁹, past the int range.
        convert(binary, 1, "77777777777");
        assertEquals("Pls enter the Octal values(0-7)", toast());
        // 32 ones is 2³² − 1, past the int maximum 2³¹ − 1.
        convert(binary, 0, "11111111111111111111111111111111");
        assertEquals("Pls enter the Binary values(0&1)", toast());
    }

    @Test
    public void interestBetweenTwoDates() {
        // Tab 2 of the living category is the interest tab.
        View interest = page(category(units(), "202"), 2);
        ((EditText) interest.findViewById(R.id.amt_txt)).setText("12000");
        ((EditText) interest.findViewById(R.id.int_txt)).setText("12");
        // Dates are typed day, month, year with two-digit day and month: 01/01/2020 to 01/04/2020.
        String[] dates = {"01", "01", "2020", "01", "04", "2020"};
        int[] ids = {R.id.from_day, R.id.from_month, R.id.from_year, R.id.to_day, R.id.to_month, R.id.to_year};
        for (int i = 0; i < ids.length; i++) ((EditText) interest.findViewById(ids[i])).setText(dates[i]);
        click(interest.findViewById(R.id.nextbutt1));
        assertEquals(View.VISIBLE, interest.findViewById(R.id.s_result).getVisibility());
        // The span counts the end day, so three months come out as 3 m 1 d.
        assertEquals("0 y 3 m 1 d", ((TextView) interest.findViewById(R.id.year_txt)).getText() + " y "
                + ((TextView) interest.findViewById(R.id.month_txt)).getText() + " m "
                + ((TextView) interest.findViewById(R.id.day_txt)).getText() + " d");
        assertEquals("12,000", ((TextView) interest.findViewById(R.id.p_amt)).getText().toString());
        // 12,000 at 12 % a year for a quarter is 360; the extra day brings it to 364 once rounded.
        assertEquals("364", ((TextView) interest.findViewById(R.id.in_amt)).getText().toString());
        assertEquals("12,364", ((TextView) interest.findViewById(R.id.tot_amt)).getText().toString());

        ((EditText) interest.findViewById(R.id.from_day)).setText("1");
        // A one-digit day is refused, so the two-digit form is required.
        click(interest.findViewById(R.id.nextbutt1));
        assertEquals("Invalid Starting Date", toast());

        ((EditText) interest.findViewById(R.id.from_day)).setText("01");
        ((EditText) interest.findViewById(R.id.amt_txt)).setText("12000.5");
        click(interest.findViewById(R.id.nextbutt1));
        // The decimal amount is kept and shown as 12,000.5.
        assertEquals("12,000.5", ((TextView) interest.findViewById(R.id.p_amt)).getText().toString());

        // Compound: 1 y 2 m 29 d rolls over into 1 y 3 m, 1.25 years at 12 %.
        ((TabLayout) interest.findViewById(R.id.tabs)).getTabAt(1).select();
        ((EditText) interest.findViewById(R.id.to_day)).setText("30");
        ((EditText) interest.findViewById(R.id.to_month)).setText("03");
        ((EditText) interest.findViewById(R.id.to_year)).setText("2021");
        click(interest.findViewById(R.id.nextbutt1));
        assertEquals(View.VISIBLE, interest.findViewById(R.id.c_result).getVisibility());
        assertEquals("1 3 0", ((TextView) interest.findViewById(R.id.year_txt)).getText() + " "
                + ((TextView) interest.findViewById(R.id.month_txt)).getText() + " "
                + ((TextView) interest.findViewById(R.id.day_txt)).getText());
        assertEquals("13,826.81", ((TextView) interest.findViewById(R.id.int_res)).getText().toString());
    }
}
