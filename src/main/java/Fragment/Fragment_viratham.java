/*
 * Sorts the dates of one month into nine TextViews by vrat label, showing each matching date as
 * "day weekday" and joining several dates with commas. onCreateView loads the month's Main_table
 * rows for the stored year and calls Viratham_view once per row. That method fetches the vrat rows
 * for the date and the row's own year, adds the date to the first label bucket that matches, and
 * then copies all nine accumulator fields into the views. The accumulators are shared across
 * calls, so they are cleared before the loop.
 */
package Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import database.MainApplication;
import database.pojo.Main_table;
import database.pojo.Viratha_table;

import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;

public class Fragment_viratham extends Fragment {

    /**
     * One accumulator per TextView with the same number. Plain चतुर्थी goes to viratha_txt8 and
     * संकष्ट चतुर्थी goes to viratha_txt9, so the numbers do not follow the order of the checks.
     */
    String viratha_txt1 = "", viratha_txt2 = "", viratha_txt3 = "", viratha_txt4 = "", viratha_txt5 = "", viratha_txt6 = "", viratha_txt7 = "", viratha_txt8 = "", viratha_txt9 = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    MainApplication application;
    SharedPreference sharedPreference;

    TextView txt1, txt2, txt3, txt4, txt5, txt6, txt7, txt8, txt9;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.viratha_lay1, container, false);

        sharedPreference = new SharedPreference();
        application = (MainApplication) getActivity().getApplication();

        // The "title" argument is the month key; getArguments() must be non-null.
        String Month = getArguments().getString("title");
        String fess_year = sharedPreference.getString(getActivity(), "fess_year");

        TextView head_txt = rootView.findViewById(R.id.head_txt);
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        txt3 = rootView.findViewById(R.id.txt3);
        txt4 = rootView.findViewById(R.id.txt4);
        txt5 = rootView.findViewById(R.id.txt5);
        txt6 = rootView.findViewById(R.id.txt6);
        txt7 = rootView.findViewById(R.id.txt7);
        txt8 = rootView.findViewById(R.id.txt8);
        txt9 = rootView.findViewById(R.id.txt9);

        head_txt.setVisibility(View.GONE);

        // The "" + prefix turns a null month or year into the text "null" instead of passing null.
        List<Main_table> month_dates = application.getDatabase().main_table_access_data().Month_Date_get("" + Month, "" + fess_year);
        System.out.println("FooAndBar : " + month_dates.size());
        if (month_dates.size() != 0) {
            // Clearing happens only when the month has rows. With no rows Viratham_view never
            // runs, and the views keep the text from the layout.
            viratha_txt1 = "";
            viratha_txt2 = "";
            viratha_txt3 = "";
            viratha_txt4 = "";
            viratha_txt5 = "";
            viratha_txt6 = "";
            viratha_txt7 = "";
            viratha_txt8 = "";
            viratha_txt9 = "";
            for (int i = 0; i < month_dates.size(); i++) {
                // The year passed on comes from the date row itself, not from fess_year, so the
                // vrat lookup follows the row's year.
                Viratham_view(month_dates.get(i).getDate(), month_dates.get(i).getDay(), month_dates.get(i).getWeekday(), month_dates.get(i).getYear());
            }
        }
        return rootView;
    }

    /**
     * Matches by substring, and the else-if chain puts each vrat row in only its first matching
     * bucket. A label that contains both एकादशी and प्रदोष fills viratha_txt3 only. Each matching
     * row adds its date, so two अमावस्या rows on day "7" Sat give "7 Sat, 7 Sat".
     */
    public void Viratham_view(final String date, final String day, final String week_day, String year) {
        List<Viratha_table> viratha_tables = application.getDatabase().main_table_access_data().Viratham_get_list2(date, year);
        if (viratha_tables.size() != 0) {
            for (int j = 0; j < viratha_tables.size(); j++) {
                // The order of these checks decides which bucket wins whenever a label contains
                // more than one term.
                if (viratha_tables.get(j).getVrat_days().contains("अमावस्या")) {
                    if (viratha_txt1.equals(""))
                        viratha_txt1 = day + " " + week_day;
                    else
                        viratha_txt1 = viratha_txt1 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("पौर्णिमा")) {
                    if (viratha_txt2.equals(""))
                        viratha_txt2 = day + " " + week_day;
                    else
                        viratha_txt2 = viratha_txt2 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("एकादशी")) {
                    if (viratha_txt3.equals(""))
                        viratha_txt3 = day + " " + week_day;
                    else
                        viratha_txt3 = viratha_txt3 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("षष्ठी")) {
                    if (viratha_txt4.equals(""))
                        viratha_txt4 = day + " " + week_day;
                    else
                        viratha_txt4 = viratha_txt4 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("चतुर्दशी")) {
                    if (viratha_txt5.equals(""))
                        viratha_txt5 = day + " " + week_day;
                    else
                        viratha_txt5 = viratha_txt5 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("शिवरात्री")) {
                    if (viratha_txt6.equals(""))
                        viratha_txt6 = day + " " + week_day;
                    else
                        viratha_txt6 = viratha_txt6 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("प्रदोष")) {
                    if (viratha_txt7.equals(""))
                        viratha_txt7 = day + " " + week_day;
                    else
                        viratha_txt7 = viratha_txt7 + ", " + day + " " + week_day;
                // checked before the plain "चतुर्थी" match, which it also contains
                } else if (viratha_tables.get(j).getVrat_days().contains("संकष्ट चतुर्थी")) {
                    if (viratha_txt9.equals(""))
                        viratha_txt9 = day + " " + week_day;
                    else
                        viratha_txt9 = viratha_txt9 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().contains("चतुर्थी")) {
                    if (viratha_txt8.equals(""))
                        viratha_txt8 = day + " " + week_day;
                    else
                        viratha_txt8 = viratha_txt8 + ", " + day + " " + week_day;
                }
            }
        }
        // Runs from onCreateView on the main thread, so the update happens right away. Each
        // per-date call rewrites all nine views, and after the final date they show the full
        // lists.
        getActivity().runOnUiThread(() -> {
            txt1.setText(viratha_txt1);
            txt2.setText(viratha_txt2);
            txt3.setText(viratha_txt3);
            txt4.setText(viratha_txt4);
            txt5.setText(viratha_txt5);
            txt6.setText(viratha_txt6);
            txt7.setText(viratha_txt7);
            txt8.setText(viratha_txt8);
            txt9.setText(viratha_txt9);

        });
    }
}
