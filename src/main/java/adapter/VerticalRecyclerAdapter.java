/*
 * Lists one row per SectionDataModel, showing two header texts above a nested seven-column grid of
 * that section's days. Each row holder builds its own HorizontalRecyclerAdapter once, and binding
 * only passes the section's nine lists to it through setData. onViewRecycled stores, per outer
 * position, the value from layoutManager.findFirstVisibleItemPosition, and onBindViewHolder hands
 * that value to scrollToPositionWithOffset. The item click listener is passed to each inner
 * adapter when its holder is built.
 */
package adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import items.SectionDataModel;

import java.util.ArrayList;
import java.util.List;

import brinoria.calendar.horoscope.panchang.marathicalendar.R;

public class VerticalRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<SectionDataModel> allSampleData;
    private Context mContext;
    /**
     * Inner adapters copy this at holder construction, so SetOnItemClickListener must be called
     * before rows are created. Holders built earlier keep the listener they were given, which may
     * be null.
     */
    private HorizontalRecyclerAdapter.OnItemClickListener mItemClickListener;
    /**
     * Keyed by outer adapter position. A position with no entry reads as 0.
     */
    private SparseIntArray listPosition = new SparseIntArray();

    public VerticalRecyclerAdapter(ArrayList<SectionDataModel> allSampleData) {
        this.allSampleData = allSampleData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {

        // This must be set before the CellViewHolder constructor below runs, because that
        // constructor builds its layout managers with mContext.
        mContext = viewGroup.getContext();


        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_ex2_header, viewGroup, false);

        return new CellViewHolder(view);


    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CellViewHolder holderr = (CellViewHolder) viewHolder;
        holderr.month_txt.setText(allSampleData.get(position).getMonth());
        holderr.tam_month.setText(allSampleData.get(position).getTam_months());

        holderr.setData(allSampleData.get(position).getDate_txt(),
                allSampleData.get(position).getDate_tag(),
                allSampleData.get(position).getTam_date(),
                allSampleData.get(position).getLeave_date(),
                allSampleData.get(position).getMoogurtham_date(),
                allSampleData.get(position).getVirtha_flag(),
                allSampleData.get(position).getVirtha_name(),
                allSampleData.get(position).getR_flag(),
                allSampleData.get(position).getWeek_txt());

        // Restore the scroll position saved when this row was recycled
        int position1 = listPosition.get(position, 0);
        // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION, which is -1, when nothing
        // is visible, and the check skips scrolling in that case.
        if (position1 >= 0) {
            holderr.layoutManager.scrollToPositionWithOffset(position1, 0);
        }

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The position is read before super.onViewRecycled, while the holder still reports it.
        int adapterPosition = holder.getAdapterPosition();
        CellViewHolder vholder = (CellViewHolder) holder;
        int listPos = vholder.layoutManager.findFirstVisibleItemPosition();
        listPosition.put(adapterPosition, listPos);
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return (null != allSampleData ? allSampleData.size() : 0);
    }

    public void SetOnItemClickListener(final HorizontalRecyclerAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }


    /**
     * Holds one section row, and its inner adapter stays with the holder across rebinds.
     */
    private class CellViewHolder extends RecyclerView.ViewHolder {
        private TextView month_txt, tam_month;
        private RecyclerView mRecyclerView;
        private HorizontalRecyclerAdapter adapter_2;
        private LinearLayoutManager layoutManager;

        private LinearLayout date_lay;


        public CellViewHolder(View itemView) {
            super(itemView);

            this.mRecyclerView = itemView
                    .findViewById(R.id.recycler_view_list);
            this.month_txt = itemView.findViewById(R.id.month_txt);
            this.tam_month = itemView.findViewById(R.id.tam_month);
            this.date_lay = itemView.findViewById(brinoria.smart.tool.smarttoolslib.R.id.date_lay);

            // The inner list takes no nested scroll, and its size is treated as fixed.
            mRecyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            // The inner list is laid out as a grid of seven cells per row.
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,7));
            adapter_2 = new HorizontalRecyclerAdapter();
            adapter_2.SetOnItemClickListener(mItemClickListener);
            mRecyclerView.setAdapter(adapter_2);

            mRecyclerView.setNestedScrollingEnabled(false);

            StartSnapHelper mStartSnapHelper = new StartSnapHelper();
            mStartSnapHelper.attachToRecyclerView(mRecyclerView);

        }

        /**
         * The lists go straight to the inner adapter, which keeps the references and redraws all
         * its cells.
         */
        public void setData(List<String> date_txt, List<String> date_tag, List<String> tam_date, List<String> leave_date, List<String> moogurtham_date, List<String> virtha_flag, List<String> virtha_name, List<String> r_flag, List<String> week_tx) {
            adapter_2.updateList(date_txt, date_tag, tam_date, leave_date, moogurtham_date, virtha_flag, virtha_name, r_flag, week_tx);
        }
    }
}
