package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that rewrites a fixed nine-row table of converted values. Row order in movieList must
 * match the spinner order, because index i in both refers to the same unit.
 */
public class ConvertorFragment extends Fragment {

    set_decimal_point set = new set_decimal_point();
    /**
     * Must hold at least nine items before Force_calculate runs. Indices 0 to 8 are written
     * directly, so a shorter list throws IndexOutOfBoundsException.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    AppCompatEditText edit_txt;
    AppCompatSpinner spin_year;
    notify_adapter adapterr;

    /**
     * Recomputes every row from the text field, using the spinner position as the source unit.
     * Empty text leaves all rows unchanged. edit_txt, spin_year and adapterr must be set before
     * this is called.
     */
    public void Force_calculate()
    {
        if(edit_txt.getText().toString().length() > 0) {
            // A lone "." is skipped because Float.valueOf would throw NumberFormatException on it.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
            } else {
                // Parsed as a float, so only about seven significant digits survive. Each float
                // times a double literal is widened to double before set_decimal.
                float inputValue = Float.valueOf(edit_txt.getText().toString());
                // Each case puts the raw input in the row with the same index and scales the other
                // rows. Positions outside 0 to 8 match no case, so nothing changes and the adapter
                // is not notified. Rows 0 and 7 get the same factor in every case, and case 7
                // repeats case 0.
                switch (spin_year.getSelectedItemPosition()) {
                    case 0:
                        // The factors keep fixed ratios in every case. Row 1 is row 0 times 0.001
                        // and row 2 is row 1 times 0.001. Rows 4 and 5 step down from row 3 the
                        // same way, and row 6 is row 0 times 100.
                        movieList.get(0).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.0001019716, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 100, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.2248089431, 6, 0));
                        // Called once, after all nine setvalue calls, so the list redraws with the
                        // complete set of new values.
                        adapterr.notifyDataSetChanged();
                        break;
                    case 1:

                        // With input 2 here, row 0 gets 2000, row 1 gets 2, row 2 gets 0.002 and
                        // row 6 gets 200000, before set_decimal formats them.
                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101971.6213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 100000.0, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 224.8089431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 2:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101971621.3, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 101971.6213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 100000000.0, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 224808.9431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 3:

                        // 0.00980665 is the reciprocal of the 101.9716213 used for row 3 in case
                        // 0. Converting from row 0 to row 3 and back therefore returns roughly the
                        // input.
                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.0000098067, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.00000000980665, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.980665, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.0022046226, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 4:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.0000098067, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue , 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 980.665, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 2.2046226219, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 5:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 9806.65, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 980665.0, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 9806.65, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 2204.6226219, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 6:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 0.01, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.00001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.00000001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 1.019716213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.0010197162, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.0000010197, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 0.01, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.0022480894, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 7:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue *  0.0001019716, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 100, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.2248089431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 8:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 4.4482216153, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.0044482216, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.0000044482, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 453.59237, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.45359237, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue *  0.0004535924, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 444.82216153, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 4.4482216153, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                }
            }

        }
    }


}
