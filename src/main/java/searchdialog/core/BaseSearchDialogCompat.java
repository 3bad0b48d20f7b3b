/*
 * Typed text reaches afterTextChanged, which calls search, and the chosen Filter works out the
 * matches. publishResults then replaces mShown and tells the adapter, which rebinds its rows from
 * mShown. mShown is the state the filter and the adapter share, and it starts with all items so
 * the full list shows before any typing. search reads mSearchBox, which is set only in onCreate,
 * so the dialog must be created before search runs.
 */
package searchdialog.core;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import brinoria.smart.tool.smarttoolslib.R;

/**
 * A dialog with a title, a search box and the list of items whose title contains the typed text
 * (ignoring case). Tapping a row hands the item and its index in the items list to the listener.
 * The items list is read again on every search, so entries added to it while the dialog is open
 * show up on the next search. A caller-given Filter, when not null, is run instead of the
 * built-in one and must publish its results itself.
 */
public abstract class BaseSearchDialogCompat<T extends Searchable> extends AppCompatDialog {
    private final String mTitle;
    private final String mSearchHint;
    private final Filter mFilter;
    private final ArrayList<T> mItems;
    private final SearchResultListener<T> mSearchResultListener;
    /**
     * The rows on screen, in list order; adapter positions index this list, not mItems.
     */
    private final List<T> mShown = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private EditText mSearchBox;

    private final Filter mTitleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint counts as empty, and the text is trimmed and lowercased, so " Mi "
            // matches "Milk" and "jam mix"; an empty query keeps every item.
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
            List<T> found = new ArrayList<>();
            // Android's Filter runs performFiltering off the main thread, so the loop walks a copy
            // of mItems taken when it starts.
            for (T item : new ArrayList<>(mItems)) {
                String title = item.getTitle();
                // Items with a null title appear only while the query is empty.
                if (query.isEmpty() || (title != null && title.toLowerCase().contains(query))) {
                    found.add(item);
                }
            }
            FilterResults results = new FilterResults();
            results.values = found;
            results.count = found.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; clearing before adding makes the results replace the shown
            // rows rather than add to them.
            mShown.clear();
            mShown.addAll((List<T>) results.values);
            mAdapter.notifyDataSetChanged();
        }
    };

    protected BaseSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                     ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context);
        mTitle = title;
        mSearchHint = searchHint;
        mFilter = filter;
        mItems = items;
        mSearchResultListener = searchResultListener;
        mShown.addAll(items);
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // position indexes mShown; the item is captured here so the click handler reports
                // the row as it was bound.
                final T item = mShown.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index comes from mItems.indexOf, which matches by equals: with
                        // duplicate entries it gives the first one, and it gives -1 if the item
                        // has since left mItems.
                        mSearchResultListener.onSelected(BaseSearchDialogCompat.this, item, mItems.indexOf(item));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mShown.size();
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shoplist_search_dialog);
        // Full screen width, with the height fitted to the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.txt_title)).setText(mTitle);
        mSearchBox = findViewById(R.id.txt_search);
        mSearchBox.setHint(mSearchHint);
        RecyclerView list = findViewById(R.id.rv_items);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(mAdapter);
        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only this callback does any work, once per change, after the text has been
                // updated.
                search();
            }
        });
    }

    /** Runs the search again for the text in the search box. */
    protected void search() {
        (mFilter != null ? mFilter : mTitleFilter).filter(mSearchBox.getText().toString());
    }
}
