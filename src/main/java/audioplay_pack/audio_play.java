/*
 * Reads the stored sound choice once in onCreate and uses it as an index into both sounds and
 * titles, so a value other than 0 or 1 makes the array access throw. One MediaPlayer is created
 * for that sound and kept for the activity's life. The button's listener switches it between
 * looping playback and pause and updates the button and status text to match, and onDestroy
 * releases it.
 */
package audioplay_pack;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * Plays one of two looping sounds, chosen by the "sound_falggg" value (0 or 1) the dashboard
 * stores before starting it; the one button switches between play and pause.
 */
public class audio_play extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    MediaPlayer mp;
    Button play_but;
    TextView status_txt;

    /**
     * Paired with titles by index: flag 1 plays audio_sound2 under the title "Sound 2".
     */
    int[] sounds = {R.raw.audio_sound1, R.raw.audio_sound2};
    String[] titles = {"Sound 1", "Sound 2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_lay);
        sharedPreference = new SharedPreference_smarttools();
        // No fess_title is stored for this screen, so the title follows the sound.
        int flag = sharedPreference.getInt(this, "sound_falggg");
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        // The toolbar must become the action bar before getSupportActionBar is called, because
        // that call returns null until an action bar is set.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle(titles[flag]);
        getSupportActionBar().setTitle(titles[flag]);

        play_but = findViewById(R.id.audio_play_but);
        status_txt = findViewById(R.id.audio_status_txt);
        play_but.setBackgroundColor(Utils.get_color(this));
        // Created once rather than on each click, so a resume after a pause continues from the
        // same position instead of restarting.
        mp = MediaPlayer.create(audio_play.this, sounds[flag]);
        play_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MediaPlayer.create returns null when the sound cannot be prepared; as in the coin
                // toss, the screen then stays silent instead of closing.
                try {
                    // The player's own state picks the branch, so there is no separate flag that
                    // could fall out of step with it.
                    if (mp.isPlaying()) {
                        mp.pause();
                        play_but.setText("Play");
                        status_txt.setText("Paused");
                    } else {
                        mp.setLooping(true);
                        mp.start();
                        play_but.setText("Pause");
                        status_txt.setText("Playing");
                    }
                } catch (Exception e) {
                    System.out.println("player error:" + e);
                }
            }
        });
        // Runs after findViewById, because it colours mToolbar and app_bar_lay.
        theme_setup();
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    protected void onDestroy() {
        // Null when create failed; release frees the player's native resources when the screen
        // goes away.
        if (mp != null) {
            mp.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen and returns to the one that started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
