package unitconverter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;

/**
 * Fragment that lists conversion units for one category. Each row shows a value next to a unit
 * label, and the labels may carry HTML markup.
 */
public class ConvertorFragment extends Fragment {
    /**
     * Backing rows for the unit list. set_ada clears and refills this same list object rather than
     * replacing it, so anything holding a reference to it sees the new rows.
     */
    List<Items_convertor> movieList = new ArrayList<>();
    notify_adapter adapterr;
    /**
     * Category key that set_ada matches against exact, case-sensitive names such as "Length" or
     * "Temp". It must be non-null before set_ada runs.
     */
    String str_value;

    /**
     * List adapter for the unit rows. It keeps a reference to the list it is given, so later
     * changes to that list appear after notifyDataSetChanged.
     */
    public class notify_adapter extends BaseAdapter {
        private final Activity context;
        private final List<Items_convertor> items;

        public notify_adapter(Activity context,
                              List<Items_convertor> items) {
            this.context = context;
            this.items = items;

        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the Items_convertor at that position, so callers
            // receive an Integer.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            // Every call inflates a new row; convertView is never reused. The cost grows with the
            // number of rows drawn.
            View rowView = context.getLayoutInflater().inflate(R.layout.list_convertor, null, true);
            TextView val = (TextView) rowView.findViewById(R.id.value);
            TextView desc = (TextView) rowView.findViewById(R.id.title);
            // Throws IndexOutOfBoundsException if the position is outside the list, for example
            // after the list shrinks without a notify.
            Items_convertor item = items.get(i);
            val.setText(item.getvalue());
            // Unit labels contain tags like <sup><small>2</small></sup>, so they must go through
            // Html.fromHtml to show as superscripts rather than raw text.
            desc.setText(Html.fromHtml(item.getdesc()));
            return rowView;
        }
    }

