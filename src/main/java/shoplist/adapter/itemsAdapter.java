/*
 * Shows the entries of a shopping list as editable rows and copies every edit back into the data.
 * Each row binds an item name, a quantity text and a quantity-type spinner. Spinner and text
 * changes are written both to the adapter's own items list and to the static List_Activity.list at
 * the same position. The delete icon opens a confirmation dialog that removes the entry from
 * List_Activity.list and refreshes List_Activity.adapter. Because getItemViewType returns the
 * position, each row is its own view type, so RecyclerView only reuses a holder for the position
 * it was built for.
 */
package shoplist.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;

import shoplist.List_Activity;
import shoplist.items.shop_items;

import static brinoria.smart.tool.smarttoolslib.Utils.get_color;

public class itemsAdapter extends RecyclerView.Adapter<itemsAdapter.CountriesHolder> {
    private LayoutInflater inflater;
    /**
     * Rows are read from this list at each bind, and quantity and quantity-type edits are written
     * into it by position.
     */
    List<shop_items> items;
    /**
     * Set only by the two-argument constructor and passed to dele_fun as the dialog's context.
     */
    Context context;

    /**
     * Leaves context and items null. getItemCount and dele_fun need both, so rows require the
     * two-argument constructor.
     */
    public itemsAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public itemsAdapter(Context context, List<shop_items> items) {
        this(context);
        this.context = context;
        this.items = items;
    }


    @Override
    public CountriesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = inflater.inflate(R.layout.item_shop, parent, false);
        CountriesHolder holder = new CountriesHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final CountriesHolder holder, final int position) {
        holder.nameTv.setText(items.get(position).getItem_eng());
        holder.qunty_txt.setText(items.get(position).getQuantity());
        // Quantity type is stored as the spinner index in text form, so "2" selects the third
        // entry; a value that is not an integer makes parseInt throw.
        holder.quantit_spin.setSelection(Integer.parseInt(items.get(position).getQuantity_type()));
        holder.del_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when this row was bound.
                dele_fun(context, position);
            }
        });
        holder.quantit_spin.setTag("" + position);
        holder.qunty_txt.setTag("" + position);

        holder.qunty_txt.setImeOptions(EditorInfo.IME_ACTION_DONE);
        holder.quantit_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Stores the chosen index as text, the same form that is parsed on bind, in both
                // List_Activity.list and items so both hold the same quantity type.
                List_Activity.list.get(position).setQuantity_type("" + holder.quantit_spin.getSelectedItemPosition());
                items.get(position).setQuantity_type("" + holder.quantit_spin.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.qunty_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so each keystroke replaces the stored quantity with the
                // full current text in both lists.
                List_Activity.list.get(position).setQuantity(editable.toString());
                items.get(position).setQuantity(editable.toString());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static public class CountriesHolder extends RecyclerView.ViewHolder {
        public TextView nameTv;
        public AppCompatEditText qunty_txt;
        public AppCompatSpinner quantit_spin;
        public ImageView del_but;

        public CountriesHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.txt);
            qunty_txt = view.findViewById(R.id.qunty_txt);
            quantit_spin = view.findViewById(R.id.quantit_spin);
            del_but = view.findViewById(R.id.del_but);
        }
    }

    /**
     * Asks for confirmation before deleting. "Yes" removes the entry at position from
     * List_Activity.list and refreshes through List_Activity.adapter. The MATCH_PARENT layout makes
     * the dialog fill the screen.
     */
    public void dele_fun(Context cont, final int position) {
        final Dialog no_datefun = new Dialog(cont, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        no_datefun.setContentView(R.layout.nodate_dia);
        no_datefun.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final Button yes_but = no_datefun.findViewById(R.id.btnSet);
        final Button no_but = no_datefun.findViewById(R.id.btnok);

        AppCompatTextView head_txt = no_datefun.findViewById(R.id.head_txt);
        AppCompatTextView editText1 = no_datefun.findViewById(R.id.editText1);
        yes_but.setText("Yes");
        no_but.setText("No");
        head_txt.setVisibility(View.GONE);
        editText1.setText("Do you want to delete it?");

        yes_but.setBackgroundColor(get_color(cont));
        no_but.setBackgroundColor(get_color(cont));

        yes_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is removed from List_Activity.list only, and List_Activity.adapter,
                // not this instance, is told to redraw.
                List_Activity.list.remove(position);
                List_Activity.adapter.notifyDataSetChanged();
                no_datefun.dismiss();
            }
        });
        no_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                no_datefun.dismiss();

            }
        });
        no_datefun.show();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives one view type per position. RecyclerView keeps holders of different types apart,
        // so the listeners added at bind stay on the row they were added for.
        return position;
    }
}
