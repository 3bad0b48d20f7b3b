/*
 * Counts elapsed time with three buttons and redraws it from a self-reposting Runnable on a
 * main-thread Handler. The time is counted plus, while running, the time since start_time, so
 * pausing and resuming add the runs together. Start posts update_time, and Stop and Reset remove
 * it. onDestroy also removes it, so no redraw is left pending.
 */
package stop_watch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Stopwatch: Start runs the clock on from the time already counted, Stop holds it and Reset sets
 * it back to zero. The time shows as hh:mm:ss.cc.
 */
public class Main_stop extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    TextView time_txt;
    /**
     * Bound to the looper of the thread running onCreate, which is the main thread, so update_time
     * can touch views.
     */
    Handler handler;
    /**
     * start_time is the elapsedRealtime of the last Start; counted holds the time of the runs
     * before it.
     */
    long start_time = 0L, counted = 0L;
    /**
     * True between Start and Stop or Reset; the Start and Stop handlers check it, so repeated taps
     * change nothing.
     */
    boolean running = false;

    Runnable update_time = new Runnable() {
        @Override
        public void run() {
            // With counted at 5000 and Start 2000 ms ago, this shows 7000 ms as 00:00:07.00; the
            // next run is queued 10 ms later until removeCallbacks stops it.
            show_time(counted + SystemClock.elapsedRealtime() - start_time);
            handler.postDelayed(this, 10);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stop_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
        time_txt = findViewById(R.id.stop_time_txt);
        Button start_but = findViewById(R.id.stop_start_but);
        Button stop_but = findViewById(R.id.stop_stop_but);
        Button reset_but = findViewById(R.id.stop_reset_but);
        start_but.setBackgroundColor(Utils.get_color(this));
        stop_but.setBackgroundColor(Utils.get_color(this));
        reset_but.setBackgroundColor(Utils.get_color(this));
        show_time(0);

        start_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check a second Start would queue a second copy of update_time and
                // reset start_time, dropping the time of the current run.
                if (!running) {
                    running = true;
                    start_time = SystemClock.elapsedRealtime();
                    handler.post(update_time);
                }
            }
        });
        stop_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (running) {
                    running = false;
                    handler.removeCallbacks(update_time);
                    // A Start at 10000 ms and a Stop at 13500 ms add 3500 to counted.
                    counted = counted + SystemClock.elapsedRealtime() - start_time;
                    // Shows the exact stopped total rather than the value from the last 10 ms
                    // tick.
                    show_time(counted);
                }
            }
        });
        reset_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works while running or stopped; start_time is left as it is, since the next
                // Start overwrites it.
                running = false;
                handler.removeCallbacks(update_time);
                counted = 0L;
                show_time(0);
            }
        });
        theme_setup();
    }

    /**
     * 3723450 ms shows as "01:02:03.45".
     */
    public void show_time(long millis) {
        // Integer division and then a remainder pick out each field: 3723450 / 60000 = 62, and 62
        // % 60 = 2 minutes; hours are not reduced, so they keep counting past 24.
        time_txt.setText(Utils.pad("" + (millis / 3600000)) + ":" + Utils.pad("" + (millis / 60000 % 60)) + ":"
                + Utils.pad("" + (millis / 1000 % 60)) + "." + Utils.pad("" + (millis / 10 % 100)));
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    protected void onDestroy() {
        // Removing the callback stops the repost loop, so no update runs after the screen is gone.
        handler.removeCallbacks(update_time);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
