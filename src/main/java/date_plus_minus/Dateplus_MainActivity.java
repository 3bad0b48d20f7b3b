/*
 * Works out a date a given number of years, months and days after or before a start date. The
 * start date is typed into three fields that start out holding today's date. Plus and minus both
 * call calculate, with sign 1 or -1. calculate checks the start date with isValidDate, applies the
 * three counts to a Calendar in a fixed order, and writes the result with its weekday into
 * result_txt.
 */
package date_plus_minus;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Adds days, months and years to a date, or takes them away, in the style of age.age_diff: the
 * date is typed as day, month and year fields and shown as dd-MM-yyyy with its weekday.
 */
public class Dateplus_MainActivity extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    EditText from_day_txt, from_month_txt, from_year_txt, days_txt, months_txt, years_txt;
    TextView result_txt;
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1: SUNDAY is 1 and SATURDAY is 7, which gives indexes
     * 0 to 6 in this order.
     */
    String[] day_of_week = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY",};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.datepm_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        from_day_txt = findViewById(R.id.from_day);
        from_month_txt = findViewById(R.id.from_month);
        from_year_txt = findViewById(R.id.from_year);
        days_txt = findViewById(R.id.datepm_days);
        months_txt = findViewById(R.id.datepm_months);
        years_txt = findViewById(R.id.datepm_years);
        result_txt = findViewById(R.id.datepm_result_txt);
        Button plus_but = findViewById(R.id.datepm_plus_but);
        Button minus_but = findViewById(R.id.datepm_minus_but);
        plus_but.setBackgroundColor(Utils.get_color(this));
        minus_but.setBackgroundColor(Utils.get_color(this));
        // Today's date is filled in to start from.
        Calendar today = Calendar.getInstance();
        from_day_txt.setText(Utils.pad("" + today.get(Calendar.DAY_OF_MONTH)));
        // Calendar.MONTH counts from 0, so January (0) is shown as 1.
        from_month_txt.setText(Utils.pad("" + (today.get(Calendar.MONTH) + 1)));
        // The year is written with no padding, so it stays four digits for the dd/MM/yyyy check
        // later.
        from_year_txt.setText("" + today.get(Calendar.YEAR));

        // As in age_diff, two characters in the day or month field move focus on.
        jump(from_day_txt, from_month_txt);
        jump(from_month_txt, from_year_txt);

        plus_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(1);
                Utils.hideKeyboardFrom(Dateplus_MainActivity.this, v);
            }
        });
        minus_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calculate(-1);
                Utils.hideKeyboardFrom(Dateplus_MainActivity.this, v);
            }
        });
        theme_setup();
    }

    /**
     * Runs after every edit of `from`, deletions included. Any change that leaves exactly two
     * characters moves the focus to `to`, so deleting from three characters back to two also
     * jumps.
     */
    void jump(final EditText from, final EditText to) {
        from.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (from.getText().toString().length() == 2) {
                    to.requestFocus();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * sign 1 adds and -1 subtracts. Years go first, then months, then days; a month end that the
     * target month lacks falls back to its last day, so 31-01-2024 plus one month is 29-02-2024.
     */
    public void calculate(int sign) {
        // All three date fields must hold text before anything is parsed. An empty one shows the
        // "Please enter a date" toast instead.
        if (from_day_txt.getText().toString().length() > 0 && from_month_txt.getText().toString().length() > 0 && from_year_txt.getText().toString().length() > 0) {
            int day = Integer.parseInt(from_day_txt.getText().toString());
            int month = Integer.parseInt(from_month_txt.getText().toString());
            int year = Integer.parseInt(from_year_txt.getText().toString());
            // The fields are rebuilt as dd/MM/yyyy for isValidDate. That method needs all 10
            // characters of the pattern, so the year has to have four digits once day and month
            // take two each. A real-date check also refuses 31/04/2024.
            if (isValidDate(Utils.pad(day + "") + "/" + Utils.pad(month + "") + "/" + year)) {
                // getInstance starts at the current moment, and set changes only the date fields;
                // the time of day is never shown.
                Calendar cal = Calendar.getInstance();
                // The month goes back to Calendar's zero-based count.
                cal.set(year, month - 1, day);
                // The order of the three add calls matters. Years come first, so 29-02-2024 plus
                // one year becomes 28-02-2025. With months before days, 30-01-2024 plus one month
                // and one day is 29-02-2024 and then 01-03-2024, whereas adding the day first
                // would give 29-02-2024. A negative sign makes each add subtract.
                cal.add(Calendar.YEAR, sign * count(years_txt));
                cal.add(Calendar.MONTH, sign * count(months_txt));
                // Day adds carry across month and year ends: 31-12-2024 plus one day gives
                // 01-01-2025.
                cal.add(Calendar.DAY_OF_MONTH, sign * count(days_txt));
                // Shown as dd-MM-yyyy with the weekday name on a second line, for example
                // "01-03-2024\n(FRIDAY)".
                result_txt.setText(Utils.pad(cal.get(Calendar.DAY_OF_MONTH) + "") + "-" + Utils.pad((cal.get(Calendar.MONTH) + 1) + "") + "-" + cal.get(Calendar.YEAR)
                        + "\n(" + day_of_week[cal.get(Calendar.DAY_OF_WEEK) - 1] + ")");
            } else {
                Utils.toast_center(this, "Enter Valid Date");
            }
        } else {
            Utils.toast_center(this, "Please enter a date");
        }
    }

    /**
     * An empty count field counts as 0.
     */
    int count(EditText editText) {
        // Spaces around the number are dropped before parsing, and a field left blank adds
        // nothing.
        String text = editText.getText().toString().trim();
        return text.isEmpty() ? 0 : Integer.parseInt(text);
    }

    /**
     * The check of age_diff: exactly dd/MM/yyyy and a real date.
     */
    public boolean isValidDate(String inDate) {
        // The pattern is 10 characters long, and that length is the exact length the input must
        // have.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        if (inDate.trim().length() != dateFormat.toPattern().length()) {
            return false;
        }
        // With strict parsing, 31/02/2024 throws ParseException instead of rolling over into
        // March.
        dateFormat.setLenient(false);
        try {
            // parse reads from the start and could stop before the end. The length check above
            // keeps the input to exactly the pattern's size.
            dateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Toolbar and app bar take the same colour as the two buttons.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
