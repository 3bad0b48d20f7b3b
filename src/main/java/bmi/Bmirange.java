/*
 * Shows the result that BMI passes in its extras (age, weight in kg, height in cm, the index and
 * its category), with an image chosen by category. Tapping the share icon calls share_agee, which
 * draws the share_lay layout into a bitmap, saves it as a JPEG in the app's external files folder
 * and offers it through a send chooser with a FileProvider URI. The toolbar's up arrow and the
 * back key both finish the activity.
 */
package bmi;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class Bmirange extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    /**
     * Kept as a field so the click listener can pass the same layout to share_agee.
     */
    LinearLayout share_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs a VM policy built with no checks enabled, which replaces any VM policy the
        // process had before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        setContentView(R.layout.bmi_lay1);
        Toolbar toolbar = findViewById(R.id.app_bar);
        toolbar.setTitle("Your BMI");
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Your BMI");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        sharedPreference = new SharedPreference_smarttools();
        toolbar.setBackgroundColor(Utils.get_color(this));
        TextView bmi_txt = findViewById(R.id.range);
        TextView weight_editText = findViewById(R.id.weight);
        TextView height_editText = findViewById(R.id.height);
        TextView category_txt = findViewById(R.id.categories);
        TextView age_txt = findViewById(R.id.tcategories);
        // TYPE_NULL gives these views no keyboard input type, so they act as display text only.
        weight_editText.setInputType(InputType.TYPE_NULL);
        height_editText.setInputType(InputType.TYPE_NULL);
        bmi_txt.setInputType(InputType.TYPE_NULL);
        category_txt.setInputType(InputType.TYPE_NULL);
        Bundle bundle = getIntent().getExtras();
        // Extras and the "b" key must be present, since the contains checks below call methods on
        // category directly.
        String category = bundle.getString("b");
        category_txt.setText(category);
        category_txt.setCursorVisible(false);
        bmi_txt.setText(" - " + bundle.getString("a"));
        age_txt.setText(bundle.getString("aa"));
        ImageView img = findViewById(R.id.imgdata);
        // Tests the category text sent by BMI; if it holds none of the four words, the image keeps
        // whatever the layout set.
        if (category.contains("Underweight")) {
            img.setImageResource(R.drawable.ic_underweight);
        } else if (category.contains("Normal")) {
            img.setImageResource(R.drawable.ic_normalweight);
        } else if (category.contains("Overweight")) {
            img.setImageResource(R.drawable.ic_overweight);
        } else if (category.contains("Obese")) {
            img.setImageResource(R.drawable.ic_opacity);
        }

        String weight = getIntent().getExtras().getString("c") + " kg ";
        weight_editText.setText(" - " + weight);

        // The unit is cm because BMI sends the centimetre text as typed, not the metre value it
        // used for the index.
        String height = getIntent().getExtras().getString("d") + " cm ";
        height_editText.setText(" - " + height);

        ImageView share_img = findViewById(R.id.share_img);
        share_lay = findViewById(R.id.share_lay);
        share_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share_agee(share_lay);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows a progress dialog, then posts the capture to the layout's handler with a 10 ms delay,
     * so the drawing and file work run on the main thread after the click callback has returned.
     */
    public void share_agee(final LinearLayout Main_layout) {
        Utils.mProgress(Bmirange.this, "Please wait...", false).show();
        final String PACKAGE_NAME = getApplicationContext().getPackageName();
        Main_layout.postDelayed(new Runnable() {
            public void run() {
                // The bitmap takes the layout's current size, and draw paints the layout and its
                // children onto it.
                Bitmap bitmap = Bitmap.createBitmap(Main_layout.getWidth(), Main_layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bitmap);
                Main_layout.draw(c);
                File file = getExternalFilesDir("temp");
                if (!file.exists()) {
                    file.mkdir();
                }
                // The name is fixed and any old copy is deleted first, so each share overwrites
                // the previous image.
                File filepath = new File(file.getPath(), "Image-bmi.jpg");
                if (filepath.exists()) {
                    filepath.delete();
                }
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(filepath);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    if (filepath.exists()) {
                        // The authority must match a provider declared as the package name plus
                        // ".provider" whose paths include this folder; otherwise getUriForFile
                        // throws IllegalArgumentException, which the catch below takes and no
                        // share happens.
                        Uri imageUri = FileProvider.getUriForFile(Bmirange.this, PACKAGE_NAME + ".provider", filepath);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(Bmirange.this));
                        shareIntent.setType("image/*");
                        // The image goes as the stream, with the app name as subject and the share
                        // text from Utils alongside it.
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "" + Utils.get_share_string(Bmirange.this));
                        startActivity(Intent.createChooser(shareIntent, "Share"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try and catch, so the progress dialog closes whether or not the
                // write and share succeeded.
                Utils.mProgress.dismiss();
            }
        }, 10);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true marks the key as handled, so the superclass's back handling does not
            // also run.
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
