package zaldara;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import brinoria.smart.tool.smarttoolslib.R;

/**
 * One page of the vehicle pager, showing the image selected by its position.
 */
public class CardFragment extends Fragment {
    private static final String ARG_POSITION = "param1";
    private Integer position;
    /**
     * Order must match the tab order in Vehile_MainActivity: two-wheeler, car, bus, lorry.
     */
    int[] myImageList = {R.drawable.bike_1, R.drawable.car_1, R.drawable.bus_1, R.drawable.lorry_1};

    /**
     * position indexes myImageList, so it must be 0 to 3. It is stored in the arguments so it
     * survives the fragment being recreated.
     */
    public static CardFragment newInstance(Integer position) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    public CardFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.airfragment_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ImageView imageView = view.findViewById(R.id.imageview);
        // position is unboxed here, so the fragment must be created through newInstance for it to
        // be set.
        imageView.setImageResource(myImageList[position]);
    }


}
