/*
 * Converts the number typed into num_edit to English words on every text change and shows them in
 * result, with copy and share actions for the pair. The title comes from the shared preference
 * "fess_title" and the bar colours from Utils.get_color. Copy and share build the same text: the
 * number, then the words, then the app's share string. While result is empty, each of them only
 * shows a toast.
 */
package dorvovia;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import eltazo.EnglishNumberToWords;

import com.google.android.material.appbar.AppBarLayout;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

public class NW_Activity extends AppCompatActivity {
    SharedPreference_smarttools sharedPreference;
    Toolbar mToolbar;
    AppBarLayout app_bar_lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nw);
        sharedPreference = new SharedPreference_smarttools();
        mToolbar = findViewById(R.id.app_bar);
        app_bar_lay = findViewById(R.id.app_bar_lay);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Concatenating with "" makes the title a String even if getString returns null, in which
        // case it shows as "null".
        mToolbar.setTitle("" + sharedPreference.getString(this, "fess_title"));
        getSupportActionBar().setTitle("" + sharedPreference.getString(this, "fess_title"));
        final AppCompatEditText num_edit = findViewById(R.id.num_edit);
        final AppCompatTextView result = findViewById(R.id.result);
        ImageView img_copy = findViewById(R.id.img_copy);
        ImageView img_share = findViewById(R.id.img_share);
        num_edit.requestFocus();
        img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This reads result, which the watcher empties whenever num_edit is empty.
                if (result.getText().toString().length() == 0) {
                    Utils.toast_center(NW_Activity.this, "We have no information");
                } else {
                    String app_link = "\n\n" + Utils.get_share_string(NW_Activity.this);
                    String copy_msg = "Number : " + num_edit.getText().toString() + "\n\n" + "Word : " + result.getText().toString() + app_link;
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    // The clipboard receives plain text under the label "text label".
                    ClipData clip = ClipData.newPlainText("text label", copy_msg);
                    clipboard.setPrimaryClip(clip);
                    Utils.toast_center(NW_Activity.this, "This information is copied");
                }
            }
        });
        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (result.getText().toString().length() == 0) {
                    Utils.toast_center(NW_Activity.this, "No information available");
                } else {
                    String app_link = "\n\n" + Utils.get_share_string(NW_Activity.this);
                    String msg = "Number : " + num_edit.getText().toString() + "\n\n" + "Word : " + result.getText().toString() + app_link;
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, Utils.get_app_name(NW_Activity.this));
                    sharingIntent.setType("text/*");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            }
        });
        num_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Integer.parseInt reads the whole field as an int; text outside the int range
                // makes it throw NumberFormatException. An empty field empties result.
                if (num_edit.getText().toString().length() != 0) {
                    result.setText("" + numToWords(Integer.parseInt(num_edit.getText().toString())));
                } else {
                    result.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
        sharedPreference.getInt(this, "Main_Daily_Click");
        theme_setup();
    }

    /**
     * Takes the words from EnglishNumberToWords.convert and drops a trailing " and". For example,
     * "one hundred and" is longer than four characters and ends with those four, so it becomes
     * "one hundred". Shorter results are returned unchanged.
     */
    private String numToWords(int num) {
        EnglishNumberToWords spellOut = new EnglishNumberToWords();
        String words = spellOut.convert(num);
        if (words.length() > 4) {
            String lastFour = words.substring(words.length() - 4);
            if (lastFour.equals(" and")) {
                words = words.substring(0, words.length() - 4);
            }
        }
        return words;
    }

    /**
     * Paints both the toolbar and the app bar with the colour from Utils.get_color.
     */
    public void theme_setup() {
        mToolbar.setBackgroundColor(Utils.get_color(this));
        app_bar_lay.setBackgroundColor(Utils.get_color(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LinearLayout ads_lay = findViewById(R.id.ads_lay);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity and returns true, so the default back handling does not run as
        // well.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
