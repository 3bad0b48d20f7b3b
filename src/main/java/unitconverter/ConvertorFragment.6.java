package unitconverter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills each row of movieList with the typed value converted from the unit chosen in spin_year.
 * Rows are updated in place, and then the adapter is told to redraw.
 */
public class ConvertorFragment extends Fragment {

    AppCompatSpinner spin_year;

    notify_adapter adapterr;
    AppCompatEditText edit_txt;

    /**
     * Row order is fixed and matches the spinner order. For speed: 0 mps, 1 fps, 2 mpm, 3 fpm, 4
     * km per min, 5 kmph, 6 mph, 7 speed of light, 8 mach. For temperature: 0 deg c, 1 deg f, 2
     * kelvin, 3 reaumer.
     */
    List<Items_convertor> movieList = new ArrayList<>();

    set_decimal_point set = new set_decimal_point();

    /**
     * Converts the entered speed into all nine units. The list must hold at least nine rows,
     * because the size check below only skips an empty list.
     */
    public void Speed_calculate() {

        // Empty input leaves every row with its previous value.
        if (edit_txt.getText().toString().length() > 0) {

            if (edit_txt.getText().toString().length()==1){
                // A lone "." cannot be parsed by Float.valueOf, which would throw
                // NumberFormatException. Returning here leaves every row with its previous value.
                if (edit_txt.getText().toString().equals(".")){
                    return;
                }
            }

            // The selected spinner position is the source unit, so the spinner must use the same
            // order as the rows.
            int itemPosition=spin_year.getSelectedItemPosition();
            // The input is parsed as a float, so results carry float precision, about seven
            // significant digits, even where the factor is a double.
            float speed=Float.valueOf(edit_txt.getText().toString());

            // Each case multiplies the input by the factor from the source unit to the row's unit.
            // The row for the source unit gets the value unchanged. A position with no matching
            // case leaves the rows as they are.
            switch(itemPosition)
            {
                case 0:
                        if (movieList.size() > 0) {
                            // from mps

                            movieList.get(0).setvalue(set.set_decimal(speed,6,0)+"");//mps

                            movieList.get(1).setvalue(set.set_decimal(speed*3.280839895,6,0)+"");//fps

                            movieList.get(2).setvalue(set.set_decimal(speed*60,6,0)+"");//mpm

                            movieList.get(3).setvalue(set.set_decimal(speed*196.8503937008,6,0)+"");//fpm

                            movieList.get(4).setvalue(set.set_decimal(speed*0.06,6,0)+"");//km per min

                            movieList.get(5).setvalue(set.set_decimal(speed*3.6,6,0)+"");//kmph



                            movieList.get(6).setvalue(set.set_decimal(speed*2.2369362921,6,0)+"");//mph

                            movieList.get(7).setvalue(set.set_decimal(speed* 3.335640952e-9,6,0)+"");//speed of light

                            movieList.get(8).setvalue(set.set_decimal(speed*0.002938669958,6,0)+"");//mach
                            // The adapter is notified once, after all rows are set, so the list
                            // redraws only once per input.
                            adapterr.notifyDataSetChanged();

                        }

                    break;

                case 1:

                    if (movieList.size() > 0) {
                        // from fps

                        movieList.get(0).setvalue(set.set_decimal(speed*0.3048,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*18.288,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*60,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.018288,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*1.09728,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*0.681818181820,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*1.0167033622e-9,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.000895706603190,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                case 2:

                    if (movieList.size() > 0) {
                        // from mpm

                        movieList.get(0).setvalue(set.set_decimal(speed*0.01666666666667,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*0.054681,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*3.28084,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.000001,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*0.06,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*0.037282,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*5.559401586636e-14,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.000049,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                case 3:
                    if (movieList.size() > 0) {
                        // from fpm

                        movieList.get(0).setvalue(set.set_decimal(speed*0.00508,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*0.01666666666667,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*0.3048,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.0003048,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*0.018288,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*0.01136363636364,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*1.694505603607e-11,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*3.426181965334e-6,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                case 4:

                    if (movieList.size() > 0) {
                        // from km per min

                        movieList.get(0).setvalue(set.set_decimal(speed*16.66666666667,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*54.68066491689,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*1000,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*3280.839895013,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*60,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*37.28227153424,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*5.559401586636e-8,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.0485908649174,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                // Example: 10 kmph gives 10 * 0.27777777778 = 2.7777777778 mps and 10 *
                // 0.62137119224 = 6.2137119224 mph.
                case 5:
                    if (movieList.size() > 0) {
                        // from kmph

                        movieList.get(0).setvalue(set.set_decimal(speed*0.27777777778,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*0.91134441529,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*16.66666666667,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*54.68066491689,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.01666666666667,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*0.62137119224,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*9.2656693111e-10,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.00081629721056,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;




                case 6:
                    if (movieList.size() > 0) {
                        // from mph

                        movieList.get(0).setvalue(set.set_decimal(speed*0.44704,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*1.4666666667,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*26.8224,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*88,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.0268224,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*1.609344,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*1.4911649312e-9,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.001313703018,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;




                case 7:

                    if (movieList.size() > 0) {
                        // from speed of light

                        movieList.get(0).setvalue(set.set_decimal(speed*299792450,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*9.8357105643E08,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*17987547480.0,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*5.90137795275591E10,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*1.798754748E07,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*1079252848.8,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*670616629.38,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*874030.4897959,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;




                // The mach rows here are based on 343 m/s. For example, 2 mach gives 686 mps and
                // 2469.6 kmph.
                case 8:

                    if (movieList.size() > 0) {
                        // from mach

                        movieList.get(0).setvalue(set.set_decimal(speed*343.0,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*1125.32808399,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed*20580.0,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*67519.685039,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*20.58,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*1234.8,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*767.2691481747,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*1.14412484653e-6,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }
                    break;

            }

        }
    }

    /**
     * Converts the entered temperature between the four scales. The scales have different zero
     * points, so most conversions need an offset as well as a factor, and each case writes its own
     * formula. The list must hold at least four rows; the size check only skips an empty list.
     */
    public void Temp_calculate() {

        if (edit_txt.getText().toString().length() > 0) {

            if (edit_txt.getText().toString().length()==1){
                if (edit_txt.getText().toString().equals(".")){
                    return;
                }
            }
            int itemPosition=spin_year.getSelectedItemPosition();
            // This variable holds the entered temperature despite its name.
            float speed=Float.valueOf(edit_txt.getText().toString());

            switch(itemPosition)
            {
                case 0:
                            if (movieList.size() > 0) {
                                // from deg c

                                movieList.get(0).setvalue(set.set_decimal(speed,6,0)+"");//deg c

                                // Evaluation runs left to right, so speed*9 is already a float
                                // before the division and the result stays floating point. A bare
                                // 9/5 would be integer division giving 1. Example: 100 deg c gives
                                // 212 deg f, 373.15 kelvin and 80 reaumer.
                                movieList.get(1).setvalue(set.set_decimal(speed*9/5f+32,6,0)+"");//deg f

                                movieList.get(2).setvalue(set.set_decimal(speed+273.15,6,0)+"");//kelvin

                                movieList.get(3).setvalue(set.set_decimal(speed*0.8,6,0)+"");//reaumer
                            adapterr.notifyDataSetChanged();


                            }

                    break;




                case 1:

                    if (movieList.size() > 0) {
                        // from deg f

                        movieList.get(0).setvalue(set.set_decimal(5*(speed-32)/9f,6,0)+"");//deg c

                        movieList.get(1).setvalue(set.set_decimal(speed,6,0)+"");//deg f

                        // This converts through absolute zero on the Fahrenheit scale: 212 deg f
                        // gives 5*(212+459.67)/9 = 373.15 kelvin.
                        movieList.get(2).setvalue(set.set_decimal(5*(speed+459.67)/9,6,0)+"");//kelvin

                        movieList.get(3).setvalue(set.set_decimal(4f*(speed-32)/9f,6,0)+"");//reaumer
                        adapterr.notifyDataSetChanged();


                    }

                    break;




                case 2:

                    if (movieList.size() > 0) {
                        // from kelvin

                        movieList.get(0).setvalue(set.set_decimal(speed-273.15,6,0)+"");//deg c

                        movieList.get(1).setvalue(set.set_decimal(1.8*(speed-273.15)+32,6,0)+"");//deg f

                        movieList.get(2).setvalue(set.set_decimal(speed,6,0)+"");//kelvin

                        movieList.get(3).setvalue(set.set_decimal(0.8*(speed-273.15),6,0)+"");//reaumer
                        adapterr.notifyDataSetChanged();


                    }

                    break;




                case 3:

                    if (movieList.size() > 0) {
                        // from reaumer

                        movieList.get(0).setvalue(set.set_decimal(5*speed/4f,6,0)+"");//deg c

                        // 2.25 is 9/4, the size of one reaumer degree in Fahrenheit degrees. For
                        // example, 80 reaumer gives 2.25*80+32 = 212 deg f.
                        movieList.get(1).setvalue(set.set_decimal(2.25*speed+32,6,0)+"");//deg f

                        // Dividing by 0.8 turns reaumer into deg c before the kelvin offset is
                        // added: 80/0.8+273.15 = 373.15.
                        movieList.get(2).setvalue(set.set_decimal(speed/0.8+273.15,6,0)+"");//kelvin

                        movieList.get(3).setvalue(set.set_decimal(speed,6,0)+"");//reaumer
                        adapterr.notifyDataSetChanged();


                    }

                    break;


            }

        }
    }

}
