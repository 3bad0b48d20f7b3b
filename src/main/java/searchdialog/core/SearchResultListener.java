package searchdialog.core;

/**
 * Told which entry was picked in a search dialog; position is its index in the dialog's items.
 */
public interface SearchResultListener<T> {
    void onSelected(BaseSearchDialogCompat dialog, T item, int position);
}
