/*
 * Shows the saved shopping lists, one row per list with its title, date and time, and routes each
 * row's buttons. Edit, view and clone each write the row's title and id into shared preferences
 * under shoplist_title and shoplist_idd before starting an activity. Edit and clone also set
 * shop_type to "edit" or "clone", while view leaves shop_type as last written. Delete hands the
 * row position to Shop.dele_fun.
 */
package shoplist.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;
import brinoria.smart.tool.smarttoolslib.SharedPreference_smarttools;

import shoplist.List_Activity;
import shoplist.Preview_Activity;
import shoplist.Shop;
import shoplist.items.list_items;

public class listAdapter extends RecyclerView.Adapter<listAdapter.CountriesHolder> {
    private LayoutInflater inflater;
    /**
     * Read at every bind and by the click handlers to pick the title and id for a position.
     */
    List<list_items> lists;
    Context context;

    /**
     * Leaves context and lists null, so getItemCount and the click handlers need the two-argument
     * constructor.
     */
    public listAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public listAdapter(Context context, List<list_items> lists) {
        this(context);
        this.context = context;
        this.lists = lists;
    }


    @Override
    public CountriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_shop_list, parent, false);
        CountriesHolder holder = new CountriesHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CountriesHolder holder, final int position) {
        holder.nameTv.setText(lists.get(position).getTitle());
        holder.date_txt.setText(lists.get(position).getDate());
        holder.time_txt.setText(lists.get(position).getTime());

        holder.del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind, together with this adapter's context.
                Shop.dele_fun(context, position);
            }
        });

        holder.edit_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
                // shop_type "edit" makes shop_list_add update the shop_list row whose id is stored
                // under shoplist_idd instead of inserting a new one.
                sharedPreference.putString(context, "shop_type", "edit");
                sharedPreference.putString(context, "shoplist_title", lists.get(position).getTitle());
                // The id is stored as returned by getId; shop_list_add reads it back and binds it
                // in its where id = ? query.
                sharedPreference.putString(context, "shoplist_idd", lists.get(position).getId());
                Intent i1 = new Intent(context, List_Activity.class);
                context.startActivity(i1);
            }
        });

        holder.view_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
                // No shop_type is written here, so the value from the previous edit or clone click
                // stays in preferences.
                sharedPreference.putString(context, "shoplist_title", lists.get(position).getTitle());
                sharedPreference.putString(context, "shoplist_idd", lists.get(position).getId());
                Intent i1 = new Intent(context, Preview_Activity.class);
                context.startActivity(i1);
            }
        });

        holder.clone_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreference_smarttools sharedPreference = new SharedPreference_smarttools();
                // Any shop_type other than "edit", such as "clone", sends shop_list_add down its
                // insert path when it later saves, so a new list row with a fresh id is created.
                sharedPreference.putString(context, "shop_type", "clone");
                sharedPreference.putString(context, "shoplist_title", lists.get(position).getTitle());
                sharedPreference.putString(context, "shoplist_idd", lists.get(position).getId());
                Intent i1 = new Intent(context, List_Activity.class);
                context.startActivity(i1);
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    static public class CountriesHolder extends RecyclerView.ViewHolder {
        public TextView nameTv, date_txt, time_txt;
        public ImageView del_but;
        public LinearLayout edit_lay, view_lay, clone_lay;

        public CountriesHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.txt);
            date_txt = view.findViewById(R.id.date_txt);
            time_txt = view.findViewById(R.id.time_txt);
            del_but = view.findViewById(R.id.del_but);
            edit_lay = view.findViewById(R.id.edit_lay);
            view_lay = view.findViewById(R.id.view_lay);
            clone_lay = view.findViewById(R.id.clone_lay);
        }
    }
}
