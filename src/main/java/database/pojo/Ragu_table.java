/*
 * Room entity for ragu_kulikai_emakandam. Each row holds three text time values for one weekday of
 * one year. A row is identified by its year and weekday pair; id is only the table key.
 */
package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Rahu, kulik and yamaganda times of one weekday of a year. */
@Entity(tableName = "ragu_kulikai_emakandam")
public class Ragu_table {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String year;
    private String weekday;
    private String ragu;
    private String kuligai;
    private String emakandam;

    /**
     * Mapping constructor for Room. Parameter names match the fields, and values are stored as
     * given.
     */
    public Ragu_table(int id, String year, String weekday, String ragu, String kuligai, String emakandam) {
        this.id = id;
        this.year = year;
        this.weekday = weekday;
        this.ragu = ragu;
        this.kuligai = kuligai;
        this.emakandam = emakandam;
    }

    public int getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getRagu() {
        return ragu;
    }

    public String getKuligai() {
        return kuligai;
    }

    public String getEmakandam() {
        return emakandam;
    }
}
