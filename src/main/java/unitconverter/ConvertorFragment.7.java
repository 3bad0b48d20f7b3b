package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Converts the number typed in edit_txt from the unit picked in spin_year into every unit row of
 * movieList, then tells adapterr to redraw. Row positions and spinner positions must stay in the
 * same unit order.
 */
public class ConvertorFragment extends Fragment {

    AppCompatSpinner spin_year;
    AppCompatEditText edit_txt;
    List<Items_convertor> movieList = new ArrayList<>();
    notify_adapter adapterr;
    /**
     * Every result passes through set.set_decimal with the same arguments (6, 0), so all rows
     * share one formatting rule.
     */
    set_decimal_point set = new set_decimal_point();

//  Cooking calculate

    public void Cooking_calculate() {
        if (edit_txt.getText().toString().length() > 0) {

            // A lone "." does not parse as a number. The method returns and leaves the rows
            // unchanged until a digit is typed.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            // The input is parsed as a float, so only about seven significant digits survive. The
            // products below are then computed in double from that rounded value.
            float val = Float.valueOf(edit_txt.getText().toString());


            // The spinner position is the source unit, and row k receives the input expressed in
            // unit k. The row equal to the position just echoes the input. Factors mirror each
            // other across cases: case 0 row 1 is 0.49289215938 and case 1 row 0 is 2.0288413621,
            // and their product is about 1.
            switch (spin_year.getSelectedItemPosition()) {
                case 0:

                    // Only emptiness is checked, but rows 0 to 9 are all written below, so
                    // movieList must hold at least ten rows in the spinner's unit order.
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 0.49289215938), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 0.16429738646), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.000015058488582), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.00013552639724), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.00013020833333), 6, 0) + "");
                        // Rows 6 to 9 step down by a factor of 1000 each. So 1 in this unit gives
                        // 2.4644607969, 0.0024644607969, 0.0000024644607969 and
                        // 0.0000000024644607969.
                        movieList.get(6).setvalue(set.set_decimal((val * 2.4644607969), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 0.0024644607969), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.0000024644607969), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.0000000024644607969), 6, 0) + "");

                        // The adapter is told only after all ten rows are written, so the list
                        // refreshes once per input with a complete set of values.
                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 2.0288413621), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 0.33333333333), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.000030551284486), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.00027496156037), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.00026417205236), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 5.0), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 0.005), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.000005), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.000000005), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 6.0865240863), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 3.0), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.000091653853458), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.00082488468112), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.00079251615707), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 15.0), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 0.015), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.000015), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.000000015), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 66407.72708), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 32731.848), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 10910.616), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 9.0), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 8.6468394636), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 163659.24), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 163.65924), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.16365924), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.00016365924), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 7378.6363422), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 3636.872), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 1212.2906667), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.11111111111), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.9607599404), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 18184.36), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 18.18436), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.01818436), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.00001818436), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 7679.9999999), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 3785.411784), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 1261.803928), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.11564919231), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 1.0408427308), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 18927.05892), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 18.92705892), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.01892705892), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.00001892705892), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 0.40576827242), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 0.2), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 0.066666666667), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.0000061102568972), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.000054992312075), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.000052834410472), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 0.001), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.000001), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.000000001), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 7:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 405.76827242), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 200.0), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 66.666666667), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.0061102568972), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.054992312075), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.052834410472), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 1000.0), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.001), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.000001), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 8:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 405768.27242), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 200000.0), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 66666.666667), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 6.1102568972), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 54.992312075), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 52.834410472), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 1000000.0), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 1000.0), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.001), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 9:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal((val * 405768272.42), 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 200000000.0), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 66666666.667), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 6110.2568972), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 54992.312075), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 52834.410472), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 1000000000.0), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 1000000.0), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 1000.0), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal(val, 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;

            }
        }


    }

    //    *********************************************Value conversion for fuel conversion************************************
    public void Fuel_calculate() {
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            float value = Float.valueOf(edit_txt.getText().toString());

            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value, 6, 0) + "");
                        // Cases 0 and 1 differ by exactly 1000 each way: this row is value *
                        // 0.001, and case 1 row 0 is value * 1000.
                        movieList.get(1).setvalue(set.set_decimal(value * 0.001, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value * 0.0006213711922373, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value * 0.002824809362797, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value * 0.002352145832948, 6, 0) + "");
                        // This row is an inverse unit, so it takes a constant divided by the input
                        // instead of a product: 8 gives 100000 / 8 = 12500. Because value is a
                        // float, an input of 0 gives Infinity here rather than an exception.
                        movieList.get(5).setvalue(set.set_decimal(100000 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }

                    break;
                case 1:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value * 1000, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(value, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value * 0.6213711922373, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value * 2.824809362797, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value * 2.352145832948, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(100 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value * 1609.344, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(value * 1.609344, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value * 4.546089999161, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value * 3.785411783379, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(62.1371 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value * 354.00619, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(value * 0.35400619, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value * 0.2199692483397, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value * 0.8326741846461, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(282.480936 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 4:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value * 425.1437075, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(value * 0.4251437075, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value * 0.2641720524015, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value * 1.20094992548, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(235.214583 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }
                    break;
                case 5:
                    if (movieList.size() > 0) {
                        // When the inverse unit is the source, every other row is again constant /
                        // value, using the same constants as the reciprocal row of the other
                        // cases. So 20 gives 100 / 20 = 5 in row 1, and case 1 turns 5 back into
                        // 100 / 5 = 20.
                        movieList.get(0).setvalue(set.set_decimal(100000 / value, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(100 / value, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(62.137119 / value, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(282.480936 / value, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(235.214583 / value, 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal(value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    //    *********************************************Value conversion for binary conversion************************************
    public void Binary_calculate() {
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            String value = edit_txt.getText().toString();


            // Rows are ordered binary, octal, decimal, hex, matching radix 2, 8, 10 and 16 for
            // spinner positions 0 to 3. The value stays a string because each case parses it in
            // its own radix.
            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    // The regex admits only 0 and 1, with no sign, so i is never negative here.
                    // For example, "1010" gives 10, which shows as "12" in octal, "10" in decimal
                    // and "a" in hex. toHexString always yields lowercase letters.
                    if (value.matches("[01]+")) {

                        int i = Integer.parseInt(value, 2);

                        // The source row shows the text exactly as typed, so leading zeros stay.
                        // "0011" keeps its zeros while the other rows show 3 in their own bases.
                        movieList.get(0).setvalue(value + "");
                        movieList.get(1).setvalue(Integer.toOctalString(i));
                        movieList.get(2).setvalue(Integer.toString(i));
                        movieList.get(3).setvalue(Integer.toHexString(i));

                        adapterr.notifyDataSetChanged();

                    } else {
                        // On invalid input every row keeps its previous value; only the message is
                        // shown.
                        Utils.toast_center(getActivity(), "Pls enter the Binary values(0&1)");
                    }
                    break;
                case 1:

                    // Only the digits 0 to 7 pass, so parseInt with radix 8 sees a valid unsigned
                    // octal string. For example, "17" gives 15, which shows as "1111", "15" and
                    // "f".
                    if (value.matches("[01234567]+")) {
                        int i = Integer.parseInt(value, 8);
                        movieList.get(0).setvalue(Integer.toBinaryString(i));
                        movieList.get(1).setvalue(value + "");
                        movieList.get(2).setvalue(Integer.toString(i));
                        movieList.get(3).setvalue(Integer.toHexString(i));
                        adapterr.notifyDataSetChanged();

                    } else {
                        Utils.toast_center(getActivity(), "Pls enter the Octal values(0-7)");
                    }


                    break;
                case 2:
                    if (value.length() == 9) {

                        Utils.toast_center(getActivity(), "Pls enter minimum length is 9");

                    } else {
                        // toBinaryString, toOctalString and toHexString read a negative int as
                        // unsigned 32-bit. So -1 would show as thirty-two 1s, "37777777777" and
                        // "ffffffff".
                        int i = Integer.parseInt(value);

                        movieList.get(0).setvalue(Integer.toBinaryString(i));
                        movieList.get(1).setvalue(Integer.toOctalString(i));
                        movieList.get(2).setvalue(value + "");
                        movieList.get(3).setvalue(Integer.toHexString(i));

                        adapterr.notifyDataSetChanged();

                    }

                    break;
                case 3:
                    // At most seven hex digits reach parseInt. Seven digits top out at 0xFFFFFFF =
                    // 268435455, which always fits in an int.
                    if (value.length() >= 8) {


                        Utils.toast_center(getActivity(), "Pls enter minimum length is 7");

                    } else {
                        int i = Integer.parseInt(value, 16);

                        movieList.get(0).setvalue(Integer.toBinaryString(i));
                        movieList.get(1).setvalue(Integer.toOctalString(i));
                        movieList.get(2).setvalue(Integer.toString(i));
                        movieList.get(3).setvalue(value + "");

                        adapterr.notifyDataSetChanged();

                    }

                    break;
            }
        }
    }


}
