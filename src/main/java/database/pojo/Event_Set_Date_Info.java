package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A note on a date, with its reminder time (table notes). */
@Entity(tableName = "notes")
public class Event_Set_Date_Info {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String des;
    public String date;
    public String time;
    public String day;
    public String month;
    public String year;
    public String isremaind;
    public String isclose;
}
