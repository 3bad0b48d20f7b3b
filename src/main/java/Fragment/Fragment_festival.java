/*
 * Shows the festival or holiday entries for one year, grouped by month. The year's day rows are
 * loaded from the database on a background executor. They are then sorted on the UI thread into
 * twelve per-month lists by matching each row's month against the entries of hindi_months.
 * set_view is then called once per month in hindi_months order. Each call builds a header with one
 * row per day that has an entry and appends that section to main_lay only if it got at least one
 * row. A stored title preference decides whether the holiday or the festival lookup supplies each
 * day's text.
 */
package Fragment;

import static brinoria.calendar.horoscope.panchang.marathicalendar.Utils.hindi_months;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import database.MainApplication;
import database.pojo.Main_table;

import java.util.ArrayList;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.AppExecutors;
import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;
import brinoria.calendar.horoscope.panchang.marathicalendar.Utils;

public class Fragment_festival extends Fragment {

    /**
     * Bucket k holds the rows whose month equals hindi_months[k-1], in query order. The buckets
     * are filled by the UI-thread callback in onCreateView and read back by set_view through its
     * month-to-list mapping.
     */
    List<Main_table> main_tables1 = new ArrayList<>();
    List<Main_table> main_tables2 = new ArrayList<>();
    List<Main_table> main_tables3 = new ArrayList<>();
    List<Main_table> main_tables4 = new ArrayList<>();
    List<Main_table> main_tables5 = new ArrayList<>();
    List<Main_table> main_tables6 = new ArrayList<>();
    List<Main_table> main_tables7 = new ArrayList<>();
    List<Main_table> main_tables8 = new ArrayList<>();
    List<Main_table> main_tables9 = new ArrayList<>();
    List<Main_table> main_tables10 = new ArrayList<>();
    List<Main_table> main_tables11 = new ArrayList<>();
    List<Main_table> main_tables12 = new ArrayList<>();


    /**
     * Set in onCreateView and used for every database access, including the per-day lookups in
     * set_view.
     */
    MainApplication application;

    /**
     * Receives one section per month that has at least one entry, appended in the order set_view
     * is called.
     */
    LinearLayout main_lay;
    Context mContext;

