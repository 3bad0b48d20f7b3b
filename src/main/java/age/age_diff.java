/*
 * Runs a screen that works in one of two modes, chosen by the stored "fess_title" preference. With
 * the value "Age Calculator" it takes one birth date and shows the age, its totals from months
 * down to milliseconds, the countdown to the next birthday and the next five birthdays with their
 * weekdays; with any other value it takes two dates and shows the years, months and days between
 * them. All work happens in listeners wired up in onCreate: text watchers move focus between the
 * day, month and year boxes, the next button validates input through isValidDate and fills the
 * result views, and the clear button hides them again. The share icon passes one result layout to
 * share_agee, which renders it to a JPEG and opens a share chooser.
 */
package age;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.StringTokenizer;
import java.util.TimeZone;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * One activity serves both modes; each listener reads the mode string again from
 * SharedPreference_smarttools and compares it with "Age Calculator" itself.
 */
public class age_diff extends AppCompatActivity {
    /**
     * Age helper: the age mode calls setDateOfBirth, then calcualteYear, calcualteMonth and
     * calcualteDay, and reads getResult as a slash-separated years/months/days string.
     */
    AgeCalculation age;
    /**
     * Dates as typed into the boxes, with months counted from 1, plus the next-birthday countdown
     * (nxt_mon months, nxt_day days) that the age mode computes and displays.
     */
    int from_year, from_month, from_day, to_year, to_month, to_day, nxt_day, nxt_mon;
    SharedPreference_smarttools sharedPreference;
    /**
     * Layouts shown or hidden as results appear; result_lay1 and share_lay are also the views
     * drawn into the shared image, picked by mode.
     */
    LinearLayout share_lay, result_lay, result_lay1;
    /**
     * Two-date results: res_milli is the non-negative gap between the dates in milliseconds, and
     * difyear, difmonth and difday are that gap read as a UTC date counted from the epoch.
     */
    long difday, difmonth, difyear, res_milli;
    /**
     * Weekday names indexed by Calendar.DAY_OF_WEEK minus 1, since that field runs from SUNDAY = 1
     * to SATURDAY = 7; the trailing comma adds no eighth entry.
     */
    String[] day_of_week = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY",};

