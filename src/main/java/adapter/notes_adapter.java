/*
 * Shows one note row per entry of five parallel arrays indexed by position, with the row count
 * taken from title. Each getView call inflates a new notes_item row, ignoring the recycled view,
 * and fills the date, title and time texts. It then shows the over_txt label or the icon according
 * to isclose and isremaind at the same position.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;

public class notes_adapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] datee;
    private final String[] title;
    private final String[] timee;
    private final int[] isremaind;
    private final int[] isclose;

    public notes_adapter(Activity context, String[] date, String[] title, String[] time, int[] isremaind, int[] isclose
                          ) {
        // The superclass counts rows from title, so date, time, isremaind and isclose must each be
        // at least as long as title.
        super(context, R.layout.notify_item, title);

        this.context = context;
        this.datee = date;
        this.title = title;
        this.timee = time;
        this.isremaind = isremaind;
        this.isclose = isclose;

    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated on every call, and the recycled view parameter is never used, so
        // no state carries over between positions.
        View rowView = inflater.inflate(R.layout.notes_item, null, true);
        TextView txtTitle = rowView.findViewById(R.id.textView1);
        TextView txtTitle1 = rowView.findViewById(R.id.textView2);
        TextView txtTitle2 = rowView.findViewById(R.id.textView3);
        TextView txtTitle3 = rowView.findViewById(R.id.over_txt);

        ImageView imageView = rowView.findViewById(androidx.work.R.id.icon);


        txtTitle.setText(datee[position]);
        txtTitle1.setText(title[position]);
        txtTitle2.setText(timee[position]);

        // over_txt shows only when isclose is exactly 2. Otherwise GONE removes it from the layout.
        if ( isclose[position]==2){
            txtTitle3.setVisibility(View.VISIBLE);
        }else {
            txtTitle3.setVisibility(View.GONE);
        }

        // An isremaind of 0 hides the icon, and any other value shows it.
        if (isremaind[position] == 0) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
        }


        return rowView;
    }
}
