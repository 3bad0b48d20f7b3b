/*
 * Read-only copy of one row of the notes table, which Access_Internal_data returns for its SELECT
 * * queries. Its nine fields carry the same names as the columns of the Event_Set_Date_Info
 * entity, and Room uses those names to map each column.
 */
package database.pojo;


/** A row of the notes table (query result); time is H:M, month a number, isclose 0 open, 1 done, 2 fired. */
public class Notes_table {

    /**
     * id is an int, so it always has a value. The other columns are TEXT and can come back null.
     */
    private int id;
    private String des;
    private String date;
    private String time;
    private String day;
    private String month;
    private String year;
    private String isremaind;
    private String isclose;

    /**
     * Room calls this constructor, matching each column to a parameter by name. If a column is
     * added to notes without a parameter here, that column is left unread.
     */
    public Notes_table(int id, String des, String date, String time, String day, String month, String year, String isremaind, String isclose) {
        this.id = id;
        this.des = des;
        this.date = date;
        this.time = time;
        this.day = day;
        this.month = month;
        this.year = year;
        this.isremaind = isremaind;
        this.isclose = isclose;
    }

    public int getId() {
        return id;
    }

    public String getDes() {
        return des;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }

    public String getIsremaind() {
        return isremaind;
    }

    public String getIsclose() {
        return isclose;
    }
}
