/*
 * Room entity for viratha_table. Each row holds a vrat name with its date and year, so a date with
 * several vrats appears on several rows.
 */
package database.pojo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One vrat day (one name per row). */
@Entity(tableName = "viratha_table")
public class Viratha_table {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String date;
    /**
     * The field is vrat_days but the column is vratdays. SQL must use the column name, while the
     * constructor parameter keeps the field name.
     */
    @ColumnInfo(name = "vratdays")
    private String vrat_days;
    private String year;

    public Viratha_table(int id, String date, String vrat_days, String year) {
        this.id = id;
        this.date = date;
        this.vrat_days = vrat_days;
        this.year = year;
    }

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getVrat_days() {
        return vrat_days;
    }

    public String getYear() {
        return year;
    }
}
