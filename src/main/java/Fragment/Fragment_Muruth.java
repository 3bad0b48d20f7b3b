/*
 * Builds a scrolling list of muhurta dates for the title and year read from shared preferences.
 * onCreateView runs one database query and sorts each returned row into one of twelve month lists
 * by comparing its month string with Utils.hindi_months. It then calls set_view once per month, in
 * array order. set_view takes that month's list, looks up each row's date again, and adds a row
 * for each date whose lookup is neither null nor "-". A month header is attached to main_lay only
 * when it received at least one row. The twelve lists are fields shared by both methods, so
 * set_view must run after the sorting loop.
 */
package Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import database.MainApplication;
import database.pojo.Main_table;

import java.util.ArrayList;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;
import brinoria.calendar.horoscope.panchang.marathicalendar.Utils;

public class Fragment_Muruth extends Fragment {

    /**
     * Receives one header block per month that has at least one shown date. set_view adds to it,
     * so it must be assigned from the freshly inflated view before any set_view call.
     */
    LinearLayout main_lay;
    SharedPreference sharedPreference;
    MainApplication application;
    /**
     * main_tables1 through main_tables12 hold the rows whose month equals Utils.hindi_months[0]
     * through [11], so list n pairs with index n-1. onCreateView fills them and set_view only
     * reads them.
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


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_layy3, container, false);
        sharedPreference = new SharedPreference();
        // Assumes the app's Application object is a MainApplication, because that object is the
        // only route this class uses to reach the database.
        application = (MainApplication) getActivity().getApplication();
        // These two preference keys pick which muhurta set and year are queried. The "subtitle"
        // value is read again inside set_view.
        String fess_title = sharedPreference.getString(getActivity(), "subtitle");
        String fess_year = sharedPreference.getString(getActivity(), "fess_year1");
        System.out.println("=======year==" + fess_year);
        main_lay = view.findViewById(R.id.listt);
        LinearLayout txtx_layy = view.findViewById(R.id.txtx_layy);
        ScrollView scroll = view.findViewById(R.id.scroll);
        TextView empty_txt = view.findViewById(R.id.empty_txt);
        // The empty text is hidden until the query returns no rows.
        empty_txt.setVisibility(View.GONE);
        // The lists are instance fields and outlive a single view. If onCreateView runs again on
        // the same fragment, clearing them first keeps rows from the earlier query out of the new
        // view.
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
        // Appending "" turns a null preference value into the string "null" instead of passing
        // null to the query.
        List<Main_table> list = application.getDatabase().main_table_access_data().get_muhurth_table(fess_title + "", fess_year + "");
        // When there are no rows, no headers are built and the empty text is shown.
        if (list.size() != 0) {
            // Each row lands in at most one list. The first month name it equals wins, and a row
            // matching none of the twelve names is dropped without notice.
            for (int k = 0; k < list.size(); k++) {
                if (list.get(k).getMonth().equals(Utils.hindi_months[0])) {
                    // The row is copied field by field, all sixteen getters, into a new Main_table
                    // rather than the row object itself being stored.
                    main_tables1.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[1])) {
                    main_tables2.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[2])) {
                    main_tables3.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[3])) {
                    main_tables4.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[4])) {
                    main_tables5.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[5])) {
                    main_tables6.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[6])) {
                    main_tables7.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[7])) {
                    main_tables8.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[8])) {
                    main_tables9.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[9])) {
                    main_tables10.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[10])) {
                    main_tables11.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                } else if (list.get(k).getMonth().equals(Utils.hindi_months[11])) {
                    main_tables12.add(new Main_table(list.get(k).getId(), list.get(k).getDate(), list.get(k).getDay(), list.get(k).getMonth(), list.get(k).getYear(), list.get(k).getYear_num(), list.get(k).getYear_name(),
                            list.get(k).getWeekday(), list.get(k).getPaksh(), list.get(k).getMonth_name(), list.get(k).getMonth_date(), list.get(k).getSuryodya(), list.get(k).getSuryast(), list.get(k).getAbijth(), list.get(k).getDur_mor()
                            , list.get(k).getDur_eve()));
                }

            }

            // Calling in array order makes the headers appear in the same order as
            // Utils.hindi_months. If rows exist but every lookup in set_view is null or "-", no
            // header is added and empty_txt stays hidden.
            set_view(Utils.hindi_months[0]);
            set_view(Utils.hindi_months[1]);
            set_view(Utils.hindi_months[2]);
            set_view(Utils.hindi_months[3]);
            set_view(Utils.hindi_months[4]);
            set_view(Utils.hindi_months[5]);
            set_view(Utils.hindi_months[6]);
            set_view(Utils.hindi_months[7]);
            set_view(Utils.hindi_months[8]);
            set_view(Utils.hindi_months[9]);
            set_view(Utils.hindi_months[10]);
            set_view(Utils.hindi_months[11]);
        } else {
            empty_txt.setVisibility(View.VISIBLE);
        }
        // Posting defers the scroll to the view's message queue, so it runs after the headers have
        // been added and the list opens at its top.
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.scrollTo(0, 0);
            }
        });
        return view;
    }

    /**
     * Builds one month's section. It inflates a header with the month name and fills its child_lay
     * with a row for each date that has a lookup value other than "-". The header is added to
     * main_lay only if at least one row was added. It depends on the month lists having been
     * filled by onCreateView.
     */
    public void set_view(String month) {
        // If month equals none of the twelve names, this empty list is kept and the method adds
        // nothing.
        List<Main_table> list = new ArrayList<>();
        list.clear();
        if (month.equals(Utils.hindi_months[0])) {
            list = main_tables1;
        } else if (month.equals(Utils.hindi_months[1])) {
            list = main_tables2;
        } else if (month.equals(Utils.hindi_months[2])) {
            list = main_tables3;
        } else if (month.equals(Utils.hindi_months[3])) {
            list = main_tables4;
        } else if (month.equals(Utils.hindi_months[4])) {
            list = main_tables5;
        } else if (month.equals(Utils.hindi_months[5])) {
            list = main_tables6;
        } else if (month.equals(Utils.hindi_months[6])) {
            list = main_tables7;
        } else if (month.equals(Utils.hindi_months[7])) {
            list = main_tables8;
        } else if (month.equals(Utils.hindi_months[8])) {
            list = main_tables9;
        } else if (month.equals(Utils.hindi_months[9])) {
            list = main_tables10;
        } else if (month.equals(Utils.hindi_months[10])) {
            list = main_tables11;
        } else if (month.equals(Utils.hindi_months[11])) {
            list = main_tables12;
        }
        System.out.println("FooAndBar : " + list.size());
        // The header is inflated with no parent, so it stays detached until the show check at the
        // end decides whether to attach it.
        LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater1.inflate(R.layout.head_lay, null);
        TextView head_txt = view.findViewById(R.id.head_txt);
        head_txt.setText(month);
        LinearLayout child_lay = view.findViewById(R.id.child_lay);
        // Becomes true on the first row added. It is the only thing that decides whether the
        // header is shown.
        boolean show = false;
        for (int k = 0; k < list.size(); k++) {
            // The title is read from preferences on every pass. All five branches below make the
            // same call with the row's date, so the result does not depend on which title is set.
            String fess_title = sharedPreference.getString(getActivity(), "subtitle");
            String mot_txt = "";
            if (fess_title.equals("विवाह मुहूर्त")) {
                // The lookup is keyed only by the row's date, as returned by getDate.
                mot_txt = application.getDatabase().main_table_access_data().Muhurth_get_item(list.get(k).getDate());
            } else if (fess_title.equals("उपनयन (मुंजीचे) मुहूर्त")) {
                mot_txt = application.getDatabase().main_table_access_data().Muhurth_get_item(list.get(k).getDate());
            } else if (fess_title.equals("वास्तु मुहूर्त")) {
                mot_txt = application.getDatabase().main_table_access_data().Muhurth_get_item(list.get(k).getDate());
            } else if (fess_title.equals("साखरपुडा मुहूर्त")) {
                mot_txt = application.getDatabase().main_table_access_data().Muhurth_get_item(list.get(k).getDate());
            } else {
                mot_txt = application.getDatabase().main_table_access_data().Muhurth_get_item(list.get(k).getDate());
            }

            // A null result or the literal "-" both mean the date is skipped. Either case leaves
            // show unchanged.
            if (mot_txt != null) {
                if (!mot_txt.equals("-")) {
                    show = true;
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Each shown date gets its own newly inflated row, again with no parent until
                    // it is added to child_lay.
                    View view2 = inflater.inflate(R.layout.list_row3, null);
                    TextView txt_fess = view2.findViewById(R.id.txt_fess);
                    TextView txt_fess1 = view2.findViewById(R.id.txt_fess1);
                    // The day goes through Utils.pad as a string, followed by two spaces, the
                    // weekday and four trailing spaces. For day 5, the text is Utils.pad("5") + "
                    // " + weekday + "    ".
                    txt_fess.setText(Utils.pad(list.get(k).getDay() + "") + "  " + list.get(k).getWeekday() + "    ");
                    // The second text view is always emptied, so only the day and weekday are
                    // shown for a date.
                    txt_fess1.setText("");
                    // Every shown date gets the same fixed colour, parsed from the hex string.
                    txt_fess.setTextColor(Color.parseColor("#1159D6"));
                    try {
                        // When called from onCreateView, this already runs on the main thread, and
                        // Activity.runOnUiThread then runs the action at once. Rows are therefore
                        // added in list order, before the header is attached.
                        getActivity().runOnUiThread(() -> child_lay.addView(view2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        if (show) {
            // The header is attached only after all of its rows have been added, so a month with
            // no shown dates leaves main_lay unchanged.
            getActivity().runOnUiThread(() -> main_lay.addView(view));
        }
    }
}
