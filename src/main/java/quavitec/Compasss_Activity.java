/*
 * Shows a compass image that turns opposite to the device heading and prints the heading in
 * degrees. onCreate checks for a magnetic field sensor, and if there is none it shows a blocking
 * dialog whose button closes the screen. The listener is registered for orientation readings in
 * onResume and removed in onPause, so readings arrive only while the screen is in the foreground.
 * Each reading animates the image from the last angle, kept in currentDegree, to the new one.
 */
package quavitec;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Compasss_Activity extends AppCompatActivity implements SensorEventListener {

    /**
     * Angle at which the last animation left the image, stored as the negated heading; it starts
     * at 0, so the first reading turns from north-up.
     */
    private float currentDegree = 0f;
    private SensorManager mSensorManager;
    TextView tvHeading;
    private ImageView image;
    SharedPreference_smarttools sharedPreference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        sharedPreference = new SharedPreference_smarttools();
        image = findViewById(R.id.imageViewCompass);
        tvHeading = findViewById(R.id.tvHeading);
        mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        Sensor mMagneticSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if(mMagneticSensor==null) {


            final Dialog info_dialog = new Dialog(Compasss_Activity.this,  android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
            info_dialog.setContentView(R.layout.info_dia);
            AppCompatButton Ok = info_dialog.findViewById(R.id.btnSend);
            AppCompatTextView text = info_dialog.findViewById(R.id.textt);
            CardView cancel_card = info_dialog.findViewById(R.id.cancel_card);
            CardView ok_card = info_dialog.findViewById(R.id.ok_card);
            AppCompatTextView tv = info_dialog.findViewById(R.id.textView1);

            cancel_card.setCardBackgroundColor(Utils.get_color(Compasss_Activity.this));
            ok_card.setCardBackgroundColor(Utils.get_color(Compasss_Activity.this));
            tv.setBackgroundColor(Utils.get_color(Compasss_Activity.this));
            tv.setText("Sorry");
            text.setText("You cannot use the compass because your mobile phone does not have a compass sensor.");

            // Back presses and outside taps cannot dismiss the dialog; only the button closes it,
            // and it closes the activity as well.
            info_dialog.setCancelable(false);
            Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    info_dialog.dismiss();
                    finish();
                }
            });
            // Skips showing the dialog when the activity is already finishing, since a dialog
            // attached to a finishing window can fail to show.
            if (!isFinishing()) {
                info_dialog.show();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // get the angle around the z-axis rotated
        float degree = Math.round(event.values[0]);

        // A reading of 87.6 is rounded to 88 and shown as "Heading: 88.0 degrees", because the
        // rounded value is kept in a float.
        tvHeading.setText("Heading: " + Float.toString(degree) + " degrees");

        // create a rotation animation (reverse turn degree degrees)
        RotateAnimation ra = new RotateAnimation(
                currentDegree,
                -degree,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);

        // how long the animation will take place
        ra.setDuration(210);

        // keep the final rotation after the animation ends
        ra.setFillAfter(true);

        // Start the animation
        image.startAnimation(ra);
        // Storing the end angle makes the next animation start where this one stopped; for
        // example, heading 88 stores -88, and a next reading of 90 then turns the image from -88
        // to -90.
        currentDegree = -degree;

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back ends the screen directly and returns true to consume the key; all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
