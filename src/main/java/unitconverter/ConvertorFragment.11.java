package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that fills the rows of movieList with conversions of the number typed in edit_txt,
 * taking the unit chosen in spin_year as the source. Each case rewrites every row and then
 * notifies adapterr once.
 */
public class ConvertorFragment extends Fragment {

    /**
     * Row order is fixed. Index n here must be the same unit as spinner position n, because every
     * case writes the identity value (factor 1) to the row whose index equals its case number.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    /**
     * Every row is formatted through set.set_decimal with the same arguments 6 and 0, so all rows
     * match in format.
     */
    set_decimal_point set = new set_decimal_point();

    /**
     * Its selected position chooses the case in both calculate methods. Positions with no case
     * leave every row unchanged.
     */
    AppCompatSpinner spin_year;

    /**
     * Notified only after all rows of a case are written, never between rows.
     */
    notify_adapter adapterr;


    /**
     * The input is parsed as a float, so every result carries about seven significant digits no
     * matter how many digits the factors have.
     */
    AppCompatEditText edit_txt;

    /**
     * Needs at least six entries in movieList, since each case writes indices 0 to 5. Cases 0 to 5
     * each fill one column of a 6x6 factor table; the factor from unit i to unit j is the
     * reciprocal of the factor from j to i.
     */
    public void Pressure_calculate() {

        // Empty input returns without touching the rows, so they keep their last values.
        if (edit_txt.getText().toString().length() > 0) {
            // A lone "." is what the field holds partway through typing a decimal. It cannot be
            // parsed as a number, so it is skipped instead of being passed to Float.valueOf.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            float value = Float.valueOf(edit_txt.getText().toString());

            // index of the source unit chosen in the spinner
            int length = spin_year.getSelectedItemPosition();
            // Only positions 0 to 5 have a case. A higher position falls through and changes
            // nothing.
            switch (length) {

                case 0: {

                    Items_convertor aar = movieList.get(0);

                    aar.setvalue("" + set.set_decimal(value, 6, 0));


                    aar = movieList.get(1);
                    // Row 1 gets 101325.01 units per source unit. For example, an input of 2 gives
                    // 202650.02. Case 1 row 0 uses 0.0000098692316931, which is about 1 /
                    // 101325.01.
                    double bar = value * 101325.01;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    // Rows 1 to 5 keep fixed ratios to each other: row 1 is 100 times row 2, 1000
                    // times row 3, 1e6 times row 4 and 1e5 times row 5. The factors here show
                    // this: 101325.01 / 0.10132501 = 1e6.
                    bar = value * 1013.2501;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 101.32501;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.10132501;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 1.0132501;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    // Called once, after every row of the case has been set.
                    adapterr.notifyDataSetChanged();


                }

                break;
                // Row 1 is the source here, so its factor is 1. The other factors are the row 1 to
                // row n ratios, e.g. 0.01 to row 2 and 0.000001 to row 4.
                case 1: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 0.0000098692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 0.01;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.00001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();
                }
                break;
                case 2: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 0.00098692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 100;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 0.1;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.0001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    adapterr.notifyDataSetChanged();

                }
                break;
                case 3: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 0.0098692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1000;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.01;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();
                }
                break;


