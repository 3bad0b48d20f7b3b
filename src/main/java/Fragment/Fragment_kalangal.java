package Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import database.MainApplication;
import database.pojo.Ragu_table;

import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;
import brinoria.calendar.horoscope.panchang.marathicalendar.SharedPreference;

/**
 * Shows the rahu, kuligai and emakandam times for one weekday, taken from the first Ragu_table row
 * that matches the weekday and the stored year.
 */
public class Fragment_kalangal extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    MainApplication application;
    SharedPreference sharedPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
        View rootView = inflater.inflate(R.layout.lay_kalangal, container, false);
        application= (MainApplication) getActivity().getApplication();
        sharedPreference=new SharedPreference();
        // The fragment must be created with a "title" argument, which is the weekday key for the
        // query.
        String weekday=getArguments().getString("title");
        String fess_year=sharedPreference.getString(getActivity(),"fess_year");

        TextView ragu_txt=rootView.findViewById(R.id.ragu_txt);
        TextView kuliaki_txt=rootView.findViewById(R.id.kuliaki_txt);
        TextView emakkandam_txt=rootView.findViewById(R.id.emakandam_txt);
        TextView ragu_txt1=rootView.findViewById(R.id.ragu_txt1);
        TextView kuliaki_txt1=rootView.findViewById(R.id.kuliaki_txt1);
        TextView emakkandam_txt1=rootView.findViewById(R.id.emakandam_txt1);

        List<Ragu_table> ragu_tables=application.getDatabase().main_table_access_data().Ragu_get(weekday,fess_year);
        // Only the first row is shown. When no row matches, the three views keep the text set in
        // the layout.
        if(ragu_tables.size()!=0) {
            ragu_txt1.setText(ragu_tables.get(0).getRagu());
            kuliaki_txt1.setText(ragu_tables.get(0).getKuligai());
            emakkandam_txt1.setText(ragu_tables.get(0).getEmakandam());
        }
        return rootView;
    }
}
