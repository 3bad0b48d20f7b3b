package database.pojo;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A vrat reminder row of a note (table notes_viratha), keyed by the note id nid. */
@Entity(tableName = "notes_viratha")
public class Notes_viratha {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String nid;
}
