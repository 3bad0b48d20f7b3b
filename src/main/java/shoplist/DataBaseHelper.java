package shoplist;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Helper for a prebuilt SQLite file that ships in the assets under DB_NAME. Version 3 is passed to
 * the framework, and onCreate and onUpgrade do nothing.
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static String TAG = "DataBaseHelper"; // Tag just for the LogCat window
    private static String DB_PATH = "";
    private static String DB_NAME = "shop_list.db";
    private SQLiteDatabase mDataBase;
    private final Context mContext;
    Cursor lastCursor;
    SharedPreferences mPreferences;

    //Constructor
    //Takes and keeps a reference of the passed context in order to access to the application assets and resources.
    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, 3);
        // DB_PATH gets the full file path, including the file name. The field is static, so each
        // new instance overwrites it for every instance.
        DB_PATH = context.getDatabasePath(DB_NAME).getPath();
        mContext = context;
    }	

    @Override
    public void onCreate(SQLiteDatabase db) {
        
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    

    /**
     * The returned cursor stays open and is also kept in lastCursor, replacing the one kept
     * before. The caller decides when it is closed.
     */
    public Cursor getQry(String qry) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(qry,null);
        lastCursor = cursor;
        return cursor;
    }

	public void executeSql(String sql)
	{
		SQLiteDatabase db = getReadableDatabase();
        db.execSQL(sql);
	}

    public void createDataBase() throws IOException {
        if(checkDataBase()) {
        	//Delete the existing database before copying it again from the assets.
        	File myFile = new File(DB_PATH);
			myFile.delete();
		}
        // Opening and closing through the helper lets the framework create the databases folder
        // and file first, so the copy has a place to write.
        this.getReadableDatabase();
        this.close();

        try {
			this.copyDataBase();
			Log.e(TAG, "createDatabase database created");
		}
		catch (IOException mIOException) {
			// A failed copy is rethrown as an Error, so the declared IOException is not raised
			// from the copy and the app stops.
			throw new Error("ErrorCopyingDataBase");
		}
    }


    public void createDataBaseIFexits() throws IOException {
        //Copy the database from the assets, whether it exists or not.
        checkDataBase();
        this.getReadableDatabase();
        this.close();

        try {
            this.copyDataBase();
            Log.e(TAG, "createDatabase database created");
        }
        catch (IOException mIOException) {
            throw new Error("ErrorCopyingDataBase");
        }
    }

    //Check that the database exists
    public boolean checkDataBase() {
        File dbFile = new File(DB_PATH);
        return dbFile.exists();
    }

    //Copy the database from assets
    public void copyDataBase() throws IOException
    {
    	// Overwrites the file at DB_PATH with the asset, byte for byte, in 1 KB chunks. read
    	// returns -1 at the end, which ends the loop.
    	InputStream mInput = mContext.getAssets().open(DB_NAME);
        String outFileName = DB_PATH;
        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        while ((mLength = mInput.read(mBuffer))>0)
        {
            mOutput.write(mBuffer, 0, mLength);
        }
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    //Open the database, so we can query it
    public boolean openDataBase() throws SQLException {
        String myPath = DB_PATH;
        mDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        return mDataBase != null;
    }

    /**
     * Closes the database opened by openDataBase as well as the helper's own connection.
     */
    @Override
    public synchronized void close() {
        if(mDataBase != null) {
            mDataBase.close();
        }
        super.close();
    }
}
