package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;

/**
 * Header row adapter: one white, non-clickable label per entry in labels.
 */
public class CustomGrid_temp2 extends BaseAdapter {
    private Context mContext;
    private final String labels[];

    public CustomGrid_temp2(Context c, String[] labels) {
        mContext = c;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // labels must be non-null, and its length sets the number of cells.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View gridView;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            gridView = inflater.inflate(R.layout.grid_head1, null);
            TextView textView = gridView
                    .findViewById(R.id.date_txt);
            textView.setTextColor(Color.WHITE);
            // The header cell is made non-clickable so taps on it do nothing.
            gridView.setClickable(false);


        } else {
            gridView = convertView;
        }
        // A reused cell gets the label of its new position too.
        ((TextView) gridView.findViewById(R.id.date_txt)).setText(labels[position]);

        return gridView;
    }
}
