/*
 * Declares the read-only queries over the calendar tables main_table, main_table1,
 * ragu_kulikai_emakandam, viratha_table and muhurth_21. Room supplies the implementation, which
 * runs each SQL string as written. A date or year with no matching row yields an empty list, or
 * null for the single-string lookups.
 */
package database.querys;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import database.pojo.Festivals;
import database.pojo.Main_table;
import database.pojo.Main_table1;
import database.pojo.Month_year_get;
import database.pojo.Notes_date_get;
import database.pojo.Ragu_table;
import database.pojo.Viratha_table;

/** Reads of the calendar data (marathi.db). Rows come in id order, which is date order. */
@Dao
public interface Main_table_Access_data {

    @Query("SELECT * FROM main_table ORDER BY id")
    List<Main_table> Date_get();

    /**
     * Groups by year and month, then orders each group by its smallest id. Months therefore come
     * out in the order they first appear in the table, not sorted by their names.
     */
    @Query("SELECT month, year FROM main_table GROUP BY year, month ORDER BY MIN(id)")
    List<Month_year_get> Month_Year_get();

    @Query("SELECT DISTINCT year FROM main_table ORDER BY year")
    List<String> Year_get();

    @Query("SELECT * FROM main_table WHERE date = :date")
    List<Main_table> Open_get(String date);

    @Query("SELECT * FROM main_table1 WHERE date = :date")
    List<Main_table1> Open_get1(String date);

    @Query("SELECT * FROM ragu_kulikai_emakandam WHERE weekday = :weekday AND year = :year")
    List<Ragu_table> Ragu_get(String weekday, String year);

    /**
     * This query and Viratham_get below share identical SQL, so they return the same rows for a
     * date.
     */
    @Query("SELECT * FROM viratha_table WHERE date = :date ORDER BY id")
    List<Viratha_table> Viratham_get_list(String date);

    @Query("SELECT * FROM viratha_table WHERE date = :date ORDER BY id")
    List<Viratha_table> Viratham_get(String date);

    @Query("SELECT * FROM viratha_table WHERE date = :date AND year = :year ORDER BY id")
    List<Viratha_table> Viratham_get_list2(String date, String year);

    @Query("SELECT * FROM main_table WHERE month = :month AND year = :year ORDER BY id")
    List<Main_table> Month_Date_get(String month, String year);

    @Query("SELECT * FROM main_table WHERE year = :year ORDER BY id")
    List<Main_table> Month_Date_get1(String year);

    /**
     * Returns null when no main_table1 row has the date.
     */
    @Query("SELECT leave_flag FROM main_table1 WHERE date = :date LIMIT 1")
    String Leave_flag(String date);

    @Query("SELECT festivals, holiday FROM main_table1 WHERE date = :date")
    List<Festivals> Festivals_get(String date);

    @Query("SELECT festivals FROM main_table1 WHERE date = :date LIMIT 1")
    String Festivals_get_item(String date);

    @Query("SELECT holiday FROM main_table1 WHERE date = :date LIMIT 1")
    String Holiday_get_item(String date);

    /**
     * Keeps only the main_table rows of the given year whose date is listed in muhurth_21 under
     * the given title.
     */
    @Query("SELECT * FROM main_table WHERE year = :year AND date IN (SELECT date FROM muhurth_21 WHERE muhurth = :title) ORDER BY id")
    List<Main_table> get_muhurth_table(String title, String year);

    @Query("SELECT muhurth FROM muhurth_21 WHERE date = :date LIMIT 1")
    String Muhurth_get_item(String date);

    @Query("SELECT day, month, year FROM main_table WHERE date = :date")
    List<Notes_date_get> Notes_Date_get(String date);
}
