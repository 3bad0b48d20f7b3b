package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the number typed into edit_txt from the unit chosen in spin_year into every unit of
 * movieList. The spinner positions and the list indexes must follow the same unit order, because
 * each switch case reads its source unit from the position and writes target j into
 * movieList.get(j).
 */
public class ConvertorFragment extends Fragment {


    /**
     * Must hold at least nine items before Work_calculate runs, since every case writes indexes 0
     * to 8.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    notify_adapter adapterr;
    AppCompatSpinner spin_year;
    AppCompatEditText edit_txt;
    set_decimal_point set = new set_decimal_point();



    /**
     * Does nothing for empty text or a lone ".", so a user who has just started typing a decimal
     * sees no change.
     */
    public void Work_calculate() {
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {

            } else {
                // The value is parsed as a float and then multiplied by double factors, so the
                // result is computed as a double from a value that holds only float precision.
                float value = Float.valueOf(edit_txt.getText().toString());
                // Only positions 0 to 8 have a case. Any other position leaves the list as it was.
                int position = spin_year.getSelectedItemPosition();
                // Energy: convert the value from the selected unit into each unit of the list
                switch (position) {
                    case 0:
                        movieList.get(0).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 0.2390057361377, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.0002390057361377, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.0000002777777777778, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 0.1019716213009, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 8.8507457916, 6, 0));
                        // Indexes 7 and 8 pass 4 instead of 6 to set_decimal. The exception is
                        // when either of them is the selected unit itself, as in cases 7 and 8,
                        // where 6 is passed.
                        movieList.get(7).setvalue("" + set.set_decimal(value * 0.7375621493, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.0009484516527, 4, 0));
                        // This is called once, after all nine values are set, so the adapter sees
                        // the whole row updated together.
                        adapterr.notifyDataSetChanged();
                        break;
                    case 1:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 1000, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 239.0057361377, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.2390057361377, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.0002777777777778, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 101.9716213009, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 8850.7457916, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 737.5621493, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.9484516527, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 2:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 4.184, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.004184, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 1, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.001, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.000001162222222222, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 0.4266492635231, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 37.03152039205, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 3.085960032671, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.003968321714897, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 3:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 4184, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 4.184, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 1000, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.001162222222222, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 426.6492635231, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 37031.52039205, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 3085.960032671, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 3.968321714897, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 4:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 3600000, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 3600, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 860420.6500956, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 860.4206500956, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 367097.8366834, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 31862684.84976, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 2655223.73748, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 3414.42594972, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 5:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 9.806649999698, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.009806649999698, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 2.343845602222, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.002343845602222, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.00000272406944436, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 86.79616621452, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 7.23301385121, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.009301133399664, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 6:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 0.1129848290241, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.0001129848290241, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 0.0270040222333, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.0000270040222333, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.00000003138467472893, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 0.011521246198, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 0.08333333333333, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.000107160647818, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 7:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 1.35581794829, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.00135581794829, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 0.3240482667996, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.0003240482667996, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.0000003766160967471, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 0.138254954376, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 12, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.001285927773816, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 8:
                        movieList.get(0).setvalue("" + set.set_decimal(value * 1054.349999974, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 1.054349999974, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 251.9956978906, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.2519956978906, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.0002928749999929, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 107.513778916, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 9331.783825147, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 777.6486520956, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                }
            }
        }
    }

}