    /**
     * Rebuilds the rows for the category in str_value. Every unit starts with the value "0", in
     * the order of its label array. For example, "Area" yields 10 rows and "Temp" yields 4. A null
     * str_value throws NullPointerException at the first equals. "Interest" or any unknown name
     * leaves the current rows as they are, but still notifies the adapter.
     */
    public void set_ada() {
        // Branches are checked in order, and the first exact match wins.
        if (str_value.equals("Length")) {
            String[] listitem = {" mm (MilliMetre)", " cm (CentiMetre)", " in (Inch)", " ft (Foot)", " m (Metre)", " km (KiloMetre)", " mile (Mile)", " yd (Yard)"};
            // Clearing first keeps rows from the previous category out of the new list.
            movieList.clear();
            // The bound is written by hand and must equal the array length, which is 8 here. A
            // larger bound throws ArrayIndexOutOfBoundsException; a smaller one silently drops the
            // last units. The same rule holds in every branch below.
            for (int i = 0; i < 8; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                // Concatenating with an empty string leaves a non-null label unchanged. The
                // leading space inside each label keeps it apart from the value column.
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Area")) {
            // Row order is the display order, so any code that maps a row position to a unit
            // depends on this order staying fixed.
            String[] listitem = {" mm<sup><small>2</small></sup> (Square MilliMetre)", " cm<sup><small>2</small></sup> (Square CentiMetre)", " m<sup><small>2</small></sup> (Square Metre)",
                    " in<sup><small>2</small></sup> (Square Inch)", " ft<sup><small>2</small></sup> (Square Foot)", " yd<sup><small>2</small></sup> (Square Yard)",
                    " km<sup><small>2</small></sup> (Square KiloMetre)", " ct (Cent)", " ac (Acre)", " hec (Hectare)"};
            movieList.clear();
            for (int i = 0; i < 10; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Weight")) {
            String[] listitem = {" \u03bcg (MicroGram)", " mg (MilliGram)", " g (Gram)", " kg (KiloGram)", " lb (Pound)", " oz (Ounce)", " ton (Tonne)"};
            movieList.clear();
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
            for (int i = 0; i < 11; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Angle")) {
            // The degree and grad labels rely on superscript markup instead of a symbol character,
            // so they need HTML rendering to read correctly.
            String[] listitem = {"<sup><small>0</small></sup> (Degree)", " rad (radian)", " mil (mil)", " <sup><small>^</small></sup> g(grad)", " sign (sign)", " circle (Turn)", " R_agl (Right Angle)", " S (Sextant)"};
            movieList.clear();
            for (int i = 0; i < 8; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Time")) {
            String[] listitem = {" ms (MilliSecond)", " sec (Second)", " min (Minute)", " hr (Hour)", " day (per Day)", " wk (Week)", " mon (Month)", " yr (Year)"};
            movieList.clear();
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
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        } else if (str_value.equals("Interest")) {
            // Interest has no unit list; the current list is left as it is

        } else if (str_value.equals("Temp")) {
            // Unlike most labels, these have no leading space, because the superscript mark sits
            // directly before the unit letter.
            String[] listitem = {"<sup><small>0</small></sup>C (Celsius)", "<sup><small>0</small></sup>F (Fahrenheit)", "k (kelvin)", "<sup><small>0</small></sup>R (Reaumur)"};
            movieList.clear();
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
            for (int i = 0; i < 6; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Binary")) {
            String[] listitem = {" 0 & 1 (Binary)", " oct (Octal)", " dec (Decimal)", " Hex (HexaDecimal)"};
            movieList.clear();
            for (int i = 0; i < 4; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Blood")) {
            String[] listitem = {" mg/dl (Milligrams/deciliter)", " mmol/l (millimoles/litre)", " Hb-A1c% (Hemoglobin A1c)", " mmol/mol (millimole/mole)"};
            movieList.clear();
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
            for (int i = 0; i < 11; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Pressure")) {
            String[] listitem = {" atm (Atmosphere)", " Pa (Pascal)", " hPa[mbar] (HectoPascal[mbar])", " kPa (KiloPascal)", " MPa (MegaPascal)", " b (Bar)"};
            movieList.clear();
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
            for (int i = 0; i < 12; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }
        } else if (str_value.equals("Force")) {
            String[] listitem = {" N (Newton)", " kN (KiloNewton)", " MN (MegaNewton)", " gf (gram-force)", " kgf (Kilogram-force)", " Tf-M (Ton-force[metric])", " J/cm (Joule/CentiMetre)", " J/m (Joule/Metre)", " lb-f (Pound force)"};
            movieList.clear();
            for (int i = 0; i < 9; i++) {
                Items_convertor items_convertor = new Items_convertor();
                items_convertor.setvalue("0");
                items_convertor.setdesc("" + listitem[i]);
                movieList.add(items_convertor);
            }

        }
        // adapterr must be assigned before this call, or it throws NullPointerException. It runs
        // even when no branch matched.
        adapterr.notifyDataSetChanged();
    }

    /**
     * Adapter for a spinner-style dropdown of plain strings. Each entry may contain HTML markup.
     */
    public class MyAdapter1 extends BaseAdapter {
        String[] item;
        Activity context;

        public MyAdapter1(Activity context, String[] item) {
            this.context = context;
            this.item = item;
        }

        @Override
        public int getCount() {
            // A null array makes this throw, so the adapter needs a non-null array even when it is
            // empty.
            return item.length;
        }

        @Override
        public Object getItem(int i) {
            // As in notify_adapter, this returns the position rather than the string at that
            // position.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the row to it. The ListView or Spinner adds the row itself.
            View rowView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
            TextView tname = (TextView) rowView.findViewById(android.R.id.text1);
            // Entries go through Html.fromHtml so that markup in a label renders the same way as
            // in the unit list.
            tname.setText(Html.fromHtml(item[i]));

            return rowView;
        }
    }
}
