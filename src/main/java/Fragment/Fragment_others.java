/*
 * Lists, for one month of the stored year, the day and weekday of each date that has a vrat row
 * labelled exactly अष्टमी (shown in txt1) or exactly नवमी (shown in txt2). onCreateView fetches
 * the month's Main_table rows and calls Viratham_view once per row, in list order. Each call
 * appends to the viratha_txt fields, which every call shares, and then writes all three fields
 * into the TextViews, so the text on screen grows with each date.
 */
package Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import database.MainApplication;
import database.pojo.Main_table;
import database.pojo.Viratha_table;

import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;

public class Fragment_others extends Fragment {

    /**
     * Hold comma-separated "day weekday" entries built up across Viratham_view calls; they are
     * fields so the text survives from one call to the next.
     */
    String viratha_txt1 = "",viratha_txt2 = "",viratha_txt3 = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    MainApplication application;
    SharedPreference sharedPreference;

    TextView txt1, txt2, txt3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.other_viratha_lay1, container, false);

        sharedPreference = new SharedPreference();
        application = (MainApplication) getActivity().getApplication();

        // The fragment needs a "title" argument, which is the month key passed to the query.
        String Month = getArguments().getString("title");
        String fess_year = sharedPreference.getString(getActivity(), "fess_year");

        TextView head_txt = rootView.findViewById(R.id.head_txt);
        txt1 = rootView.findViewById(R.id.txt1);
        txt2 = rootView.findViewById(R.id.txt2);
        txt3 = rootView.findViewById(R.id.txt3);
        View line1 = rootView.findViewById(R.id.line1);
        View line2 = rootView.findViewById(R.id.line2);
        View line3 = rootView.findViewById(R.id.line4);
        LinearLayout lay = rootView.findViewById(R.id.layy);

        head_txt.setVisibility(View.GONE);
        line2.setVisibility(View.VISIBLE);
        lay.setVisibility(View.GONE);

        // The "" + concatenation turns a null month or year into the text "null" instead of
        // passing null to the query.
        List<Main_table> month_dates = application.getDatabase().main_table_access_data().Month_Date_get("" + Month, "" + fess_year);
        System.out.println("FooAndBar : " + month_dates.size());
        if (month_dates.size() != 0) {
            // The fields outlive the view, so they are cleared before the loop to keep a recreated
            // view from repeating earlier entries.
            viratha_txt1 = "";
            viratha_txt2 = "";
            for (int i = 0; i < month_dates.size(); i++) {
                Viratham_view(month_dates.get(i).getDate(), i, month_dates.get(i).getDay(), month_dates.get(i).getWeekday());
            }
        }
        return rootView;
    }

    /**
     * Queries the vrat rows for one date and adds "day weekday" to a bucket only on an exact label
     * match. For example, अष्टमी rows on day "3" Tue and day "18" Wed make viratha_txt1 "3 Tue, 18
     * Wed".
     */
    public void Viratham_view(final String date, final int pos, final String day, final String week_day) {
        List<Viratha_table> viratha_tables = application.getDatabase().main_table_access_data().Viratham_get(date);
        if (viratha_tables.size() != 0) {
            for (int j = 0; j < viratha_tables.size(); j++) {
                if (viratha_tables.get(j).getVrat_days().equals("अष्टमी")) {
                    if (viratha_txt1.equals(""))
                        viratha_txt1 = day + " " + week_day;
                    else
                        viratha_txt1 = viratha_txt1 + ", " + day + " " + week_day;
                } else if (viratha_tables.get(j).getVrat_days().equals("नवमी")) {
                    if (viratha_txt2.equals(""))
                        viratha_txt2 = day + " " + week_day;
                    else
                        viratha_txt2 = viratha_txt2 + ", " + day + " " + week_day;
                }
            }
        }
        // Called from onCreateView on the main thread, so the runnable runs at once. Each call
        // sets all three views again, and after the last row they show the full lists.
        getActivity().runOnUiThread(() -> {
            txt1.setText(viratha_txt1);
            txt2.setText(viratha_txt2);
            txt3.setText(viratha_txt3);
        });
    }
}
