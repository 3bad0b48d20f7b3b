package searchdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Filter;

import java.util.ArrayList;

import brinoria.smart.tool.smarttoolslib.R;
import searchdialog.core.BaseSearchDialogCompat;
import searchdialog.core.SearchResultListener;
import searchdialog.core.Searchable;

/**
 * The searchable dialog with an "Add new item" control, which calls itemAdd() on the context when
 * it implements OnAddItem. Items added to the list meanwhile show when the dialog gets the focus
 * back.
 */
public class ContactSearchDialogCompat1<T extends Searchable> extends BaseSearchDialogCompat<T> {

    public interface OnAddItem {
        void itemAdd();
    }

    private final Context mContext;

    public ContactSearchDialogCompat1(Context context, String title, String searchHint, Filter filter,
                                      ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context, title, searchHint, filter, items, searchResultListener);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View add = findViewById(R.id.add_item);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof OnAddItem) {
                    ((OnAddItem) mContext).itemAdd();
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            search();
        }
    }
}
