package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that converts the number in edit_txt from the unit chosen in spin_year into every row
 * of movieList, then tells adapterr to redraw.
 */
public class ConvertorFragment extends Fragment {

    AppCompatSpinner spin_year;
    AppCompatEditText edit_txt;
    notify_adapter adapterr;
    List<Items_convertor> movieList = new ArrayList<>();
    set_decimal_point set=new set_decimal_point();

    /**
     * Recomputes all eight angle rows from the typed value and the selected source unit. No size
     * check is made here, so movieList must hold at least eight items or get throws
     * IndexOutOfBoundsException.
     */
    public void Angle_calculate() {

        // An empty field leaves every row at its last value.
        if (edit_txt.getText().toString().length() > 0) {

            // A lone "." is what the field holds while a decimal is being started. Float.valueOf
            // throws NumberFormatException on it, so nothing is recomputed until a digit follows.
            if(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals("."))
            {
                return;
            }
            // val is a float, so input longer than about seven significant digits is rounded
            // before conversion. Multiplying by a double literal widens the product to double.
            float val = Float.valueOf(edit_txt.getText().toString());

            // Each case is the source unit picked in the spinner. Row i of movieList gets val
            // times the factor from that unit to row i's unit, so the case's own row always has
            // factor 1. The spinner order and the row order must therefore match.
            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    // The "" + prefix turns the set_decimal result into a String.
                    movieList.get(0).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 0.0174532925, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 17.777777778, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 1.1111111111, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 0.0333333333, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.0027777778, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.0111111111, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.0166666667, 6,0));
                    // The adapter is notified once per case, after all eight rows are set, so the
                    // list redraws them together. Spinner positions outside 0 to 7 match no case
                    // and leave the list as it was.
                    adapterr.notifyDataSetChanged();
                    break;

                case 1:
                    // Each factor here is the reciprocal of the matching case 0 factor, e.g.
                    // 57.295779513 × 0.0174532925 ≈ 1. Changing one entry means changing its
                    // mirror in the other case.
                    movieList.get(0).setvalue("" + set.set_decimal(val * 57.295779513, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 1018.5916358, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 63.661977237, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 1.909859317, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.1591549431, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.6366197724, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.9549296586, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 2:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 0.05625, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 0.0009817477, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 0.0625, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 0.001875, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.00015625, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.000625, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.0009375, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 3:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 0.9, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 0.0157079633, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 16.0, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 0.03, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.0025, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.01, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.015, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 4:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 30.0, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 0.5235987756, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 533.33333333, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 33.333333333, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.0833333333, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.3333333333, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.5, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 5:
                    // Case 5 gives how many of each row's unit make one unit 5, so 1 yields 360 in
                    // row 0 and 400 in row 3. Cases 4, 6 and 7 are these divided by their own row
                    // here, e.g. 360 / 4.0 = 90 and 400 / 4.0 = 100 in case 6.
                    movieList.get(0).setvalue("" + set.set_decimal(val * 360.0, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 6.2831853072, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 6400.0, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 400.0, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 12.0, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 4.0, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 6.0, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 6:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 90.0, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 1.5707963268, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 1600.0, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 100.0, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 3.0, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.25, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 1.5, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                case 7:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 60.0, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 1.0471975512, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 1066.6666667, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 66.666666667, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 2, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.1666666667, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.6666666667, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 1, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Uses the same scheme as Angle_calculate for time units: each factor goes from the selected
     * unit to the row's unit.
     */
    public void Time_calculate() {
        if (edit_txt.getText().toString().length() > 0) {

            if(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals("."))
            {
                return;
            }


            float val = Float.valueOf(edit_txt.getText().toString());

            switch (spin_year.getSelectedItemPosition()) {
                case 0:

                    // An empty list is skipped without error. A non-empty one is written at
                    // indices 0 to 7, so it must hold at least eight items.
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 1, 6,0));
                        // Every row in this case divides by a float literal, so the quotient stays
                        // float. An input of 1e3 gives 1 in row 1.
                        movieList.get(1).setvalue("" + set.set_decimal(val / 1e3f, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val / 60e3f, 6,0));
                        // Dividing by 60e3f and again by 60 equals dividing by 3.6e6, the factor
                        // case 3 uses as a multiplier for row 0.
                        movieList.get(3).setvalue("" + set.set_decimal(val / 60e3f / 60, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 864e5f, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 604.8e6f, 6,0));
                        // 2.592e9 is 30 × 8.64e7, i.e. thirty of the row 4 unit.
                        movieList.get(6).setvalue("" + set.set_decimal(val / 2.592e9f, 6,0));
                        // 3.1556952e10 is 365.2425 × 8.64e7. Cases 2 and 7 base row 7 on 365
                        // instead, e.g. 525600 = 365 × 1440.
                        movieList.get(7).setvalue("" + set.set_decimal(val / 3.1556952e10f, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 1:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 1e3f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val / 60, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val / 3600, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 86400, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 604800, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val / 2592000, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 31556952, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 2:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 60 * 1e3f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 60, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val / 60, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 1440, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 10080, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val / 44640, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 525600, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 3:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 3.6e6f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 3600, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 60, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 24, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 168, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val / 720, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 8760, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 4:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 8.64e7f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 86400, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 1440, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 24, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 7, 6,0));
                        // 0.0328767 ≈ 12 / 365, matching case 7, where one unit is 365 of row 4
                        // and 12 of row 6.
                        movieList.get(6).setvalue("" + set.set_decimal(val * 0.0328767, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 365, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 5:

                    if (movieList.size() > 0) {
                        // 6.048e8 = 7 × 8.64e7, the row 0 count for seven row 4 units.
                        movieList.get(0).setvalue("" + set.set_decimal(val * 6.048e8, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 604800, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 10080, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 168, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 7, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val * 1, 6,0));
                        // 0.230137 ≈ 7 × 12 / 365, and 52.143 in row 7 is about 365 / 7.
                        movieList.get(6).setvalue("" + set.set_decimal(val * 0.230137, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 52.143, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 6:

                    if (movieList.size() > 0) {
                        // Case 6 takes one unit as 730 of row 3, which is 8760 / 12. Also
                        // 30.416667 ≈ 365 / 12 and 4.345238 ≈ 30.416667 / 7.
                        movieList.get(0).setvalue("" + set.set_decimal(val * 2.628e9, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 2.628e6, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 43800.0, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 730.0, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 30.416667, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val * 4.345238, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 12, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                case 7:

                    if (movieList.size() > 0) {
                        // Case 7 takes one unit as 365 of row 4: 3.1536e10 = 365 × 8.64e7.
                        movieList.get(0).setvalue("" + set.set_decimal(val * 3.1536e10, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 3.1536e7, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 525600, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 8760, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 365, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val * 52.143, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val * 12, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val * 1, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }
}
