package database.pojo;


/** The day, month name and year of a date (query result). */
public class Notes_date_get {

    private String day;
    private String month;
    private String year;

    public Notes_date_get(String day, String month, String year) {
        this.day = day;
        this.month = month;
        this.year = year;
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
}
