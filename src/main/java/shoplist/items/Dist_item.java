package shoplist.items;

import searchdialog.core.Searchable;

/**
 * List entry for a searchable picker; getTitle supplies the name as the displayed text.
 */
public class Dist_item implements Searchable {
    String name;
    String id;
    String taluk_array;

    public String getId() {
        return id;
    }

    /**
     * Setters return this so several fields can be set in one chained expression.
     */
    public Dist_item setId(String id) {
        this.id = id;
        return this;
    }

    public String getTaluk_array() {
        return taluk_array;
    }

    public Dist_item setTaluk_array(String taluk_array) {
        this.taluk_array = taluk_array;
        return this;
    }

    public Dist_item(String id, String name, String taluk_array) {

        this.id = id;
        this.name = name;
        this.taluk_array = taluk_array;
    }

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
