/*
 * Shows one month of the calendar as a date grid, with lists of vrat days, other days, festivals
 * and government holidays below it. onCreateView reads a "month,year" title argument, wires the
 * navigation, back and cell-click handlers, then calls showMonth. showMonth loads the month's rows
 * from the database and fills a set of parallel per-day arrays through Viratham_view,
 * Festivels_view, remainder_flag and holidy_view. It pads those arrays to whole grid weeks and
 * hands them to CustomGrid_m2. The add_views methods then append sections built from the strings
 * and lists that the loop filled. Page changes and the back arrow go through static state held by
 * Temp_month_1.
 */
package Fragment;

import adapter.CustomGrid_m2;
import adapter.CustomGrid_temp2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Festivals;
import database.pojo.Main_table;
import database.pojo.Viratha_table;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.ExpandableHeightGridView;
import brinoria.calendar.horoscope.panchang.marathicalendar.FragmentInterface;
import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;
import brinoria.calendar.horoscope.panchang.marathicalendar.Temp_date_2;
import brinoria.calendar.horoscope.panchang.marathicalendar.Temp_month_1;
import brinoria.calendar.horoscope.panchang.marathicalendar.Utils;

/**
 * Each instance is one page of the month pager in Temp_month_1; fragmentBecameVisible is its
 * FragmentInterface hook for deciding whether to show the native ad.
 */
public class Fragment_month2 extends Fragment implements FragmentInterface {


    MainApplication application;
    Internal_Database internal_database;
    SharedPreference sharedPreference;

    /**
     * grid holds the dates; gridView_day is the weekday header row, which onResume fills from
     * str_weekday.
     */
    ExpandableHeightGridView grid, gridView_day;
    TextView engg_txt, hindi_txt, load_txt;
    ImageView back_arrow;
    /**
     * month and year come from the title argument and are passed as strings to the database query
     * in showMonth.
     */
    String month = "";
    int year = 0;
    /**
     * Controls whether showMonth runs from onCreateView (0) or from onResume (1), and whether
     * showMonth appends the section views.
     */
    int val = 0;
    /**
     * Parallel arrays, one slot per database row of the month, all indexed by the loop counter p
     * in showMonth; Viratham_view writes virtha_flag, virtha_name and marriage_day at the same
     * index.
     */
    String[] str_date, str_tamdate, holy_day, marriage_day, virtha_name, reamind_falg, week_day, check_day;
    String[] virtha_flag;
    /**
     * Header labels in Sunday-first order, matching the leading padding that showMonth computes
     * from the first day's weekday.
     */
    String[] str_weekday = {"रवि", "सोम", "मंगळ", "बुध", "गुरु", "शुक्र", "शनि"};
    /**
     * Each entry is a map with keys "day" and "fess"; Festivels_view appends to these and
     * add_views renders them.
     */
    ArrayList<HashMap<String, Object>> festivals, holiday;
    LinearLayout main_lay;
    /**
     * Replaced by the weekday of the month's first row and used to work out how many blank cells
     * lead the grid.
     */
    String Week_day = "Sunday";
    Calendar cal;
    LinearLayout ads_lay;
    RelativeLayout add_container;
    int flag_chk = 0;
    /**
     * Collects at most two month names joined by " - "; showMonth does not clear it between calls.
     */
    String hindi_mon = "";
    RelativeLayout adLayoutMain;