                // Row 4 is the source. Each factor here is the reciprocal of case 1's, e.g. 1E6
                // against 0.000001.
                case 4: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 9.8692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E6f;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1E4f;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 1E3f;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    adapterr.notifyDataSetChanged();
                }
                break;
                case 5: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 0.98692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 100000;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1000;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 100;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.1;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    adapterr.notifyDataSetChanged();
                }
                break;
            }
        }

    }
    /**
     * Needs at least nine entries in movieList, since each case writes indices 0 to 8. Rows 0 to 6
     * step by a factor of 1000 each. Row 7 sits between rows 3 and 4, with one unit of row 4
     * giving 0.1 of row 7. Row 8 is tied to row 0 by 0.0029979245368 and by its reciprocal,
     * 333.5641.
     */
    public void Current_calculate() {

        // Same guards as Pressure_calculate: empty input keeps the old rows, and a lone "." is
        // skipped before parsing.
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            float value = Float.valueOf(edit_txt.getText().toString());

            // index of the source unit chosen in the spinner
            int length = spin_year.getSelectedItemPosition();
            // Only positions 0 to 8 have a case. A higher position changes nothing.
            switch (length) {

                case 0: {

                    // Row 0 is the source, so it receives the input as typed, and each later row
                    // is 1000 times smaller.
                    Items_convertor aar = movieList.get(0);

                    aar.setvalue("" + set.set_decimal(value, 6, 0));


                    aar = movieList.get(1);
                    double bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 0.000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.000000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    // Row 6 is 1e-18 of row 0, six steps of 1000 below it.
                    aar = movieList.get(6);
                    bar = value * 0.000000000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    // Row 7 is 1e-13 of row 0, which is 10 times the row 4 factor of 1e-12.
                    aar = movieList.get(7);
                    bar = value * 0.0000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    // 0.0029979245368 times 333.5641 (case 8 row 0) is about 1.0, so converting to
                    // row 8 and back returns the input.
                    aar = movieList.get(8);
                    bar = value * 0.0029979245368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();


                }

                break;
                case 1: {
                    Items_convertor aar = movieList.get(0);


                    double bar = value * 1000;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(1);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.000000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 0.0000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    // Every case's row 8 factor is 0.0029979245368 times its row 0 factor. Here
                    // that is 1000 × 0.0029979245368 = 2.9979245368.
                    bar = value * 2.9979245368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    adapterr.notifyDataSetChanged();
                }
                break;
                case 2: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E6;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 0.0000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value * 2997.9245368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();

                }
                break;
                case 3: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E9;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E6;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 0.0001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value * 2997924.5368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();
                }
                break;


                case 4: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E12;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E9;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1E6;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 1000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 0.1;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value * 2997924536.8;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();
                }
                break;
                case 5: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E15;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E12;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1E9;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 1E6;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 1000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 100.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    // 1E15 × 0.0029979245368 = 2.9979245368E12, following the same row 0 rule.
                    bar = value * 2.9979245368E12;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                case 6: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E18;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E15;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1E12;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 1E9;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 1E6;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 1000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 100000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value * 2.9979245E15F;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                // Row 7 is the source. Its row 0 factor of 1E13 is the reciprocal of case 0's
                // 1e-13, and each later row drops by 1000 until row 4, which drops by 1000 to row
                // 5.
                case 7: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 1E13;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 1E10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 1E7;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 10000.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 10.0;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 0.01;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 0.00001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    // 1E13 × 0.0029979245368 ≈ 2.99792453684E10, which ties row 8 to row 0 as in
                    // the other cases.
                    bar = value * 2.99792453684314E10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                // Row 8 is the source. Each factor is 333.5641 scaled by the row's step from row
                // 0, e.g. 333.5641 × 1e-3 = 0.3335641 for row 1 and 333.5641 × 1e-13 =
                // 3.335641e-11 for row 7.
                case 8: {
                    Items_convertor aar = movieList.get(0);

                    // 333.5641 is about 1 / 0.0029979245368, which undoes case 0's row 8 factor.
                    double bar = (value * 333.5641);
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    bar = value * 0.3335641;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
                    bar = value * 0.0003335641;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(3);
                    bar = value * 3.335641e-07;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(4);
                    bar = value * 3.335641e-10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(5);
                    bar = value * 3.335641e-13;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(6);
                    bar = value * 3.335641e-16;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 3.335641e-11;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    // Called only after all nine rows, including the identity row 8, have been
                    // set.
                    adapterr.notifyDataSetChanged();
                }
                break;
            }
        }
    }

}
