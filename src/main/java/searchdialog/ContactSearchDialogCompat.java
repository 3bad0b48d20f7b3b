/*
 * A concrete search dialog with nothing added; all of its behaviour comes from
 * BaseSearchDialogCompat.
 */
package searchdialog;

import android.content.Context;
import android.widget.Filter;

import java.util.ArrayList;

import searchdialog.core.BaseSearchDialogCompat;
import searchdialog.core.SearchResultListener;
import searchdialog.core.Searchable;

/**
 * Searchable single-choice dialog over the given items.
 */
public class ContactSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {
    /**
     * Passes every argument straight through; a null filter selects the built-in title search.
     */
    public ContactSearchDialogCompat(Context context, String title, String searchHint, Filter filter,
                                     ArrayList<T> items, SearchResultListener<T> searchResultListener) {
        super(context, title, searchHint, filter, items, searchResultListener);
    }
}
