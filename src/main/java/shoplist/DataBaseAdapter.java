package shoplist;

import android.content.Context;

import java.io.IOException;

/**
 * Opens the catalogue database through DataBaseHelper: createDatabase copies shop_list.db from
 * the assets into the app's databases folder, open checks that the copy opens.
 */
public class DataBaseAdapter {
    private final DataBaseHelper mDbHelper;

    public DataBaseAdapter(Context context) {
        mDbHelper = new DataBaseHelper(context);
    }

    public DataBaseAdapter createDatabase() throws IOException {
        mDbHelper.createDataBase();
        return this;
    }

    public DataBaseAdapter open() {
        mDbHelper.getReadableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }
}
