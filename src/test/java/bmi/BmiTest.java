/*
 * Tests the BMI tool opened by dashboard tag 203. Valid age, height and weight lead to the
 * Bmirange result screen, while bad input stays on the form with a toast. Values are typed into
 * the form's EditTexts and submitted with nextbutt1, and next() then starts whichever activity the
 * click requested.
 */
package bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;

import java.util.Locale;

import brinoria.smart.tool.smarttoolslib.MainActivity;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.ToolTest;

public class BmiTest extends ToolTest {

    @Test
    public void normalBmiWithTheAgeOnTheResultScreen() {
        BMI bmi = tool("203", BMI.class);
        // 70 kg at 175 cm gives 70 / 1.75² = 70 / 3.0625 = 22.857..., shown rounded to two places
        // as 22.86. This value is expected in the Normal category with the normal-weight image.
        Bmirange result = enter(bmi, "25", "175", "70");
        assertEquals("Your BMI", result.getSupportActionBar().getTitle().toString());
        assertEquals(" - 22.86", text(result, R.id.range));
        assertEquals("Normal", text(result, R.id.categories));
        assertEquals("25", text(result, R.id.tcategories));
        assertEquals(" - 70 kg ", text(result, R.id.weight));
        assertEquals(" - 175 cm ", text(result, R.id.height));
        assertEquals(R.drawable.ic_normalweight,
                shadowOf(((ImageView) result.findViewById(R.id.imgdata)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bmiWithACommaDecimalLocale() {
        MainActivity dash = dashboard("203");
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY a locale-aware format would print 22,86. The expected text keeps
        // the point, so the shown value must not follow the default locale. The finally block
        // restores the locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals(" - 22.86", text(enter(next(dash, BMI.class), "25", "175", "70"), R.id.range));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void digitsPastTheLimitAreRefused() {
        BMI bmi = tool("203", BMI.class);
        set(bmi, "25", "175", "70.5");
        ((EditText) bmi.findViewById(R.id.height_txt)).append("5");
        ((EditText) bmi.findViewById(R.id.weight_txt)).append("5");
        // After the appends the fields still hold "175" and "70.5", so neither "1755" nor "70.55"
        // is accepted.
        assertEquals("175", text(bmi, R.id.height_txt));
        assertEquals("70.5", text(bmi, R.id.weight_txt));
    }

    @Test
    public void missingOrLeadingZeroInputsAreRefused() {
        BMI bmi = tool("203", BMI.class);
        // Each case gives age, height, weight and the expected toast. An empty age, a height with
        // a leading zero and a weight starting with a point are each refused, and the toast names
        // the field.
        String[][] cases = {{"", "175", "70", "Please enter your age"}, {"25", "0175", "70", "Please enter your height"},
                {"25", "175", ".7", "Please enter your weight"}};
        for (String[] c : cases) {
            set(bmi, c[0], c[1], c[2]);
            click(bmi.findViewById(R.id.nextbutt1));
            assertEquals(c[3], toast());
            // Refused input must start no activity.
            assertNull(shadowOf(bmi).getNextStartedActivity());
        }
    }

    private static void set(BMI bmi, String age, String height, String weight) {
        ((EditText) bmi.findViewById(R.id.age_txt)).setText(age);
        ((EditText) bmi.findViewById(R.id.height_txt)).setText(height);
        ((EditText) bmi.findViewById(R.id.weight_txt)).setText(weight);
    }

    /**
     * Fills and submits the form, then returns the result screen the click started. It fails if no
     * Bmirange was started.
     */
    private static Bmirange enter(BMI bmi, String age, String height, String weight) {
        set(bmi, age, height, weight);
        click(bmi.findViewById(R.id.nextbutt1));
        return next(bmi, Bmirange.class);
    }
}
