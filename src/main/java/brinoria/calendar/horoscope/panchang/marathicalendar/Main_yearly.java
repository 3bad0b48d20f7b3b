/*
 * Shows a whole year of the calendar as a vertical list of month grids, with the year picked from
 * a spinner filled from the database's year list. Choosing a year clears the twelve per-month
 * buckets and allSampleData. nxt_fun1 then reads that year's rows, sorts them into the buckets by
 * month and calls nxt_fun once per month in Utils.hindi_months order. nxt_fun turns one bucket
 * into a SectionDataModel of parallel per-cell lists padded to a 35- or 42-cell grid, appends it
 * and notifies the adapter. Tapping a day stores its date in SharedPreference and opens
 * Temp_date_2, while a launch counter decides whether an exit interstitial is loaded for back and
 * home.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import adapter.HorizontalRecyclerAdapter;
import adapter.VerticalRecyclerAdapter;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.material.appbar.AppBarLayout;

import database.Internal_Database;
import database.MainApplication;
import database.pojo.Main_table;
import database.pojo.Viratha_table;

import items.SectionDataModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class Main_yearly extends AppCompatActivity {

    /**
     * Gives access to the bundled database through getDatabase; it is the source of the year list,
     * the month rows, the holiday flags and the vrat lists.
     */
    MainApplication application;
    /**
     * Section being built by the current nxt_fun call. It is replaced by a new object on each
     * call, so sections already added to allSampleData are not changed by later months.
     */
    SectionDataModel dm;
    /**
     * Static, and reset to null in every onCreate; it is non-null only when this creation hit the
     * counter value 4. Back and home handling test it before offering the exit dialog.
     */
    public static InterstitialAd interstitialAd_year;
    /**
     * The same list object is handed to VerticalRecyclerAdapter, so clearing or adding here
     * changes what the RecyclerView shows once the adapter is notified.
     */
    ArrayList<SectionDataModel> allSampleData = new ArrayList<>();
    RecyclerView list;
    VerticalRecyclerAdapter adapter;
    /**
     * Per-month working arrays, reassigned to new arrays on each nxt_fun call and sized to that
     * month's row count. Index i in every one of them describes the same row, which keeps the
     * padded lists aligned cell for cell.
     */
    String[] week_day, str_date, str_tamdate, holy_day, check_day, marriage_day, virtha_flag, virtha_name, reamind_falg;
    SharedPreference sharedPreference;
    AppCompatSpinner spin_year;
    /**
     * App-local database holding the user's notes; remainder_flag reads it to mark days that have
     * a reminder.
     */
    Internal_Database internal_database;
    LinearLayout ads_lay;
    /**
     * Weekday text of the current month's first row, set in nxt_fun and passed to
     * Utils.get_weekday to get the number of leading blank cells.
     */
    String Week_day = "Sunday";
    /**
     * Twelve buckets, one per Utils.hindi_months entry: nxt_fun1 only appends to them and nxt_fun
     * reads them. They must be cleared before a new year is loaded, or rows from the previous year
     * stay in the grids.
     */
    List<Main_table> main_tables1 = new ArrayList<>(), main_tables2 = new ArrayList<>(),
            main_tables3 = new ArrayList<>(), main_tables4 = new ArrayList<>(),
            main_tables5 = new ArrayList<>(), main_tables6 = new ArrayList<>(),
            main_tables7 = new ArrayList<>(), main_tables8 = new ArrayList<>(),
            main_tables9 = new ArrayList<>(), main_tables10 = new ArrayList<>(),
            main_tables11 = new ArrayList<>(), main_tables12 = new ArrayList<>();
    /**
     * Backing list of year strings for the spinner, in the order Year_get returned them.
     */
    List<String> main_year = new ArrayList<>();
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year);
        sharedPreference = new SharedPreference();
        AudienceNetworkAds.initialize(this);
        application = (MainApplication) getApplication();
        // Used only for reminder notes; the calendar data itself comes through
        // application.getDatabase().
        internal_database = Internal_Database.getDatabaseInstance(this);

        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The title text comes from the "fess_title" preference, set on both the toolbar and the
        // support action bar.
        mToolbar.setTitle("" + sharedPreference.getString(Main_yearly.this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(Main_yearly.this, "fess_title"));

        spin_year = findViewById(R.id.spin_year);
        ads_lay = findViewById(R.id.ads_lay);

        // Runs after spin_year is found but before its listener is attached. It fills the spinner
        // and preselects the current year.
        get_YearList();

        AudienceNetworkAds.initialize(this);

        list = findViewById(R.id.list);
        list.setHasFixedSize(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(Main_yearly.this);
        list.setLayoutManager(layoutManager);

        // The adapter is created over allSampleData while it is still empty; sections appear only
        // after a year is selected and nxt_fun notifies it.
        adapter = new VerticalRecyclerAdapter(allSampleData);
        adapter.SetOnItemClickListener(new HorizontalRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped cell's date_txt view carries its date tag, which nxt_fun builds as
                // day/month-number/year for real days.
                TextView date = view.findViewById(R.id.date_txt);

                // Cells tagged "no" are ignored; any other tag is taken as the date to open.
                if (!date.getTag().toString().equals("no")) {

                    // All three preference writes happen before startActivity, so they are already
                    // stored when Temp_date_2 starts: click_date1 holds the tag text, and
                    // click_val and month_click are both set to 1.
                    sharedPreference.putInt(Main_yearly.this, "click_val", 1);
                    sharedPreference.putString(Main_yearly.this, "click_date1", "" + date.getTag().toString());
                    sharedPreference.putInt(Main_yearly.this, "month_click", 1);

                    Intent intent = new Intent(Main_yearly.this, Temp_date_2.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

        // get_YearList set the selection before this listener existed. The spinner reports its
        // selection to the listener when it lays out, which is what builds the first year's
        // sections without an explicit call.
        spin_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Clearing is required because nxt_fun1 and nxt_fun only append. Without it,
                // switching years would mix rows from both years into each bucket and keep the old
                // sections on screen.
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
                allSampleData.clear();

                // The selected year string is the key Month_Date_get1 is queried with.
                nxt_fun1("" + spin_year.getSelectedItem().toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The adapter is attached only after both listeners are set up.
        list.setAdapter(adapter);

        // Counter rule: the interstitial is loaded only when the stored count is exactly 4, and
        // the count is then reset to 0; otherwise the count is incremented. Starting from 0, opens
        // one to four raise it to 4, and the fifth open loads an ad.
        interstitialAd_year = null;
        if (sharedPreference.getInt(this, "ADS_SHOW_YEAR_ACTIVITY") == 4) {
            sharedPreference.putInt(this, "ADS_SHOW_YEAR_ACTIVITY", 0);
            // Utils.Cat_Exit_Ins is the ad placement id passed to the interstitial.
            interstitialAd_year = new InterstitialAd(this, Utils.Cat_Exit_Ins);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Closing the ad ends the screen, so a user who accepts the exit dialog leaves
                    // as soon as the ad is dismissed.
                    finish();
                }

                // A failed load leaves isAdLoaded false, so back and home fall through to finish()
                // without the dialog.
                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            interstitialAd_year.loadAd(
                    interstitialAd_year.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
        } else {
            // Each open that does not load an ad advances the counter by one toward the value 4
            // checked above.
            sharedPreference.putInt(this, "ADS_SHOW_YEAR_ACTIVITY", sharedPreference.getInt(this, "ADS_SHOW_YEAR_ACTIVITY") + 1);
        }
    }

    /**
     * Fills the spinner from the database's year list and preselects the entry equal to the
     * device's current year.
     */
    private void get_YearList() {

        List<String> year_list = application.getDatabase().main_table_access_data().Year_get();

        // With no years, the spinner gets no adapter, no selection is made and the list stays
        // empty.
        if (year_list.size() != 0) {

            // Clearing first keeps a repeated call from listing each year twice.
            main_year.clear();
            for (int i = 0; i < year_list.size(); i++) {
                main_year.add(year_list.get(i));
                // Logs each year as it is copied.
                System.out.println("year===" + main_year.get(i));
            }

            // The adapter keeps a reference to main_year, so later changes to that list show in
            // the spinner only after the adapter is told of them.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(Main_yearly.this, android.R.layout.simple_spinner_dropdown_item, main_year);
            spin_year.setAdapter(spinnerArrayAdapter);

            // Calendar.getInstance uses the default time zone and locale, so the current year is
            // the device's local year.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);

            for (int i = 0; i < main_year.size(); i++) {
                // The year is compared as decimal text, so only an exact string match is selected.
                if (main_year.get(i).equals("" + year)) {
                    // If no entry matches, no setSelection is made and the spinner stays on its
                    // first entry.
                    spin_year.setSelection(i);
                    break;
                }
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The banner is requested on every resume, but only while a network connection is
        // reported.
        if (Utils.isNetworkAvailable(Main_yearly.this)) {
            MainActivity.load_adManager_banner(Main_yearly.this, ads_lay);
        }
    }

    /**
     * Builds one month section from the bucket whose name matches month. A name not in
     * Utils.hindi_months, or a month the year has no rows for, adds no section.
     */
    public void nxt_fun(String month) {

        // Stays an empty list when month matches no hindi_months entry, which makes the size check
        // below return early.
        List<Main_table> main_tables = new ArrayList<>();

        if (month.equals(Utils.hindi_months[0])) {
            main_tables = main_tables1;
        } else if (month.equals(Utils.hindi_months[1])) {
            main_tables = main_tables2;
        } else if (month.equals(Utils.hindi_months[2])) {
            main_tables = main_tables3;
        } else if (month.equals(Utils.hindi_months[3])) {
            main_tables = main_tables4;
        } else if (month.equals(Utils.hindi_months[4])) {
            main_tables = main_tables5;
        } else if (month.equals(Utils.hindi_months[5])) {
            main_tables = main_tables6;
        } else if (month.equals(Utils.hindi_months[6])) {
            main_tables = main_tables7;
        } else if (month.equals(Utils.hindi_months[7])) {
            main_tables = main_tables8;
        } else if (month.equals(Utils.hindi_months[8])) {
            main_tables = main_tables9;
        } else if (month.equals(Utils.hindi_months[9])) {
            main_tables = main_tables10;
        } else if (month.equals(Utils.hindi_months[10])) {
            main_tables = main_tables11;
        } else if (month.equals(Utils.hindi_months[11])) {
            main_tables = main_tables12;
        }

        System.out.println("FooAndBar : " + main_tables.size());
        // Returning here adds no section and skips the adapter notification.
        if (main_tables.size() == 0) {
            return;
        }

        // New arrays on every call matter because Arrays.asList below wraps them without copying;
        // reusing them would change sections already added.
        dm = new SectionDataModel();
        str_date = new String[main_tables.size()];
        check_day = new String[main_tables.size()];
        week_day = new String[main_tables.size()];
        str_tamdate = new String[main_tables.size()];
        holy_day = new String[main_tables.size()];
        marriage_day = new String[main_tables.size()];
        virtha_flag = new String[main_tables.size()];
        virtha_name = new String[main_tables.size()];
        reamind_falg = new String[main_tables.size()];

        // The first row's weekday sets how many blank cells come before day one. The day cells
        // follow the order in which Month_Date_get1 returned the rows.
        Week_day = main_tables.get(0).getWeekday();

        // Header label for the section, holding at most two month names joined by " - ".
        String month_txt = "";

        for (int i = 0; i < main_tables.size(); i++) {

            str_date[i] = main_tables.get(i).getDay();
            week_day[i] = main_tables.get(i).getWeekday();
            check_day[i] = main_tables.get(i).getDay() + "/" + Utils.get_month_num(main_tables.get(i).getMonth()) + "/" + main_tables.get(i).getYear();
            str_tamdate[i] = ""+main_tables.get(i).getMonth_date();

            // Takes the first row's month name, then appends the first name that differs, and
            // stops once a dash is present. Rows named A, A, B, B, C give "A - B"; C is never
            // added.
            if(!month_txt.contains("-")){

                if(month_txt.equals("")){
                    month_txt = main_tables.get(i).getMonth_name();
                }else{

                    if(!month_txt.equals(main_tables.get(i).getMonth_name())){
                        month_txt = month_txt + " - " +  main_tables.get(i).getMonth_name();
                    }
                }


            }

            // Fills index i of virtha_flag, marriage_day and virtha_name from the vrat entries for
            // this row's date.
            Viratham_view(main_tables.get(i).getDate(), virtha_flag, marriage_day, virtha_name, i);

            String remind_txt = remainder_flag(main_tables.get(i).getDate());
            String holy_txt = holidy_view(main_tables.get(i).getDate());

            // A null note means no reminder and is stored as "0"; otherwise the note text with "1"
            // appended is stored, so "abc" becomes "abc1".
            if (remind_txt == null) {
                reamind_falg[i] = "0";
            } else {
                reamind_falg[i] = remind_txt + "1";
            }

            // A null leave flag is stored as "0"; any other value is kept as the holiday text.
            if (holy_txt == null) {
                holy_day[i] = "0";
            } else {
                holy_day[i] = holy_txt;
            }

        }

        dm.setTam_months(month_txt);


        // Pad the month to a full grid of 35 or 42 cells
        int day_no = 0;
        // The section key is the hindi_months name the bucket was chosen by, not the display label
        // built above.
        dm.setMonth("" + month);
        // A nonzero value is the number of blank cells placed before the first day so it lands
        // under its weekday column.
        if (Utils.get_weekday(Week_day) != 0) {
            String[] date_list = Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), str_date);

            // Worked case: a lead of 3 and 31 days give 34 cells, so day_no is 1 and the grid is
            // 35. A lead of 6 and 31 days give 37, so day_no is 5 and the grid is 42. Exactly 35
            // cells leave day_no at 0.
            if (date_list.length < 35) {
                day_no = 35 - date_list.length;
                date_list = Utils.mergeArrays(date_list, Utils.empty_array(day_no));
            } else if (date_list.length > 35) {
                day_no = 42 - date_list.length;
                date_list = Utils.mergeArrays(date_list, Utils.empty_array(day_no));
            }


            // Arrays.asList wraps date_list without copying, which is fine because date_list is
            // never changed afterward.
            dm.setDate_txt(Arrays.asList(date_list));

            // Every other list gets the same leading blanks and the same day_no trailing blanks as
            // date_txt, so position k refers to one cell in all of them.
            dm.setDate_tag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), check_day), Utils.empty_array(day_no))));

            dm.setTam_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), str_tamdate), Utils.empty_array(day_no))));

            dm.setLeave_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), holy_day), Utils.empty_array(day_no))));

            dm.setMoogurtham_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), marriage_day), Utils.empty_array(day_no))));

            dm.setVirtha_flag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_flag), Utils.empty_array(day_no))));

            dm.setVirtha_name(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_name), Utils.empty_array(day_no))));

            dm.setR_flag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), reamind_falg), Utils.empty_array(day_no))));

            dm.setWeek_txt(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), week_day), Utils.empty_array(day_no))));


        } else {

            // Here the first row's weekday gives a lead of 0, so the day numbers start in the
            // first cell.
            String[] date_list = str_date;

            if (date_list.length < 35) {
                day_no = 35 - date_list.length;
                date_list = Utils.mergeArrays(date_list, Utils.empty_array(day_no));
            } else if (date_list.length > 35) {
                day_no = 42 - date_list.length;
                date_list = Utils.mergeArrays(date_list, Utils.empty_array(day_no));
            }

            dm.setDate_txt(Arrays.asList(date_list));

            // get_weekday is 0 in this branch, so the leading empty_array adds nothing and the
            // lists have the same shape as in the other branch.
            dm.setDate_tag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), check_day), Utils.empty_array(day_no))));

            dm.setTam_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), str_tamdate), Utils.empty_array(day_no))));

            dm.setLeave_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), holy_day), Utils.empty_array(day_no))));

            dm.setMoogurtham_date(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), marriage_day), Utils.empty_array(day_no))));

            dm.setVirtha_flag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_flag), Utils.empty_array(day_no))));

            dm.setVirtha_name(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), virtha_name), Utils.empty_array(day_no))));

            dm.setR_flag(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), reamind_falg), Utils.empty_array(day_no))));

            dm.setWeek_txt(Arrays.asList(Utils.mergeArrays(Utils.mergeArrays(Utils.empty_array(Utils.get_weekday(Week_day)), week_day), Utils.empty_array(day_no))));

        }

        // Sections are appended, so their order on screen is the order of the nxt_fun calls in
        // nxt_fun1.
        allSampleData.add(dm);

        // Called from the spinner callback on the main thread, runOnUiThread runs the notify right
        // away, so the adapter is refreshed once per added section.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads one year's rows, sorts them into the twelve buckets by month and then builds a section
     * per month. It only appends, so the caller must clear the buckets and allSampleData first.
     */
    public void nxt_fun1(String year) {

        // Rows are bucketed in the order Month_Date_get1 returns them, and nxt_fun lays out each
        // month's days in that same order.
        List<Main_table> main_tables = application.getDatabase().main_table_access_data().Month_Date_get1(year);

        // With no rows, no section is built; allSampleData has already been emptied by the caller.
        if (main_tables.size() != 0) {

            for (int i = 0; i < main_tables.size(); i++) {

                // Rows are matched on getMonth against hindi_months; a row whose month equals none
                // of the twelve names is dropped.
                if (main_tables.get(i).getMonth().equals(Utils.hindi_months[0])) {


                    // Each row is copied field by field into a new Main_table rather than stored
                    // as the returned object.
                    main_tables1.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[1])) {


                    main_tables2.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[2])) {

                    main_tables3.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[3])) {


                    main_tables4.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[4])) {



                    main_tables5.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[5])) {

                    main_tables6.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));

                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[6])) {

                    main_tables7.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[7])) {

                    main_tables8.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));

                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[8])) {


                    main_tables9.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[9])) {


                    main_tables10.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[10])) {


                    main_tables11.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));


                } else if (main_tables.get(i).getMonth().equals(Utils.hindi_months[11])) {


                    main_tables12.add(new Main_table(main_tables.get(i).getId(), main_tables.get(i).getDate(),
                            main_tables.get(i).getDay(), main_tables.get(i).getMonth(), main_tables.get(i).getYear(),
                            main_tables.get(i).getYear_num(), main_tables.get(i).getYear_name(), main_tables.get(i).getWeekday(),
                            main_tables.get(i).getPaksh(), main_tables.get(i).getMonth_name(), main_tables.get(i).getMonth_date(),main_tables.get(i).getSuryodya(),
                            main_tables.get(i).getSuryast(),main_tables.get(i).getAbijth(), main_tables.get(i).getDur_mor(),
                            main_tables.get(i).getDur_eve()));

                }

            }


            // Sections are added in hindi_months order, which fixes their order on screen. A month
            // with an empty bucket is left out.
            nxt_fun(Utils.hindi_months[0]);
            nxt_fun(Utils.hindi_months[1]);
            nxt_fun(Utils.hindi_months[2]);
            nxt_fun(Utils.hindi_months[3]);
            nxt_fun(Utils.hindi_months[4]);
            nxt_fun(Utils.hindi_months[5]);
            nxt_fun(Utils.hindi_months[6]);
            nxt_fun(Utils.hindi_months[7]);
            nxt_fun(Utils.hindi_months[8]);
            nxt_fun(Utils.hindi_months[9]);
            nxt_fun(Utils.hindi_months[10]);
            nxt_fun(Utils.hindi_months[11]);


        }


    }

    /**
     * Returns the leave flag for the date, or null for a plain day; nxt_fun turns null into "0".
     */
    public String holidy_view(String date_txt) {

        return application.getDatabase().main_table_access_data().Leave_flag(date_txt);
    }

    /**
     * Looks up the user's note for the date in the app-local database; nxt_fun treats null as no
     * reminder.
     */
    public String remainder_flag(String date) {
        return internal_database.internal_DB().Get_Notes(date);
    }

    /**
     * Reads the vrat entries for the date and writes the three mark arrays at index poss. For
     * entries [a Panchak label, Y, the auspicious-day label], the result is flag "1", name Y and
     * marriage "1".
     */
    public void Viratham_view(String date, final String[] virtha_flag, final String[] marriage_day, final String[] virtha_name, final int poss) {
        String name_value = "";
        String flag_value = "0";
        String marriage_value = "0";

        List<Viratha_table> viratha_tableList = application.getDatabase().main_table_access_data().Viratham_get_list(date);
        // On a null or empty list the day gets flag "0" and an empty name; marriage_day is not
        // written in these branches.
        if (viratha_tableList != null) {
            if (viratha_tableList.size() != 0) {


                for (int i = 0; i < viratha_tableList.size(); i++) {

                    // Only the first label compared sets the marriage mark; it never sets the vrat
                    // name.
                    if (viratha_tableList.get(i).getVrat_days().equals("शुभ दिवस")) {

                        marriage_value = "1";

                    } else if (!viratha_tableList.get(i).getVrat_days().equals("पंचक")
                            && !viratha_tableList.get(i).getVrat_days().equals("पंचक शेवट")
                            && !viratha_tableList.get(i).getVrat_days().equals("पंचक प्रारंभ")
                            && !viratha_tableList.get(i).getVrat_days().equals("अष्टमी")) {
                        // Any label other than the four excluded ones sets the name, and a later
                        // qualifying entry overwrites an earlier one, so the last one wins.
                        name_value = viratha_tableList.get(i).getVrat_days();
                        flag_value = "1";
                    }

                }

                // The values are written only after all entries are scanned, so each array slot
                // receives one final value per day.
                virtha_flag[poss] = flag_value;
                marriage_day[poss] = marriage_value;
                virtha_name[poss] = name_value;

            } else {

                virtha_flag[poss] = "0";
                virtha_name[poss] = "";
            }

        } else {
            virtha_flag[poss] = "0";
            virtha_name[poss] = "";
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:

                // The exit dialog is shown only when an interstitial was created in this onCreate
                // and has finished loading.
                if (interstitialAd_year != null && interstitialAd_year.isAdLoaded()) {
                    final Dialog no_datefun = new Dialog(Main_yearly.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    // Taps outside the dialog do not close it, so the choice comes from the two
                    // buttons.
                    no_datefun.setCanceledOnTouchOutside(false);
                    final Button btn_yes = no_datefun.findViewById(R.id.btn_yes);
                    final Button btn_no = no_datefun.findViewById(R.id.btn_no);
                    AppCompatTextView textView = no_datefun.findViewById(R.id.editText1);

                    btn_yes.setText("होय");
                    btn_no.setText("नाही");

                    no_datefun.show();
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The counter is reset to 0 before the ad is shown, so the next five
                            // opens are counted from zero again.
                            sharedPreference.putInt(Main_yearly.this, "ADS_SHOW_YEAR_ACTIVITY", 0);
                            no_datefun.dismiss();
                            // The ad listener calls finish() when the ad is dismissed, so this
                            // path ends the activity.
                            interstitialAd_year.show();
                        }
                    });

                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Declining only closes the dialog; the user stays on the yearly
                            // screen.
                            no_datefun.dismiss();

                        }
                    });
                } else {
                    // With no loaded ad, home closes the screen directly.
                    finish();
                }
                break;

        }
        // After the home case breaks, the item is still passed to the superclass, and its return
        // value becomes the result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            case KeyEvent.KEYCODE_BACK:

                // Back follows the same rule as home: ask only when an ad is loaded, otherwise
                // finish.
                if (interstitialAd_year != null && interstitialAd_year.isAdLoaded()) {
                    final Dialog no_datefun = new Dialog(Main_yearly.this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                    no_datefun.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    no_datefun.setContentView(R.layout.ad_exitdailog);
                    no_datefun.setCanceledOnTouchOutside(false);
                    final Button btn_yes = no_datefun.findViewById(R.id.btn_yes);
                    final Button btn_no = no_datefun.findViewById(R.id.btn_no);
                    AppCompatTextView textView = no_datefun.findViewById(R.id.editText1);

                    btn_yes.setText("होय");
                    btn_no.setText("नाही");

                    no_datefun.show();
                    btn_yes.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sharedPreference.putInt(Main_yearly.this, "ADS_SHOW_YEAR_ACTIVITY", 0);
                            no_datefun.dismiss();
                            interstitialAd_year.show();
                        }
                    });

                    btn_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            no_datefun.dismiss();

                        }
                    });
                } else {
                    finish();
                }
                // Returning true consumes the back key, so the superclass does not finish the
                // activity while the dialog is open.
                return true;
        }
        // Keys other than back keep their default handling.
        return super.onKeyDown(keyCode, event);
    }
}
