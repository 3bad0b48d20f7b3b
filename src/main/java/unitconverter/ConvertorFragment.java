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

/*
 * Unit converter screen: fills the unit spinner for the chosen conversion type and
 * recalculates the results whenever the input or the selected unit changes.
 */
public class ConvertorFragment extends Fragment {

    /**
     * Row adapter for the results list. It keeps the list reference it is given rather than a
     * copy, so changes to movieList show up here once the adapter is notified.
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
            return items.size();
        }

        /**
         * Returns the position itself, not the Items_convertor at that position. Callers that need
         * the row data must read items directly.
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
            // A new row is inflated on every call and the recycled view is never reused. With a
            // null parent, the layout_* attributes on the row's root are not applied, and the
            // attach flag has no effect.
            view = inflater.inflate(R.layout.list_convertor, null, true);

            TextView txt_value = view.findViewById(R.id.value);
            TextView txt_desc = view.findViewById(R.id.title);
            Items_convertor my_items = items.get(position);
            txt_value.setText(my_items.getvalue());
            // Only the description goes through Html.fromHtml, so markup is rendered there. The
            // value is shown as plain text.
            txt_desc.setText(Html.fromHtml(my_items.getdesc()));
            return view;
        }
    } // END OF NOTIFY ADAPTER NESTED CLASS

    /**
     * Spinner adapter for unit labels. BaseAdapter's dropdown view falls back to getView, so this
     * layout and the HTML rendering are used both for the closed spinner and for the open list.
     */
    public class MyAdapter1 extends BaseAdapter {
        Activity context;
        String item[];

        public MyAdapter1(Activity context, String[] fti) {
            this.context = context;
            this.item = fti;
        }

        public int getCount() {
            return item.length;
        }

        /**
         * Like notify_adapter, this returns the position rather than the label.
         */
        public Object getItem(int arg0) {
            return arg0;
        }

        public long getItemId(int arg0) {
            return arg0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater lif = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = lif.inflate(
                    android.R.layout.simple_spinner_dropdown_item, parent, false);

            TextView tv = (TextView) v.findViewById(android.R.id.text1);
            // Labels may hold <sup><small> markup for powers such as m² and °. Html.fromHtml turns
            // that markup into superscript text.
            tv.setText(Html.fromHtml(item[position]));
            return v;
        }
    } // END OF MYADAPTER1 NESTED CLASS

    AppCompatSpinner spin_year;
    ListView listt;
    notify_adapter adapterr;
    String str_value;

    /**
     * This list is passed to adapterr below, so the results list shows whatever this list holds.
     */
    List<Items_convertor> movieList = new ArrayList<>();