    SharedPreference sharedPreference;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the buckets, then starts the background query for the stored year and posts a
     * scroll-to-top. It returns the view before any data arrives, so the month sections are added
     * to main_lay later.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.list_layy3, container, false);

        sharedPreference = new SharedPreference();
        application = (MainApplication) getActivity().getApplication();
        // container is dereferenced here, so this assumes the fragment is inflated into a parent
        // view. The context is kept in a field because set_view inflates and reads preferences
        // through it.
        mContext = container.getContext();

        // Year key passed straight to the query. The rows shown depend entirely on what was stored
        // under this preference before the fragment was created.
        final String year = sharedPreference.getString(getActivity(), "fess_year");

        main_lay = view.findViewById(R.id.listt);
        LinearLayout layout = view.findViewById(R.id.txtx_layy);
        final ScrollView scroll = view.findViewById(R.id.scroll);
        TextView empty_txt = view.findViewById(R.id.empty_txt);
        // Hidden unconditionally, so an empty year shows a blank list rather than this text.
        empty_txt.setVisibility(View.GONE);

        // The fragment object can outlive its view and run onCreateView again. Emptying the
        // buckets here keeps rows from a previous load from being added a second time to the new
        // sections.
        main_tables1.clear();
        main_tables2.clear();
        main_tables3.clear();
        main_tables4.clear();
        main_tables5.clear();
        main_tables6.clear();
        main_tables7.clear();
        main_tables8.clear();
        main_tables9.clear();
        main_tables10.clear();
        main_tables11.clear();
        main_tables12.clear();

        AppExecutors.getInstance().diskIO().execute(() -> {

            // Runs on the disk executor, off the UI thread. The size is logged twice only for
            // debugging output.
            final List<Main_table> main_table = application.getDatabase().main_table_access_data().Month_Date_get1(year);
            System.out.println("val " + main_table.size());

            Log.d("TAG", "size: " + main_table.size());

            // Bucketing and set_view run on the UI thread, so the lists are only written there.
            // A fragment detached before the query returns has no activity; its result is dropped.
            FragmentActivity activity = getActivity();
            if (activity != null) activity.runOnUiThread(() -> {

                // With zero rows nothing is bucketed and no set_view call happens, so main_lay
                // stays empty.
                if (main_table.size() != 0) {

                    // Each row is copied field by field into a new Main_table and placed in the
                    // first bucket whose hindi_months entry equals its month string. A row whose
                    // month matches none of the twelve entries is silently dropped.
                    for (int i = 0; i < main_table.size(); i++) {

                        if (main_table.get(i).getMonth().equals(hindi_months[0])) {
                            main_tables1.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(),
                                    main_table.get(i).getYear(), main_table.get(i).getYear_num(), main_table.get(i).getYear_name(), main_table.get(i).getWeekday(),
                                    main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));
                        } else if (main_table.get(i).getMonth().equals(hindi_months[1]))
                            main_tables2.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        else if (main_table.get(i).getMonth().equals(hindi_months[2])) {
                            main_tables3.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[3])) {
                            main_tables4.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[4])) {
                            main_tables5.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[5])) {
                            main_tables6.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[6])) {
                            main_tables7.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[7])) {
                            main_tables8.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[8])) {
                            main_tables9.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(), main_table.get(i).getYear_name(),
                                    main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[9])) {
                            main_tables10.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(),
                                    main_table.get(i).getYear(), main_table.get(i).getYear_num(), main_table.get(i).getYear_name(), main_table.get(i).getWeekday(),
                                    main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[10])) {
                            main_tables11.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));

                        } else if (main_table.get(i).getMonth().equals(hindi_months[11])) {
                            main_tables12.add(new Main_table(main_table.get(i).getId(), main_table.get(i).getDate(), main_table.get(i).getDay(), main_table.get(i).getMonth(), main_table.get(i).getYear(), main_table.get(i).getYear_num(),
                                    main_table.get(i).getYear_name(), main_table.get(i).getWeekday(), main_table.get(i).getPaksh(), main_table.get(i).getMonth_name(), main_table.get(i).getMonth_date(), main_table.get(i).getSuryodya(), main_table.get(i).getSuryast(),
                                    main_table.get(i).getAbijth(), main_table.get(i).getDur_mor(), main_table.get(i).getDur_eve()));
                        }

                    }

                    // The fixed call order makes the sections appear in hindi_months order,
                    // whatever order the query returned. For example, rows for hindi_months[3]
                    // always appear after those for hindi_months[2].
                    set_view(hindi_months[0]);
                    set_view(hindi_months[1]);
                    set_view(hindi_months[2]);
                    set_view(hindi_months[3]);
                    set_view(hindi_months[4]);
                    set_view(hindi_months[5]);
                    set_view(hindi_months[6]);
                    set_view(hindi_months[7]);
                    set_view(hindi_months[8]);
                    set_view(hindi_months[9]);
                    set_view(hindi_months[10]);
                    set_view(hindi_months[11]);

                }
            });

        });

        // View.post defers the scroll until the view is attached and laid out. It does not wait
        // for the background query, so sections added later do not trigger another scroll.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, 0);
            }
        });


        return view;
    }

    /**
     * Maps the month string back to its bucket, inflates a header titled with that month, and adds
     * one child row per day whose lookup returns an entry. For example, a bucket of 30 days with
     * entries on 3 of them yields a section with 3 rows. A bucket with no entries yields no
     * section at all.
     */
    public void set_view(String month) {


        // The fresh list only survives when month equals none of the hindi_months entries. In that
        // case the loop below runs zero times and nothing is added.
        List<Main_table> list = new ArrayList<>();
        list.clear();
        if (month.equals(hindi_months[0])) {
            list = main_tables1;
        } else if (month.equals(hindi_months[1])) {
            list = main_tables2;
        } else if (month.equals(hindi_months[2])) {
            list = main_tables3;
        } else if (month.equals(hindi_months[3])) {
            list = main_tables4;
        } else if (month.equals(hindi_months[4])) {
            list = main_tables5;
        } else if (month.equals(hindi_months[5])) {
            list = main_tables6;
        } else if (month.equals(hindi_months[6])) {
            list = main_tables7;
        } else if (month.equals(hindi_months[7])) {
            list = main_tables8;
        } else if (month.equals(hindi_months[8])) {
            list = main_tables9;
        } else if (month.equals(hindi_months[9])) {
            list = main_tables10;
        } else if (month.equals(hindi_months[10])) {
            list = main_tables11;
        } else if (month.equals(hindi_months[11])) {
            list = main_tables12;
        }

        System.out.println("FooAndBar : " + list.size());

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, because the header is only attached to main_lay later and
        // only if it gets rows.
        final View main = inflater.inflate(R.layout.head_lay, null);


        TextView txt = main.findViewById(R.id.head_txt);
        txt.setText(month);

        LinearLayout child_lay = main.findViewById(R.id.child_lay);

        // Read once per month section. Its value selects the lookup used for every day in the
        // loop.
        String fess_title = sharedPreference.getString(mContext, "fess_title");
        LayoutInflater inflater1 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean lay_visi = false;

        for (int i = 0; i < list.size(); i++) {

            System.out.println("sharedPreference =====" + i + sharedPreference);

            String fess;
            // When the stored title equals this fixed string, each day is looked up in the holiday
            // data. Any other value, including an empty one, uses the festival lookup.
            if (fess_title.equals("\u0938\u0930\u0915\u093e\u0930\u0940 \u0938\u0941\u091f\u094d\u091f\u0940")) {

                // Separate database query per day, keyed by the row's date. It runs on whatever
                // thread called set_view, which here is the UI thread.
                fess = application.getDatabase().main_table_access_data().Holiday_get_item(list.get(i).getDate());

            } else {

                fess = application.getDatabase().main_table_access_data().Festivals_get_item(list.get(i).getDate());
            }

            // A null result or the "-" marker means the day has no entry, so no row is created for
            // it.
            if (fess != null && !fess.equals("-")) {
                final View main_chid = inflater1.inflate(R.layout.list_row3, null);
                TextView txt_fess = main_chid.findViewById(R.id.txt_fess);
                TextView txt_fess1 = main_chid.findViewById(R.id.txt_fess1);
                txt_fess1.setText("");
                // The row text is the Utils.pad result for the day number, then the weekday, then
                // the entry text, separated by fixed runs of spaces.
                txt_fess.setText(Utils.pad("" + list.get(i).getDay()) + "  " + list.get(i).getWeekday() + "    " + fess);
                txt_fess.setTextColor(Color.parseColor("#1159D6"));

                // set_view is already called on the UI thread, where runOnUiThread runs the action
                // immediately. Rows are therefore added in loop order. If the fragment has no
                // activity, getActivity() yields null and the resulting exception is caught and
                // printed, so that row is skipped.
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            child_lay.addView(main_chid);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Marks that at least one row was added, so the header section is worth attaching.
                lay_visi = true;
            }

        }
        // Months whose lookups all came back empty or "-" leave no header in main_lay.
        if (lay_visi) {
            try {

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        main_lay.addView(main);

                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only delegates to the superclass. A query still running when the fragment stops is not
     * cancelled here.
     */
    public void onStop() {
        super.onStop();
    }
}
