/*
 * Holds one searchable entry made of an id, a name and a category, all strings; each setter
 * returns the same object, so changes can be chained.
 */
package shoplist.items;

import searchdialog.core.Searchable;

public class Dist_item implements Searchable {
    String name;
    String id;
    String category;

    public String getId() {
        return id;
    }

    public Dist_item setId(String id) {
        this.id = id;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public Dist_item setCategory(String category) {
        this.category = category;
        return this;
    }

    public Dist_item(String id, String name, String category) {

        this.id = id;
        this.name = name;
        this.category = category;
    }

    /**
     * The Searchable title is the name, so setName also changes what getTitle returns.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public String getName() {
        return name;
    }

    public Dist_item setName(String name) {
        this.name = name;
        return this;
    }
}
