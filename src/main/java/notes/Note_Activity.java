package notes;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import brinoria.calendar.horoscope.panchang.marathicalendar.NotsList_Fragment;
import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;
import brinoria.smart.tool.smarttoolslib.Utils;

/**
 * The Smart Tools notes tool is the calendar's all-notes screen (list, add through the fab, edit
 * and delete through a row), with the tool's title and theme colour.
 */
public class Note_Activity extends NotsList_Fragment {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Utils.get_color(this));
        getSupportActionBar().setTitle("" + new SharedPreference_smarttools().getString(this, "fess_title"));
    }
}
