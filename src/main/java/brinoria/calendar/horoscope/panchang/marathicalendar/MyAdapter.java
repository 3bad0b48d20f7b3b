/*
 * Turns a list of ResolveInfo into rows of the platform's activity_list_item layout, filling its
 * icon and text1 views from each entry through the given PackageManager. Positions serve as item
 * ids, and getItem returns the ResolveInfo itself, so a caller can get the chosen app back from a
 * position.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/** The share dialog's rows: icon and label of each app that takes ACTION_SEND text. */
public class MyAdapter extends BaseAdapter {
    private final Context context;
    private final PackageManager pm;
    /**
     * Held as passed, so its order is the row order.
     */
    private final List<ResolveInfo> apps;

    public MyAdapter(Context context, PackageManager pm, List<ResolveInfo> apps) {
        this.context = context;
        this.pm = pm;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is and only its icon and label are replaced, so anything
        // else set per row would have to be reset here too.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.activity_list_item, parent, false);
        }
        ResolveInfo info = apps.get(position);
        ((ImageView) view.findViewById(android.R.id.icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) view.findViewById(android.R.id.text1)).setText(info.loadLabel(pm));
        return view;
    }
}
