package database;

import android.app.Application;

/** The application: holds the one calendar database connection for every screen. */
public class MainApplication extends Application {

    private External_Database database;

    public synchronized External_Database getDatabase() {
        if (database == null) database = External_Database.createPersistentDatabase(this);
        return database;
    }

    public Internal_Database In_Database() {
        return Internal_Database.getDatabaseInstance(this);
    }
}
