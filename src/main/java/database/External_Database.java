package database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import database.pojo.Main_table;
import database.pojo.Main_table1;
import database.pojo.Muhurth_table;
import database.pojo.Ragu_table;
import database.pojo.Viratha_table;
import database.querys.Main_table_Access_data;

/**
 * The version must equal the one passed to RoomOpenHelper.Delegate in External_Database_Impl and
 * the end version of MIGRATION_1_2. Raising it needs a matching migration, or the destructive
 * fallback wipes the tables.
 */
@androidx.room.Database(entities = {Main_table.class,Main_table1.class,Ragu_table.class,Viratha_table.class,Muhurth_table.class}, version = 2)
public abstract class External_Database extends RoomDatabase {
    public abstract Main_table_Access_data main_table_access_data();

    // Used both as the file name in app storage and as the asset path under databases/.
    private static final String DB_NAME = "marathi.db";


    public static External_Database createPersistentDatabase(final Context context) {

        // createFromAsset copies assets/databases/marathi.db only when no database file exists
        // yet, and an existing file is opened as it is. Each call builds a new instance with its
        // own connection, so callers should share one. allowMainThreadQueries lets DAO calls block
        // the UI thread. When no migration path leads from the stored version to 2,
        // fallbackToDestructiveMigration drops the tables instead of failing.
        return Room.databaseBuilder(context, External_Database.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries().createFromAsset("databases/" + DB_NAME)
                .addMigrations(MIGRATION_1_2)
                .build();
    }

    // SQLite cannot change a column's type in place, so each table is rebuilt: create a _new copy,
    // fill it, drop the old one, then rename. The copy must come before the drop or the rows are
    // lost, and the rename must come after it because the name is still taken. Room runs this only
    // when the file on disk is at version 1, then checks the result against the schema in
    // External_Database_Impl and throws on any difference.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {

                // Each table is recreated, filled from the old one, and renamed back
                //Main table
                database.execSQL("CREATE TABLE main_table_new (" +
                        "date TEXT," +            // Explicitly defined as TEXT
                        "day TEXT," +             // Explicitly defined as TEXT
                        "month TEXT," +           // Explicitly defined as TEXT
                        "year TEXT," +            // Explicitly defined as TEXT
                        "year_num TEXT," +        // Explicitly defined as TEXT
                        "year_name TEXT," +       // Explicitly defined as TEXT
                        "weekday TEXT," +         // Explicitly defined as TEXT
                        "paksh TEXT," +           // Explicitly defined as TEXT
                        "month_name TEXT," +      // Explicitly defined as TEXT
                        "suryodya TEXT," +        // Explicitly defined as TEXT
                        "suryast TEXT," +         // Explicitly defined as TEXT
                        "abijth TEXT," +          // Explicitly defined as TEXT
                        "dur_mor TEXT," +         // Explicitly defined as TEXT
                        "dur_eve TEXT" +          // Explicitly defined as TEXT
                        ")");

                // Copy data from old table
                database.execSQL("INSERT INTO main_table_new (date, day, month, year, year_num, year_name, weekday, paksh, month_name, suryodya, suryast, abijth, dur_mor, dur_eve) " +
                        "SELECT date, day, month, year, year_num, year_name, weekday, paksh, month_name, suryodya, suryast, abijth, dur_mor, dur_eve FROM main_table");

                // Drop old table
                database.execSQL("DROP TABLE main_table");

                // Rename the new table to the old table's name
                database.execSQL("ALTER TABLE main_table_new RENAME TO main_table");


            //Main 1 table
            database.execSQL("CREATE TABLE main_table1_new (" +
                    "date TEXT," +            // Explicitly defined as TEXT
                    "thithi TEXT," +          // Explicitly defined as TEXT
                    "nakshatra TEXT," +       // Explicitly defined as TEXT
                    "yog TEXT," +             // Explicitly defined as TEXT
                    "karan TEXT," +           // Explicitly defined as TEXT
                    "importantdays TEXT," +   // Explicitly defined as TEXT
                    "importantevents TEXT," + // Explicitly defined as TEXT
                    "festivals TEXT," +       // Explicitly defined as TEXT
                    "holiday TEXT," +         // Explicitly defined as TEXT
                    "leave_flag INTEGER" +    // Explicitly defined as INTEGER
                    ")");

            // Copy data from old table
            database.execSQL("INSERT INTO main_table1_new (date, thithi, nakshatra, yog, karan, importantdays, importantevents, festivals, holiday, leave_flag) " +
                    "SELECT date, thithi, nakshatra, yog, karan, importantdays, importantevents, festivals, holiday, leave_flag FROM main_table1");

            // Drop old table
            database.execSQL("DROP TABLE main_table1");

            // Rename the new table to the old table's name
            database.execSQL("ALTER TABLE main_table1_new RENAME TO main_table1");


            //Ragu table
            database.execSQL("CREATE TABLE ragu_kulikai_emakandam_new (" +
                    "year TEXT," +            // Explicitly defined as TEXT
                    "weekday TEXT," +         // Explicitly defined as TEXT
                    "ragu TEXT," +            // Explicitly defined as TEXT
                    "kuligai TEXT," +          // Explicitly defined as TEXT
                    "emakandam TEXT" +            // Explicitly defined as TEXT
                    ")");

            // Copy data from old table
            database.execSQL("INSERT INTO ragu_kulikai_emakandam_new (year, weekday, ragu, kuligai, emakandam) " +
                    "SELECT year, weekday, ragu, kuligai, emakandam FROM ragu_kulikai_emakandam");

            // Drop old table
            database.execSQL("DROP TABLE ragu_kulikai_emakandam");

            // Rename the new table to the old table's name
            database.execSQL("ALTER TABLE ragu_kulikai_emakandam_new RENAME TO ragu_kulikai_emakandam");


            //Viratha table
            database.execSQL("CREATE TABLE viratha_table_new (" +
                    "date TEXT," +            // Explicitly defined as TEXT
                    "vrat_days TEXT" +         // Explicitly defined as TEXT
                    ")");

            // Copy data from old table
            database.execSQL("INSERT INTO viratha_table_new (date, vrat_days) " +
                    "SELECT date, vrat_days FROM viratha_table");

            // Drop old table
            database.execSQL("DROP TABLE viratha_table");

            // Rename the new table to the old table's name
            database.execSQL("ALTER TABLE viratha_table_new RENAME TO viratha_table");


            //Muhurth table
            database.execSQL("CREATE TABLE muhurth_21_new (" +
                    "date TEXT," +            // Explicitly defined as TEXT
                    "muhurth TEXT" +         // Explicitly defined as TEXT
                    ")");

            // Copy data from old table
            database.execSQL("INSERT INTO muhurth_21_new (date, muhurth) " +
                    "SELECT date, muhurth FROM muhurth_21");

            // Drop old table
            database.execSQL("DROP TABLE muhurth_21");

            // Rename the new table to the old table's name
            database.execSQL("ALTER TABLE muhurth_21_new RENAME TO muhurth_21");
            }


    };
}
