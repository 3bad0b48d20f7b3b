package unitconverter;

/**
 * One row of the converter's result list: the value text and its unit label (HTML).
 */
public class Items_convertor {
    String value, desc;

    public String getvalue() {
        return value;
    }

    public void setvalue(String value) {
        this.value = value;
    }

    public String getdesc() {
        return desc;
    }

    public void setdesc(String desc) {
        this.desc = desc;
    }
}
