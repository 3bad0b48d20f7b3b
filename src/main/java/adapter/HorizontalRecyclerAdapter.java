/*
 * Binds the day cells of one month in a RecyclerView from nine parallel lists, which updateList
 * replaces together before redrawing everything. onBindViewHolder reads the same index from each
 * list to set the texts, three icons, the colours, the background and a tag. CellViewHolder looks
 * up its views once and forwards taps and long presses, with the layout position, to the listener
 * set through SetOnItemClickListener. get_curday supplies the key compared with the date tags to
 * mark today, and set_icon maps a name to a drawable.
 */
package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;

public class HorizontalRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * mdate_txt sets the item count, so every other list must be at least as long, or get throws
     * IndexOutOfBoundsException during bind.
     */
    private List<String> mdate_txt;
    private List<String> mdate_tag;
    private List<String> mtam_date;
    private List<String> mleave_date;
    private List<String> mmoogurtham_date;
    private List<String> mvirtha_flag;
    private List<String> mvirtha_name;
    private List<String> mr_flag;
    private List<String> mweek_tx;
    /**
     * While this is null, taps are ignored and long presses report themselves as not handled.
     */
    private OnItemClickListener mItemClickListener;


    /**
     * The lists are stored by reference, and notifyDataSetChanged rebinds every visible cell,
     * since no finer change information is known.
     */
    public void updateList(List<String> date_txt, List<String> date_tag, List<String> tam_date, List<String> leave_date, List<String> moogurtham_date, List<String> virtha_flag, List<String> virtha_name, List<String> r_flag, List<String> week_tx) {

        this.mdate_txt = date_txt;
        this.mdate_tag = date_tag;
        this.mtam_date = tam_date;
        this.mleave_date = leave_date;
        this.mmoogurtham_date = moogurtham_date;
        this.mvirtha_flag = virtha_flag;
        this.mvirtha_name = virtha_name;
        this.mr_flag = r_flag;
        this.mweek_tx = week_tx;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false resolves the layout params against the
        // RecyclerView but leaves attaching to the RecyclerView itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.grid_item_new, viewGroup, false);

        return new CellViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CellViewHolder.
        final CellViewHolder holderr = (CellViewHolder) viewHolder;

        // Null entries are written as empty text so a reused holder does not keep the previous
        // cell's date.
        if (mdate_txt.get(position) != null)
            holderr.textView.setText("" + mdate_txt.get(position));
        else
            holderr.textView.setText("");

        if (mtam_date.get(position) != null)
            holderr.tam_datee.setText("" + mtam_date.get(position));
        else
            holderr.tam_datee.setText("");


        // A null or "0" flag hides img3, "01" and "11" show two different icons, and any other
        // value leaves img3 as the previous bind set it.
        if (mr_flag.get(position) != null) {
                if (mr_flag.get(position).equals("0")) {
                    holderr.img3.setVisibility(View.INVISIBLE);

                } else if (mr_flag.get(position).equals("01")) {

                    holderr.img3.setVisibility(View.VISIBLE);
                    holderr.img3.setImageResource(R.drawable.remaind);
                } else if (mr_flag.get(position).equals("11")) {
                    holderr.img3.setVisibility(View.VISIBLE);
                    holderr.img3.setImageResource(R.drawable.remaindnr);
                }
            } else holderr.img3.setVisibility(View.INVISIBLE);


            // Only "1" shows img1, and INVISIBLE keeps its space in the cell.
            if (mmoogurtham_date.get(position) != null) {

                if (mmoogurtham_date.get(position).equals("1"))
                    holderr.img1.setVisibility(View.VISIBLE);
                else
                    holderr.img1.setVisibility(View.INVISIBLE);
            } else holderr.img1.setVisibility(View.INVISIBLE);



            // VISIBLE is set before set_icon because an unknown name makes set_icon hide the view
            // with GONE. mvirtha_name at this index must be non-null whenever the flag is "1".
            if (mvirtha_flag.get(position) != null) {

                if (mvirtha_flag.get(position).equals("1")) {
                    holderr.img2.setVisibility(View.VISIBLE);
                    set_icon(holderr.img2, mvirtha_name.get(position));
                } else
                    holderr.img2.setVisibility(View.INVISIBLE);

            } else holderr.img2.setVisibility(View.INVISIBLE);



            // Holders are reused, so the text colours and the background are reset on every bind
            // before the overrides below.
            holderr.textView.setTextColor(Color.BLACK);
            holderr.tam_datee.setTextColor(Color.parseColor("#3A7CEC"));
            holderr.view.setBackgroundColor(Color.WHITE);


            // A non-null tag marks a real day. For real days, mweek_tx and mleave_date at the same
            // index must be non-null, because equals is called on them.
            if (mdate_tag.get(position) != null) {

                holderr.textView.setTag(mdate_tag.get(position));

                // Sundays are shown in red. The leave and today branches below override this
                // with white.
                if (mweek_tx.get(position).equals("\u0930\u0935\u093f\u0935\u093e\u0930")) {
                    holderr.textView.setTextColor(Color.RED);
                }

                // A leave day wins over today: its red background is kept because the today test
                // is only an else branch.
                if (mleave_date.get(position).equals("1")) {
                    holderr.view.setBackgroundColor(Color.RED);
                    holderr.textView.setTextColor(Color.WHITE);
                    holderr.tam_datee.setTextColor(Color.WHITE);

                } else if (mdate_tag.get(position).equals(get_curday())) {
                    holderr.view.setBackgroundColor(Color.parseColor("#F58634"));
                    holderr.textView.setTextColor(Color.WHITE);
                    holderr.tam_datee.setTextColor(Color.WHITE);
                }
            } else {

                // Filler cells are tagged "no" and keep the white background and the default
                // colours set above.
                holderr.textView.setTag("no");
                holderr.view.setBackgroundColor(Color.parseColor("#ffffff"));
            }


    }

    @Override
    public int getItemCount() {

        // The count is 0 until updateList first supplies data.
        return mdate_txt == null ? 0 : mdate_txt.size();
    }

    /**
     * Each holder registers itself as both click handlers once, at creation, so rebinding never
     * adds listeners.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView textView;
        TextView tam_datee;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        View view;

        public CellViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.date_txt);
            tam_datee = itemView.findViewById(R.id.tam_date);
            img1 = itemView.findViewById(R.id.img1);
            img2 = itemView.findViewById(R.id.img2);
            img3 = itemView.findViewById(R.id.img3);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
            this.view = itemView;
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // mItemClickListener is read at tap time, so a listener set after the holder was
                // created still receives the event.
                mItemClickListener.onItemClick(v, getLayoutPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemLongClick(v, getLayoutPosition());
                // Returning true consumes the long press. With no listener, false lets the view
                // treat it as unhandled.
                return true;
            }
            return false;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    /**
     * The result must match the mdate_tag form exactly, because it is compared by equals.
     */
    public String get_curday() {
        String curday;


        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);

        int day = now.get(Calendar.DATE);
        // MONTH is zero-based, hence the +1. Day 9 at month index 0 gives "9/1/" followed by the
        // year, with no zero padding.
        curday = day + "/" + (month + 1) + "/" + year;

        return curday;
    }



    /**
     * The first test that matches chooses the drawable. Two names match by contains, the rest by
     * equals. An unmatched title hides the view with GONE.
     */
    public void set_icon(ImageView img, String title) {
        if (title.equals("\u0905\u092e\u093e\u0935\u0938\u094d\u092f\u093e")) img.setImageResource(R.drawable.blackmoon);
        else if (title.equals("\u092a\u094c\u0930\u094d\u0923\u093f\u092e\u093e")) img.setImageResource(R.drawable.fullmoon);
        else if (title.contains("\u090f\u0915\u093e\u0926\u0936\u0940")) img.setImageResource(R.drawable.ekadasi);
        else if (title.contains("\u0937\u0937\u094d\u0920\u0940")) img.setImageResource(R.drawable.shasti);
        else if (title.equals("\u091a\u0924\u0941\u0930\u094d\u0926\u0936\u0940")) img.setImageResource(R.drawable.sankataharachaturti);
        else if (title.equals("\u0936\u093f\u0935\u0930\u093e\u0924\u094d\u0930\u0940")) img.setImageResource(R.drawable.shivaratri);
        else if (title.equals("\u092a\u094d\u0930\u0926\u094b\u0937")) img.setImageResource(R.drawable.pirathoosam);
        else if (title.equals("\u091a\u0924\u0941\u0930\u094d\u0925\u0940")) img.setImageResource(R.drawable.chaturthi);
        else if (title.equals("\u0938\u0902\u0915\u0937\u094d\u091f \u091a\u0924\u0941\u0930\u094d\u0925\u0940")) img.setImageResource(R.drawable.vinayagar);
        else if (title.equals("\u0936\u0941\u092d \u0926\u093f\u0935\u0938")) img.setImageResource(R.drawable.subamuhurtham);
        else img.setVisibility(View.GONE);
    }
}
