package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A received push message (table noti_cal); isclose '0' until it is read. */
@Entity(tableName = "noti_cal")
public class Main_table_index {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String message;
    public String date;
    public String time;
    public String isclose;
    public String type;
    public String bm;
    public String ntype;
    public String url;
    public String isshow;
}