    /**
     * Builds the screen and wires every listener; no date is read or computed until the next
     * button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs a VM policy built with no detections enabled, replacing any VM policy the
        // process had, so no StrictMode VM violations are reported afterwards.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        setContentView(R.layout.age_lay);
        sharedPreference = new SharedPreference_smarttools();
        age = new AgeCalculation();
        Toolbar toolbar = findViewById(R.id.app_bar);
        // The same stored string that titles the toolbar also selects the mode in the listeners
        // below.
        toolbar.setTitle(sharedPreference.getString(this, "fess_title") + "");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(sharedPreference.getString(this, "fess_title") + "");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(Utils.get_color(age_diff.this));

        final TextView next_button = findViewById(R.id.nextbutt1);
        final CardView txt_card, clr_card;
        txt_card = findViewById(R.id.txt_card);
        final ImageView share_img;

        // Input boxes for the first date (the birth date in age mode) and the second date; the
        // second row is hidden in age mode.
        final EditText from_day_txt, from_month_txt, from_year_txt, to_day_txt, to_month_txt, to_year_txt;
        from_day_txt = findViewById(R.id.from_day);
        from_month_txt = findViewById(R.id.from_month);
        from_year_txt = findViewById(R.id.from_year);
        to_day_txt = findViewById(R.id.to_day);
        to_month_txt = findViewById(R.id.to_month);
        to_year_txt = findViewById(R.id.to_year);

        // Once the day box holds two characters, focus jumps to the month box, and the month box
        // does the same toward the year box. The check reads the whole field, so deleting back
        // down to two characters also triggers the jump. The year boxes get no watcher, so focus
        // stays there.
        from_day_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (from_day_txt.getText().toString().length() == 2) {
                    from_month_txt.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        from_month_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (from_month_txt.getText().toString().length() == 2) {
                    from_year_txt.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The second date's boxes chain the same way: day, then month, then year.
        to_day_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (to_day_txt.getText().toString().length() == 2) {
                    to_month_txt.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        to_month_txt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (to_month_txt.getText().toString().length() == 2) {
                    to_year_txt.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Result areas start hidden and appear only after a click whose input passes validation.
        result_lay = findViewById(R.id.result_lay);
        result_lay1 = findViewById(R.id.result_lay1);
        final LinearLayout layyyy;
        layyyy = findViewById(R.id.layyyy);
        final TextView year_txt, month_txt, day_txt, diff;
        year_txt = findViewById(R.id.year_txt);
        month_txt = findViewById(R.id.month_txt);
        day_txt = findViewById(R.id.day_txt);
        diff = findViewById(R.id.diff);
        result_lay.setVisibility(View.GONE);
        result_lay1.setVisibility(View.GONE);
        diff.setVisibility(View.GONE);
        clr_card = findViewById(R.id.clr_card);
        final TextView year_txt1, month_txt1, day_txt1;
        year_txt1 = findViewById(R.id.year_txt1);
        month_txt1 = findViewById(R.id.month_txt1);
        day_txt1 = findViewById(R.id.day_txt1);
        share_img = findViewById(R.id.share_img);

        // Age-mode views: current and birth dates with weekdays, the next-birthday countdown,
        // total age in several units, and five upcoming birthdays, each as date text (upcmgN_txt)
        // plus weekday (upcmgN).
        final TextView clr_but, current_date, today, birthdate, birthday, birday_nxt, birmon_nxt, year_res,month_res, day_res, hrs_res, min_res, sec_res, millisec_res, week_res;
        final TextView upcmg1_txt, upcmg2_txt, upcmg3_txt, upcmg4_txt, upcmg5_txt, upcmg1, upcmg2, upcmg3, upcmg4, upcmg5, frm_date, to_date;
        clr_but = findViewById(R.id.clr_but);
        current_date = findViewById(R.id.currentdate);
        today = findViewById(R.id.currentday);
        birthdate = findViewById(R.id.birthdate);
        birthday = findViewById(R.id.birthday);
        birday_nxt = findViewById(R.id.days_nxt);
        birmon_nxt = findViewById(R.id.months_nxt);
        year_res = findViewById(R.id.year_res);
        month_res = findViewById(R.id.month_res);
        day_res = findViewById(R.id.day_res);
        week_res = findViewById(R.id.week_res);
        hrs_res = findViewById(R.id.hour_res);
        min_res = findViewById(R.id.min_res);
        sec_res = findViewById(R.id.sec_res);
        millisec_res = findViewById(R.id.mill_res);
        upcmg1_txt = findViewById(R.id.upcmg1_txt);
        upcmg2_txt = findViewById(R.id.upcmg2_txt);
        upcmg3_txt = findViewById(R.id.upcmg3_txt);
        upcmg4_txt = findViewById(R.id.upcmg4_txt);
        upcmg5_txt = findViewById(R.id.upcmg5_txt);
        upcmg1 = findViewById(R.id.upcmg1);
        upcmg2 = findViewById(R.id.upcmg2);
        upcmg3 = findViewById(R.id.upcmg3);
        upcmg4 = findViewById(R.id.upcmg4);
        upcmg5 = findViewById(R.id.upcmg5);
        frm_date = findViewById(R.id.frm_date);
        to_date = findViewById(R.id.to_date);
        LinearLayout layout2 = findViewById(R.id.to_layy);
        // Today's date as formatted by AgeCalculation.getCurrentDate, written once when the screen
        // is created.
        current_date.setText(age.getCurrentDate());
        share_lay = findViewById(R.id.share_lay);

        // Shares the card that fits the mode: result_lay1 for a single birth date, share_lay for a
        // two-date difference. The image shows whatever that layout holds at the moment of
        // sharing.
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sharedPreference.getString(age_diff.this, "fess_title").equals("Age Calculator")) {
                    share_agee(result_lay1);
                } else {
                    share_agee(share_lay);
                }
            }
        });
        // Returns the screen to its start state: hides the share icon, the clear controls and both
        // result layouts, empties all six input boxes and puts focus back on the first day box.
        // The same-day message and layyyy are hidden by the next button at the start of each click
        // instead.
        clr_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_img.setVisibility(View.GONE);
                clr_but.setVisibility(View.GONE);
                clr_card.setVisibility(View.GONE);
                result_lay1.setVisibility(View.GONE);
                result_lay.setVisibility(View.GONE);
                from_day_txt.setText("");
                from_month_txt.setText("");
                from_year_txt.setText("");
                to_day_txt.setText("");
                to_month_txt.setText("");
                to_year_txt.setText("");
                from_day_txt.requestFocus();
            }
        });

        // In age mode the second date row and its card are hidden and the first row is relabelled,
        // which leaves a single date input.
        if (sharedPreference.getString(this, "fess_title").equals("Age Calculator")) {
            txt_card.setVisibility(View.GONE);
            to_date.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            frm_date.setText("Enter Date");
        }
        // Share and clear controls stay hidden until a result is shown.
        share_img.setVisibility(View.GONE);
        clr_but.setVisibility(View.GONE);
        clr_card.setVisibility(View.GONE);
        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same-day message and the layyyy rows are hidden before any check, so a click
                // that fails validation leaves no earlier difference rows on screen. The soft
                // keyboard is then closed using the clicked button's window token.
                diff.setVisibility(View.GONE);
                layyyy.setVisibility(View.GONE);
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // The exact string "Age Calculator" selects the single-date path; any other value
                // selects the two-date path.
                if (sharedPreference.getString(age_diff.this, "fess_title").equals("Age Calculator")) {
                    // All three boxes must hold text, otherwise a "Please enter a date" toast
                    // appears and nothing else changes.
                    if (from_year_txt.getText().toString().length() > 0 && from_month_txt.getText().toString().length() > 0 && from_day_txt.getText().toString().length() > 0) {
                        // Parsing starts only once all three boxes are non-empty. Integer.parseInt
                        // drops leading zeros, and Utils.pad rebuilds the text form below.
                        from_year = Integer.parseInt(from_year_txt.getText().toString());
                        from_month = Integer.parseInt(from_month_txt.getText().toString());
                        from_day = Integer.parseInt(from_day_txt.getText().toString());
                        // The date is rebuilt as day/month/year text for isValidDate, which needs
                        // exactly ten characters and a real calendar date. A day 31 in April or a
                        // two-digit year therefore gives an "Enter Valid Date" toast instead of a
                        // result.
                        String from_sdate = Utils.pad(from_day + "") + "/" + Utils.pad(from_month + "") + "/" + from_year;
                        if (isValidDate(from_sdate)) {
                            share_img.setVisibility(View.VISIBLE);
                            clr_but.setVisibility(View.VISIBLE);
                            clr_card.setVisibility(View.VISIBLE);
                            result_lay1.setVisibility(View.VISIBLE);
                            // Today comes from the device clock in the default time zone;
                            // Calendar.MONTH is 0-based, so the +1 lets curr_month compare
                            // directly with the typed month.
                            final Calendar cal = Calendar.getInstance();
                            int curr_year = cal.get(Calendar.YEAR);
                            int curr_month = cal.get(Calendar.MONTH) + 1;
                            int curr_day = cal.get(Calendar.DAY_OF_MONTH);
                            // Calendar for the birth date, read only for its weekday; it keeps the
                            // current time of day, which does not affect DAY_OF_WEEK.
                            Calendar birth_cal = Calendar.getInstance();
                            birth_cal.set(Calendar.DAY_OF_MONTH, from_day);
                            birth_cal.set(Calendar.MONTH, from_month - 1);
                            birth_cal.set(Calendar.YEAR, from_year);
                            final int todayy = cal.get(Calendar.DAY_OF_WEEK);
                            String aa = day_of_week[todayy - 1];
                            today.setText("(" + aa + ")");
                            birthdate.setText(Utils.pad(from_day + "") + "-" + Utils.pad(from_month + "") + "-" + from_year);
                            // Birth weekday from birth_cal; the upcoming-birthday branches write
                            // this label again from the same calendar.
                            String bb = day_of_week[birth_cal.get(Calendar.DAY_OF_WEEK) - 1];
                            birthday.setText("(" + bb + ")");
                            // AgeCalculation receives a 0-based month, matching Calendar, while
                            // from_month stays 1-based for display and for the comparisons below.
                            age.setDateOfBirth(from_year, from_month - 1, from_day);
                            age.calcualteYear();
                            age.calcualteMonth();
                            age.calcualteDay();
                            // getResult is split on '/' and read as three tokens: years, months
                            // and days in that order. A result with fewer tokens makes nextToken
                            // throw NoSuchElementException.
                            StringTokenizer st = new StringTokenizer(age.getResult(), "/");
                            String year = st.nextToken();
                            String month = st.nextToken();
                            String day = st.nextToken();
                            // a month is counted as an average Gregorian month, a year as 366 days
                            long lmonth = 2629746000L * Integer.parseInt(month);
                            // The int product 60*60*24*366 = 31,622,400 fits in an int.
                            // Multiplying by 1000L then moves the arithmetic to long before the
                            // year count is applied, so one year is 31,622,400,000 ms.
                            long lyear = 60 * 60 * 24 * 366 * 1000L * Integer.parseInt(year);
                            // Same ordering for a day: 60*60*1000 = 3,600,000 as an int, then *24L
                            // gives 86,400,000 ms as a long.
                            long lday = 60 * 60 * 1000 * 24L * Integer.parseInt(day);
                            long bdaymilli = lyear + lmonth + lday;
                            // For example, 25 years 3 months gives 25*12 + 3 = 303.
                            long age_in_months = (Integer.parseInt(year) * 12) + Integer.parseInt(month);
                            // Every total below comes from bdaymilli by integer division, each
                            // step truncating. For exactly 1 year, 0 months, 0 days this gives
                            // 31,622,400 s, 527,040 min, 8,784 h, 366 days and 52 weeks.
                            long bdaysecs = bdaymilli / 1000L;
                            long bdayminis = bdaysecs / 60L;
                            long bdayhrs = bdayminis / 60L;
                            long bdaydays = bdayhrs / 24;
                            long bdayweeks = bdaydays / 7;
                            year_txt1.setText(Utils.pad(year) + "");
                            month_txt1.setText(Utils.pad(month) + "");
                            day_txt1.setText(Utils.pad(day) + "");
                            year_res.setText(Utils.pad(year) + "");
                            // The months row shows the calendar count built from the tokens, not
                            // bdaymilli divided down, and the years row shows the year token as
                            // given.
                            month_res.setText(age_in_months + "");
                            week_res.setText(bdayweeks + "");
                            day_res.setText(bdaydays + "");
                            hrs_res.setText(bdayhrs + "");
                            min_res.setText(bdayminis + "");
                            sec_res.setText(bdaysecs + "");
                            millisec_res.setText(bdaymilli + "");
                            // Next-birthday countdown: the birth month and day are compared with
                            // today's, and exactly one of the five branches below matches each
                            // combination (same month and day; both at or after today; later month
                            // but earlier day; earlier month with same or later day; otherwise).
                            // Each branch sets both nxt_mon and nxt_day, so no value from an
                            // earlier click survives.
                            int userbirthmonth = from_month;
                            int userbirthdate = from_day;
                            // Birthday today: nxt_day is 0, and nxt_mon is rebuilt from the gap
                            // between the birth date and the same date a year later. For an
                            // ordinary birth date both calendars share the month, so month2 is 0,
                            // year1 = 1 adds 12, and the countdown reads 12 months, 0 days.
                            if (userbirthmonth == curr_month && userbirthdate == curr_day) {
                                nxt_mon = userbirthmonth - curr_month;
                                nxt_day = userbirthdate - curr_day;

                                Calendar cal1 = Calendar.getInstance();
                                cal1.set(Calendar.DAY_OF_MONTH, from_day);
                                cal1.set(Calendar.MONTH, from_month - 1);
                                cal1.set(Calendar.YEAR, from_year);
                                Calendar cal2 = Calendar.getInstance();
                                cal2.set(Calendar.DAY_OF_MONTH, from_day);
                                cal2.set(Calendar.MONTH, from_month - 1);
                                cal2.set(Calendar.YEAR, cal1.get(Calendar.YEAR) + 1);
                                int year1 = cal1.get(Calendar.YEAR);
                                int n_year2 = cal2.get(Calendar.YEAR);
                                int month1 = cal1.get(Calendar.MONTH);
                                int n_month2 = cal2.get(Calendar.MONTH);
                                year1 = n_year2 - year1;
                                int month2 = 0;
                                if (year1 >= 0) {
                                    month2 = n_month2 - month1;
                                    System.out.println("age : if0-1 " + month2);
                                }
                                if (year1 >= 1) {
                                    month2 = month2 + 12;
                                    System.out.println("age : if0-2 " + month2);
                                }
                                if (year1 >= 2) {
                                    month2 = month2 + 12 * (year1 - 1);
                                    System.out.println("age : if0-3 " + month2);
                                }
                                nxt_mon = month2;
                                System.out.println("age : if0" + month2);

                            } else if (userbirthmonth >= curr_month && userbirthdate >= curr_day) {
                                nxt_mon = userbirthmonth - curr_month;
                                nxt_day = userbirthdate - curr_day;
                            } else if (userbirthmonth > curr_month && userbirthdate < curr_day) {
                                nxt_mon = userbirthmonth - curr_month;
                                nxt_day = userbirthdate - curr_day;
                                // Months 1, 3, 5, 7, 8, 10 and 12 count 31 days; all others,
                                // February included, count 30.
                                if (curr_month == 1 || curr_month == 3 || curr_month == 5 || curr_month == 7 || curr_month == 8 || curr_month == 10 || curr_month == 12) {
                                    nxt_day = nxt_day + 31;
                                } else {
                                    nxt_day = nxt_day + 30;
                                }
                                // The borrowed month comes off the month count.
                                nxt_mon = nxt_mon - 1;
                            } else if (userbirthmonth < curr_month && userbirthdate >= curr_day) {
                                nxt_mon = userbirthmonth - curr_month;
                                nxt_mon = nxt_mon + 12;
                                nxt_day = userbirthdate - curr_day;
                            } else if (userbirthmonth <= curr_month && userbirthdate < curr_day) {
                                nxt_mon = userbirthmonth - curr_month;
                                nxt_mon = nxt_mon + 12;
                                nxt_day = userbirthdate - curr_day;
                                if (curr_month == 1 || curr_month == 3 || curr_month == 5 || curr_month == 7 || curr_month == 8 || curr_month == 10 || curr_month == 12) {
                                    nxt_day = nxt_day + 31;
                                } else {
                                    nxt_day = nxt_day + 30;
                                }
                                nxt_mon = nxt_mon - 1;
                            }

                            // The countdown goes through Utils.pad like the other numeric fields.
                            birday_nxt.setText(Utils.pad(nxt_day + ""));
                            birmon_nxt.setText(Utils.pad(nxt_mon + ""));
                            // Six calendars at the current instant carrying the birth day and
                            // month. Their years are set only on the non-29-February path, where
                            // cal1 to cal6 stand for this year through five years ahead. Calendar
                            // resolves set fields when a field is next read, so DAY_OF_WEEK
                            // reflects the final year, month and day.
                            Calendar cal1 = Calendar.getInstance();
                            cal1.set(Calendar.DAY_OF_MONTH, userbirthdate + 0);
                            cal1.set(Calendar.MONTH, userbirthmonth - 1);
                            Calendar cal2 = Calendar.getInstance();
                            cal2.set(Calendar.DAY_OF_MONTH, userbirthdate);
                            cal2.set(Calendar.MONTH, userbirthmonth - 1);
                            Calendar cal3 = Calendar.getInstance();
                            cal3.set(Calendar.DAY_OF_MONTH, userbirthdate);
                            cal3.set(Calendar.MONTH, userbirthmonth - 1);
                            Calendar cal4 = Calendar.getInstance();
                            cal4.set(Calendar.DAY_OF_MONTH, userbirthdate);
                            cal4.set(Calendar.MONTH, userbirthmonth - 1);
                            Calendar cal5 = Calendar.getInstance();
                            cal5.set(Calendar.DAY_OF_MONTH, userbirthdate);
                            cal5.set(Calendar.MONTH, userbirthmonth - 1);
                            Calendar cal6 = Calendar.getInstance();
                            cal6.set(Calendar.DAY_OF_MONTH, userbirthdate);
                            cal6.set(Calendar.MONTH, userbirthmonth - 1);

                            if (userbirthdate == 29 && userbirthmonth == 2) {
                                // The years run from the current year while its 29 February is
                                // still ahead, else from the next year. Four consecutive years
                                // hold exactly one multiple of 4, so the body runs once. It fills
                                // only the first two upcoming entries, four years apart, and the
                                // other three are cleared.
                                upcmg3_txt.setText("");
                                upcmg3.setText("");
                                upcmg4_txt.setText("");
                                upcmg4.setText("");
                                upcmg5_txt.setText("");
                                upcmg5.setText("");
                                for (int i = 1; i < 5; i++) {
                                    Calendar cal0 = Calendar.getInstance();
                                    cal5.set(Calendar.DAY_OF_MONTH, userbirthdate + 0);
                                    cal5.set(Calendar.MONTH, userbirthmonth - 1);
                                    // For example, in a year that leaves remainder 2 when divided
                                    // by 4, with today in June, i = 1 to 4 give years with
                                    // remainders 3, 0, 1 and 2. The match is two years ahead, and
                                    // the second entry six years ahead.
                                    int val = cal0.get(Calendar.YEAR) + i - (curr_month < 2 || curr_month == 2 && curr_day < 29 ? 1 : 0);
                                    if (val % 4 == 0) {
                                        cal0.set(Calendar.DAY_OF_MONTH, userbirthdate);
                                        cal0.set(Calendar.MONTH, userbirthmonth - 1);
                                        cal0.set(Calendar.YEAR, val);
                                        // cal0 carries the matched year and gives the first
                                        // entry's weekday; cal2, set to year val + 4, gives the
                                        // second entry's weekday.
                                        upcmg1_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + val);
                                        aa = day_of_week[cal0.get(Calendar.DAY_OF_WEEK) - 1];
                                        upcmg1.setText(aa + "");
                                        val = val + 4;
                                        cal2.set(Calendar.YEAR, val);
                                        upcmg2_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + val);
                                        String cc = day_of_week[cal2.get(Calendar.DAY_OF_WEEK) - 1];
                                        upcmg2.setText(cc + "");
                                    }
                                }
                            } else {
                                // Non-leap-day path: cal1 to cal6 get this year through five years
                                // ahead, and the branch below takes either the first five or the
                                // last five of them.
                                cal1.set(Calendar.YEAR, curr_year);
                                cal2.set(Calendar.YEAR, curr_year + 1);
                                cal3.set(Calendar.YEAR, curr_year + 2);
                                cal4.set(Calendar.YEAR, curr_year + 3);
                                cal5.set(Calendar.YEAR, curr_year + 4);
                                cal6.set(Calendar.YEAR, curr_year + 5);
                                // Birth month still ahead this year: the list starts with this
                                // year's birthday, entries 1 to 5 using cal1 to cal5.
                                if (curr_month < userbirthmonth) {
                                    String cc = day_of_week[cal5.get(Calendar.DAY_OF_WEEK) - 1];
                                    // dd repeats the birth weekday found earlier and rewrites the
                                    // birthday label with it.
                                    String dd = day_of_week[birth_cal.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg1_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + curr_year + "");
                                    aa = day_of_week[cal1.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg1.setText(aa + "");
                                    bb = day_of_week[cal2.get(Calendar.DAY_OF_WEEK) - 1];
                                    String ff = day_of_week[cal3.get(Calendar.DAY_OF_WEEK) - 1];
                                    String gg = day_of_week[cal4.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg2.setText(bb + "");
                                    upcmg3.setText(ff + "");
                                    upcmg4.setText(gg + "");
                                    upcmg5.setText(cc + "");
                                    birthday.setText("(" + dd + ")");
                                    upcmg2_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 1));
                                    upcmg3_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 2));
                                    upcmg4_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 3));
                                    upcmg5_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 4));
                                } else if (curr_month == userbirthmonth && curr_day < userbirthdate) {
                                    String cc = day_of_week[cal5.get(Calendar.DAY_OF_WEEK) - 1];
                                    String dd = day_of_week[birth_cal.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg1_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + curr_year + "");
                                    aa = day_of_week[cal1.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg1.setText(aa + "");
                                    bb = day_of_week[cal2.get(Calendar.DAY_OF_WEEK) - 1];
                                    String ff = day_of_week[cal3.get(Calendar.DAY_OF_WEEK) - 1];
                                    String gg = day_of_week[cal4.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg2.setText(bb + "");
                                    upcmg3.setText(ff + "");
                                    upcmg4.setText(gg + "");
                                    upcmg5.setText(cc + "");
                                    birthday.setText("(" + dd + ")");
                                    upcmg2_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 1));
                                    upcmg3_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 2));
                                    upcmg4_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 3));
                                    upcmg5_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 4));
                                } else {
                                    String cc = day_of_week[cal5.get(Calendar.DAY_OF_WEEK) - 1];
                                    String dd = day_of_week[birth_cal.get(Calendar.DAY_OF_WEEK) - 1];
                                    aa = day_of_week[cal2.get(Calendar.DAY_OF_WEEK) - 1];
                                    bb = day_of_week[cal3.get(Calendar.DAY_OF_WEEK) - 1];
                                    String ff = day_of_week[cal4.get(Calendar.DAY_OF_WEEK) - 1];
                                    String gg = day_of_week[cal6.get(Calendar.DAY_OF_WEEK) - 1];
                                    upcmg1.setText(aa + "");
                                    upcmg2.setText(bb + "");
                                    upcmg3.setText(ff + "");
                                    upcmg4.setText(cc + "");
                                    upcmg5.setText(gg + "");
                                    birthday.setText("(" + dd + ")");
                                    upcmg1_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 1));
                                    upcmg2_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 2));
                                    upcmg3_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 3));
                                    upcmg4_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 4));
                                    upcmg5_txt.setText(Utils.pad(userbirthdate + "") + "-" + Utils.pad(userbirthmonth + "") + "-" + (curr_year + 5));
                                }
                            }

                        } else {
                            Utils.toast_center(age_diff.this, "Enter Valid Date");
                        }
                    } else {
                        Utils.toast_center(age_diff.this, "Please enter a date");
                    }
                } else {
                    // Two-date mode needs all six boxes filled, otherwise the same "Please enter a
                    // date" toast appears.
                    if (from_year_txt.getText().toString().length() > 0 && from_month_txt.getText().toString().length() > 0 && from_day_txt.getText().toString().length() > 0 && to_year_txt.getText().toString().length() > 0 && to_month_txt.getText().toString().length() > 0 && to_day_txt.getText().toString().length() > 0) {
                        from_year = Integer.parseInt(from_year_txt.getText().toString());
                        from_month = Integer.parseInt(from_month_txt.getText().toString());
                        from_day = Integer.parseInt(from_day_txt.getText().toString());
                        to_year = Integer.parseInt(to_year_txt.getText().toString());
                        to_month = Integer.parseInt(to_month_txt.getText().toString());
                        to_day = Integer.parseInt(to_day_txt.getText().toString());
                        // Both dates are checked. If either fails, one "Enter Valid Date" toast
                        // appears and no result view changes.
                        String from_sdate = Utils.pad(from_day + "") + "/" + Utils.pad(from_month + "") + "/" + from_year;
                        boolean from_cor = isValidDate(from_sdate);
                        String to_sdate = Utils.pad(to_day + "") + "/" + Utils.pad(to_month + "") + "/" + to_year;
                        boolean to_cor = isValidDate(to_sdate);
                        if (from_cor && to_cor) {
                            share_img.setVisibility(View.VISIBLE);
                            clr_but.setVisibility(View.VISIBLE);
                            clr_card.setVisibility(View.VISIBLE);
                            result_lay.setVisibility(View.VISIBLE);
                            layyyy.setVisibility(View.VISIBLE);
                            Calendar sd = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            // set(y, m, d) keeps the same time of day on both calendars, in UTC,
                            // which has no summer time. Their difference is therefore whole days.
                            sd.set(from_year, from_month - 1, from_day);
                            long from_millis = sd.getTimeInMillis();
                            Calendar ed = (Calendar) sd.clone();
                            ed.set(to_year, to_month - 1, to_day);
                            long to_millis = ed.getTimeInMillis();
                            long a1, a2;
                            // The later instant becomes a1 and the earlier a2, so res_milli is
                            // never negative whichever order the dates were typed in. Equal dates
                            // take this first block, giving res_milli 0, which reads back as the
                            // epoch itself: 0 years, 0 months, 0 days.
                            if (from_millis >= to_millis) {
                                a1 = from_millis;
                                a2 = to_millis;
                                res_milli = a1 - a2;
                                Calendar diff_cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                // Reads the gap as an instant after the epoch in UTC: years since
                                // 1970, the 0-based month, and the day of month minus 1. For
                                // example, a 40-day gap lands on 10 Feb 1970 and shows 0 years, 1
                                // month, 9 days.
                                diff_cal.setTimeInMillis(res_milli);
                                difday = diff_cal.get(Calendar.DAY_OF_MONTH) - 1;
                                difyear = diff_cal.get(Calendar.YEAR) - 1970;
                                difmonth = diff_cal.get(Calendar.MONTH);
                            }
                            // Strictly greater, so exactly one of the two blocks runs.
                            if (to_millis > from_millis) {
                                a1 = to_millis;
                                a2 = from_millis;
                                res_milli = a1 - a2;
                                Calendar diff_cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                diff_cal.setTimeInMillis(res_milli);
                                difday = diff_cal.get(Calendar.DAY_OF_MONTH) - 1;
                                difyear = diff_cal.get(Calendar.YEAR) - 1970;
                                difmonth = diff_cal.get(Calendar.MONTH);
                            }
                            // Every branch of this chain writes the same padded difyear, difmonth
                            // and difday; the chain only singles out the case where year, month
                            // and day all match.
                            if (from_year < to_year) {
                                year_txt.setText(Utils.pad(difyear + ""));
                                month_txt.setText(Utils.pad(difmonth + ""));
                                day_txt.setText(Utils.pad(difday + ""));
                            } else if (to_year < from_year) {
                                year_txt.setText(Utils.pad(difyear + ""));
                                month_txt.setText(Utils.pad(difmonth + ""));
                                day_txt.setText(Utils.pad(difday + ""));
                            } else if (from_year == to_year) {
                                if (from_month < to_month) {
                                    year_txt.setText(Utils.pad(difyear + ""));
                                    month_txt.setText(Utils.pad(difmonth + ""));
                                    day_txt.setText(Utils.pad(difday + ""));
                                } else if (from_month > to_month) {
                                    year_txt.setText(Utils.pad(difyear + ""));
                                    month_txt.setText(Utils.pad(difmonth + ""));
                                    day_txt.setText(Utils.pad(difday + ""));
                                } else if (from_month == to_month && from_day < to_day) {
                                    year_txt.setText(Utils.pad(difyear + ""));
                                    month_txt.setText(Utils.pad(difmonth + ""));
                                    day_txt.setText(Utils.pad(difday + ""));
                                } else if (from_month == to_month && from_day > to_day) {
                                    year_txt.setText(Utils.pad(difyear + ""));
                                    month_txt.setText(Utils.pad(difmonth + ""));
                                    day_txt.setText(Utils.pad(difday + ""));
                                } else if (from_month == to_month && from_year == to_year && from_day == to_day) {
                                    diff.setVisibility(View.VISIBLE);
                                    layyyy.setVisibility(View.GONE);
                                    diff.setText("Both are born on the same day");
                                }
                            }
                        } else {
                            Utils.toast_center(age_diff.this, "Enter Valid Date");
                        }
                    } else {
                        Utils.toast_center(age_diff.this, "Please enter a date");
                    }
                }
            }
        });


        LinearLayout layyyy4 = findViewById(R.id.ads_lay);
    }

    /**
     * Returns true only for a non-null string that, once trimmed, has the pattern's length and
     * names a real day/month/year date; null, a wrong length or any parse failure gives false.
     */
    public boolean isValidDate(String inDate) {
        if (inDate == null) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern text is 10 characters long. Shorter forms such as 5/3/1990 are rejected
        // before they reach the parser.
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }
        // Non-lenient parsing rejects out-of-range fields, such as day 31 in April or month 13,
        // instead of rolling them into the next month or year.
        dateFormat.setLenient(false);
        // Only the exception matters; the parsed Date is discarded.
        try {
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Renders the given layout to a JPEG in the app's external "temp" files folder and offers it
     * through the system share chooser, with a progress dialog shown meanwhile.
     */
    public void share_agee(final LinearLayout Main_layout) {
        // The dialog is shown at once, and the capture is posted to run 10 ms later on the
        // layout's UI-thread queue; the end of that runnable dismisses the dialog.
        Utils.mProgress(age_diff.this, "Loading... Please Wait", false).show();
        final String PACKAGE_NAME = getApplicationContext().getPackageName();
        Main_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The bitmap takes the layout's current width and height, so the image matches
                // what is laid out on screen, including the views the last click showed or hid.
                Bitmap bitmap = Bitmap.createBitmap(Main_layout.getWidth(), Main_layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Main_layout.draw(canvas);
                System.out.println("========click");
                File newFile;
                Uri uri = null;
                // Fixed folder and file name: each share replaces the previous Image-age.jpg,
                // which is deleted first if present.
                File direct = age_diff.this.getExternalFilesDir("temp");
                if (!direct.exists()) {
                    direct.mkdir();
                }
                String names = "Image-age";
                newFile = new File(direct.getPath(), names + ".jpg");
                if (newFile.exists()) {
                    newFile.delete();
                }
                try {
                    FileOutputStream out = new FileOutputStream(newFile);
                    // JPEG at quality 90; the stream is flushed and closed before the file is
                    // handed to another app.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    if (newFile.exists()) {
                        // FileProvider turns the file into a content URI under the authority
                        // package name + ".provider", which has to match a provider declared for
                        // the app; the receiving app reads the image through EXTRA_STREAM.
                        uri = FileProvider.getUriForFile(age_diff.this, PACKAGE_NAME + ".provider", newFile);

                        Intent i = new Intent();
                        i.setAction(Intent.ACTION_SEND);
                        i.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(age_diff.this));
                        // The image goes with a subject from the app name and body text from
                        // Utils.get_share_string; createChooser lets the user pick the target app.
                        i.setType("image/*");
                        i.putExtra(Intent.EXTRA_STREAM, uri);
                        i.putExtra(Intent.EXTRA_TEXT, Utils.get_share_string(age_diff.this) + "");
                        startActivity(Intent.createChooser(i, "Share"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissal sits outside the try, so it runs both after success and after a caught
                // exception.
                Utils.mProgress.dismiss();
            }

        }, 10);
    }

    /**
     * The toolbar's up arrow closes the screen; every item, including that one, still goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key finishes the activity and returns true, so the event goes no further; other
     * keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();// finish it for back
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
