/*
 * Room entity for main_table, one row per calendar date. Every value, including numeric ones such
 * as day and year, is stored as text, and the object cannot be changed after construction because
 * it has getters but no setters.
 */
package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One calendar day (Gregorian fields and panchang) of marathi.db. */
@Entity(tableName = "main_table")
public class Main_table {

    /**
     * autoGenerate lets SQLite assign id when a row is inserted with id 0.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    private String day;
    private String month;
    private String year;
    /**
     * year_num and year_name are separate text columns from year; nothing here derives one from
     * another.
     */
    private String year_num;
    private String year_name;
    private String weekday;
    private String paksh;
    private String month_name;
    private String month_date;
    private String suryodya;
    private String suryast;
    private String abijth;
    private String dur_mor;
    private String dur_eve;

    /**
     * Room builds rows through this constructor because the fields are private and have no
     * setters. Each parameter name must match a field name, or Room cannot map the columns.
     * Arguments are stored unchecked, so a null text column becomes a null field.
     */
    public Main_table(int id, String date, String day, String month, String year, String year_num, String year_name, String weekday, String paksh, String month_name, String month_date, String suryodya, String suryast, String abijth, String dur_mor, String dur_eve) {
        this.id = id;
        this.date = date;
        this.day = day;
        this.month = month;
        this.year = year;
        this.year_num = year_num;
        this.year_name = year_name;
        this.weekday = weekday;
        this.paksh = paksh;
        this.month_name = month_name;
        this.month_date = month_date;
        this.suryodya = suryodya;
        this.suryast = suryast;
        this.abijth = abijth;
        this.dur_mor = dur_mor;
        this.dur_eve = dur_eve;
    }

    /**
     * Room reads field values through these getters. None of them converts, trims or defaults the
     * stored text.
     */
    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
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

    public String getYear_num() {
        return year_num;
    }

    public String getYear_name() {
        return year_name;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getPaksh() {
        return paksh;
    }

    public String getMonth_name() {
        return month_name;
    }

    public String getMonth_date() {
        return month_date;
    }

    public String getSuryodya() {
        return suryodya;
    }

    public String getSuryast() {
        return suryast;
    }

    public String getAbijth() {
        return abijth;
    }

    public String getDur_mor() {
        return dur_mor;
    }

    public String getDur_eve() {
        return dur_eve;
    }
}
