/*
 * Room database implementation for the app's own three tables, noti_cal, notes and notes_viratha.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates the
 * schema at version 1, and Room calls it while setting the database up. createInvalidationTracker
 * registers the same three tables so observers learn of writes, clearAllTables empties them, and
 * internal_DB lazily hands out one shared Access_Internal_data_Impl. The table list is repeated in
 * createAllTables, dropAllTables, onValidateSchema, the tracker and clearAllTables, so adding a
 * table means changing every one of them.
 */
package database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.querys.Access_Internal_data;
import database.querys.Access_Internal_data_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Internal_Database_Impl extends Internal_Database {
  // Cached DAO, kept volatile so that a thread reading it outside the lock in internal_DB sees the
  // instance another thread has set.
  private volatile Access_Internal_data _accessInternalData;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is handed to the delegate. Of the two hash strings after the anonymous class, the
    // first is the identity hash Room stores and checks on open, and the second is a legacy hash
    // Room also accepts. They must change whenever the schema below changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database. Every column but id is nullable TEXT, and id is an
        // autoincrement INTEGER key, matching what onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `noti_cal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `message` TEXT, `date` TEXT, `time` TEXT, `isclose` TEXT, `type` TEXT, `bm` TEXT, `ntype` TEXT, `url` TEXT, `isshow` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `des` TEXT, `date` TEXT, `time` TEXT, `day` TEXT, `month` TEXT, `year` TEXT, `isremaind` TEXT, `isclose` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes_viratha` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records this schema's identity hash. On later opens RoomOpenHelper compares it with the
        // hash passed to its constructor and fails the open when they differ, so this literal and
        // that argument must stay equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5e226e4b76df28d967f8d9e8d0275ab')");
      }

      // Used for destructive migration: removes the three tables, which createAllTables then
      // rebuilds, and afterwards notifies each registered callback.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `noti_cal`");
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        _db.execSQL("DROP TABLE IF EXISTS `notes_viratha`");
        // The callback list can be null when no callbacks were registered, so each loop here and
        // below is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks see the tables already created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open database and initialises invalidation tracking before the user callbacks
        // run, so the tracker is ready before any callback code touches the tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; DBUtil removes any FTS sync triggers Room created.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as it exists on disk with the columns this class expects. The first
      // mismatch stops the check and returns false with an Expected/Found message naming the
      // entity class, which Room turns into an exception at open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsNotiCal = new HashMap<String, TableInfo.Column>(11);
        // The Column arguments are: name, SQL type, not-null, position in the primary key (1 for
        // the only key column, 0 otherwise), default value (none) and where the definition came
        // from. So id is a required single-column key, while the ten other columns are nullable
        // TEXT without defaults.
        _columnsNotiCal.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("isclose", new TableInfo.Column("isclose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("bm", new TableInfo.Column("bm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("ntype", new TableInfo.Column("ntype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotiCal.put("isshow", new TableInfo.Column("isshow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotiCal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotiCal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotiCal = new TableInfo("noti_cal", _columnsNotiCal, _foreignKeysNotiCal, _indicesNotiCal);
        final TableInfo _existingNotiCal = TableInfo.read(_db, "noti_cal");
        // For example, an existing noti_cal without isshow reads back ten columns against eleven
        // expected. Equals is then false, and the open is rejected before notes is checked.
        if (!_infoNotiCal.equals(_existingNotiCal)) {
          return new RoomOpenHelper.ValidationResult(false, "noti_cal(database.pojo.Main_table_index).\n"
                  + " Expected:\n" + _infoNotiCal + "\n"
                  + " Found:\n" + _existingNotiCal);
        }
        // Same check for notes: nine columns, with id as the key and eight nullable TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(9);
        _columnsNotes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("des", new TableInfo.Column("des", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("month", new TableInfo.Column("month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("year", new TableInfo.Column("year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("isremaind", new TableInfo.Column("isremaind", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotes.put("isclose", new TableInfo.Column("isclose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final TableInfo _existingNotes = TableInfo.read(_db, "notes");
        if (!_infoNotes.equals(_existingNotes)) {
          return new RoomOpenHelper.ValidationResult(false, "notes(database.pojo.Event_Set_Date_Info).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // notes_viratha holds only the key and nid. nid is TEXT rather than an INTEGER, and the
        // empty foreign-key set means nothing ties it to notes at the schema level.
        final HashMap<String, TableInfo.Column> _columnsNotesViratha = new HashMap<String, TableInfo.Column>(2);
        _columnsNotesViratha.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotesViratha.put("nid", new TableInfo.Column("nid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotesViratha = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotesViratha = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotesViratha = new TableInfo("notes_viratha", _columnsNotesViratha, _foreignKeysNotesViratha, _indicesNotesViratha);
        final TableInfo _existingNotesViratha = TableInfo.read(_db, "notes_viratha");
        if (!_infoNotesViratha.equals(_existingNotesViratha)) {
          return new RoomOpenHelper.ValidationResult(false, "notes_viratha(database.pojo.Notes_viratha).\n"
                  + " Expected:\n" + _infoNotesViratha + "\n"
                  + " Found:\n" + _existingNotesViratha);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c5e226e4b76df28d967f8d9e8d0275ab", "39bf2fa2a57d5fe8d0514bf99986b350");
    // Opens the file named by the builder configuration with the callback above. Room routes
    // create, upgrade and open events through that callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the tables whose writes invalidate observed queries. There are no FTS shadow tables
    // and no views, so both maps are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "noti_cal","notes","notes_viratha");
  }

  // Empties all three tables but keeps the schema and the identity row.
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because this method does blocking writes
    // and a VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction. Either every table is emptied, or, if a statement
      // throws, endTransaction rolls them all back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `noti_cal`");
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `notes_viratha`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even after a failure. It forces a full WAL checkpoint so the deletes reach
      // the main file, and closes the returned cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside an open transaction. It is therefore skipped while a
      // caller's outer transaction is still in progress, and the file is not shrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters the DAO implementation needs, so Room can check that they
  // were supplied to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Access_Internal_data.class, Access_Internal_data_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the one DAO instance for this database, built on the first call.
  @Override
  public Access_Internal_data internal_DB() {
    // Fast path without locking once the field is set.
    if (_accessInternalData != null) {
      return _accessInternalData;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering synchronized. Without this check, two instances could be
        // created.
        if(_accessInternalData == null) {
          _accessInternalData = new Access_Internal_data_Impl(this);
        }
        return _accessInternalData;
      }
    }
  }
}
