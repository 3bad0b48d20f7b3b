package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that converts one typed density into eleven units at once. The spinner position and the
 * list index use the same unit order, so the selected position is also the index of the item that
 * gets the unchanged input.
 */
public class ConvertorFragment extends Fragment {

    /**
     * Source of the typed value. It is read again as text on every call.
     */
    AppCompatEditText edit_txt;

    /**
     * Its selected position picks the source unit, 0 to 10. Any other position leaves the list
     * untouched.
     */
    AppCompatSpinner spin_year;


    /**
     * Must hold at least 11 items before a conversion runs, or get(10) throws
     * IndexOutOfBoundsException. The conversion only overwrites existing items and never adds any.
     */
    List<Items_convertor> movieList = new ArrayList<>();


    /**
     * Notified once per conversion, only after all 11 values are written.
     */
    notify_adapter adapterr;


    /**
     * One formatter shared by every row. All calls pass (value, 6, 0), so changing the precision
     * means changing every call.
     */
    set_decimal_point set=new set_decimal_point();


    // Converts the entered density from the unit selected in the spinner into every unit in the list.
    public void Density_calculate() {
        // Empty text leaves the previous results on screen instead of clearing them.
        if (edit_txt.getText().toString().length() > 0) {
            // This only filters a lone ".", which Float.valueOf would reject. Other partial input
            // such as "-" or "1e" still reaches Float.valueOf and throws NumberFormatException.
            if (edit_txt.getText().toString().length() != 1 || !edit_txt.getText().toString().equals(".")) {
                // Parsing to float keeps about 7 significant digits, so the double factors below
                // cannot restore digits lost here.
                float valueOf = Float.valueOf(edit_txt.getText().toString());
                // When nothing is selected the spinner reports -1, which falls to the default
                // branch.
                switch (spin_year.getSelectedItemPosition()) {
                    case 0:
                        // In every branch the item at the selected position gets the input
                        // unchanged, because converting a unit to itself has a factor of 1.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        // A float factor times the float input gives a float product before the
                        // cast. With 1.0E9f that product becomes Infinity once the input passes
                        // about 3.4E29, while rows using a double factor keep the full double
                        // range.
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        // The factors for items 9 and 10 are not powers of ten. Each is the
                        // reciprocal of the matching factor in case 9 or 10, e.g. 10.022412855 ×
                        // 0.099776372663 ≈ 1.
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (valueOf * 10.022412855d), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 8.3454044873d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;

                    case 1:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1.0f * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (valueOf * 0.010022412855d), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 0.0083454044873d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 2:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1.0E-12d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-15d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (1.0E-12d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (1.0022412855E-8d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8.3454044873E-9d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 3:
                        // Every row is row 0 scaled by one constant. Here each factor is row 0's
                        // times 1000, e.g. item 2 goes from 1.0E9 to 1.0E12 and item 9 from
                        // 10.022412855 to 10022.412855.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E12d * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (0.001d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (valueOf * 1.0f), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (10022.412855d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8345.4044873d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 4:
                        // Same factors as case 0. In every case items 0 and 4 receive equal
                        // values, as do items 1 and 8 and items 3 and 7. A change to one of these
                        // factors must be made to its twin in all eleven cases.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1.0d * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (valueOf * 1000.0f), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (10.022412855d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8.3454044873d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 5:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (0.001d * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-12d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (0.001d * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (1.0022412855E-5d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8.3454044873E-6d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 6:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        // 1.0E15f is a float, so this product becomes Infinity for inputs above
                        // about 3.4E23.
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E15f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1.0E12f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (1.0022412855E7d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8.3454044873E6d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 7:
                        // Same factors as case 3.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E12d * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1.0f * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (10022.412855d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (8345.4044873d * valueOf), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 8:
                        // Same factors as case 1.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1.0f * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-9d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (valueOf * 0.010022412855d), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 0.0083454044873d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 9:
                        // These factors are the reciprocals of column 9 in the other rows, e.g.
                        // 0.099776372663 × 10.022412855 ≈ 1 for item 0.
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (0.099776372663d * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (99.776372663d * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (9.9776372663E7d * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (9.9776372663E-5d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (0.099776372663d * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (99776.372663d * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (9.9776372663E-8d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (9.9776372663E-5d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (99.776372663d * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        // 0.83267418815 is the reciprocal of the 1.2009499204 used in case 10, and
                        // equals 8.3454044873 / 10.022412855.
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 0.83267418815d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 10:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (0.11982642681d * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (119.82642681d * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.1982642681E8d * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (0.00011982642681d * valueOf), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) (0.11982642681d * valueOf), 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (119826.42681d * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.1982642681E-7d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (0.00011982642681d * valueOf), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (119.82642681d * valueOf), 6, 0));
                        // Example: an input of 1 here shows about 1.200950 for item 9 and 1 for
                        // item 10.
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (1.2009499204d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // Positions outside 0 to 10 change nothing and skip the adapter notification.
                    default:
                        return;
                }
            }
        }
    }
}