    /**
     * Each string gathers a comma-separated list of "day weekday" entries for one kind of vrat,
     * rebuilt on every showMonth call.
     */
    String viratha_txt1 = "", viratha_txt2 = "", viratha_txt3 = "", viratha_txt4 = "", viratha_txt5 = "", viratha_txt6 = "",
            viratha_txt7 = "", viratha_txt8 = "", viratha_txt9 = "", viratha_txt10 = "", viratha_txt11 = "";
    /**
     * Same scheme as the viratha strings, for the "अष्टमी" and "नवमी" days shown in the other-days
     * section.
     */
    String other_viratha_txt1 = "", other_viratha_txt2 = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.temp_month_2, container, false);

        // getArguments must carry a "title" string, otherwise the split further down fails on a
        // null bundle or value.
        Bundle args = getArguments();
        application = (MainApplication) getActivity().getApplication();
        internal_database = Internal_Database.getDatabaseInstance(getActivity());
        sharedPreference = new SharedPreference();
        gridView_day = view.findViewById(R.id.gridView_day);
        grid = view.findViewById(R.id.gridView1);
        grid.setExpanded(true);
        festivals = new ArrayList<>();
        holiday = new ArrayList<>();
        main_lay = view.findViewById(R.id.main_lay);
        engg_txt = view.findViewById(R.id.engg_txt);
        hindi_txt = view.findViewById(R.id.hindi_txt);
        load_txt = view.findViewById(R.id.load_txt);
        back_arrow = view.findViewById(R.id.back_arrow);
        ads_lay = view.findViewById(R.id.ads_lay);
        adLayoutMain = view.findViewById(brinoria.smart.tool.smarttoolslib.R.id.adLayoutMain);
        // The ad container stays hidden when there is no network or the "add_remove" preference is
        // set; fragmentBecameVisible applies the same check again when the page is shown.
        if (!Utils.isNetworkAvailable(getActivity()) || sharedPreference.getBoolean1(getActivity(), "add_remove")) {
            adLayoutMain.setVisibility(View.GONE);
        } else {
            adLayoutMain.setVisibility(View.VISIBLE);
        }


        Button pre_but = view.findViewById(R.id.pre_but);
        Button nxt_but = view.findViewById(R.id.nxt_but);

        // Previous and next move the shared pager in Temp_month_1 by one page, so this fragment
        // never builds the neighbouring month itself.
        pre_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Temp_month_1.mPager.setCurrentItem(Temp_month_1.mPager.getCurrentItem() - 1);
            }
        });

        nxt_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Temp_month_1.mPager.setCurrentItem(Temp_month_1.mPager.getCurrentItem() + 1);
            }
        });
        // A tapped cell opens the day screen; the date travels through shared preferences, not
        // Intent extras.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

                TextView date_txt = itemView.findViewById(R.id.date_txt);

                // A cell whose date_txt tag is "no" is ignored, and only cells with any other tag
                // lead to the day screen.
                if (!date_txt.getTag().toString().equals("no")) {
                    sharedPreference.putInt(getActivity(), "click_val", 1);
                    // The stored value is the cell's tag string; "click_val" and "month_click" are
                    // set to 1 alongside it.
                    sharedPreference.putString(getActivity(), "click_date1", "" + date_txt.getTag().toString());
                    sharedPreference.putInt(getActivity(), "month_click", 1);

                    Intent move = new Intent(getActivity(), Temp_date_2.class);
                    startActivity(move);


                }

            }

        });
        cal = Calendar.getInstance();

        // The title argument must be "month,year". Without a comma, monthYear[1] throws
        // ArrayIndexOutOfBoundsException, and a non-numeric year throws NumberFormatException.
        String[] monthYear = args.getString("title").split("\\,");
        // Example: title "March,2024"-style input splits into month "March" and year parsed as an
        // int; month keeps its text form for the database query.
        month = monthYear[0];
        year = Integer.parseInt(monthYear[1]);

        // Back closes the activity directly unless the month interstitial held by Temp_month_1 is
        // loaded, in which case it first asks through a dialog.
        back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( Temp_month_1.interstitialAd_month==null || !Temp_month_1.interstitialAd_month.isAdLoaded()){
                    getActivity().finish();
                }else {

                    // The dialog cannot be dismissed by touching outside it, so the user must
                    // choose yes or no.
                    final Dialog no_datefun = new Dialog(getContext(), android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    no_datefun.setCanceledOnTouchOutside(false);
                    Button btn_ok = no_datefun.findViewById(R.id.btn_yes);
                    Button btn_no = no_datefun.findViewById(R.id.btn_no);

                    AppCompatTextView editText1 = no_datefun.findViewById(R.id.editText1);

                    // The buttons are relabelled "होय" and "नाही" in code, overriding whatever
                    // text the layout gives them.
                    btn_ok.setText("होय");
                    btn_no.setText("नाही");

                    no_datefun.show();
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Resets the "ADS_SHOW_MONTH_ACTIVITY" counter to 0 when the ad is
                            // shown.
                            sharedPreference.putInt(getContext(),"ADS_SHOW_MONTH_ACTIVITY",0);

                            no_datefun.dismiss();
                            // The ad is shown and the activity finished in the same click; the
                            // interstitial displays on top as its own screen.
                            Temp_month_1.interstitialAd_month.show();
                            getActivity().finish();

                            // The listener's callbacks are all empty, so the reload below only
                            // prepares the shared ad object for a later show.
                            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                    // Interstitial displayed callback

                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Interstitial dismissed callback


                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Ad error callback

                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    // Interstitial ad is loaded and ready to be displayed

                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                    // Ad clicked callback
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            };

                            // Requests a fresh ad on the same static interstitial so the next back
                            // press can check isAdLoaded again.
                            Temp_month_1.interstitialAd_month.loadAd(
                                    Temp_month_1.interstitialAd_month.buildLoadAdConfig()
                                            .withAdListener(interstitialAdListener)
                                            .build());
                        }
                    });
                    // Declining only closes the dialog and leaves the user on the month page.
                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            no_datefun.dismiss();
                        }
                    });


                }
            }
        });


        // onCreateView runs on the UI thread, so runOnUiThread executes showMonth immediately,
        // before the view is returned. Every field showMonth touches must therefore be assigned
        // above this point.
        if (val == 0) {
            // Runs only on the first creation path; with val at 1 the work is left to onResume.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showMonth();
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();


        // A new weekday header adapter is set on every resume.
        CustomGrid_temp2 adapter_new = new CustomGrid_temp2(getActivity(), str_weekday);
        gridView_day.setAdapter(adapter_new);


        // Resets val to 0 before calling showMonth so that showMonth's own val check appends the
        // section views too.
        if (val == 1) {
            val = 0;
            showMonth();
        }


    }

    /**
     * Loads the month's rows, fills the per-day arrays, pads them to whole weeks and sets the grid
     * adapter; the section views are appended only when val is 0. With no rows nothing is changed
     * apart from the title and the cleared vrat strings.
     */
    public void showMonth() {

        // The vrat strings are cleared so entries from a previous call are not repeated; the
        // festival and holiday lists are not cleared here.
        viratha_txt1 = "";
        viratha_txt2 = "";
        viratha_txt3 = "";
        viratha_txt4 = "";
        viratha_txt5 = "";
        viratha_txt6 = "";
        viratha_txt7 = "";
        viratha_txt8 = "";
        viratha_txt9 = "";
        viratha_txt10 = "";
        viratha_txt11 = "";

        other_viratha_txt1 = "";
        other_viratha_txt2 = "";


        engg_txt.setText(month + " - " + year);
        // Rows come back in the order the query returns; index 0 is taken as the first day of the
        // month for the grid offset.
        List<Main_table> main_dat = application.getDatabase().main_table_access_data().Month_Date_get("" + month, "" + year);
        System.out.println("FooAndBar : " + main_dat.size());
        Log.d("TAG", "size: " + main_dat.size());

        // An empty result leaves the arrays, grid and loading text untouched.
        if (main_dat.size() != 0) {

            // Every array is sized to the row count before the loop, because Viratham_view writes
            // into virtha_flag, marriage_day and virtha_name by index.
            str_date = new String[main_dat.size()];
            check_day = new String[main_dat.size()];
            week_day = new String[main_dat.size()];
            str_tamdate = new String[main_dat.size()];
            holy_day = new String[main_dat.size()];
            marriage_day = new String[main_dat.size()];
            virtha_flag = new String[main_dat.size()];
            virtha_name = new String[main_dat.size()];
            reamind_falg = new String[main_dat.size()];

            // Only the first row's weekday sets the grid offset; later rows are assumed to follow
            // day by day.
            Week_day = main_dat.get(0).getWeekday();
            flag_chk = 1;

            for (int p = 0; p < main_dat.size(); p++) {
                str_date[p] = main_dat.get(p).getDay();
                week_day[p] = main_dat.get(p).getWeekday();
                // check_day is "day/month number/year", with the month name turned into a number
                // by Utils.get_month_num, e.g. day "5" gives "5/<month number>/<year>".
                check_day[p] = main_dat.get(p).getDay() + "/" + Utils.get_month_num(main_dat.get(p).getMonth()) + "/" + main_dat.get(p).getYear();
                System.out.println("===check_day== :" + check_day[p]);

                str_tamdate[p] = main_dat.get(p).getMonth_date() + "";

                // Month names are collected until two have been joined
                if (!hindi_mon.contains("-")) {
                    // Example: names A, A, B, C give "A" after the first row, stay "A" on the
                    // second, become "A - B" on the third, and the contains("-") check then stops
                    // any further change.
                    if (hindi_mon.equals("")) {
                        hindi_mon = main_dat.get(p).getMonth_name();
                    } else {
                        if (!hindi_mon.equals(main_dat.get(p).getMonth_name())) {
                            hindi_mon = hindi_mon + " - " + main_dat.get(p).getMonth_name();
                        }
                    }
                }

                // Order matters: Viratham_view fills index p of three arrays and the vrat strings,
                // and Festivels_view appends to the festival and holiday lists in date order.
                Viratham_view(main_dat.get(p).getDate(), p, main_dat.get(p).getDay(), main_dat.get(p).getWeekday());
                Festivels_view(main_dat.get(p).getDate(), main_dat.get(p).getDay());

                // A non-null note value is stored with "1" appended, so "0" means no note and any
                // other value means one exists.
                String remind_flag = remainder_flag(main_dat.get(p).getDate());

                String holiday_flag = holidy_view(main_dat.get(p).getDate());

                // Null lookups become "0" so the adapter never receives a null reminder or holiday
                // entry.
                if (remind_flag == null) {
                    reamind_falg[p] = "0";
                } else {
                    reamind_falg[p] = remind_flag + "1";
                }

                if (holiday_flag == null) {
                    holy_day[p] = "0";
                } else {
                    holy_day[p] = holiday_flag;
                }
            }
            // Builds and sets the grid adapter; every array passed must receive the same leading
            // and trailing padding so that cell positions line up.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    hindi_txt.setText(hindi_mon);
                    load_txt.setVisibility(View.GONE);

                    // A leading offset of 0 takes the else branch, which pads only at the end.
                    if (Utils.get_weekday(Week_day) != 0) {

                        // Leading blanks for the first weekday, trailing blanks to fill 35 or 42 cells
                        String[] dat1 = Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), str_date);
                        // Example: offset 3 with 31 days gives 34 cells, under 35, so 1 trailing
                        // blank; offset 5 with 31 days gives 36, over 35, so 6 blanks to reach 42;
                        // exactly 35 adds none.
                        int trailingBlanks = 0;
                        if (dat1.length < 35) {
                            trailingBlanks = 35 - dat1.length;
                            dat1 = Utils.mergeArrays(dat1, Utils.empty_array(trailingBlanks));
                        } else if (dat1.length > 35) {
                            trailingBlanks = 42 - dat1.length;
                            dat1 = Utils.mergeArrays(dat1, Utils.empty_array(trailingBlanks));
                        }
                        // Each extra array is padded with the same leading offset and
                        // trailingBlanks as dat1, keeping index i aligned across dates, check
                        // strings, flags and names.
                        CustomGrid_m2 adapter_new = new CustomGrid_m2(getActivity(), dat1, Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), check_day), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), str_tamdate), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), holy_day), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), marriage_day), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_flag), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_name), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), reamind_falg), Utils.empty_array(trailingBlanks)), Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), week_day), Utils.empty_array(trailingBlanks)));
                        grid.setAdapter(adapter_new);
                    } else {
                        // Same padding rule as above with no leading blanks, e.g. 30 days gives 5
                        // trailing blanks to reach 35.
                        int trailingBlanks = 0;
                        String[] str_date1 = str_date;
                        // str_date1 starts as the same array as str_date, but mergeArrays returns
                        // a new array, so the padding here is applied to str_date1 only.
                        if (str_date1.length < 35) {
                            trailingBlanks = 35 - str_date1.length;
                            str_date1 = Utils.mergeArrays(str_date1, Utils.empty_array(trailingBlanks));
                        } else if (str_date1.length > 35) {
                            trailingBlanks = 42 - str_date1.length;
                            str_date1 = Utils.mergeArrays(str_date1, Utils.empty_array(trailingBlanks));
                        }

                        // The other arrays get only the trailing blanks, matching str_date1's
                        // length.
                        CustomGrid_m2 adapter_new = new CustomGrid_m2(getActivity(), str_date1, Utils.mergeArrays(check_day, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(str_tamdate, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(holy_day, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(marriage_day, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(virtha_flag, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(virtha_name, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(reamind_falg, Utils.empty_array(trailingBlanks)), Utils.mergeArrays(week_day, Utils.empty_array(trailingBlanks)));

                        grid.setAdapter(adapter_new);

                    }
                }
            });

            // The sections are appended only on this path; a val of 1 skips them while still
            // rebuilding the grid.
            if (val == 0) {

                // The order here is the order the sections appear in main_lay: vrat days, other
                // days, festivals, then government holidays.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        add_views_viratha();
                        add_views2();

                        add_views("सण", festivals);
                        add_views("सरकारी सुट्टी", holiday);

                    }
                });

            }

        }

    }

    /**
     * Returns the table's leave flag for the date, or null, which showMonth turns into "0".
     */
    public String holidy_view(String date) {
        return application.getDatabase().main_table_access_data().Leave_flag(date);
    }


    /**
     * Looks up the date in the internal notes database; null means no note is stored for that day.
     */
    public String remainder_flag(String date) {
        return internal_database.internal_DB().Get_Notes(date);
    }

    /**
     * Reads every vrat row for the date, sets the flag, marriage marker and vrat name for slot p,
     * and appends "day week_day" to the matching summary string.
     */
    public void Viratham_view(final String date, final int p, final String day, final String week_day) {
        List<Viratha_table> viratham = application.getDatabase().main_table_access_data().Viratham_get_list(date);
        System.out.println("===val :" + viratham.size());
        Log.d("TAG", "size: " + viratham.size());
        // Both markers default to "0"; they become "1" only when a matching row is seen.
        String flag_viratham = "0";
        String marriagedate = "0";

        String vratName = "";
        // A null or empty list sets the flag to "0" and the name to empty for this slot.
        if (viratham != null) {
            if (viratham.size() != 0) {
                for (int i = 0; i < viratham.size(); i++) {

                    // A "शुभ दिवस" row only sets the marriage marker and skips the rest, so it
                    // adds nothing to the vrat strings.
                    if (viratham.get(i).getVrat_days().equals("शुभ दिवस")) {
                        marriagedate = "1";
                    } else {
                        // Panchak days and Ashtami do not mark the day as a vrat day
                        if (viratham.get(i).getVrat_days().equals("पंचक") || viratham.get(i).getVrat_days().equals("पंचक शेवट") || viratham.get(i).getVrat_days().equals("पंचक प्रारंभ") || viratham.get(i).getVrat_days().equals("अष्टमी")) {
                        } else {
                            flag_viratham = "1";
                            vratName = viratham.get(i).getVrat_days();
                        }

                        // The exclusion above affects only the flag: this chain still runs for
                        // every row, so an "अष्टमी" row is still added to other_viratha_txt1.
                        if (viratham.get(i).getVrat_days().equals("अमावस्या")) {
                            if (viratha_txt1.equals("")) {
                                viratha_txt1 = day + " " + week_day;
                            } else {
                                viratha_txt1 = viratha_txt1 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("पौर्णिमा")) {
                            if (viratha_txt2.equals("")) {
                                viratha_txt2 = day + " " + week_day;
                            } else {
                                viratha_txt2 = viratha_txt2 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().contains("एकादशी")) {
                            // This kind and the "षष्ठी" kind match with contains, so any name
                            // holding that word counts; the other kinds need an exact match.
                            if (viratha_txt3.equals("")) {
                                viratha_txt3 = day + " " + week_day;
                            } else {
                                viratha_txt3 = viratha_txt3 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().contains("षष्ठी")) {
                            if (viratha_txt4.equals("")) {
                                viratha_txt4 = day + " " + week_day;
                            } else {
                                viratha_txt4 = viratha_txt4 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("चतुर्दशी")) {
                            if (viratha_txt5.equals("")) {
                                viratha_txt5 = day + " " + week_day;
                            } else {
                                viratha_txt5 = viratha_txt5 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("शिवरात्री")) {
                            if (viratha_txt6.equals("")) {
                                viratha_txt6 = day + " " + week_day;
                            } else {
                                viratha_txt6 = viratha_txt6 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("प्रदोष")) {
                            if (viratha_txt7.equals("")) {
                                viratha_txt7 = day + " " + week_day;
                            } else {
                                viratha_txt7 = viratha_txt7 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("चतुर्थी")) {
                            if (viratha_txt8.equals("")) {
                                viratha_txt8 = day + " " + week_day;
                            } else {
                                viratha_txt8 = viratha_txt8 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("संकष्ट चतुर्थी")) {
                            if (viratha_txt9.equals("")) {
                                viratha_txt9 = day + " " + week_day;
                            } else {
                                viratha_txt9 = viratha_txt9 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("अष्टमी")) {
                            // Example: rows on day 8 "सोम" and day 23 "मंगळ" build "8 सोम, 23
                            // मंगळ".
                            if (other_viratha_txt1.equals("")) {
                                other_viratha_txt1 = day + " " + week_day;
                            } else {
                                other_viratha_txt1 = other_viratha_txt1 + ", " + day + " " + week_day;
                            }
                        } else if (viratham.get(i).getVrat_days().equals("नवमी")) {
                            if (other_viratha_txt2.equals("")) {
                                other_viratha_txt2 = day + " " + week_day;
                            } else {
                                other_viratha_txt2 = other_viratha_txt2 + ", " + day + " " + week_day;
                            }
                        }

                    }
                }

                // With several qualifying rows on one day, vratName keeps the last one in list
                // order, and the flag stays "1".
                virtha_flag[p] = flag_viratham;
                marriage_day[p] = marriagedate;
                virtha_name[p] = vratName;


            } else {
                // Both empty-result branches set the same two values.
                virtha_flag[p] = "0";
                virtha_name[p] = "";

            }
        } else {
            virtha_flag[p] = "0";
            virtha_name[p] = "";

        }
    }


    /**
     * Only the first returned row is read; a field equal to "-" means there is nothing to show for
     * that day.
     */
    public void Festivels_view(final String date, final String day) {
        List<Festivals> festivals_get = application.getDatabase().main_table_access_data().Festivals_get(date);
        System.out.println("val " + festivals_get.size());
        Log.d("TAG", "size: " + festivals_get.size());

        if (festivals_get.size() != 0) {
            // The festival and holiday fields are checked separately, so one date can add an entry
            // to both lists.
            if (!festivals_get.get(0).getFestivals().equals("-")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("day", day);
                map.put("fess", festivals_get.get(0).getFestivals());
                festivals.add(map);
            }

            // Holidays go to a separate list so add_views can show them under their own heading.
            if (!festivals_get.get(0).getHoliday().equals("-")) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("day", day);
                map.put("fess", festivals_get.get(0).getHoliday());
                holiday.add(map);
            }
        }
    }

    /**
     * Fills the vrat section from viratha_txt1 to viratha_txt9. Call this after showMonth's loop has
     * built those strings.
     */
    public void add_views_viratha() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View main = layoutInflater.inflate(R.layout.viratha_lay1, null);

        final TextView head_txt = main.findViewById(R.id.head_txt);
        final TextView txt1 = main.findViewById(R.id.txt1);
        final TextView txt2 = main.findViewById(R.id.txt2);
        final TextView txt3 = main.findViewById(R.id.txt3);
        final TextView txt4 = main.findViewById(R.id.txt4);
        final TextView txt5 = main.findViewById(R.id.txt5);
        final TextView txt6 = main.findViewById(R.id.txt6);
        final TextView txt7 = main.findViewById(R.id.txt7);
        final TextView txt8 = main.findViewById(R.id.txt8);
        final TextView txt9 = main.findViewById(R.id.txt9);


        // Texts are set and the block appended even when every string is empty, unlike add_views,
        // which skips empty lists.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                head_txt.setText("व्रत दिन");


                txt1.setText(viratha_txt1);
                txt2.setText(viratha_txt2);
                txt3.setText(viratha_txt3);
                txt4.setText(viratha_txt4);
                txt5.setText(viratha_txt5);
                txt6.setText(viratha_txt6);
                txt7.setText(viratha_txt7);
                txt8.setText(viratha_txt8);
                txt9.setText(viratha_txt9);
                // Appended after whatever main_lay already holds, so the call order in showMonth
                // sets the section order.
                main_lay.addView(main);
            }
        });
    }


    /**
     * Builds the other-days block from the two other_viratha strings and appends it to main_lay
     * whether or not they are empty.
     */
    public void add_views2() {
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View main = layoutInflater.inflate(R.layout.other_viratha_lay1, null);

        final TextView head_txt = main.findViewById(R.id.head_txt);
        final TextView txt1 = main.findViewById(R.id.txt1);
        final TextView txt2 = main.findViewById(R.id.txt2);


        // Same pattern as add_views_viratha: inflate and find views first, then set text and
        // attach inside runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                head_txt.setText("अन्य दिन");


                txt1.setText(other_viratha_txt1);
                txt2.setText(other_viratha_txt2);


                main_lay.addView(main);
            }
        });
    }


    /**
     * Renders one heading with one child row per entry in the list, using the "day" and "fess"
     * keys that Festivels_view stores.
     */
    public void add_views(String name, final ArrayList<HashMap<String, Object>> festival) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View main = layoutInflater.inflate(R.layout.head_lay, null);

        TextView head_txt = main.findViewById(R.id.head_txt);
        head_txt.setText(name);

        final LinearLayout child_lay = main.findViewById(R.id.child_lay);

        // Child rows are added to child_lay even for an empty list, but the block is attached only
        // when the list has entries.
        for (int i = 0; i < festival.size(); i++) {

            LayoutInflater layoutInflater1
                    = (LayoutInflater) getActivity()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View child = layoutInflater1.inflate(R.layout.child_lay, null);

            final TextView chid_txt = child.findViewById(R.id.chid_txt);

            // Example: {"day": "14", "fess": name} shows as "14", three spaces, then the name.
            chid_txt.setText(festival.get(i).get("day") + "   " + festival.get(i).get("fess"));

            child_lay.addView(child);

        }

        // An empty list leaves main_lay unchanged, so no heading appears for a month with no
        // festivals or holidays.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (festival.size() != 0) {
                    main_lay.addView(main);
                }
            }
        });


    }

    /**
     * Decides ad visibility when the page is shown, using the same preference and network checks
     * as onCreateView.
     */
    @Override
    public void fragmentBecameVisible() {
        // A null activity means the fragment is not attached, so no views or preferences are
        // touched.
        if (getActivity() != null) {
            if (!sharedPreference.getBoolean1(getActivity(), "add_remove")) {
                if (Utils.isNetworkAvailable(getActivity())) {
                    adLayoutMain.setVisibility(View.VISIBLE);
                    // Loads a native banner into ads_lay each time the page becomes visible with
                    // ads allowed and a network available.
                    Temp_date_2.Fb_Native_banner_FromMain2(getActivity(), ads_lay);
                } else {
                    adLayoutMain.setVisibility(View.GONE);
                }
            } else {
                // With ads removed both the banner slot and its container are hidden; the
                // no-network branch hides only the container.
                ads_lay.setVisibility(View.GONE);
                adLayoutMain.setVisibility(View.GONE);
            }
        }
    }

}
