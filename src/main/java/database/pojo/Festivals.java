/*
 * Holds a day's festival and holiday text. Room can fill it through the constructor from a result
 * whose columns are named festivals and holiday.
 */
package database.pojo;


/** A day's festivals and holidays (query result). */
public class Festivals {

    private String festivals;
    private String holiday;

    public Festivals(String festivals, String holiday) {
        this.festivals = festivals;
        this.holiday = holiday;
    }

    public String getFestivals() {
        return festivals;
    }

    public String getHoliday() {
        return holiday;
    }
}
