/*
 * Shows a unit converter for one conversion type, chosen by the "title" string in the fragment
 * arguments. onCreateView gives the spinner that type's unit labels and installs two listeners,
 * which share the fields str_value, spin_year, edit_txt, movieList and adapterr. Picking a spinner
 * entry first calls set_ada, which refills movieList with one row per unit, each at "0", and then
 * calls the matching *_calculate method; typing calls the same method without rebuilding the rows.
 * Each *_calculate method reads the text, switches on the spinner position as the source unit,
 * writes a converted string into the rows by index and calls notifyDataSetChanged so
 * notify_adapter redraws the list. Row order in set_ada, spinner label order and the row indexes
 * in the calculate methods must therefore stay identical.
 */
package unitconverter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.Utils;

/*
 * Unit converter screen: fills the unit spinner for the chosen conversion type and
 * recalculates the results whenever the input or the selected unit changes.
 */
public class ConvertorFragment extends Fragment {

    /**
     * Binds movieList to the result ListView: one row per Items_convertor, with its value in
     * R.id.value and its label in R.id.title. The items field is the same list object as
     * movieList, because onCreateView passes movieList in. The calculate methods therefore change
     * rows in place and only need notifyDataSetChanged for the screen to follow.
     */
    public class notify_adapter extends BaseAdapter {
        private final Activity context;
        private final List<Items_convertor> items;

        public notify_adapter(Activity context, List<Items_convertor> items) {
            super();
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            // The row count follows movieList. It is 0 until set_ada first fills the list, then
            // equals the unit count of the current type, for example 8 for Length or 12 for Power.
            return items.size();
        }

        /**
         * Returns the position itself rather than the Items_convertor. Nothing in this class reads
         * it back, since getView takes rows from items directly.
         */
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            // With a null root, attachToRoot has no effect and the inflated view comes back
            // unattached; the ListView adds it itself once getView returns.
            view = inflater.inflate(R.layout.list_convertor, null, true);

