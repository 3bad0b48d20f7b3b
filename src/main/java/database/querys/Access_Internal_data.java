package database.querys;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

import database.pojo.Main_table_index;
import database.pojo.Notes_table;

/** The app's own data (myDB.db): notes with reminders and received push messages. */
@Dao
public interface Access_Internal_data {

    /** The reminder flag of the date's first note ("0" or "1"), null when the date has none. */
    @Query("SELECT isremaind FROM notes WHERE date = :date ORDER BY id LIMIT 1")
    String Get_Notes(String date);

    @Query("SELECT id FROM notes WHERE date = :date AND time = :time AND des = :des ORDER BY id DESC LIMIT 1")
    int Get_Notes_dateid(String date, String time, String des);

    @Query("SELECT time FROM notes WHERE id = :id")
    String Get_Notes_time(String id);

    /** Unread push messages. */
    @Query("SELECT COUNT(*) FROM noti_cal WHERE isclose = '0'")
    int Get_Noti_Cont();

    /** Id of the newest push message. */
    @Query("SELECT MAX(id) FROM noti_cal")
    int Get_Noti_ID();

    /** Runs the caller's INSERT, UPDATE or DELETE. */
    @RawQuery
    int Insert_Notes(SupportSQLiteQuery query);

    @Query("SELECT * FROM notes WHERE id = :id")
    List<Notes_table> getNotes(String id);

    @Query("SELECT * FROM notes WHERE isclose = :isclose")
    List<Notes_table> getNotes_isclose(String isclose);

    @Query("SELECT * FROM notes WHERE date = :date ORDER BY id")
    List<Notes_table> Get_Notes_list(String date);

    /** Every note (the all-notes screen). */
    @Query("SELECT * FROM notes ORDER BY id")
    List<Notes_table> Get_Notes_list();

    /** Stored push messages, newest first (the notification list). */
    @Query("SELECT * FROM noti_cal ORDER BY id DESC")
    List<Main_table_index> Get_Noti_list();
}
