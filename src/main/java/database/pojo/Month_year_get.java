package database.pojo;


/** One month of the calendar data (query result). */
public class Month_year_get {

    private String month;
    private String year;

    public Month_year_get(String month, String year) {
        this.month = month;
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public String getYear() {
        return year;
    }
}
