package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts one typed amount into twelve target units at once, one list row per unit. The spinner
 * selects the source unit.
 */
public class ConvertorFragment extends Fragment {



    AppCompatSpinner spin_year;


    AppCompatEditText edit_txt;


    ConvertorFragment.notify_adapter adapterr;

    /**
     * Rows are changed in place through setvalue and never replaced here, so the adapter keeps the
     * same item objects. The row order must match the spinner's order (see the switch below).
     */
    List<Items_convertor> movieList = new ArrayList<>();


    set_decimal_point set = new set_decimal_point();



     /**
      * Reads edit_txt, converts the amount from the selected unit into all twelve rows of
      * movieList, and refreshes the list. edit_txt, spin_year and adapterr must be assigned before
      * the first call. movieList must already hold at least 12 items, or get(11) throws
      * IndexOutOfBoundsException.
      */
     public void Power_calculate(){
         // Empty input writes nothing, so every row keeps the value from the previous call.
         if (edit_txt.getText().toString().length() > 0) {

             // A lone "." is the only partial entry skipped here; it would not parse as a number.
             if (edit_txt.getText().toString().length() == 1) {
                 if (edit_txt.getText().toString().equals(".")) {
                     return;
                 }
             }
             // Any other text must parse as a float. Float.valueOf throws NumberFormatException
             // otherwise, for example on a lone "-".
             float inches_v  = Float.valueOf(edit_txt.getText().toString());

        // The spinner position picks the source unit and each list index picks a target unit, so
        // case k always writes the unchanged amount into row k. Spinner entries and movieList rows
        // must therefore share one order. A position outside 0..11, including -1 when nothing is
        // selected, matches no case and leaves every row unchanged.
        switch (spin_year.getSelectedItemPosition()) {

            case 0:
                // Factors mirror each other across cases. Here row 1 is ×0.001 and case 1 row 0 is
                // ×1000.0. So 2.5 entered at position 1 puts 2500 into row 0, and 2500 at position
                // 0 puts 2.5 into row 1, before set_decimal is applied. The result is turned into
                // text with ""+ before setvalue stores it.
                movieList.get(0).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.001, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000001, 6, 0));
                // Some targets divide by a large constant instead of multiplying by its small
                // reciprocal. Dividing by 1000000000.0 here undoes the ×1000000000.0 in case 3 row
                // 0.
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/1000000000.0, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.0013596216173, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0013404825737, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.0013404053118, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.0013410220924, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.85984522786, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*859.84522786, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3.4121416351, 6, 0));
                // Notified once, after all twelve rows are set, so the list redraws with one
                // consistent set of values. Every case repeats this before its break.
                adapterr.notifyDataSetChanged();



                break;

            case 1:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
                // Multiplying by 1 keeps row 1 equal to the input for source 1, the same identity
                // that case 0 gives row 0.
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.001, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.000001, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1.359622, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*1.340482574, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*1.340405312, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1.341022, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*859.84522786, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*859845.22786, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600000.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3412.141633128, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 2:

                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1000000.0, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.001, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1359.621617304, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*1340.482573727, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*1340.405312, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1341.02209, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*859845.22786, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*859845227.86, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600000000.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3412141.6331279, 6, 0));
                adapterr.notifyDataSetChanged();

                break;

            case 3:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1000000000.0, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*1000000.0, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1359621.6173039, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*1340482.573727, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*1340405.3117582, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1341022.0924, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*859845227.86, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*8.598452E11F, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600000000000.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3412141635.1, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 4:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*735.498750, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.735498750, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000735498750, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.000000735498750, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.98592325737, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.98586643129, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.98632007271, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*632.41509028, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*632415.09028, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*2647795.50000, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*2509.625907500, 6, 0));
                adapterr.notifyDataSetChanged();

                break;

            case 5:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*746.000000, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.746000000, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000746000000, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.000000746000000, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1.014278000000, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.999942000000, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1.000402000000, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*641.44453998, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*641444.53998, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*2685600.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*2545.4576598, 6, 0));
                adapterr.notifyDataSetChanged();
                

                break;

            case 6:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*746.043, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.746043, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000746043, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.000000746043, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1.014336, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*1.000058, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1.00046, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*641.48151333, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*641481.51333, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*2685754.8, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*2545.6043819, 6, 0));
                adapterr.notifyDataSetChanged();

                break;

            case 7:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*745.699872, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.74569987, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.00074569987, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v*0.00000074569987, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*1.0138696633, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.99959768097, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.99954006673, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*1, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*641.18647463, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*641186.47463, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*2684519.532, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*2544.4335737, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 8:

                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1.163, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.001163, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000001163, 6, 0));
                // Dividing by 860420650.095602 is the inverse of case 3 row 8, which multiplies by
                // 859845227.86 up to rounding. Case 9 row 2 uses the same divisor.
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/860420650.095602, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.0015812399409, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0015589812332, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.0015588913776, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.0015596086935, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
                // Row 10 here is ×4186.8 and case 9 row 10 is ×4.1868. Rows 8 and 9 differ by
                // ×1000 (case 8 row 9 and case 9 row 8), so these two factors keep the same 1000
                // to 1 ratio.
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*4186.8, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3.9683207217, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 9:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*0.001163, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.000001163, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v/860420650.095602, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/860420650095.602, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.0000015812399409, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0000015589812332, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.0000015588913776, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.0000015596086935, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.001, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*4.1868, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*0.0039683207217, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 10:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*0.00027777777778, 6, 0));
                // Dividing by 3600000 is the inverse of case 1 row 10, which multiplies by
                // 3600000.0. For example, 7200000 entered at position 10 gives 2 in row 1.
                movieList.get(1).setvalue(""+set.set_decimal(inches_v/3600000, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v/3600000000.0, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/3600000000000.0, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v/2647795.68, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.00000037235627048, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v/2685754.8, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v/2684519.537696, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.00023884589663, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*0.23884589663, 6, 0));
                // Row 10 is the identity for source 10, matching the diagonal rule described at
                // the switch.
                movieList.get(10).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*0.00094781712088, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            case 11:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*0.29307107, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.00029307107, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v/3412141.285852, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/3412141285.8518, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.00039846576218, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0003928566622, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.00039283401895, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.00039301477953, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.25199576096, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*251.99576096, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*1055.055852, 6, 0));
                // Row 11 is the identity for source 11. Its other factors are reciprocals of row
                // 11 in the earlier cases, for example ×0.29307107 here against ×3.4121416351 in
                // case 0.
                movieList.get(11).setvalue(""+set.set_decimal(inches_v, 6, 0));
                adapterr.notifyDataSetChanged();

                break;


        }
    }


}
}
