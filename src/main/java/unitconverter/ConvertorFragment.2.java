package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the input field, the unit spinner and the result list that adapterr displays.
 */
public class ConvertorFragment extends Fragment {
    AppCompatEditText edit_txt;
    AppCompatSpinner spin_year;
    notify_adapter adapterr;
    /**
     * Result rows. Index i is the same unit as spinner position i, because each case copies the
     * input unchanged into its own index.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    set_decimal_point set = new set_decimal_point();

    /*
     * Converts the entered length from the unit selected in the spinner into
     * every unit of the result list.
     */
    public void Length_calculate(){
        // Empty input returns at once and leaves the previous results on screen.
        if (edit_txt.getText().toString().length() > 0) {
            // A lone decimal point is a normal state while typing, but Float.valueOf cannot parse
            // it.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }
            // Until the rows have been added there is nothing to update.
            if (movieList.size() == 0) {
                return;
            }
            // The input is parsed as a float and only then widened to double, so results carry at
            // most float precision, about seven significant digits.
            float v = Float.valueOf(edit_txt.getText().toString()).floatValue();
            // Every case writes indices 0 through 7, so movieList must hold at least eight rows. A
            // position outside 0 to 7, such as Spinner.INVALID_POSITION when nothing is selected,
            // matches no case, so nothing is written or redrawn.
            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    // Worked example: with 1500 entered at this position, index 4 becomes 1.5 and
                    // index 5 becomes 0.0015.
                    movieList.get(0).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 10, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 0.03937008, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 0.00328084, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 1000, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 1000000, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.00000062137119, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.001093613, 6, 0));
                    // A single notify after all eight rows are set means the list redraws once per
                    // change.
                    adapterr.notifyDataSetChanged();
                    break;
                case 1:
                    // Dividing by a factor is the same as multiplying by its reciprocal. For
                    // example, an input of 2 divided by 0.1 gives 20 at index 0.
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.1, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 0.3937008, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 0.0328084, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 100, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 100000, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.0000062137119, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.010936, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 2:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.03937, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v * 2.54, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * .083333, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 39.37, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal(v / 39370, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * .0000157828281218333, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.027778, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 3:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.0032808, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.032808, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 12, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 3.2808, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 3280.8, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.00018939, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.33333, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 4:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.001, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.01, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 39.37008, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 3.28084, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 1000, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.0006213712, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 1.0936, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 5:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.000001, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.00001, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 39370.08, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 3280.8, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 0.001, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.6213712, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 1093.613, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 6:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.00000062137119, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.0000062137119, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal(v * 63360, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 5280, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 0.00062137, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 0.62137, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 1760, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                case 7:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.0010936, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.010936, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 36, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 3, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 1.0936, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 1093.6, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.00056818, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
            }
        }

    }
}