            TextView txt_value = view.findViewById(R.id.value);
            TextView txt_desc = view.findViewById(R.id.title);
            // position indexes movieList directly, so position 0 is always the first unit that
            // set_ada added for the current type.
            Items_convertor my_items = items.get(position);
            txt_value.setText(my_items.getvalue());
            txt_desc.setText(Html.fromHtml(my_items.getdesc()));
            return view;
        }
    } // END OF NOTIFY ADAPTER NESTED CLASS

    /**
     * Supplies the spinner entries from a String array of unit labels. The position the spinner
     * reports is the index into that array, and every calculate method switches on it as the
     * source unit.
     */
    public class MyAdapter1 extends BaseAdapter {
        Activity context;
        String item[];

        public MyAdapter1(Activity context, String[] fti) {
            this.context = context;
            this.item = fti;
        }

        public int getCount() {
            // One spinner entry per label, so the valid positions run from 0 to item.length - 1
            // and match the case labels of the calculate method for the same type.
            return item.length;
        }

        /**
         * Like notify_adapter.getItem, this returns the position, not the label string.
         */
        public Object getItem(int arg0) {
            return arg0;
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        /**
         * Only getView is overridden, and BaseAdapter's getDropDownView falls back to getView. The
         * closed spinner and its open dropdown therefore both use
         * android.R.layout.simple_spinner_dropdown_item. A new view is inflated on every call and
         * convertView is never reused.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater lif = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = lif.inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false);

            TextView tv = v.findViewById(android.R.id.text1);
            // Html.fromHtml renders the <sup><small>…</small></sup> tags in the Area, Volume,
            // Angle, Temp and Density labels, so the closed spinner shows the same raised
            // exponents as the result rows.
            tv.setText(Html.fromHtml(item[position]));
            return v;
        }
    } // END OF MYADAPTER1 NESTED CLASS

    /**
     * Source-unit picker. Every calculate method reads its selected position, and its
     * item-selected callback rebuilds the result rows before converting.
     */
    AppCompatSpinner spin_year;
    ListView listt;
    /**
     * Adapter over movieList. The calculate methods call its notifyDataSetChanged after writing
     * their rows, and set_ada calls it after replacing them.
     */
    notify_adapter adapterr;
    /**
     * Conversion type read from the "title" argument, such as "Length" or "Temp". Every dispatch
     * chain in this class compares it with equals, so it must match one of those literal strings
     * exactly, capitals included, for anything to happen.
     */
    String str_value;

    /**
     * Result rows, one Items_convertor per unit. Only set_ada adds or removes rows. The calculate
     * methods reach rows by fixed index, so row i must be the i-th unit in the same order as the
     * spinner labels.
     */
    List<Items_convertor> movieList = new ArrayList<>();

    /**
     * Shared set_decimal_point instance. Its set_decimal method receives every computed number,
     * followed by two ints, and its result is concatenated into the text stored in a row.
     */
    set_decimal_point set = new set_decimal_point();
    /**
     * Input field for the value to convert. Its text is read again on every calculation rather
     * than cached, so both listeners always work from the current contents.
     */
    AppCompatEditText edit_txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_convertor, container, false);

        // getArguments() must return a Bundle that holds a "title" String. With no Bundle this
        // call throws NullPointerException. With no key, str_value becomes null and the first
        // str_value.equals below throws instead.
        str_value = getArguments().getString("title");

        spin_year = layoutView.findViewById(R.id.spin_year);

        edit_txt = layoutView.findViewById(R.id.edit_txt);

        listt = layoutView.findViewById(R.id.listt);

        // The adapter wraps movieList while it is still empty, so the list shows nothing until
        // set_ada adds rows.
        adapterr = new notify_adapter(getActivity(), movieList);
        listt.setAdapter(adapterr);

        // Each branch gives the spinner its label array. The same arrays are repeated in set_ada
        // as row labels, and both copies must keep the order of the case numbers in the matching
        // calculate method. Otherwise a value would be converted from the wrong unit or written
        // beside the wrong label.
        if (str_value.equals("Length")) {
            // Eight length units at positions 0 to 7, matching cases 0 to 7 of Length_calculate.
            String[] item = new String[]{" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Area")) {
            // Ten area units. Positions 7, 8 and 9 are cent, acre and hectare, matching the last
            // three rows that Area_calculate writes.
            String[] item = new String[]{" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Weight")) {
            // Seven weight units, from microgram at position 0 to tonne at position 6.
            String[] item = new String[]{" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Volume")) {
            // Eleven volume units. Positions 0 (ml) and 6 (cubic centimetre) always receive the
            // same value in Volume_calculate.
            String[] item = new String[]{" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Angle")) {
            // Eight angle units. The degree label has no leading space and uses a raised 0 as its
            // symbol.
            String[] item = new String[]{"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Time")) {
            // Eight time units, from millisecond at position 0 to year at position 7.
            String[] item = new String[]{" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Speed")) {
            // Nine speed units, matching the nine rows that Speed_calculate writes in each case.
            String[] item = new String[]{" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Interest")) {
        } else if (str_value.equals("Temp")) {
            // The Interest branch just above is empty. For that type the spinner gets no adapter,
            // no selection ever fires, set_ada never runs from the listener and the text watcher
            // does nothing. Temp gets four scale labels, which Temp_calculate converts with
            // offsets rather than plain factors.
            String[] item = new String[]{"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Cooking")) {
            // Ten cooking units: three spoons, three containers and four metric volumes.
            String[] item = new String[]{" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);

        } else if (str_value.equals("Fuel")) {
            // Six fuel-economy units. Position 5 (litres per 100 km) is an inverse measure, so
            // Fuel_calculate divides by the input for it rather than multiplying.
            String[] item = new String[]{" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Binary")) {
            // Four number bases. Binary_calculate treats the input as digits in the selected base,
            // not as a float.
            String[] item = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Blood")) {
            // Four blood-sugar measures, which Blood_calculate links with linear formulas that
            // include offsets.
            String[] item = new String[]{" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Data")) {
            // Eleven data units from bit to brontobyte. From byte upward, each step in
            // Data_calculate is a factor of 1024.
            String[] item = new String[]{" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Work")) {
            // Nine energy units, matching cases 0 to 8 of Work_calculate.
            String[] item = new String[]{" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Density")) {
            // Eleven density units; only the first label starts with a space.
            String[] item = new String[]{" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Pressure")) {
            // Six pressure units, matching cases 0 to 5 of Pressure_calculate.
            String[] item = new String[]{" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Current")) {
            // Nine current units. The trailing comma after the last element is allowed in a Java
            // array initializer and adds no element.
            String[] item = new String[]{" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])",};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Power")) {
            // Twelve power units, the longest list, matching cases 0 to 11 of Power_calculate.
            String[] item = new String[]{" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Force")) {
            // Nine force units, matching cases 0 to 8 of Force_calculate.
            String[] item = new String[]{" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);

        }


        // Recomputes the rows on every edit for the current type. onTextChanged fires after the
        // new characters are in place, so reading edit_txt here sees the updated text.
        edit_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Clearing the field skips the dispatch, so the rows keep the last values computed
                // rather than going back to 0.
                if (edit_txt.getText().toString().length() > 0) {

                    // Same string chain as in onCreateView; a type that reaches no branch, such as
                    // Interest, does nothing. Each branch calls the one calculate method for that
                    // type, which reads the text and the spinner position again itself.
                    if (str_value.equals("Length")) {
                        Length_calculate();
                    } else if (str_value.equals("Area")) {
                        Area_calculate();
                    } else if (str_value.equals("Weight")) {
                        Weight_calculate();
                    } else if (str_value.equals("Volume")) {
                        Volume_calculate();
                    } else if (str_value.equals("Angle")) {
                        Angle_calculate();
                    } else if (str_value.equals("Time")) {
                        Time_calculate();
                    } else if (str_value.equals("Speed")) {
                        Speed_calculate();
                    } else if (str_value.equals("Interest")) {
                    } else if (str_value.equals("Temp")) {
                        Temp_calculate();
                    } else if (str_value.equals("Cooking")) {
                        Cooking_calculate();
                    } else if (str_value.equals("Fuel")) {
                        Fuel_calculate();
                    } else if (str_value.equals("Binary")) {
                        // Binary input takes no decimal point: strip a typed '.'
                        if (charSequence.length() > 0 && charSequence.toString().charAt(charSequence.length() - 1) == '.') {
                            // Drops only the last character, so "101." becomes "101".
                            charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                            // setText fires this watcher again with the shortened text. That
                            // nested call takes the else branch below and runs Binary_calculate,
                            // so this outer call does no calculation itself.
                            edit_txt.setText(charSequence);
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to let typing continue after the last digit.
                            edit_txt.setSelection(edit_txt.getText().length());
                        } else {
                            Binary_calculate();
                        }
                    } else if (str_value.equals("Blood")) {
                        Blood_calculate();
                    } else if (str_value.equals("Data")) {
                        Data_calculate();
                    } else if (str_value.equals("Work")) {
                        Work_calculate();
                    } else if (str_value.equals("Density")) {
                        Density_calculate();
                    } else if (str_value.equals("Pressure")) {
                        Pressure_calculate();
                    } else if (str_value.equals("Current")) {
                        Current_calculate();
                    } else if (str_value.equals("Power")) {
                        Power_calculate();
                    } else if (str_value.equals("Force")) {
                        Force_calculate();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Runs when the user picks a source unit, and also once when the spinner lays out its
        // initial selection. That first call is what fills movieList with rows.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ((InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        spin_year.getWindowToken(), 0);

                // set_ada must run before the calculation because it clears movieList and adds
                // fresh rows at "0", while the calculate methods only overwrite existing rows by
                // index. The rows are rebuilt on every selection, so every row is a new object
                // each time.
                set_ada();

                // With an empty field the rows stay at the "0" that set_ada just wrote.
                if (edit_txt.getText().toString().length() > 0) {

                    if (str_value.equals("Length")) {
                        Length_calculate();
                    } else if (str_value.equals("Area")) {
                        Area_calculate();
                    } else if (str_value.equals("Weight")) {
                        Weight_calculate();
                    } else if (str_value.equals("Volume")) {
                        Volume_calculate();
                    } else if (str_value.equals("Angle")) {
                        Angle_calculate();
                    } else if (str_value.equals("Time")) {
                        Time_calculate();
                    } else if (str_value.equals("Speed")) {
                        Speed_calculate();
                    } else if (str_value.equals("Interest")) {
                    } else if (str_value.equals("Temp")) {
                        Temp_calculate();
                    } else if (str_value.equals("Cooking")) {
                        Cooking_calculate();
                    } else if (str_value.equals("Fuel")) {
                        Fuel_calculate();
                    } else if (str_value.equals("Binary")) {
                        // Unlike the text watcher, this path does not strip a trailing '.', so
                        // Binary_calculate receives the text as it stands.
                        Binary_calculate();
                    } else if (str_value.equals("Blood")) {
                        Blood_calculate();
                    } else if (str_value.equals("Data")) {
                        Data_calculate();
                    } else if (str_value.equals("Work")) {
                        Work_calculate();
                    } else if (str_value.equals("Density")) {
                        Density_calculate();
                    } else if (str_value.equals("Pressure")) {
                        Pressure_calculate();
                    } else if (str_value.equals("Current")) {
                        Current_calculate();
                    } else if (str_value.equals("Power")) {
                        Power_calculate();
                    } else if (str_value.equals("Force")) {
                        Force_calculate();
                    }
                }

            }

            // The selection callback does all the work; nothing needs undoing when no item is
            // selected.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return layoutView;
    }

    /*
     * Converts the entered length from the unit selected in the spinner into
     * every unit of the result list.
     */
    public void Length_calculate(){
        // Everything below needs non-empty text. With an empty field the method does nothing and
        // the rows keep their values.
        if (edit_txt.getText().toString().length() > 0) {
            // A lone "." would make Float.parseFloat throw NumberFormatException, so it is skipped
            // until a digit follows.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }
            // The list is empty until set_ada first runs, for instance if text arrives before the
            // spinner has reported a selection. Returning here keeps the movieList.get calls below
            // from running on an empty list.
            if (movieList.size() == 0) {
                return;
            }
            // The value is parsed as a float and then cast to double in each expression, so the
            // factor arithmetic runs in double.
            float v = Float.parseFloat(edit_txt.getText().toString());
            // The selected position is the unit the input is in. Each case writes all eight rows
            // in the order mm, cm, in, ft, m, km, mile, yd, and the source unit's own row gets the
            // input unchanged. A position outside 0 to 7 matches no case and leaves the rows
            // alone.
            switch (spin_year.getSelectedItemPosition()) {
                // From millimetres. Input 1000 gives cm 100, in 39.37008, ft 3.28084, m 1, km
                // 0.001 and yd 1.093613.
                case 0:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 10, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v * 0.03937008, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 0.00328084, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 1000, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 1000000, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * 0.00000062137119, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.001093613, 6, 0));
                    // The rows were changed in place, so this call is what makes the ListView
                    // redraw them.
                    adapterr.notifyDataSetChanged();
                    break;
                // From centimetres. Dividing by 0.1 multiplies by 10, so 5 cm gives 50 mm and 0.05
                // m.
                case 1:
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
                // From inches. Input 12 gives cm 12 * 2.54 = 30.48, ft 12 * .083333 = 0.999996 and
                // yd 12 * 0.027778 = 0.333336.
                case 2:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.03937, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v * 2.54, 6, 0));
                    movieList.get(2).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * .083333, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 39.37, 6, 0));
                    // Here v is not cast, so v / 39370 is a float division by an int and is
                    // computed in float rather than double.
                    movieList.get(5).setvalue("" + set.set_decimal(v / 39370, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v * .0000157828281218333, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 0.027778, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From feet. Input 3 gives in 36 and yd 3 * 0.33333 = 0.99999, while m is 3 /
                // 3.2808 ≈ 0.9144.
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
                // From metres. Input 1 gives mm 1 / 0.001 = 1000, cm 100, in 39.37008, ft 3.28084
                // and km 0.001.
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
                // From kilometres. Input 2 gives m 2 / 0.001 = 2000, mile 2 * 0.6213712 =
                // 1.2427424 and yd 2187.226.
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
                // From miles. Most rows divide by the reverse factor, so 1 mile gives m 1 /
                // 0.00062137 ≈ 1609.35 and km 1 / 0.62137 ≈ 1.60935. The ft and yd rows multiply
                // by 5280 and 1760 instead.
                case 6:
                    movieList.get(0).setvalue("" + set.set_decimal((double) v / 0.00000062137119, 6, 0));
                    movieList.get(1).setvalue("" + set.set_decimal((double) v / 0.0000062137119, 6, 0));
                    // v * 63360 is a float times an int, so it stays in float arithmetic.
                    movieList.get(2).setvalue("" + set.set_decimal(v * 63360, 6, 0));
                    movieList.get(3).setvalue("" + set.set_decimal((double) v * 5280, 6, 0));
                    movieList.get(4).setvalue("" + set.set_decimal((double) v / 0.00062137, 6, 0));
                    movieList.get(5).setvalue("" + set.set_decimal((double) v / 0.62137, 6, 0));
                    movieList.get(6).setvalue("" + set.set_decimal((double) v, 6, 0));
                    movieList.get(7).setvalue("" + set.set_decimal((double) v * 1760, 6, 0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From yards. Input 2 gives in 72, ft 6 and m 2 / 1.0936 ≈ 1.8288.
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

    /**
     * Converts an area entered in the selected unit into all ten rows: mm², cm², m², in², ft²,
     * yd², km², ct, ac and hec, in that order. It has the same empty-text, lone "." and empty-list
     * checks as Length_calculate. No case matches a position above 9, so such a position leaves
     * the rows unchanged.
     */
    public void Area_calculate() {
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1) {

                if (edit_txt.getText().toString().equals(".")) {
                    return;
                }
            }
            if(movieList.size()==0)
                return;
            // one stays a float and becomes a double only where the other operand is a double
            // literal. Where it is divided by an int or by an f-suffixed literal, as in
            // one/1000000 or one/10000000000f, the arithmetic runs in float.
            float one = Float.valueOf(edit_txt.getText().toString());
            switch (spin_year.getSelectedItemPosition()) {

                // From mm². Input 1000000 gives cm² 10000, m² 1, in² 1550 and km² 0.000001; the
                // source row keeps the input.
                case 0:
                    movieList.get(0).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/100d,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*0.00155, 6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*1.076391e-5,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1.19599e-6,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000000d,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*2.4710537999999997e-8,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.4710538e-10,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*1e-10,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From cm². one/(0.01) is one * 100, so 1 cm² gives 100 mm², 0.0001 m² and
                // 0.155003 in².
                case 1:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.01),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/10000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*0.155003,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.001076391,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.0001196,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/10000000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*2.4710538e-6,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.4710538e-8,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*1e-8,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From m². Input 1 gives mm² 1000000, cm² 10000, in² 1550, ft² 10.76391, yd²
                // 1.19599, ct 0.02471054, ac 0.0002471054 and hec 0.0001.
                case 2:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(1e-4),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1550d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*10.76391,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1.19599,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.02471054,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.0002471054,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one* 0.0001,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From in². Input 144 gives ft² 144 * 0.006944444 ≈ 0.99999994 and yd² 144 *
                // 0.0007716049 ≈ 0.1111111.
                case 3:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.00155),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.155),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1550d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.006944444,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.0007716049,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1550000000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*1.594225e-5,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*1.594225e-7,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*6.4516e-8,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From ft². Input 9 gives in² 1296 and yd² 9 * 0.1111111 = 0.9999999.
                case 4:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1.076391e-5),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.0010764),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/10.764,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*144d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.1111111,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/10764000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.002295684,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.295684e-5,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*9.290304e-6,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From yd². The first two rows multiply by 836127.36 and 8361.2736, while m²
                // divides by 1.196, so 1 yd² gives about 0.836 m² and 9 ft².
                case 5:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*836127.36,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*8361.2736,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(1.196),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1296d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*9d,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1196000f,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*0.02066116,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.0002066116,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*8.3612736e-5,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From km². Input 1 gives m² 1 / 1e-6 = 1000000, ac 247.1054 and hec 100.
                case 6:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/1e-12,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1e-10,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1e-6,6,0));
                    // 1550003100f is a float literal, so this product is computed in float, which
                    // holds about seven significant digits.
                    movieList.get(3).setvalue( ""+set.set_decimal(one*1550003100f,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*10763910.417,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*1195990,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*24710.54,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*247.1054,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*100,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From ct. Input 100 gives ac 100 * 0.01 = 1 and ft² 43554.0069686.
                case 7:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*40468564.2,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*404685.642,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*40.4685642,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*62726.4,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*435.540069686,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*48.4,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one*4.046856e-5,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*0.01,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*0.004046856,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From ac. Input 1 gives ft² 43560, yd² 4840, m² 4046.85642, ct 100 and hec
                // 0.404685642; km² is 1 / 247.11.
                case 8:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*4046856422.4,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*40468564.224,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*4046.85642,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*6272640f,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*43560f,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*4840d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/247.11,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*100d,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one*0.404685642,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From hec. Input 1 gives m² 10000, km² 0.01, ct 247.10538147 and ac 2.47105381.
                case 9:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*10000000000d,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*100000000d,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one*10000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one*15500031d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*107639.104d,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*11959.9005d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one*0.01,6,0));
                    movieList.get(7).setvalue( ""+set.set_decimal(one*247.10538147d,6,0));
                    movieList.get(8).setvalue( ""+set.set_decimal(one*2.47105381d,6,0));
                    movieList.get(9).setvalue( ""+set.set_decimal(one,6,0));
                    adapterr.notifyDataSetChanged();
                    break;

               }
        }
    }

    /**
     * Converts a weight from the selected unit into seven rows: μg, mg, g, kg, lb, oz and ton.
     * There is no movieList size check here, so the method relies on set_ada having already added
     * the seven rows.
     */
    public void Weight_calculate(){

        if (edit_txt.getText().toString().length() > 0){
            if (edit_txt.getText().toString().length() == 1) {

                if (edit_txt.getText().toString().equals("."))
                    return;
            }
            // Parsed as a float. one/1000000 and one/1000000000 below are float divisions by ints,
            // while terms with a double literal are computed in double.
            float one= Float.valueOf(edit_txt.getText().toString());
            switch (spin_year.getSelectedItemPosition()) {
                // From μg. Input 1000000 gives mg 1000, g 1, kg 0.001 and ton 0.000001.
                case 0:
                    movieList.get(0).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000000000,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.2046228e-9,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*3.5273962e-8,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From mg. one/(0.001) is one * 1000, so 500 mg gives 500000 μg and 0.5 g.
                case 1:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000000,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.2046228e-6,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*3.527396194958e-5,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From g. Input 1000 gives kg 1, lb 2.204623 and oz 35.27396.
                case 2:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.002204623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*0.03527396,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000000f,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From kg. Input 1 gives μg 1e9, mg 1e6, g 1000, lb 2.204623, oz 35.27396 and ton
                // 0.001.
                case 3:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/(1e-9),6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(1e-6),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(0.001),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2.204623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*35.27396,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/1000d,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From lb. Input 1 gives μg 453592370 and mg 453592.37. The g and kg rows divide
                // by 0.0022046 and 2.2046, giving about 453.6 and 0.4536, and oz is 16.
                case 4:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*453592370,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one*453592.37,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/(0.0022046),6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/2.2046,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*16d,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/2204.6,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From oz. Input 16 gives lb 16 * 0.0625 = 1 and g 16 / 0.035274 ≈ 453.59.
                case 5:
                    movieList.get(0).setvalue( ""+set.set_decimal(one*28349523.125,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/(3.5273962e-5),6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/0.035274,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/35.274,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*0.0625,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one/35274d,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
                // From ton. Input 1 gives kg 1 / 0.001 = 1000, lb 2204.623 and oz 35273.96.
                case 6:
                    movieList.get(0).setvalue( ""+set.set_decimal(one/1e-12,6,0));
                    movieList.get(1).setvalue( ""+set.set_decimal(one/1e-9,6,0));
                    movieList.get(2).setvalue( ""+set.set_decimal(one/1e-6,6,0));
                    movieList.get(3).setvalue( ""+set.set_decimal(one/0.001,6,0));
                    movieList.get(4).setvalue( ""+set.set_decimal(one*2204.623,6,0));
                    movieList.get(5).setvalue( ""+set.set_decimal(one*35273.96,6,0));
                    movieList.get(6).setvalue( ""+set.set_decimal(one,6,0));
                    adapterr.notifyDataSetChanged();
                    break;
            }
        }
    }

    // Converts the entered volume from the unit chosen in spin_year into every listed unit
    // and refreshes the list.
    public void Volume_calculate() {
        // Nothing happens on empty text. The eleven rows are ml, dl, l, gal-Im, gal-dry[US],
        // gal-liq[US], cm³, m³, in³, ft³ and yd³. In every case rows 0 and 6 get the same value,
        // since millilitres and cubic centimetres are the same amount.
        if (this.edit_txt.getText().toString().length() > 0) {
            // The lone "." check used elsewhere, written as its negation: the parse runs unless
            // the text is exactly ".".
            if (this.edit_txt.getText().toString().length() != 1 || !this.edit_txt.getText().toString().equals(".")) {
                // No size check on movieList follows, so the eleven rows must already exist from
                // set_ada.
                float parseFloat = Float.parseFloat(this.edit_txt.getText().toString());
                // Each case ends in return rather than break, and the default case returns too. A
                // position outside 0 to 10, including -1, which getSelectedItemPosition gives when
                // nothing is selected, leaves the rows as they were.
                switch (this.spin_year.getSelectedItemPosition()) {
                    // From ml. Input 1000 gives dl 10, l 1, m³ 0.001 and in³ 61.023744095.
                    // Expressions such as parseFloat / 100.0f are float divisions, cast to double
                    // afterwards.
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
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // From dl. Input 10 gives ml 1000, l 1 and gal-liq[US] 0.26417205236.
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
                    // From l. Input 1 gives ml 1000, dl 10, gal-Im 0.2199692483, gal-liq[US]
                    // 0.26417205236, m³ 0.001, in³ 61.023744095 and ft³ 0.035314666721.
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
                    // From gal-Im. Input 1 gives ml and cm³ 4546.09, l 4.54609 and gal-liq[US]
                    // 1.2009499255; the gal-Im row is the input times 1.0.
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
                    // From gal-dry[US]. Input 1 gives l 4.4048838 and gal-Im 0.96893897833.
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
                    // From gal-liq[US]. Input 1 gives l 3.785411784, in³ exactly 231 and ft³
                    // 0.13368055556.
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
                    // From cm³. Every factor matches case 0, since the source unit is the same
                    // amount as ml.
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
                    // From m³. Input 1 gives ml and cm³ 1000000, l 1000, ft³ 35.314666721 and yd³
                    // 1.3079506193. The first three products use float literals and are computed
                    // in float.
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
                    // From in³. Input 1728 gives ft³ 1728 * 5.787037037E-4 ≈ 1 and ml
                    // 28316.846592.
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
                    // From ft³. Input 1 gives in³ 1728, yd³ 0.037037037037 (one twenty-seventh)
                    // and l 28.316846592.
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
                    // From yd³. Input 1 gives in³ 46656, ft³ 27 and m³ 0.76455485798.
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
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Converts an angle from the selected unit into eight rows: degree, radian, mil, grad, sign,
     * turn, right angle and sextant. Each case multiplies the float input by a double factor, so
     * every product is computed in double, and the source unit's own row is val * 1.
     */
    public void Angle_calculate() {

        if (edit_txt.getText().toString().length() > 0) {

            // A lone "." is skipped because Float.valueOf would reject it.
            if(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals("."))
            {
                return;
            }
            // No movieList size check follows, so the eight rows must already exist.
            float val = Float.valueOf(edit_txt.getText().toString());

            switch (spin_year.getSelectedItemPosition()) {
                // From degrees. Input 90 gives about 1.5708 rad, 1600 mil, 100 grad, 3 signs, 0.25
                // turn, 1 right angle and 1.5 sextants.
                case 0:
                    movieList.get(0).setvalue("" + set.set_decimal(val * 1, 6,0));
                    movieList.get(1).setvalue("" + set.set_decimal(val * 0.0174532925, 6,0));
                    movieList.get(2).setvalue("" + set.set_decimal(val * 17.777777778, 6,0));
                    movieList.get(3).setvalue("" + set.set_decimal(val * 1.1111111111, 6,0));
                    movieList.get(4).setvalue("" + set.set_decimal(val * 0.0333333333, 6,0));
                    movieList.get(5).setvalue("" + set.set_decimal(val * 0.0027777778, 6,0));
                    movieList.get(6).setvalue("" + set.set_decimal(val * 0.0111111111, 6,0));
                    movieList.get(7).setvalue("" + set.set_decimal(val * 0.0166666667, 6,0));
                    adapterr.notifyDataSetChanged();
                    break;

                // From radians. Input 1 gives 57.295779513 degrees and 0.1591549431 turn.
                case 1:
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

                // From mil. Input 6400 gives 6400 * 0.05625 = 360 degrees and 6400 * 0.00015625 =
                // 1 turn.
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

                // From grad. Input 100 gives 90 degrees, 1600 mil and 1 right angle.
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

                // From sign. Input 3 gives 90 degrees and 0.25 turn, since the degree factor here
                // is 30.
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

                // From turn. Input 1 gives 360 degrees, 6.2831853072 rad, 6400 mil, 400 grad, 12
                // signs, 4 right angles and 6 sextants.
                case 5:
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

                // From right angle. Input 1 gives 90 degrees, 100 grad, 0.25 turn and 1.5
                // sextants.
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

                // From sextant. Input 1 gives 60 degrees, 2 signs and 0.6666666667 right angle.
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
     * Converts a time span from the selected unit into eight rows: ms, sec, min, hr, day, wk, mon
     * and yr. Each case checks that movieList is non-empty before writing, so a call that comes
     * before set_ada does nothing.
     */
    public void Time_calculate() {
        if (edit_txt.getText().toString().length() > 0) {

            if(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals("."))
            {
                return;
            }


            // val is a float. Divisions by f literals or ints, such as val / 60e3f and val / 60,
            // stay in float, while the double literals in later cases, such as 6.048e8 and
            // 30.416667, make those products double.
            float val = Float.valueOf(edit_txt.getText().toString());

            switch (spin_year.getSelectedItemPosition()) {
                // From milliseconds. Input 3600000 gives sec 3600, min 60, hr 3600000 / 60e3f / 60
                // = 1 and day 3600000 / 864e5f ≈ 0.0416667.
                case 0:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val / 1e3f, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val / 60e3f, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val / 60e3f / 60, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 864e5f, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 604.8e6f, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val / 2.592e9f, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 3.1556952e10f, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                // From seconds. Input 86400 gives min 1440, hr 24, day 1 and wk 86400 / 604800 ≈
                // 0.142857.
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

                // From minutes. Input 1440 gives ms 1440 * 60 * 1e3f = 86400000, hr 24 and day 1.
                case 2:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 60 * 1e3f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 60, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val / 60, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val / 1440, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 10080, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val / 43200, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 525600, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                // From hours. Input 24 gives ms 24 * 3.6e6f = 86400000, min 1440, day 1 and wk 24
                // / 168 ≈ 0.142857.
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

                // From days. Input 365 gives yr 1 and mon 365 * 0.0328767 ≈ 12.0, while wk is 365
                // / 7 ≈ 52.142857.
                case 4:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 8.64e7f, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 86400, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 1440, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 24, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val / 7, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val * 0.0328767, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 365, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                // From weeks. Input 52.143 gives day ≈ 365.001 and yr ≈ 1, because yr divides by
                // the same 52.143.
                case 5:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue("" + set.set_decimal(val * 6.048e8, 6,0));
                        movieList.get(1).setvalue("" + set.set_decimal(val * 604800, 6,0));
                        movieList.get(2).setvalue("" + set.set_decimal(val * 10080, 6,0));
                        movieList.get(3).setvalue("" + set.set_decimal(val * 168, 6,0));
                        movieList.get(4).setvalue("" + set.set_decimal(val * 7, 6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(val * 1, 6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(val * 0.230137, 6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(val / 52.143, 6,0));
                        adapterr.notifyDataSetChanged();
                    }

                    break;

                // From months, with a month taken as 730 hours. Input 12 gives day 12 * 30.416667
                // = 365.000004, hr 8760 and yr 1.
                case 6:

                    if (movieList.size() > 0) {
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

                // From years, with a year taken as 365 days. Input 1 gives sec 3.1536e7, hr 8760,
                // wk 52.143 and mon 12.
                case 7:

                    if (movieList.size() > 0) {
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

    /**
     * Converts a speed from the selected unit into nine rows, in the order given by the trailing
     * comments on each assignment. The source row is the input itself, and each case writes only
     * when movieList already has rows.
     */
    public void Speed_calculate() {

        if (edit_txt.getText().toString().length() > 0) {

            if (edit_txt.getText().toString().length()==1){
                if (edit_txt.getText().toString().equals(".")){
                    return;
                }
            }

            // Read before parsing. The locals itemPosition and speed hold the source unit index
            // and the input value for the switch below.
            int itemPosition=spin_year.getSelectedItemPosition();
            // The float input times a double factor gives a double product in every row.
            float speed=Float.valueOf(edit_txt.getText().toString());

            switch(itemPosition)
            {
                // From m/s. Input 10 gives fps 32.80839895, m/min 600, km/h 36 and mph
                // 22.369362921.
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
                            adapterr.notifyDataSetChanged();

                        }

                    break;

                // From ft/s. Input 100 gives m/s 30.48, km/h 109.728 and mph 68.181818182.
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



                // From m/min. Input 60 gives m/s 60 * 0.01666666666667 ≈ 1, km/min 0.06 and km/h
                // 3.6.
                case 2:

                    if (movieList.size() > 0) {
                        // from mpm

                        movieList.get(0).setvalue(set.set_decimal(speed*0.01666666666667,6,0)+"");//mps

                        movieList.get(1).setvalue(set.set_decimal(speed*0.054681,6,0)+"");//fps

                        movieList.get(2).setvalue(set.set_decimal(speed,6,0)+"");//mpm

                        movieList.get(3).setvalue(set.set_decimal(speed*3.28084,6,0)+"");//fpm

                        movieList.get(4).setvalue(set.set_decimal(speed*0.001,6,0)+"");//km per min

                        movieList.get(5).setvalue(set.set_decimal(speed*0.06,6,0)+"");//kmph



                        movieList.get(6).setvalue(set.set_decimal(speed*0.037282,6,0)+"");//mph

                        movieList.get(7).setvalue(set.set_decimal(speed*5.559401586636e-11,6,0)+"");//speed of light

                        movieList.get(8).setvalue(set.set_decimal(speed*0.000049,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                // From ft/min. Input 88 gives mph 88 * 0.01136363636364 ≈ 1 and m/s 0.44704.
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

                        movieList.get(8).setvalue(set.set_decimal(speed*1.492844338664e-5,6,0)+"");//mach
                        adapterr.notifyDataSetChanged();

                    }

                    break;



                // From km/min. Input 1 gives m/s 16.66666666667, m/min 1000 and km/h 60.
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



                // From km/h. Input 36 gives m/s 36 * 0.27777777778 ≈ 10.0000000001, m/min 600 and
                // mph 22.36936292.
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




                // From mph. Input 60 gives m/s 26.8224, ft/min 5280, km/h 96.56064 and mach
                // 0.07882218108.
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




                // From the speed of light. Input 1 gives m/s 299792450 and km/h 1079252848.8.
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




                // From mach, with the factor to m/s set at 343. Input 2 gives m/s 686, km/h 2469.6
                // and mph 1534.5382963.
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
     * Converts a temperature between °C, °F, K and °R (Réaumur). These scales need offsets, so
     * each row has its own formula instead of one factor. The local is named speed but holds the
     * temperature, and negative input parses normally: -40 °C gives -40 °F.
     */
    public void Temp_calculate() {

        if (edit_txt.getText().toString().length() > 0) {

            if (edit_txt.getText().toString().length()==1){
                if (edit_txt.getText().toString().equals(".")){
                    return;
                }
            }
            // Source scale index; cases 0 to 3 follow the label order °C, °F, K, °R.
            int itemPosition=spin_year.getSelectedItemPosition();
            float speed=Float.valueOf(edit_txt.getText().toString());

            switch(itemPosition)
            {
                // From °C. Input 100 gives °F 100 * 9 / 5f + 32 = 212, K 373.15 and °R 80. The °F
                // term is computed in float, while the K term is double because 273.15 is a double
                // literal.
                case 0:
                            if (movieList.size() > 0) {
                                // from deg c

                                movieList.get(0).setvalue(set.set_decimal(speed,6,0)+"");//deg c

                                movieList.get(1).setvalue(set.set_decimal(speed*9/5f+32,6,0)+"");//deg f

                                movieList.get(2).setvalue(set.set_decimal(speed+273.15,6,0)+"");//kelvin

                                movieList.get(3).setvalue(set.set_decimal(speed*0.8,6,0)+"");//reaumer
                            adapterr.notifyDataSetChanged();


                            }

                    break;




                // From °F. Input 212 gives °C 5 * 180 / 9f = 100, K 5 * (212 + 459.67) / 9 =
                // 373.15 and °R 4 * 180 / 9 = 80.
                case 1:

                    if (movieList.size() > 0) {
                        // from deg f

                        movieList.get(0).setvalue(set.set_decimal(5*(speed-32)/9f,6,0)+"");//deg c

                        movieList.get(1).setvalue(set.set_decimal(speed,6,0)+"");//deg f

                        movieList.get(2).setvalue(set.set_decimal(5*(speed+459.67)/9,6,0)+"");//kelvin

                        movieList.get(3).setvalue(set.set_decimal(4f*(speed-32)/9f,6,0)+"");//reaumer
                        adapterr.notifyDataSetChanged();


                    }

                    break;




                // From K. Input 300 gives °C 26.85, °F 1.8 * 26.85 + 32 = 80.33 and °R 21.48.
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




                // From °R. Input 80 gives °C 5 * 80 / 4 = 100, °F 2.25 * 80 + 32 = 212 and K 80 /
                // 0.8 + 273.15 = 373.15.
                case 3:

                    if (movieList.size() > 0) {
                        // from reaumer

                        movieList.get(0).setvalue(set.set_decimal(5*speed/4f,6,0)+"");//deg c

                        movieList.get(1).setvalue(set.set_decimal(2.25*speed+32,6,0)+"");//deg f

                        movieList.get(2).setvalue(set.set_decimal(speed/0.8+273.15,6,0)+"");//kelvin

                        movieList.get(3).setvalue(set.set_decimal(speed,6,0)+"");//reaumer
                        adapterr.notifyDataSetChanged();


                    }

                    break;


            }

        }
    }

//  Cooking calculate

    public void Cooking_calculate() {
        // Converts a kitchen volume into ten rows: coffee spoon, tea spoon, table spoon,
        // barrel[UK], bucket[UK], bucket[US], ml, L, kL and ML. The text checks match the other
        // converters, and each case writes only when movieList has rows.
        if (edit_txt.getText().toString().length() > 0) {

            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            // val is a float; multiplying it by the double factors below gives double products.
            float val = Float.valueOf(edit_txt.getText().toString());


            switch (spin_year.getSelectedItemPosition()) {
                // From coffee spoon. Input 2 gives tea spoon 0.98578431876 and ml 4.9289215938,
                // and the metric rows then step down by 1000 each.
                case 0:

                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(val, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal((val * 0.49289215938), 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal((val * 0.16429738646), 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal((val * 0.000015058488582), 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal((val * 0.00013552639724), 6, 0) + "");
                        movieList.get(5).setvalue(set.set_decimal((val * 0.00013020833333), 6, 0) + "");
                        movieList.get(6).setvalue(set.set_decimal((val * 2.4644607969), 6, 0) + "");
                        movieList.get(7).setvalue(set.set_decimal((val * 0.0024644607969), 6, 0) + "");
                        movieList.get(8).setvalue(set.set_decimal((val * 0.0000024644607969), 6, 0) + "");
                        movieList.get(9).setvalue(set.set_decimal((val * 0.0000000024644607969), 6, 0) + "");

                        adapterr.notifyDataSetChanged();
                    }
                    break;
                // From tea spoon. Input 3 gives table spoon 0.99999999999, ml 15 and L 0.015.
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
                // From table spoon. Input 1 gives tea spoon 3, ml 15 and L 0.015.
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
                // From barrel[UK]. Input 1 gives bucket[UK] 9, ml 163659.24 and L 163.65924.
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
                // From bucket[UK]. Input 9 gives barrel[UK] 0.99999999999 and L 163.65924.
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
                // From bucket[US]. Input 1 gives tea spoon 3785.411784 and L 18.92705892.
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
                // From ml. Input 1000 gives tea spoon 200, table spoon 66.666666667, L 1 and kL
                // 0.001.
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
                // From L. Input 1 gives ml 1000, tea spoon 200 and kL 0.001.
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
                // From kL. Input 1 gives L 1000, ml 1000000 and ML 0.001.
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
                // From ML. Input 1 gives kL 1000 and ml 1000000000.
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
        // Converts fuel economy into six rows: m/l, km/l, mile/l[US], mile/gal[UK], mile/gal[US]
        // and L/100km. The first five are distance per volume and scale by factors. L/100km is
        // volume per distance, so converting to or from it divides a constant by the input.
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            // value is a float. A constant over value, such as 100 / value, is a float division
            // when the constant is an int and a double division when it is a double literal.
            float value = Float.valueOf(edit_txt.getText().toString());

            switch (spin_year.getSelectedItemPosition()) {
                // From m/l. Input 20000 gives km/l 20 and L/100km 100000 / 20000 = 5.
                case 0:
                    if (movieList.size() > 0) {
                        movieList.get(0).setvalue(set.set_decimal(value, 6, 0) + "");
                        movieList.get(1).setvalue(set.set_decimal(value * 0.001, 6, 0) + "");
                        movieList.get(2).setvalue(set.set_decimal(value * 0.0006213711922373, 6, 0) + "");
                        movieList.get(3).setvalue(set.set_decimal(value * 0.002824809362797, 6, 0) + "");
                        movieList.get(4).setvalue(set.set_decimal(value * 0.002352145832948, 6, 0) + "");
                        // An input of 0 makes this float division give Infinity instead of
                        // throwing, and the same holds for every division by value in this method.
                        movieList.get(5).setvalue(set.set_decimal(100000 / value, 6, 0) + "");
                        adapterr.notifyDataSetChanged();
                    }

                    break;
                // From km/l. Input 20 gives m/l 20000, mile/gal[US] 47.04291665896 and L/100km 100
                // / 20 = 5.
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
                // From mile/l[US]. Input 1 gives km/l 1.609344 and L/100km 62.1371.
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
                // From mile/gal[UK]. Input 50 gives km/l 17.7003095 and L/100km 282.480936 / 50 =
                // 5.64961872.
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
                // From mile/gal[US]. Input 47.04 gives L/100km 235.214583 / 47.04 ≈ 5.0003.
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
                // From L/100km, where every other row is a constant over the input. Input 5 gives
                // m/l 20000, km/l 20 and mile/gal[UK] 56.4961872.
                case 5:
                    if (movieList.size() > 0) {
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
        // Converts a whole number between the four rows binary, octal, decimal and hex. The text
        // is first checked by a regular expression and a length test, so each Integer.parseInt
        // call below receives only digits of its base and a value that fits in an int. Text that
        // fails shows a centered message and leaves the rows as they were.
        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            // Kept as a String. Parsing depends on the base, so no float conversion takes place
            // here.
            String value = edit_txt.getText().toString();


            switch (spin_year.getSelectedItemPosition()) {
                case 0:
                    // At most 31 binary digits, so the largest value, 31 ones, is 2147483647 and
                    // fits in a signed int. An empty string cannot get here because of the length
                    // check above.
                    if (value.matches("[01]{1,31}")) {

                        // Radix-2 parse. Input "1010" gives 10, shown as "12" in octal, "10" in
                        // decimal and "a" in hex.
                        int i = Integer.parseInt(value, 2);

                        // The binary row shows the text as typed, so leading zeros stay: "0010"
                        // keeps that form here while the decimal row shows 2.
                        movieList.get(0).setvalue(value + "");
                        movieList.get(1).setvalue(Integer.toOctalString(i));
                        movieList.get(2).setvalue(Integer.toString(i));
                        // Integer.toHexString writes letters in lowercase.
                        movieList.get(3).setvalue(Integer.toHexString(i));

                        adapterr.notifyDataSetChanged();

                    } else {
                        // Rejected text shows a centered message through Utils.toast_center and
                        // returns without touching the rows, so they keep the last valid
                        // conversion.
                        Utils.toast_center(getActivity(), "Pls enter the Binary values(0&1)");
                    }
                    break;
                case 1:

                    // At most ten octal digits, so "7777777777" parses to 1073741823, below the
                    // int limit.
                    if (value.matches("[01234567]{1,10}")) {
                        // Radix-8 parse. Input "17" gives binary "1111", decimal "15" and hex "f".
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
                    // Text longer than nine characters is refused before parsing, so
                    // Integer.parseInt only sees values up to 999999999. This test comes before
                    // the digit pattern, so a long non-numeric string gets this message.
                    if (value.length() > 9) {

                        Utils.toast_center(getActivity(), "Pls enter minimum length is 9");

                    } else if (!value.matches("[0-9]+")) {
                        Utils.toast_center(getActivity(), "Pls enter the Decimal values(0-9)");
                    } else {
                        // Only digits reach here, so "255" gives binary "11111111", octal "377"
                        // and hex "ff".
                        int i = Integer.parseInt(value);

                        movieList.get(0).setvalue(Integer.toBinaryString(i));
                        movieList.get(1).setvalue(Integer.toOctalString(i));
                        movieList.get(2).setvalue(value + "");
                        movieList.get(3).setvalue(Integer.toHexString(i));

                        adapterr.notifyDataSetChanged();

                    }

                    break;
                case 3:
                    // Text of eight or more characters is refused, so at most seven hex digits
                    // reach the parse and "fffffff" (268435455) is the largest value.
                    if (value.length() >= 8) {


                        Utils.toast_center(getActivity(), "Pls enter minimum length is 7");

                    } else if (!value.matches("[0-9a-fA-F]+")) {
                        Utils.toast_center(getActivity(), "Pls enter the Hex values(0-9,a-f)");
                    } else {
                        // Radix 16 accepts either letter case. "FF" gives binary "11111111", octal
                        // "377" and decimal "255", while the hex row keeps "FF" as typed.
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

    /**
     * Converts a data size into eleven rows: bit, byte, then KB up to BB. One byte is 8 bits and
     * each later unit is 1024 of the one before it, so every factor is a power of 1024, times 8
     * where the bit row is involved.
     */
    public void Data_calculate()
    {
        if (edit_txt.getText().toString().length() > 0)   // Make sure there is an input value
        {
            if (!(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals(".")))     //case to handle input of single "."
            {
                final float data = Float.valueOf(edit_txt.getText().toString());   // value of float as input type


                // Each case writes every row with no movieList size check, so set_ada must have
                // added all eleven rows. A position with no case leaves the rows alone.
                switch (spin_year.getSelectedItemPosition()) {


                    // From bits. Input 8192 gives B 1024, KB 1 and MB 8192 / 8388608 =
                    // 0.0009765625.
                    case 0:
                        movieList.get(0).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data / 8, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data / 8192, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 8388608, 6, 0));
                        // Float literals such as 8.589935E09F keep only about seven significant
                        // digits of their power of 1024, and products with them are computed in
                        // float. The later rows switch to double literals such as
                        // 9.2233720368548E18.
                        movieList.get(4).setvalue("" + set.set_decimal(data / 8.589935E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data / 8.796093E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/ 9.007199E15F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/9.2233720368548E18,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/9.4447329657393E21,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/9.671406556917E24,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/9.903520314283042E27,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From bytes. Input 2048 gives b 16384, KB 2 and MB 2048 / 1048576 =
                    // 0.001953125.
                    case 1:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data / 1024, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 1048576, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.2089258196146292E24,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.2379400392853803E27,6,0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From KB. Input 1024 gives b 8388608, B 1048576, MB 1 and GB 1 / 1024.
                    case 2:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8192, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data / 1024, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data / 1048576, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.2089258196146292E24,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From MB. Input 1 gives b 8388608, B 1048576, KB 1024 and GB 0.0009765625.
                    case 3:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8388608, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1805916207174113E21,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From GB. Input 1 gives MB 1024, KB 1048576 and TB 1 / 1024.
                    case 4:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8.589935E09F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1024, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1529215E18F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From TB. Input 2 gives GB 2048 and PB 2 / 1024.
                    case 5:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 8.796093E12F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1048576, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.1258999E15F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From PB. Input 1 gives TB 1024 and EB 1 / 1024.
                    case 6:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.007199E15F, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.0737418E09F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.0995116E12F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From EB. Input 1 gives PB 1024, bytes about 1.1529215E18 and ZB 1 / 1024.
                    case 7:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.2233720368548E18, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.0995116E12F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1048576,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1.0737418E09F,6,0));
                        adapterr.notifyDataSetChanged();
                        break;


                    // From ZB. Input 1 gives EB 1024 and BB 1 / 1048576.
                    case 8:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.4447329657393E21, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1258999E15F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data/1024,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1048576,6,0));
                        adapterr.notifyDataSetChanged();
                        break;


                    // From YB. Input 1 gives ZB 1024 and BB 1 / 1024.
                    case 9:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.671406556917E24, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.2089258196146292E24, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1529215E18F, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.1258999E15F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data/1024,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From BB. Input 1 gives YB 1024 and ZB 1048576.
                    case 10:
                        movieList.get(0).setvalue("" + set.set_decimal(data * 9.903520314283042E27, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(data * 1.2379400392853803E27, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(data * 1.2089258196146292E24, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(data * 1.1805916207174113E21, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(data*1.1529215E18F,6,0));
                        movieList.get(5).setvalue("" + set.set_decimal(data*1.1258999E15F,6,0));
                        movieList.get(6).setvalue("" + set.set_decimal(data*1.0995116E12F,6,0));
                        movieList.get(7).setvalue("" + set.set_decimal(data*1.0737418E09F,6,0));
                        movieList.get(8).setvalue("" + set.set_decimal(data*1048576,6,0));
                        movieList.get(9).setvalue("" + set.set_decimal(data*1024,6,0));
                        movieList.get(10).setvalue("" + set.set_decimal(data,6,0));
                        adapterr.notifyDataSetChanged();
                        break;

                }
            }
        }
    }

    /**
     * Converts a blood-sugar reading between mg/dl, mmol/l, Hb-A1c% and mmol/mol. mg/dl and mmol/l
     * are linked by a factor near 18, and Hb-A1c% is a linear function of either one with an
     * offset. Each mmol/mol row repeats its case's Hb-A1c% expression inside (… - 2.15) * 10.929.
     */
    public void Blood_calculate()
    {
        if (edit_txt.getText().toString().length() > 0)
        {
            if (!(edit_txt.getText().toString().length()==1 && edit_txt.getText().toString().equals(".")))      //case to handle input of single "."
            {
                // blood is a float, and the double literals make each formula below a double
                // computation. Rows are written by index with no size check, so set_ada must have
                // added the four rows.
                final float blood = Float.valueOf(edit_txt.getText().toString());


                // Only positions 0 to 3 are handled here; any other position leaves the list
                // untouched.
                switch (spin_year.getSelectedItemPosition()) {

                    // From mg/dl. Input 100 gives mmol/l 100 / 18.0182 ≈ 5.5499, Hb-A1c% (100 +
                    // 77.3) / 35.6 ≈ 4.9803 and mmol/mol (4.9803 - 2.15) * 10.929 ≈ 30.93.
                    case 0:
                        movieList.get(0).setvalue("" + set.set_decimal(blood, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(blood / 18.0182, 6, 0));
                        if(edit_txt.getText().toString().length()==0)
                        {
                            movieList.get(2).setvalue("0");
                        }
                        else {
                            movieList.get(2).setvalue("" + set.set_decimal((blood + 77.3) / 35.6, 6, 0));
                        }
                        movieList.get(3).setvalue("" + set.set_decimal(((blood + 77.3) / 35.6 - 2.15) * 10.929, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                    // From mmol/l. Input 5.5 gives mg/dl 99, Hb-A1c% (5.5 + 4.29) / 1.98 ≈ 4.9444
                    // and mmol/mol (4.9444 - 2.15) * 10.929 ≈ 30.54.
                    case 1:
                        movieList.get(0).setvalue("" + set.set_decimal(blood * 18.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(blood, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal((blood + 4.29) / 1.98, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(((blood + 4.29) / 1.98 - 2.15) * 10.929, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From Hb-A1c%. Input 7 gives mg/dl 35.6 * 7 - 77.3 = 171.9, mmol/l 1.98 * 7 -
                    // 4.29 = 9.57 and mmol/mol (7 - 2.15) * 10.929 ≈ 53.006.
                    case 2:
                        movieList.get(0).setvalue("" + set.set_decimal((35.6 * blood - 77.3), 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal((1.98 * blood - 4.29), 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(blood, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal((blood - 2.15) * 10.929, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                    case 3:
                        // mmol/mol to Hb-A1c% is the inverse of row 3 in case 2.
                        movieList.get(0).setvalue("" + set.set_decimal(35.6 * (blood / 10.929 + 2.15) - 77.3, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(1.98 * (blood / 10.929 + 2.15) - 4.29, 6, 0));
                        // Input 53 gives Hb-A1c% 53 / 10.929 + 2.15 ≈ 6.9995; the mg/dl and mmol/l
                        // rows above apply the case 2 formulas to that same value.
                        movieList.get(2).setvalue("" + set.set_decimal(blood / 10.929 + 2.15, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(blood, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;

                }
            }

        }
    }

    /**
     * Converts energy into nine rows: J, kJ, cal, kcal, kW-h, kgf-m, in-lbf, ft-lbf and BTU. The
     * ft-lbf and BTU rows pass 4 as the second argument to set_decimal where every other row
     * passes 6, except in the case whose source unit is that row.
     */
    public void Work_calculate() {
        if (edit_txt.getText().toString().length() > 0) {
            // A lone "." takes this empty branch and nothing is computed; any other text is parsed
            // in the else branch.
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {

            } else {
                // value is a float. Products with double factors are computed in double, while
                // those with int factors, such as value * 1000 or value * 4184, stay in float.
                float value = Float.valueOf(edit_txt.getText().toString());
                int position = spin_year.getSelectedItemPosition();
                // Energy: convert the value from the selected unit into each unit of the list
                switch (position) {
                    // From J. Input 1000 gives kJ 1, cal 239.0057361377, kcal 0.2390057361377 and
                    // ft-lbf 737.5621493.
                    case 0:
                        movieList.get(0).setvalue("" + set.set_decimal(value, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(value * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(value * 0.2390057361377, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(value * 0.0002390057361377, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(value * 0.0000002777777777778, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(value * 0.1019716213009, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(value * 8.8507457916, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(value * 0.7375621493, 4, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(value * 0.0009484516527, 4, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From kJ. Input 1 gives J 1000, cal 239.0057361377 and BTU 0.9484516527.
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
                    // From cal. Input 1000 gives J 4184, kJ 4.184 and kcal 1.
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
                    // From kcal. Input 1 gives J 4184, cal 1000 and kW-h 0.001162222222222.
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
                    // From kW-h. Input 1 gives J 3600000, kJ 3600 and kcal 860.4206500956.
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
                    // From kgf-m. Input 1 gives J 9.806649999698 and in-lbf 86.79616621452.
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
                    // From in-lbf. Input 12 gives ft-lbf 12 * 0.08333333333333 ≈ 1 and J
                    // 1.3558179482892.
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
                    // From ft-lbf. Input 1 gives in-lbf 12, J 1.35581794829 and cal
                    // 0.3240482667996.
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
                    // From BTU. Input 1 gives J 1054.349999974, cal 251.9956978906 and ft-lbf
                    // 777.6486520956.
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

    // Converts the entered density from the unit selected in the spinner into every unit in the list.
    public void Density_calculate() {
        // The rows are mg/mm³, mg/cm³, mg/m³, g/mm³, g/cm³, g/m³, kg/mm³, kg/cm³, kg/m³,
        // lb/gal[UK] and lb/gal[US]. Several of them name the same quantity, so in every case row
        // 0 equals row 4, row 1 equals row 8 and row 3 equals row 7. Cases 0 and 4, 1 and 8, and 3
        // and 7 use the same factors.
        if (edit_txt.getText().toString().length() > 0) {
            // Same lone "." check as elsewhere, written as its negation.
            if (edit_txt.getText().toString().length() != 1 || !edit_txt.getText().toString().equals(".")) {
                // Many rows multiply this float by float literals such as 1000.0f and 1.0E9f, so
                // those products run in float before the outer (double) cast. Products with d
                // literals run in double.
                float valueOf = Float.valueOf(edit_txt.getText().toString());
                // Each case returns after notifying the adapter, and the default case returns
                // without change. No movieList size check comes before the writes.
                switch (spin_year.getSelectedItemPosition()) {
                    // From mg/mm³. Input 1 gives mg/cm³ 1000, mg/m³ 1e9, g/cm³ 1, kg/m³ 1000 and
                    // lb/gal[US] 8.3454044873.
                    case 0:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(2).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
                        this.movieList.get(3).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(4).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.movieList.get(5).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(6).setvalue("" + set.set_decimal((double) (1.0E-6d * valueOf), 6, 0));
                        this.movieList.get(7).setvalue("" + set.set_decimal((double) (valueOf * 0.001d), 6, 0));
                        this.movieList.get(8).setvalue("" + set.set_decimal((double) (1000.0f * valueOf), 6, 0));
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (valueOf * 10.022412855d), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 8.3454044873d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;

                    // From mg/cm³. Input 1000 gives mg/mm³ 1, g/cm³ 1, kg/m³ 1000 and lb/gal[UK]
                    // 10.022412855.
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
                    // From mg/m³. Input 1000000 gives mg/cm³ 1, g/m³ 1000 and kg/m³ 1.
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
                    // From g/mm³. Input 1 gives g/cm³ 1000, kg/m³ 1000000 and mg/m³ 1e12.
                    case 3:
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
                    // From g/cm³, with the same factors as case 0. Input 1 gives kg/m³ 1000 and
                    // lb/gal[US] 8.3454044873.
                    case 4:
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
                    // From g/m³. Input 1000 gives g/cm³ 0.001, mg/m³ 1000000 and kg/m³ 1.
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
                    // From kg/mm³. Input 1 gives kg/m³ 1e9 and g/cm³ 1000000; 1.0E15f times the
                    // input is a float product.
                    case 6:
                        this.movieList.get(0).setvalue("" + set.set_decimal((double) (1000000.0f * valueOf), 6, 0));
                        this.movieList.get(1).setvalue("" + set.set_decimal((double) (1.0E9f * valueOf), 6, 0));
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
                    // From kg/cm³, with the same factors as case 3. Input 1 gives g/cm³ 1000 and
                    // kg/m³ 1000000.
                    case 7:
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
                    // From kg/m³, with the same factors as case 1. Input 1000 gives g/cm³ 1 and
                    // lb/gal[US] 8.3454044873.
                    case 8:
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
                    // From lb/gal[UK]. Input 1 gives kg/m³ 99.776372663 and lb/gal[US]
                    // 0.83267418815.
                    case 9:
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
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) (valueOf * 0.83267418815d), 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    // From lb/gal[US]. Input 1 gives kg/m³ 119.82642681 and lb/gal[UK]
                    // 1.2009499204.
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
                        this.movieList.get(9).setvalue("" + set.set_decimal((double) (1.2009499204d * valueOf), 6, 0));
                        this.movieList.get(10).setvalue("" + set.set_decimal((double) valueOf, 6, 0));
                        this.adapterr.notifyDataSetChanged();
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Converts pressure into six rows: atm, Pa, hPa, kPa, MPa and bar. Each case walks the rows
     * with one Items_convertor variable aar and one double bar, putting each row's result in bar
     * before storing it. No size check comes before the writes.
     */
    public void Pressure_calculate() {

        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            // Parsed once; every row below is computed from this float.
            float value = Float.valueOf(edit_txt.getText().toString());

            // index of the source unit chosen in the spinner
            int length = spin_year.getSelectedItemPosition();
            // Each case is wrapped in braces so that it can declare its own aar and bar. A
            // position with no case leaves the rows unchanged.
            switch (length) {

                // From atm. Input 1 gives Pa 101325.01, hPa 1013.2501, kPa 101.32501, MPa
                // 0.10132501 and bar 1.0132501.
                case 0: {

                    Items_convertor aar = movieList.get(0);

                    aar.setvalue("" + set.set_decimal(value, 6, 0));


                    aar = movieList.get(1);
                    double bar = value * 101325.01;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(2);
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

                    adapterr.notifyDataSetChanged();


                }

                break;
                // From Pa. Input 100000 gives atm 0.98692316931, hPa 1000, kPa 100 and bar 1.
                case 1: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 0.0000098692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    // Assigning the float to the double widens it without change, so the Pa row
                    // shows the input.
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
                // From hPa. Input 1000 gives Pa 100000, kPa 100 and bar 1.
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
                // From kPa. Input 100 gives Pa 100000, hPa 1000 and bar 1.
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


                // From MPa. Input 1 gives Pa 1000000 and bar 10.
                case 4: {
                    Items_convertor aar = movieList.get(0);

                    double bar = value * 9.8692316931;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(1);
                    // 1E6f, 1E4f and 1E3f are float literals, so these products are computed in
                    // float and then widened into bar.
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
                // From bar. Input 1 gives atm 0.98692316931, Pa 100000 and MPa 0.1.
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
     * Converts electric current into nine rows: pA, nA, μA, mA, A, kA, MA, abA and stA. It walks
     * the rows with the same aar and bar pattern as Pressure_calculate, one braced block per
     * source unit, with no size check before the writes.
     */
    public void Current_calculate() {

        if (edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
                return;
            }

            float value = Float.valueOf(edit_txt.getText().toString());

            // index of the source unit chosen in the spinner
            int length = spin_year.getSelectedItemPosition();
            // Positions 0 to 8 each have a case; any other position leaves the rows unchanged.
            switch (length) {

                // From pA. Input 1000 gives nA 1, abA 1e-10 and stA 2.9979245368.
                case 0: {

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

                    aar = movieList.get(6);
                    bar = value * 0.000000000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    aar = movieList.get(7);
                    bar = value * 0.0000000000001;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    aar = movieList.get(8);
                    bar = value * 0.0029979245368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));

                    adapterr.notifyDataSetChanged();


                }

                break;
                // From nA. Input 1000 gives pA 1000000, μA 1 and stA 2997.9245368.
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
                    bar = value * 2.9979245368;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));


                    adapterr.notifyDataSetChanged();
                }
                break;
                // From μA. Input 1 gives pA 1000000, mA 0.001 and stA 2997.9245368.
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
                // From mA. Input 1000 gives A 1, abA 0.1 and μA 1000000.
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


                // From A. Input 1 gives mA 1000, kA 0.001, abA 0.1 and stA 2997924536.8.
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
                // From kA. Input 1 gives A 1000, MA 0.001 and abA 100.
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
                    bar = value * 2.9979245368E12;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                // From MA. Input 1 gives A 1000000 and abA 100000.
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
                    // 2.9979245E15F is a float literal, so this product is computed in float
                    // before it is widened into bar.
                    bar = value * 2.9979245E15F;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                // From abA. Input 1 gives A 10, mA 10000 and stA 2.99792453684314E10.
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
                    bar = value * 2.99792453684314E10;
                    aar.setvalue("" + set.set_decimal(bar, 6, 0));
                    adapterr.notifyDataSetChanged();
                }
                break;
                // From stA. Input 1 gives pA 333.5641 and A 3.335641e-10.
                case 8: {
                    Items_convertor aar = movieList.get(0);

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


                    adapterr.notifyDataSetChanged();
                }
                break;
            }
        }
    }

     /**
      * Converts power into twelve rows: W, kW, MW, GW, four horsepower variants (metric, electric,
      * water, international), kcal/hr, cal/hr, J/hr and BTU/hr. The input is held in a variable
      * named inches_v, and each case writes every row with no size check.
      */
     public void Power_calculate(){
         if (edit_txt.getText().toString().length() > 0) {

             if (edit_txt.getText().toString().length() == 1) {
                 if (edit_txt.getText().toString().equals(".")) {
                     return;
                 }
             }
             // Parsed as a float. Divisions by int literals, such as inches_v/3600000, stay in
             // float, and every other term is a double computation.
             float inches_v  = Float.valueOf(edit_txt.getText().toString());

        switch (spin_year.getSelectedItemPosition()) {

            // From W. Input 1000 gives kW 1, hp-M 1.3596216173, kcal/hr 859.84522786, J/hr 3600000
            // and BTU/hr 3412.1416351.
            case 0:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.001, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000001, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/1000000000.0, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.0013596216173, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0013404825737, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.0013404053118, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.0013410220924, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.85984522786, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*859.84522786, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3.4121416351, 6, 0));
                adapterr.notifyDataSetChanged();



                break;

            // From kW. Input 1 gives W 1000, hp-IN 1.341022 and BTU/hr 3412.141633128.
            case 1:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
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

            // From MW. Input 1 gives kW 1000 and J/hr 3600000000.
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

            // From GW. Input 1 gives MW 1000 and kcal/hr 859845227.86.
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
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*859845227860.0, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*3600000000000.0, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3412141635.1, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            // From hp-M. Input 1 gives W 735.49875, hp-Ele 0.98592325737 and J/hr 2647795.5.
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

            // From hp-Ele. Input 1 gives W 746, hp-M 1.014278 and BTU/hr 2545.4576598.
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

            // From hp-W. Input 1 gives W 746.043 and hp-Ele 1.000058.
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

            // From hp-IN. Input 1 gives W 745.699872 and hp-M 1.0138696633.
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

            // From kcal/hr. Input 1 gives W 1.163, cal/hr 1000 and J/hr 4186.8.
            case 8:

                movieList.get(0).setvalue(""+set.set_decimal(inches_v*1.163, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.001163, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v*0.000001163, 6, 0));
                // Dividing by 859845227.86 is the inverse of case 3 row 8, which multiplies by
                // 859845227.86. Case 9 row 2 uses the same divisor.
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/859845227.86, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v*0.0015812399409, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.0015589812332, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v*0.0015588913776, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v*0.0015596086935, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*1000.0, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v*4186.8, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*3.9683207217, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            // From cal/hr. Input 1000 gives W 1.163, kcal/hr 1 and J/hr 4186.8.
            case 9:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*0.001163, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v*0.000001163, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v/859845227.86, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/859845227860.0, 6, 0));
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

            // From J/hr. Input 3600 gives W 3600 * 0.00027777777778 ≈ 1 and kW 3600 / 3600000 =
            // 0.001.
            case 10:
                movieList.get(0).setvalue(""+set.set_decimal(inches_v*0.00027777777778, 6, 0));
                movieList.get(1).setvalue(""+set.set_decimal(inches_v/3600000, 6, 0));
                movieList.get(2).setvalue(""+set.set_decimal(inches_v/3600000000.0, 6, 0));
                movieList.get(3).setvalue(""+set.set_decimal(inches_v/3600000000000.0, 6, 0));
                movieList.get(4).setvalue(""+set.set_decimal(inches_v/2647795.68, 6, 0));
                movieList.get(5).setvalue(""+set.set_decimal(inches_v*0.00000037235627048, 6, 0));
                movieList.get(6).setvalue(""+set.set_decimal(inches_v/2685754.8, 6, 0));
                movieList.get(7).setvalue(""+set.set_decimal(inches_v/2684519.537696, 6, 0));
                movieList.get(8).setvalue(""+set.set_decimal(inches_v*0.00023884589663, 6, 0));
                movieList.get(9).setvalue(""+set.set_decimal(inches_v*0.23884589663, 6, 0));
                movieList.get(10).setvalue(""+set.set_decimal(inches_v, 6, 0));
                movieList.get(11).setvalue(""+set.set_decimal(inches_v*0.00094781712088, 6, 0));
                adapterr.notifyDataSetChanged();


                break;

            // From BTU/hr. Input 1 gives W 0.29307107, kcal/hr 0.25199576096 and J/hr 1055.055852.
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
                movieList.get(11).setvalue(""+set.set_decimal(inches_v, 6, 0));
                adapterr.notifyDataSetChanged();

                break;


        }
    }


}

    /**
     * Converts force into nine rows: N, kN, MN, gf, kgf, Tf-M, J/cm, J/m and lb-f. A lone "."
     * takes the empty branch and nothing changes; other text is parsed and written into every row
     * with no size check. In every case rows 0 and 7 match, since a joule per metre equals a
     * newton, and case 7 repeats the factors of case 0.
     */
    public void Force_calculate()
    {
        if(edit_txt.getText().toString().length() > 0) {
            if (edit_txt.getText().toString().length() == 1 && edit_txt.getText().toString().equals(".")) {
            } else {
                // inputValue is a float, and each factor below is a double literal, so every
                // product is a double computation.
                float inputValue = Float.valueOf(edit_txt.getText().toString());
                switch (spin_year.getSelectedItemPosition()) {
                    // From N. Input 1 gives kN 0.001, gf 101.9716213, J/m 1 and lb-f 0.2248089431.
                    case 0:
                        // The factors keep fixed ratios in every case. Row 1 is row 0 times 0.001
                        // and row 2 is row 1 times 0.001. Rows 4 and 5 step down from row 3 the
                        // same way, and row 6 is row 0 times 0.01.
                        movieList.get(0).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.0001019716, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.01, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.2248089431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    case 1:

                        // With input 2 here, row 0 gets 2000, row 1 gets 2, row 2 gets 0.002 and
                        // row 6 gets 20, before set_decimal formats them.
                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101971.6213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 10.0, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 224.8089431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From MN. Input 1 gives N 1000000, kN 1000 and lb-f 224808.9431.
                    case 2:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101971621.3, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 101971.6213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 10000.0, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 224808.9431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From gf. Input 1000 gives kgf 1, N 9.80665 and Tf-M 0.001.
                    case 3:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.0000098067, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.00000000980665, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.0000980665, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.0022046226, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From kgf. Input 1 gives N 9.80665, gf 1000 and lb-f 2.2046226219.
                    case 4:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.0000098067, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue , 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.0980665, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 2.2046226219, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From Tf-M. Input 1 gives kgf 1000, N 9806.65 and J/cm 98.0665.
                    case 5:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 9806.65, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 9.80665, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.00980665, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 1000000.0, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 1000.0, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 98.0665, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 9806.65, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 2204.6226219, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From J/cm. Input 1 gives N 100, kgf 10.197162 and J/m 100.
                    case 6:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 100.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.1, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.0001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 10197.16213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 10.197162, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue * 0.010197, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 100.0, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 22.480894, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From J/m, with the same factors as case 0. Input 10 gives N 10, kN 0.01 and
                    // lb-f 2.248089431.
                    case 7:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 1.0, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.001, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.000001, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 101.9716213, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.1019716213, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue *  0.0001019716, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.01, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue * 0.2248089431, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                    // From lb-f. Input 1 gives N 4.4482216153, gf 453.59237 and kgf 0.45359237.
                    case 8:

                        movieList.get(0).setvalue("" + set.set_decimal(inputValue * 4.4482216153, 6, 0));
                        movieList.get(1).setvalue("" + set.set_decimal(inputValue * 0.0044482216, 6, 0));
                        movieList.get(2).setvalue("" + set.set_decimal(inputValue * 0.0000044482, 6, 0));
                        movieList.get(3).setvalue("" + set.set_decimal(inputValue * 453.59237, 6, 0));
                        movieList.get(4).setvalue("" + set.set_decimal(inputValue * 0.45359237, 6, 0));
                        movieList.get(5).setvalue("" + set.set_decimal(inputValue *  0.0004535924, 6, 0));
                        movieList.get(6).setvalue("" + set.set_decimal(inputValue * 0.044482216153, 6, 0));
                        movieList.get(7).setvalue("" + set.set_decimal(inputValue * 4.4482216153, 6, 0));
                        movieList.get(8).setvalue("" + set.set_decimal(inputValue, 6, 0));
                        adapterr.notifyDataSetChanged();
                        break;
                }
            }

        }
    }

    /**
     * Rebuilds movieList for the current type: it clears the list, then adds one Items_convertor
     * per unit with value "0" and the unit label as its description. Each label array repeats the
     * spinner array from onCreateView in the same order, and each loop bound equals that array's
     * length, so row i lines up with spinner position i.
     */
    public void set_ada() {
        if (str_value.equals("Length")) {
            String[] listitem = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
            // clear() empties the same list object the adapter holds, so the adapter keeps seeing
            // it. Assigning a new list to movieList instead would leave adapterr showing the old
            // one.
            movieList.clear();
            // The bound 8 matches the eight labels; a smaller bound would leave out rows that
            // Length_calculate writes by index.
            for (int i = 0; i < 8; i++) {
                Items_convertor items_convertor = new Items_convertor();
                // Each row starts at "0" and keeps it until a calculation overwrites it, which
                // happens only when the field holds text.
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Area")) {
            String[] listitem = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)",
                    " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)",
                    " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            movieList.clear();
            // Ten rows, matching the ten indexes 0 to 9 that every Area_calculate case writes.
            for (int i = 0; i < 10; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Weight")) {
            String[] listitem = {" \u03bcg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            movieList.clear();
            // Seven rows for the seven indexes Weight_calculate writes.
            for (int i = 0; i < 7; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Volume")) {
            String[] listitem = {" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])",
                    " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            movieList.clear();
            // Eleven rows; Volume_calculate writes up to index 10.
            for (int i = 0; i < 11; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Angle")) {
            String[] listitem = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            movieList.clear();
            // Eight rows, one per angle unit that Angle_calculate writes.
            for (int i = 0; i < 8; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Time")) {
            String[] listitem = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            movieList.clear();
            // Eight rows, matching Time_calculate's indexes 0 to 7.
            for (int i = 0; i < 8; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Speed")) {
            String[] listitem = {" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)",
                    " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            movieList.clear();
            // Nine rows, one per trailing-comment unit in Speed_calculate.
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Interest")) {
            // Interest has no unit list; the current list is left as it is

        } else if (str_value.equals("Temp")) {
            String[] listitem = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            movieList.clear();
            // Four rows, one for each temperature scale.
            for (int i = 0; i < 4; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Cooking")) {
            String[] listitem = {" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])",
                    " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            movieList.clear();
            // Ten rows, matching Cooking_calculate's indexes 0 to 9.
            for (int i = 0; i < 10; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Fuel")) {
            String[] listitem = {" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])",
                    " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
            movieList.clear();
            // Six rows; index 5 is the inverse L/100km row.
            for (int i = 0; i < 6; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Binary")) {
            String[] listitem = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            movieList.clear();
            // Four rows for the four bases that Binary_calculate fills.
            for (int i = 0; i < 4; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Blood")) {
            String[] listitem = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            movieList.clear();
            // Four rows, matching the four rows each Blood_calculate case writes.
            for (int i = 0; i < 4; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Data")) {
            String[] listitem = {" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)",
                    " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
            movieList.clear();
            // Eleven rows from bit to brontobyte, indexes 0 to 10 in Data_calculate.
            for (int i = 0; i < 11; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Work")) {
            String[] listitem = {" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)",
                    " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            movieList.clear();
            // Nine rows, matching Work_calculate's indexes 0 to 8.
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Density")) {
            String[] listitem = {" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)",
                    "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)",
                    "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)",
                    "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
            movieList.clear();
            // Eleven rows; Density_calculate writes up to index 10.
            for (int i = 0; i < 11; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Pressure")) {
            String[] listitem = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            movieList.clear();
            // Six rows for the six pressure units.
            for (int i = 0; i < 6; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Current")) {
            String[] listitem = {" pA (PicoAmpere)", " nA (NanoAmpere)", " \u03bcA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)",
                    " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])"};
            movieList.clear();
            // Nine rows for the nine current units in Current_calculate.
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Power")) {
            String[] listitem = {" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])",
                    " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            movieList.clear();
            // Twelve rows, the most of any type, matching Power_calculate's indexes 0 to 11.
            for (int i = 0; i < 12; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Force")) {
            String[] listitem = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            movieList.clear();
            // Nine rows, matching Force_calculate's indexes 0 to 8.
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        }
        // Runs for every type, Interest included, so the list redraws after its rows are replaced;
        // for Interest the list stays as it was.
        adapterr.notifyDataSetChanged();
    }
}
