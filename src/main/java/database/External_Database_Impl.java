/*
 * Tells Room how to create, drop, check and watch the five calendar tables of the abstract
 * database. createOpenHelper wraps a schema-version-2 RoomOpenHelper delegate in a
 * SupportSQLiteOpenHelper made by the configured factory. On a fresh file createAllTables builds
 * the tables; on each open the database handle and invalidation tracker are set up. Before use,
 * onValidateSchema compares each live table with the columns the entities expect.
 * createInvalidationTracker watches the same five table names, and the one data access object is
 * built lazily and shared.
 */
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.querys.Main_table_Access_data;
import database.querys.Main_table_Access_data_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class External_Database_Impl extends External_Database {
  // Volatile so a reader outside the lock in main_table_access_data sees a fully constructed
  // object once another thread has published it.
  private volatile Main_table_Access_data _mainTableAccessData;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 2 must equal the @Database version. The two hash strings after the
    // delegate are what RoomOpenHelper checks against the identity hash stored in
    // room_master_table when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file has no schema yet. Each table gets an auto-increment INTEGER id
        // primary key beside its TEXT columns. IF NOT EXISTS keeps a rerun from failing on a table
        // that is already there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `year_num` TEXT, `year_name` TEXT, `weekday` TEXT, `paksh` TEXT, `month_name` TEXT, `month_date` TEXT, `suryodya` TEXT, `suryast` TEXT, `abijth` TEXT, `dur_mor` TEXT, `dur_eve` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `main_table1` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `thithi` TEXT, `nakshatra` TEXT, `yog` TEXT, `karan` TEXT, `importantdays` TEXT, `festivals` TEXT, `holiday` TEXT, `leave_flag` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ragu_kulikai_emakandam` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `year` TEXT, `weekday` TEXT, `ragu` TEXT, `kuligai` TEXT, `emakandam` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `viratha_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `vratdays` TEXT, `year` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `muhurth_21` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `muhurth` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash so later opens can match it. This value must stay equal to the
        // first hash passed to RoomOpenHelper below, or the stored schema will not be recognised.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '80a5c576a79fd64c4a85fce464658c69')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by destructive fallback, which the builder in External_Database turns on. It
        // removes only these five tables, so the master table and any other tables in the file
        // stay.
        _db.execSQL("DROP TABLE IF EXISTS `main_table`");
        _db.execSQL("DROP TABLE IF EXISTS `main_table1`");
        _db.execSQL("DROP TABLE IF EXISTS `ragu_kulikai_emakandam`");
        _db.execSQL("DROP TABLE IF EXISTS `viratha_table`");
        _db.execSQL("DROP TABLE IF EXISTS `muhurth_21`");
        // The callback list may be absent when no callbacks were registered on the builder, so it
        // is checked before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Called once, after createAllTables, so registered callbacks see the tables already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run, so both can
        // work through the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears Room's FTS sync triggers before any migration rewrites tables, so they cannot
        // fire during the rewrite.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way. Build the expected column map, read the live table
        // with TableInfo.read and compare the two with equals. The first mismatch returns a
        // failure naming the table, its entity class, and the expected and found shapes, and later
        // tables are not checked. Column arguments are name, type, not-null flag, primary-key
        // position, default and origin. Only id is NOT NULL and has key position 1; every other
        // column is nullable with position 0. For example, if the live main_table lacked
        // month_date, the found map would have 15 entries instead of 16, and equals would fail.
        final HashMap<String, TableInfo.Column> _columnsMainTable = new HashMap<String, TableInfo.Column>(16);
        _columnsMainTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("year_num", new TableInfo.Column("year_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("year_name", new TableInfo.Column("year_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("paksh", new TableInfo.Column("paksh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("month_name", new TableInfo.Column("month_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("month_date", new TableInfo.Column("month_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("suryodya", new TableInfo.Column("suryodya", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("suryast", new TableInfo.Column("suryast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("abijth", new TableInfo.Column("abijth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("dur_mor", new TableInfo.Column("dur_mor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable.put("dur_eve", new TableInfo.Column("dur_eve", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainTable = new TableInfo("main_table", _columnsMainTable, _foreignKeysMainTable, _indicesMainTable);
        // Reads the table's real columns, foreign keys and indices from the opened database, so
        // the comparison reflects the file on disk rather than the entity.
        final TableInfo _existingMainTable = TableInfo.read(_db, "main_table");
        // The comparison covers column types, nullability and key positions, so one column with a
        // different declared type is enough to reject the table.
        if (!_infoMainTable.equals(_existingMainTable)) {
          return new RoomOpenHelper.ValidationResult(false, "main_table(database.pojo.Main_table).\n"
                  + " Expected:\n" + _infoMainTable + "\n"
                  + " Found:\n" + _existingMainTable);
        }
        // The map capacity matches main_table1's ten columns, id included.
        final HashMap<String, TableInfo.Column> _columnsMainTable1 = new HashMap<String, TableInfo.Column>(10);
        _columnsMainTable1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("thithi", new TableInfo.Column("thithi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("nakshatra", new TableInfo.Column("nakshatra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("yog", new TableInfo.Column("yog", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("karan", new TableInfo.Column("karan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("importantdays", new TableInfo.Column("importantdays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("festivals", new TableInfo.Column("festivals", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMainTable1.put("leave_flag", new TableInfo.Column("leave_flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMainTable1 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMainTable1 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMainTable1 = new TableInfo("main_table1", _columnsMainTable1, _foreignKeysMainTable1, _indicesMainTable1);
        final TableInfo _existingMainTable1 = TableInfo.read(_db, "main_table1");
        if (!_infoMainTable1.equals(_existingMainTable1)) {
          return new RoomOpenHelper.ValidationResult(false, "main_table1(database.pojo.Main_table1).\n"
                  + " Expected:\n" + _infoMainTable1 + "\n"
                  + " Found:\n" + _existingMainTable1);
        }
        // Six columns: id plus five TEXT time fields keyed by year and weekday.
        final HashMap<String, TableInfo.Column> _columnsRaguKulikaiEmakandam = new HashMap<String, TableInfo.Column>(6);
        _columnsRaguKulikaiEmakandam.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaguKulikaiEmakandam.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaguKulikaiEmakandam.put("weekday", new TableInfo.Column("weekday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaguKulikaiEmakandam.put("ragu", new TableInfo.Column("ragu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaguKulikaiEmakandam.put("kuligai", new TableInfo.Column("kuligai", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaguKulikaiEmakandam.put("emakandam", new TableInfo.Column("emakandam", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaguKulikaiEmakandam = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRaguKulikaiEmakandam = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRaguKulikaiEmakandam = new TableInfo("ragu_kulikai_emakandam", _columnsRaguKulikaiEmakandam, _foreignKeysRaguKulikaiEmakandam, _indicesRaguKulikaiEmakandam);
        final TableInfo _existingRaguKulikaiEmakandam = TableInfo.read(_db, "ragu_kulikai_emakandam");
        if (!_infoRaguKulikaiEmakandam.equals(_existingRaguKulikaiEmakandam)) {
          return new RoomOpenHelper.ValidationResult(false, "ragu_kulikai_emakandam(database.pojo.Ragu_table).\n"
                  + " Expected:\n" + _infoRaguKulikaiEmakandam + "\n"
                  + " Found:\n" + _existingRaguKulikaiEmakandam);
        }
        // viratha_table is expected to have id, date, vratdays and year, in that spelling.
        final HashMap<String, TableInfo.Column> _columnsVirathaTable = new HashMap<String, TableInfo.Column>(4);
        _columnsVirathaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathaTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathaTable.put("vratdays", new TableInfo.Column("vratdays", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVirathaTable.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVirathaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVirathaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVirathaTable = new TableInfo("viratha_table", _columnsVirathaTable, _foreignKeysVirathaTable, _indicesVirathaTable);
        final TableInfo _existingVirathaTable = TableInfo.read(_db, "viratha_table");
        if (!_infoVirathaTable.equals(_existingVirathaTable)) {
          return new RoomOpenHelper.ValidationResult(false, "viratha_table(database.pojo.Viratha_table).\n"
                  + " Expected:\n" + _infoVirathaTable + "\n"
                  + " Found:\n" + _existingVirathaTable);
        }
        // muhurth_21 holds three columns: id, date and muhurth.
        final HashMap<String, TableInfo.Column> _columnsMuhurthTable = new HashMap<String, TableInfo.Column>(3);
        _columnsMuhurthTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuhurthTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMuhurthTable.put("muhurth", new TableInfo.Column("muhurth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMuhurthTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMuhurthTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMuhurthTable = new TableInfo("muhurth_21", _columnsMuhurthTable, _foreignKeysMuhurthTable, _indicesMuhurthTable);
        final TableInfo _existingMuhurthTable = TableInfo.read(_db, "muhurth_21");
        if (!_infoMuhurthTable.equals(_existingMuhurthTable)) {
          return new RoomOpenHelper.ValidationResult(false, "muhurth_21(database.pojo.Muhurth_table).\n"
                  + " Expected:\n" + _infoMuhurthTable + "\n"
                  + " Found:\n" + _existingMuhurthTable);
        }
        // Reached only when all five tables matched, which lets Room go on to use the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "80a5c576a79fd64c4a85fce464658c69", "99bb0cf209b10150b8d9724d2219f03b");
    // Combines the context, the file name from the builder and the callback above into one
    // configuration, so the opened file runs the create, validate and migrate steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so the concrete SQLite helper is chosen
    // there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. Only the five
    // listed tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "main_table","main_table1","ragu_kulikai_emakandam","viratha_table","muhurth_21");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless main-thread queries were allowed on the
    // builder, as External_Database allows them.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `main_table`");
      _db.execSQL("DELETE FROM `main_table1`");
      _db.execSQL("DELETE FROM `ragu_kulikai_emakandam`");
      _db.execSQL("DELETE FROM `viratha_table`");
      _db.execSQL("DELETE FROM `muhurth_21`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls it back if any delete threw.
      super.endTransaction();
      // The WAL checkpoint moves pending pages into the main file first. VACUUM then runs only
      // outside a transaction, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converter classes the data access object needs, keyed by its interface.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Main_table_Access_data.class, Main_table_Access_data_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Main_table_Access_data main_table_access_data() {
    // Fast path without locking once the object exists.
    if (_mainTableAccessData != null) {
      return _mainTableAccessData;
    } else {
      synchronized(this) {
        // Checked again inside the lock, so two threads that both saw null still create only one
        // instance.
        if(_mainTableAccessData == null) {
          _mainTableAccessData = new Main_table_Access_data_Impl(this);
        }
        return _mainTableAccessData;
      }
    }
  }
}
