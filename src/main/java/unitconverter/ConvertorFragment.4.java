package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one volume input, a source-unit spinner and an 11-row result list. Spinner position i and
 * list row i stand for the same unit, which every case in Volume_calculate relies on.
 */
public class ConvertorFragment extends Fragment {

    /**
     * Read and parsed as a float on every call to Volume_calculate, and dereferenced without a
     * check, so it must be set first.
     */
    AppCompatEditText edit_txt;
    /**
     * Every result passes through set_decimal with the same arguments 6 and 0, so changing them
     * changes all 121 cells at once.
     */
    set_decimal_point set = new set_decimal_point();
    /**
     * Must hold at least 11 entries before Volume_calculate runs, since it reads indexes 0 through
     * 10 directly. Rows are only updated in place and never added or removed, so the adapter's
     * item count stays the same.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    /**
     * The selected position picks the case, and with it the source unit. It is dereferenced
     * without a check, so it must be set before Volume_calculate runs.
     */
    AppCompatSpinner spin_year;

    /**
     * Notified once per conversion, only after all 11 rows are written. It must be set before
     * Volume_calculate runs.
     */
    notify_adapter adapterr;

    // Converts the entered volume from the unit chosen in spin_year into every listed unit
    // and refreshes the list.
    public void Volume_calculate() {
        // Empty input returns at once and leaves the previous results in the list.
        if (this.edit_txt.getText().toString().length() > 0) {
            // Skips a lone ".", which a user can type before any digit and which Float.parseFloat
            // rejects with NumberFormatException.
            if (this.edit_txt.getText().toString().length() != 1 || !this.edit_txt.getText().toString().equals(".")) {
                // A float keeps about 7 significant digits, so "1.1" becomes
                // 1.10000002384185791015625 and keeps that error after widening to double.
                // Products written in float, such as 100.0f * parseFloat, round once more before
                // widening, while those using double literals widen first.
                float parseFloat = Float.parseFloat(this.edit_txt.getText().toString());
                // Each case fills every row with the input times the factor from the chosen unit
                // to that row's unit. The factor is 1.0 where the row index equals the case
                // number. The factor from a to b is the reciprocal of b to a: case 5 gives row 8
                // the factor 231, and case 8 gives row 5 the factor 0.004329004329, which is
                // 1/231. Adding a unit therefore needs a new case and a new row in every existing
                // case, kept in the same order.
                switch (this.spin_year.getSelectedItemPosition()) {
                    // Rows 0 and 6 get identical values in every case, and this case matches case
                    // 6 factor for factor, so the two spinner positions give the same results.
                    case 0:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal((double) parseFloat, 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal((double) (parseFloat / 100.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal((double) (parseFloat / 1000.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.199692483E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.2702074457E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.6417205236E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal((double) (1.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal((double) (parseFloat / 1000000.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(0.061023744095d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(3.5314666721E-5d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.3079506193E-6d, 6, 0));
                        // Called only after every row is set, so the list redraws once with values
                        // that all come from the same input.
                        this.adapterr.notifyDataSetChanged();
                        // This returns rather than breaks. Without it, execution would fall into
                        // the next case and overwrite every row with that unit's factors.
                        return;
                    case 1:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal((double) (100.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal((double) parseFloat, 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(0.1d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(0.02199692483d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(0.022702074457d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(0.026417205236d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(((double) (100.0f * parseFloat)), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(1.0E-4d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(6.1023744095d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(0.0035314666721d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(1.3079506193E-4d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 2:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal((double) (1000.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal((double) (10.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal((double) parseFloat, 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(0.2199692483d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(0.22702074457d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(0.26417205236d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(((double) (1000.0f * parseFloat)), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.001d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(61.023744095d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(0.035314666721d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(0.0013079506193d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // For an input of 2, row 0 gets 4546.09 × 2 = 9092.18 and row 2 gets 4.54609 ×
                    // 2 = 9.09218.
                    case 3:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(4546.09d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(45.4609d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(4.54609d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(1.0320567367d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(1.2009499255d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(4546.09d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.00454609d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(277.41943279d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(0.16054365324d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(0.005946061231d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 4:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(4404.8838d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(44.048838d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(4.4048838d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(0.96893897833d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(1.1636471938d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(4404.8838d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.0044048838d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(268.80250178d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(0.15555700334d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(0.0057613704942d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 5:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(3785.411784d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(37.85411784d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(3.785411784d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(0.83267418463d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(0.85936700169d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(3785.411784d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.003785411784d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(231.0d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(0.13368055556d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(0.0049511316873d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // Uses the same factors as case 0, but with double multipliers instead of
                    // float division, so results can differ from case 0 in the last float digits.
                    case 6:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal((double) parseFloat, 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 0.01d, 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 0.001d, 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.199692483E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.2702074457E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 2.6417205236E-4d, 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal((double) parseFloat, 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(1.0E-6d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 0.061023744095d, 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(3.5314666721E-5d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.3079506193E-6d, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 7:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal((double) (1000000.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal((double) (10000.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal((double) (parseFloat * 1000.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(219.9692483d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(227.02074457d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(264.17205236d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(((double) (1000000.0f * parseFloat)), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(61023.744095d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(35.314666721d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.3079506193d, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 8:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(16.387064d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(0.16387064d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(0.016387064d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(0.0036046501499d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(0.0037202034705d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(0.004329004329d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(16.387064d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(1.6387064E-5d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(5.787037037E-4d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(2.1433470508E-5d * ((double) parseFloat), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // Rows 8, 9 and 10 use whole-number ratios here and in case 10 (1728, 27 and
                    // 46656), computed in float. Row 10 here uses 0.037037037037, which is 1/27
                    // rounded, matching the 27 that case 10 gives row 9.
                    case 9:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(28316.846592d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(283.16846592d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(28.316846592d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(6.228835459d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(6.4285115971d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(7.4805194805d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(28316.846592d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.028316846592d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal((double) (parseFloat * 1728.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 0.037037037037d, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    case 10:
                        ((Items_convertor) this.movieList.get(0)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 764554.85798d, 6, 0));
                        ((Items_convertor) this.movieList.get(1)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 7645.5485798d, 6, 0));
                        ((Items_convertor) this.movieList.get(2)).setvalue("" + this.set.set_decimal(764.55485798d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(3)).setvalue("" + this.set.set_decimal(168.17855739d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(4)).setvalue("" + this.set.set_decimal(173.56981312d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(5)).setvalue("" + this.set.set_decimal(201.97402597d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(6)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 764554.85798d, 6, 0));
                        ((Items_convertor) this.movieList.get(7)).setvalue("" + this.set.set_decimal(0.76455485798d * ((double) parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(8)).setvalue("" + this.set.set_decimal((double) (46656.0f * parseFloat), 6, 0));
                        ((Items_convertor) this.movieList.get(9)).setvalue("" + this.set.set_decimal((double) (parseFloat * 27.0f), 6, 0));
                        ((Items_convertor) this.movieList.get(10)).setvalue("" + this.set.set_decimal(((double) parseFloat) * 1.0d, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // Also reached when nothing is selected, because getSelectedItemPosition then
                    // returns AdapterView.INVALID_POSITION (-1). The list and adapter are left as
                    // they were.
                    default:
                        return;
                }
            }
        }
    }
}
