package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One muhurat date and its category. */
@Entity(tableName = "muhurth_21")
public class Muhurth_table {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String date;
    public String muhurth;
}