    set_decimal_point set = new set_decimal_point();
    AppCompatEditText edit_txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_convertor, container, false);

        // The "title" argument must be present. If it is null, the first equals call below throws.
        // The value has to match one of the names tested below exactly, including case.
        str_value = getArguments().getString("title");

        spin_year = layoutView.findViewById(R.id.spin_year);

        edit_txt = layoutView.findViewById(R.id.edit_txt);

        listt = layoutView.findViewById(R.id.listt);

        // The adapter is attached before any unit list is chosen, so the results list exists even
        // for types that get no spinner entries.
        adapterr = new notify_adapter(getActivity(), movieList);
        listt.setAdapter(adapterr);

        // Every branch gives the spinner its own label array. "Interest", and any name not listed
        // here, leaves the spinner without an adapter. The spinner reports positions in array
        // order, so reordering a list changes which unit each position stands for.
        if (str_value.equals("Length")) {
            String[] item = new String[]{" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Area")) {
            String[] item = new String[]{" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)", " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)", " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Weight")) {
            String[] item = new String[]{" μg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Volume")) {
            String[] item = new String[]{" ml (MilliLitre)", " dl (DeciLitre)", " l (Litre)", " gal-Im (gallon[Imperial])", " gal-dry[US] (gallon,dry[US])", " gal-liq[US] (gallon,Liquid[US])", " cm<sup><small>3</small></sup> (Cubic CentiMetre)", " m<sup><small>3</small></sup> (Cubic Metre)", " in<sup><small>3</small></sup> (Cubic Inch)", " ft<sup><small>3</small></sup> (Cubic Foot)", " yd<sup><small>3</small></sup> (Cubic Yard)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Angle")) {
            String[] item = new String[]{"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Time")) {
            String[] item = new String[]{" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Speed")) {
            String[] item = new String[]{" m/s (Metre/Second)", " ft/s (Foot/Second)", " m/min (Metre/Minute)", " ft/min (Foot/Minute)", " km/min (KiloMetre/Minute)", " km/hr (KiloMetre/Hour)", " mile/hr (Mile/Hour)", " C[Vacuum] (Speed of light[Vacuum])", " mach (Speed of Sound[Air])"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Interest")) {
        } else if (str_value.equals("Temp")) {
            String[] item = new String[]{"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Cooking")) {
            String[] item = new String[]{" C_Sp (Coffe Spoon)", " Tea_Sp (Tea_Spoon)", " Tab_Sp (Table Spoon)", " B[UK] (barrel[UK])", " bck[Uk] (bucket[UK])", " bck[US] (bucket[US])", " ml (MilliLitre)", " L (Litre)", " kL (KiloLitre)", " ML (MegaLitre)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);

        } else if (str_value.equals("Fuel")) {
            String[] item = new String[]{" m/l (Metre/Litre)", " km/l (KiloMetre/Litre)", " mile/l[US] (mile/Litre[US])", " mile/gal[UK] (mile/gallon[UK])", " mile/gal[US] (mile/gallon[US])", " L/100km (Litre/100KiloMetre)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Binary")) {
            String[] item = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Blood")) {
            String[] item = new String[]{" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Data")) {
            String[] item = new String[]{" b (bit)", " B (Byte)", " KB (KiloByte)", " MB (MegaByte)", " GB (GigaByte)", " TB (TeraByte)", " PB (PetaByte)", " EB (ExaByte)", " ZB (ZettaByte)", " YB (YottaByte)", " BB (BrontoByte)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Work")) {
            String[] item = new String[]{" J (Joule)", " kJ (Kilo Joule)", " cal (Calorie)", " kcal[cal] (Kilo Calorie[cal])", " kW-h (KiloWatt-Hour)", " kgf-m (Kilogram-Force meter)", " in-lbf (Inch-Pounds Force)", " ft-lbf (Foot-Pounds Force)", " BTU (British Thermal Unit )"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Density")) {
            String[] item = new String[]{" mg/mm<sup><small>3</small></sup> (MilliGram/Cubic MilliMetre)", "mg/cm<sup><small>3</small></sup> (MilliGram/Cubic CentiMetre)", "mg/m<sup><small>3</small></sup> (MilliGram/Cubic Metre)", "g/mm<sup><small>3</small></sup> (Gram/Cubic MilliMetre)", "g/cm<sup><small>3</small></sup> (Gram/Cubic CentiMetre)", "g/m<sup><small>3</small></sup> (Gram/Cubic Metre)", "kg/mm<sup><small>3</small></sup> (KiloGram/Cubic MilliMetre)", "kg/cm<sup><small>3</small></sup> (KiloGram/Cubic CentiMetre)", "kg/m<sup><small>3</small></sup> (KiloGram/Cubic Metre)", "lb/gal[UK] (Pound/gallon[UK])", "lb/gal[US] (Pound/gallon[US])"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Pressure")) {
            String[] item = new String[]{" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Current")) {
            // The trailing comma is legal in a Java array initializer and adds no element. This
            // list has nine entries.
            String[] item = new String[]{" pA (PicoAmpere)", " nA (NanoAmpere)", " μA (MicroAmpere)", " mA (MilliAmpere)", " A (Ampere)", " kA (KiloAmpere)", " MA (MegaAmpere)", " Emu[abA] (Electric multiple unit[abA])", " Esu[stA] (Electrostatic unit[stA])",};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Power")) {
            String[] item = new String[]{" W (watt)", " kW (KiloWatt)", " MW (MegaWatt)", " GW (GigaWatt)", " hp-M (Horsepower[metric])", " hp-Ele (Horsepower[Electric])", " hp-W (Horsepower[Water])", " hp-IN (Horsepower[International])", " k-cal/hr (KiloCalorie/hour)", " cal/hr (Calorie/hour)", " J/hr (Joule/hour)", " BTU/hr (British Thermal Unit/hour)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);
        } else if (str_value.equals("Force")) {
            String[] item = new String[]{" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            MyAdapter1 my_adapter = new MyAdapter1(getActivity(), item);
            spin_year.setAdapter(my_adapter);

        }


        edit_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


                // Results are only recalculated for non-empty input. Clearing the field leaves the
                // last results in the list as they were.
                if (edit_txt.getText().toString().length() > 0) {

                    // This chain has to stay in step with the one in onItemSelected and with the
                    // names used in onCreateView. "Interest" runs nothing.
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
                            // Only a trailing '.' is removed, which covers the character just
                            // typed at the end. A '.' typed in the middle of the text is not
                            // caught here.
                            charSequence = charSequence.subSequence(0, charSequence.length() - 1);
                            // setText fires this watcher again with the shortened text. That
                            // second call reaches Binary_calculate if the text no longer ends in
                            // '.'. If the text is now empty, the length check stops it instead.
                            edit_txt.setText(charSequence);
                            // setText puts the cursor back at the start, so it is moved to the end
                            // to let typing continue where it left off.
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

        // A Spinner also reports its initial selection once its adapter is set and laid out. So
        // this listener runs once when the screen first appears, not only when the user picks a
        // unit.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                ((InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                        spin_year.getWindowToken(), 0);

                // set_ada runs before the calculation and runs even when the input is empty.
                set_ada();

                // The '.' stripping from the text watcher is not needed here, because the Binary
                // text was already trimmed when it was typed.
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

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        return layoutView;
    }
}
