/*
 * Keeps one Room database over myDB.db with three entity tables, reached through internal_DB.
 * getDatabaseInstance is synchronized, so concurrent first calls build only one instance, and it
 * passes the application context so no shorter-lived context is held.
 */
package database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import database.pojo.Event_Set_Date_Info;
import database.pojo.Main_table_index;
import database.pojo.Notes_viratha;
import database.querys.Access_Internal_data;

@Database(entities = {Main_table_index.class, Event_Set_Date_Info.class, Notes_viratha.class}, version = 1)
public abstract class Internal_Database
        extends RoomDatabase {

    public abstract Access_Internal_data internal_DB();
    private static final String DB_NAME = "myDB.db";
    static Internal_Database mInstance;

    public synchronized static Internal_Database getDatabaseInstance(Context context) {

        if (mInstance == null) {
            // A schema version change wipes and recreates the tables, because destructive fallback
            // is on and no migrations are given.
            mInstance = Room.databaseBuilder(context.getApplicationContext(),
                            Internal_Database.class, DB_NAME)
                    .allowMainThreadQueries().fallbackToDestructiveMigration()
                    .build();


        }
        return mInstance;
    }


}
