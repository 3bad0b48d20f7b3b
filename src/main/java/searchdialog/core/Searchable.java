package searchdialog.core;

/**
 * An entry of a search dialog: the title is what the list shows and what the search box matches.
 */
public interface Searchable {
    String getTitle();
}
