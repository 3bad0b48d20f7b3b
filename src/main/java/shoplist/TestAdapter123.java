package shoplist;

import android.content.Context;

import java.io.IOException;

/**
 * Opens the catalogue database through DataBaseHelper123: createDatabase copies shop_list.db from
 * the assets into the app's databases folder, open checks that the copy opens.
 */
public class TestAdapter123 {
    private final DataBaseHelper123 mDbHelper;

    public TestAdapter123(Context context) {
        mDbHelper = new DataBaseHelper123(context);
    }

    public TestAdapter123 createDatabase() throws IOException {
        mDbHelper.createDataBase();
        return this;
    }

    public TestAdapter123 open() {
        mDbHelper.getReadableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
    }
}
