/*
 * Plays a coin toss. A click plays a flip sound, disables the button and starts the test7
 * animation on the coin image, while a runnable swaps the head and tail pictures every 150 ms.
 * When the animation ends, onAnimationEnd stops the swapping, plays a drop sound, picks a side at
 * random, bounces the image into place and enables the button again. The button stays disabled
 * between those two points, so only one swapping runnable runs at a time.
 */
package dorvovia;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;
import java.util.Random;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Toss_Activity extends AppCompatActivity implements Animation.AnimationListener {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;
    ImageView image;
    LinearLayout ads;
    Handler handler;
    Button btn;
    MediaPlayer mp1;
    MediaPlayer mp2;
    int side;
    Animation anim_2;
    Random r = new Random();
    Runnable myRunnable;

    /**
     * Frames for the spin, shown in this order: index 0 is head, index 1 is tail.
     */
    int[] imageArray = {
            R.drawable.head,
            R.drawable.tail
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_toss);

        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));
        CardView but_card = findViewById(R.id.but_card);
        but_card.setCardBackgroundColor(Utils.get_color(this));
        image = findViewById(R.id.iv_new1);
        ads = findViewById(R.id.ads);
        btn = findViewById(R.id.btn);
        anim_2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.test7);
        anim_2.setAnimationListener(this);

        // The flip sound player is created once and restarted on each toss. If it fails to start,
        // the error is printed and the toss goes on.
        mp1 = MediaPlayer.create(Toss_Activity.this, R.raw.coinflip);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    mp1.start();

                } catch (Exception e) {
                    System.out.println("player error:" + e);
                }
                btn.setClickable(false);
                image.startAnimation(anim_2);
                // handler and myRunnable are fields because onAnimationEnd must remove this exact
                // runnable. They are set here, before the animation can end.
                handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
                // Alternates head and tail images while the coin spins
                myRunnable = new Runnable() {
                    // Each runnable has its own frame index, so every toss starts with the head
                    // picture 150 ms after the click. i goes 0, 1, then wraps back to 0.
                    int i = 0;

                    @Override
                    public void run() {
                        image.setImageResource(imageArray[i]);
                        i++;
                        if (i > imageArray.length - 1) {
                            i = 0;
                        }
                        // The runnable reposts itself, so it keeps running until onAnimationEnd
                        // removes it.
                        handler.postDelayed(this, 150);
                    }
                };

                handler.postDelayed(myRunnable, 150);

            }
        });

        theme_setup();
    }

    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The previous toss's player is released before the next one is created.
        if (mp2 != null) mp2.release();
        mp2 = MediaPlayer.create(Toss_Activity.this, R.raw.coindrop);
        // Removing the callback stops the frame swaps before the final face is set, so a pending
        // swap cannot overwrite it.
        handler.removeCallbacks(myRunnable);
        image.clearAnimation();
        try {
            mp2.start();

        } catch (Exception e) {
            System.out.println("player2 Exception" + e);
        }

        // nextInt(100) gives 0 to 99, and 50 of those are even, so head and tail are equally
        // likely; e.g. 42 shows head and 17 shows tail.
        side = r.nextInt(100);
        if (side % 2 == 0) {
            image.setImageResource(R.drawable.head);

        } else {
            image.setImageResource(R.drawable.tail);
        }
        // The image drops from 100 pixels above its place and settles with a bounce over 800 ms,
        // played once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "translationY", -100f, 0f);
        animator.setDuration(800);

        animator.setInterpolator(new BounceInterpolator());
        animator.setRepeatCount(0);
        animator.start();
        // Because the button is enabled again only here, a new toss cannot start mid-spin.
        btn.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity and returns true, so the default back handling is skipped.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
