/*
 * Measures download speed by reading the file at SPEED_URL to its end on a worker thread and
 * timing it. A tap first checks for a network and disables the button. The worker calls download,
 * which counts bytes and returns -1 on an I/O error. The byte count and the elapsed nanoseconds
 * are then posted back to the UI thread, where show_result turns the button back on and prints
 * megabits per second.
 */
package internet_speed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Internet speed meter: downloads the test file from the server on a worker thread and shows the
 * download speed from the bytes received and the time taken.
 */
public class Internet_Mainactivity extends AppCompatActivity {
    /**
     * The file the speed test downloads.
     */
    public static final String SPEED_URL = "https://www.smarttools.example/speedtest/download.bin";

    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    Button start_but;
    TextView speed_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speed_lay);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));

        start_but = findViewById(R.id.speed_start_but);
        speed_txt = findViewById(R.id.speed_txt);
        start_but.setBackgroundColor(Utils.get_color(this));
        start_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a network, the button stays enabled and no thread is started.
                if (!Utils.isNetworkAvailable(Internet_Mainactivity.this)) {
                    Utils.toast_center(Internet_Mainactivity.this, "Check internet connection");
                    return;
                }
                // One test at a time: the button comes back when the result is shown.
                start_but.setEnabled(false);
                speed_txt.setText("Testing...");
                // The network read runs off the main thread, since Android refuses network access
                // on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The time covers connecting and the response headers as well as the body.
                        long start = System.nanoTime();
                        long bytes = download();
                        // Copied into final locals so that the inner Runnable can capture them.
                        final long took = System.nanoTime() - start;
                        final long got = bytes;
                        // Views may be changed only on the UI thread, so the result is posted
                        // there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                show_result(got, took);
                            }
                        });
                    }
                }).start();
            }
        });
        theme_setup();
    }

    /**
     * Reads the whole test file and returns its length in bytes, or -1 when the download fails.
     */
    long download() {
        try {
            HttpURLConnection con = (HttpURLConnection) new URL(SPEED_URL).openConnection();
            // Both limits are 15 seconds. A connect or read that takes longer throws, and the test
            // reports -1.
            con.setConnectTimeout(15000);
            con.setReadTimeout(15000);
            InputStream in = con.getInputStream();
            byte[] buffer = new byte[8192];
            long bytes = 0;
            int n;
            // The data is thrown away and only counted, and the 8 KB buffer is reused on each
            // read.
            while ((n = in.read(buffer)) != -1) {
                bytes = bytes + n;
            }
            in.close();
            con.disconnect();
            return bytes;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 1,000,000 bytes in 0.5 s shows "16.00 Mbps".
     */
    void show_result(long bytes, long nanos) {
        // The button comes back first, so a failed test also frees it for another try.
        start_but.setEnabled(true);
        // A failed download (-1) and an empty file (0) both count as failure.
        if (bytes <= 0) {
            speed_txt.setText("Test failed");
            Utils.toast_center(this, "Check internet connection");
            return;
        }
        // At least 1 ns is used, so the division below can never be by zero.
        double seconds = Math.max(nanos, 1) / 1e9;
        // Bytes × 8 gives bits, and dividing by seconds and by 1e6 gives megabits per second.
        // 2,500,000 bytes in 2 s shows "10.00 Mbps".
        speed_txt.setText(String.format("%.2f", bytes * 8 / seconds / 1e6) + " Mbps");
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow ends the screen, but a test still running goes on in its thread.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
