package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts one typed value into a list of results shown through the adapter, with the spinner
 * choosing which row the typed value belongs to.
 */
public class ConvertorFragment extends Fragment
{
    /**
     * Data_calculate writes rows 0 to 10 and Blood_calculate rows 0 to 3, so the list must already
     * hold that many items or get() throws IndexOutOfBoundsException.
     */
    List<Items_convertor> movieList  = new ArrayList();
    notify_adapter adapterr;
    AppCompatSpinner spin_year;
    AppCompatEditText edit_txt;
    set_decimal_point set = new set_decimal_point();

    /**
     * Recomputes all eleven rows of the list from the typed value; does nothing when the field is
     * empty or holds only ".".
     */
    public void Data_calculate()
    {
        if (edit_txt.getText().toString().length() > 0)   // Make sure there is an input value
        {
            if (!(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals(".")))     //case to handle input of single "."
            {
                // Only empty text and a lone "." are screened out above. Any other text
                // Float.valueOf cannot parse, such as "-" or "1e", throws NumberFormatException,
                // and a value beyond float range parses as Infinity.
                final float data = Float.valueOf(edit_txt.getText().toString());   // value of float as input type


                // The spinner position is the source unit index, and row j always receives the
                // input unchanged. Row k gets data × f(j) / f(k), where f(0) = 1, f(1) = 8, and
                // each later row is 1024 times the one before. Positions outside 0 to 10 match no
                // case, so nothing is updated or redrawn.
                switch (spin_year.getSelectedItemPosition()) {


                    case 0:
                        // Every row goes through set_decimal with the same arguments (6, 0), and
                        // the "" + turns its result into the text setvalue takes.
                        movieList.get(0).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data / 8, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data / 8192, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 8388608, 6, 0));
                        // Every divisor in this case is f(k) = 8 × 1024^(k-1). For example, row 4
                        // is 8 × 1024³ = 8,589,934,592. F-suffixed constants keep the quotient in
                        // float arithmetic (about 7 significant digits), while the unsuffixed ones
                        // on rows 7 to 10 promote it to double.
                        movieList.get(4).setvalue("" + set.set_decimal(data / 8.589935E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data / 8.796093E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/ 9.007199E15F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/9.2233720368548E18,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/9.4447329657393E21,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/9.671406556917E24,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/9.903520314283042E27,6,0));
                        // Notify once after all eleven rows are set, so the adapter redraws a
                        // complete result rather than a mix of old and new values.
                        adapterr.notifyDataSetChanged();
                        break;

                    case 1:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data, 6, 0));
                        // With position 1 and input 2048, row 0 gets 16384, row 2 gets 2 and row 3
                        // gets 0.001953125 before set_decimal is applied.
                        movieList.get(2).setvalue("" + set.set_decimal(data / 1024, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 1048576, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.2089258196146292E24,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.2379400392853803E27,6,0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 2:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8192, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 1024, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data / 1048576, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.2089258196146292E24,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 3:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8388608, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 4:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8.589935E09F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 5:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8.796093E12F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 6:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.007199E15F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 7:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.2233720368548E18, 6, 0));
                        // Float-suffixed multipliers give float products, which become Infinity
                        // once the result passes about 3.4E38. With 1.1529215E18F that is any
                        // input above roughly 3E20. The unsuffixed constant on the line above
                        // multiplies in double instead.
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;


                    case 8:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.4447329657393E21, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1048576,6,0));
                        adapterr.notifyDataSetChanged();
                        break;


                    case 9:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.671406556917E24, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.2089258196146292E24, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.1258999E15F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1024,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 10:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.903520314283042E27, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.2379400392853803E27, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.2089258196146292E24, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.1529215E18F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.1258999E15F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                }
            }
        }
    }

    /**
     * Recomputes the first four rows of the list from the typed value, under the same empty and
     * "." rules as Data_calculate.
     */
    public void Blood_calculate()
    {
        if (edit_txt.getText().toString().length() > 0)
        {
            if (!(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals(".")))      //case to handle input of single "."
            {
                final float blood = Float.valueOf(edit_txt.getText().toString());


                // Only positions 0 to 3 are handled here; any other position leaves the list
                // untouched. For positions 0, 1 and 3 the typed value is copied straight into row
                // 3.
                switch (spin_year.getSelectedItemPosition()) {

                    case 0:
                        movieList.get(0).setvalue("" + set.set_decimal(blood, 6, 0));
                        // Row 1 is the input divided by 18.0182; an input of 180 gives about 9.99.
                        movieList.get(1).setvalue("" + set.set_decimal(blood / 18.0182, 6, 0));
                        if(edit_txt.getText().toString().length()==0)
                        {
                            movieList.get(2).setvalue("0");
                        }
                        else {
                            // This is the inverse of the map used for row 0 in case 2 (35.6 × x −
                            // 77.3). An input of 100 gives 177.3 / 35.6 ≈ 4.98.
                            movieList.get(2).setvalue("" + set.set_decimal((blood + 77.3) / 35.6, 6, 0));
                        }
                        movieList.get(3).setvalue("" + set.set_decimal(blood, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 1:
                        movieList.get(0).setvalue("" + set.set_decimal(blood * 18.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(blood, 6, 0));
                        // This is the inverse of the map used for row 1 in case 2 (1.98 × x −
                        // 4.29). An input of 5.61 gives 9.9 / 1.98 = 5.0.
                        movieList.get(2).setvalue("" + set.set_decimal((blood + 4.29) / 1.98, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(blood, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 2:
                        // Rows 0 and 1 are the linear maps that cases 0 and 1 invert for row 2. An
                        // input of 5 gives 100.7 and 5.61.
                        movieList.get(0).setvalue("" + set.set_decimal((35.6 * blood - 77.3), 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal((1.98 * blood - 4.29), 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(blood, 6, 0));
                        // Row 3 from position 2 is (x − 2.15) × 10.929; an input of 6.15 gives
                        // 43.716.
                        movieList.get(3).setvalue("" + set.set_decimal((blood - 2.15) * 10.929, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 3:
                        movieList.get(0).setvalue("" + set.set_decimal(blood, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(blood, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal((blood + 4.29) / 1.98, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(blood, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                }
            }

        }
    }
}
