/*
 * Room entity for main_table1: one row of panchang, festival and holiday text per date, keyed by
 * its own id. Like main_table it carries a date column, and every value apart from id is stored as
 * text.
 */
package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A day's tithi, nakshatra, yog, karan, festivals, holidays and leave flag ("1" = holiday). */
@Entity(tableName = "main_table1")
public class Main_table1 {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    private String thithi;
    private String nakshatra;
    private String yog;
    private String karan;
    private String importantdays;
    /**
     * festivals and holiday have the same names as the fields of the Festivals result class, so
     * Room can map these columns straight into it.
     */
    private String festivals;
    private String holiday;
    /**
     * Stored as text, so callers compare strings: "01" or " 1" would not equal "1".
     */
    private String leave_flag;

    /**
     * Room's mapping constructor. Parameter names must match the fields, and values are kept as
     * given, including null.
     */
    public Main_table1(int id, String date, String thithi, String nakshatra, String yog, String karan, String importantdays, String festivals, String holiday, String leave_flag) {
        this.id = id;
        this.date = date;
        this.thithi = thithi;
        this.nakshatra = nakshatra;
        this.yog = yog;
        this.karan = karan;
        this.importantdays = importantdays;
        this.festivals = festivals;
        this.holiday = holiday;
        this.leave_flag = leave_flag;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getThithi() {
        return thithi;
    }

    public String getNakshatra() {
        return nakshatra;
    }

    public String getYog() {
        return yog;
    }

    public String getKaran() {
        return karan;
    }

    public String getImportantdays() {
        return importantdays;
    }

    public String getFestivals() {
        return festivals;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getLeave_flag() {
        return leave_flag;
    }
}
