package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that fills a list of converted values from one typed number. The unit picked in the
 * spinner decides which factors are applied to every row.
 */
public class ConvertorFragment extends Fragment {
    /**
     * Row order must match the spinner's order. Area_calculate reads indices 0..9 and
     * Weight_calculate reads 0..6, so the list must hold at least that many entries.
     */
    List<Items_convertor> movieList =new ArrayList<Items_convertor>();
    AppCompatEditText edit_txt;
    notify_adapter adapterr;
    AppCompatSpinner spin_year;
    set_decimal_point set = new set_decimal_point();

    /**
     * Recomputes all ten area rows from the text field. Empty text leaves the previous values in
     * place, and so does a spinner position outside 0..9.
     */
    public void Area_calculate() {
        // Float.valueOf throws on a lone ".", so that one case is skipped. Any other text must
        // parse as a float.
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1) {

                if (edit_txt.getText().toString().equals(".")) {
                    return;
                }
            }
            // This only returns early on an empty list. A list that is non-empty but holds fewer
            // than ten entries still throws on the first missing index.
            if(movieList.size()==0)
                return;
            // The parsed Float is unboxed to a float. A double literal in a factor promotes that
            // product to double. A float or int divisor keeps the result in float, with about
            // seven significant digits.
            float one = Float.valueOf(edit_txt.getText().toString());
            // In case k, entry k is the input unchanged, and every other entry holds the value in
            // that row's unit. For example, case 2 with input 3 gives entry 3 = 3 * 1550 = 4650
            // and entry 0 = 3 / 1e-6 = 3,000,000.
            switch (spin_year.getSelectedItemPosition()) {

                // Each factor here should mirror the inverse factor in case j at entry 0. For
                // example, entry 2 here is one/1000000 and case 2 entry 0 is one/1e-6. If you
                // change one side, change the other to match.
                case 0:
                    movieList.get(0).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/100d,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*0.00155, 6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*1.076391e-5,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1.19599e-6,6,0));
                    // 1000000000000d is a double, so this division happens in double.
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000000d,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*2.4710537999999997e-8,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.4710538e-10,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*1e-10,6,0));
                    // Notified once, after every row of the case is written, so the list redraws
                    // with a consistent set of values.
                    adapterr.notifyDataSetChanged();
                    break;
                case 1:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.01),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/10000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*0.155003,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.001076391,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.0001196,6,0));
                    // The f divisor keeps this division in float. For example, 1 / 10000000000f is
                    // computed to float precision before it is formatted.
                    movieList.get(6).setvalue( ""+set.set_decimal(one/10000000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*2.4710538e-6,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.4710538e-8,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*1e-8,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 2:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(1e-4),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1550d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*10.76391,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1.19599,6,0));
                    // This is float division, like the other f-suffixed divisors in this column.
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.02471054,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.0002471054,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one* 0.0001,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 3:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.00155),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.155),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1550d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.006944444,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.0007716049,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1550000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*1.594225e-5,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*1.594225e-7,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*6.4516e-8,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 4:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1.076391e-5),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.0010764),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/10.764,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*144d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.1111111,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/10764000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.002295684,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.295684e-5,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*9.290304e-6,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 5:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*836127.36,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*8361.2736,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(1.196),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1296d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*9d,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1196000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.02066116,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.0002066116,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*8.3612736e-5,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 6:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/1e-12,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1e-10,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1e-6,6,0));
                    // The f-suffixed factor is a float constant. With a float input, the product
                    // is computed in float, so only about seven of its digits are kept.
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1550003100f,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*10763910.417,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1195990,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*24710.54,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*247.1054,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*100,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 7:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*40468564.2,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*404685.642,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*40.4685642,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*62726.4,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*435.540069686,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*48.4,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one*4.046856e-5,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.01,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*0.004046856,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 8:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*4046856422.4,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*40468564.224,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*4046.85642,6,0));
                    // The product is float times float, so it stays in float.
                    movieList.get(3).setvalue( ""+set.set_decimal(one*6272640f,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*43560f,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*4840d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/247.11,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*100d,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*0.404685642,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 9:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*10000000000d,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*100000000d,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*10000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*15500031d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*107639.104d,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*11959.9005d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one*0.01,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*249.56521739d,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.47105381d,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one,6,0));
                    adapterr.notifyDataSetChanged();
                    break;

               }
        }
    }
    /**
     * Recomputes the seven weight rows using the same scheme as Area_calculate. Case k leaves
     * entry k equal to the input. Spinner positions outside 0..6 change nothing and skip the
     * notify.
     */
    public void Weight_calculate(){

        // Empty text does nothing, so the rows keep their last values.
        if (edit_txt.getText().toString().length() > 0){
            if (edit_txt.getText().toString().length() == 1) {

                // This is the same lone "." guard as in Area_calculate, because Float.valueOf
                // cannot parse it.
                if (edit_txt.getText().toString().equals("."))
                    return;
            }
            // Unlike Area_calculate, there is no list-size check before indexing. The list must
            // already hold entries 0..6.
            float one= Float.valueOf(edit_txt.getText().toString());
            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    movieList.get(0).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    // 1000000 is an int literal, so this division is done in float.
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000000000,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.2046228e-9,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*3.5273962e-8,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 1:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.2046228e-6,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*3.527396194958e-5,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 2:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.002204623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.03527396,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 3:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-9),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.204623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*35.27396,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 4:
                    // 453592370 is an int literal. Multiplied by a float, it stays float, so the
                    // result keeps only about seven significant digits.
                    movieList.get(0).setvalue( ""+set.set_decimal(one*453592370,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*453592.37,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(0.0022046),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/2.2046,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one,6,0));
                    // Entry 5 is sixteen times entry 4, and case 5 uses the inverse factor 0.0625
                    // at entry 4. Keep the two in step.
                    movieList.get(5).setvalue( ""+set.set_decimal(one*16d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/2204.6,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 5:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*28349523.125,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(3.5273962e-5),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/0.035274,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/35.274,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.0625,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/35274d,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 6:
                    // Dividing by 1e-12 is the same as multiplying by 1e12. For example, an input
                    // of 2 gives 2e12 at entry 0.
                    movieList.get(0).setvalue( ""+set.set_decimal(one/1e-12,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1e-10,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1e-6,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/0.001,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2204.623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*35273.96,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
            }
        }
    }

}
