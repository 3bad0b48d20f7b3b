/*
 * Binds a list of Tittledata entries to cards that show each entry's title text and image
 * resource. Tapping a card saves that title under the "subtitle" preference key and then opens
 * Muhurth_SubActivity, so the key is always written before the activity starts.
 */
package brinoria.calendar.horoscope.panchang.marathicalendar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TittleAdapter extends RecyclerView.Adapter<TittleAdapter.tittlesholder1> {

    ArrayList<Tittledata> tarray = new ArrayList<>();
    SharedPreference sp = new SharedPreference();
    SharedPreference sharedPreference = new SharedPreference();

    Context context;

    public TittleAdapter(ArrayList<Tittledata> array, Context context) {

        // The caller's list is kept by reference, not copied, so changes to it appear after the
        // adapter is notified.
        this.tarray = array;
        this.context = context;
    }

    @Override
    public tittlesholder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tittlecard, parent, false);
        return new tittlesholder1(view, context);
    }

    @Override
    public void onBindViewHolder(tittlesholder1 holder, final int position) {
        holder.tittletxt.setText(tarray.get(position).getTittle());
        holder.tittleimg.setImageResource(tarray.get(position).getTimg_id());
        // The title is captured per binding so that each click handler stores the title of its own
        // row, not of a recycled position.
        final String tittle = tarray.get(position).getTittle();
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharedPreference.putString(context, "subtitle", tittle);

                Intent i = new Intent(context, Muhurth_SubActivity.class);
                // A new-task flag is needed because the stored context may not be an Activity, and
                // starting an activity from a non-Activity context requires it.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);


            }
        });
    }

    @Override
    public int getItemCount() {
        return tarray.size();
    }

    public static class tittlesholder1 extends RecyclerView.ViewHolder {
        TextView tittletxt;
        CardView cardView;
        ImageView tittleimg;
        Context context;

        public tittlesholder1(View itemView, Context con) {
            super(itemView);
            this.context = con;
            tittletxt = itemView.findViewById(R.id.tittle_txt);
            cardView = itemView.findViewById(R.id.cv);
            tittleimg = itemView.findViewById(R.id.tittle_img);
        }
    }
}
