/*
 * Holds one item record as nine string fields, each with a getter and a void setter. There is no
 * constructor beyond the default and no validation, so every field stays null until it is set.
 */
package shoplist.items;

public class shop_items {
    /**
     * All nine fields, quantity and isselect included, are stored as strings, so callers format
     * and parse any numbers or flags themselves; being package-private, the fields can also be
     * read and written directly by other classes in this package without the accessors.
     */
    String item_tang,item_id,cat_eng,cat_tam,item_eng,item_tam,quantity,quantity_type,isselect;

    public String getItem_tang() {
        return item_tang;
    }

    public void setItem_tang(String item_tang) {
        this.item_tang = item_tang;
    }

    public String getItem_id() {
        return item_id;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public String getCat_eng() {
        return cat_eng;
    }

    public void setCat_eng(String cat_eng) {
        this.cat_eng = cat_eng;
    }

    public String getCat_tam() {
        return cat_tam;
    }

    public void setCat_tam(String cat_tam) {
        this.cat_tam = cat_tam;
    }

    public String getItem_eng() {
        return item_eng;
    }

    public void setItem_eng(String item_eng) {
        this.item_eng = item_eng;
    }

    public String getItem_tam() {
        return item_tam;
    }

    public void setItem_tam(String item_tam) {
        this.item_tam = item_tam;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity_type() {
        return quantity_type;
    }

    public void setQuantity_type(String quantity_type) {
        this.quantity_type = quantity_type;
    }

    public String getIsselect() {
        return isselect;
    }

    public void setIsselect(String isselect) {
        this.isselect = isselect;
    }
}
