/*
 * Answers the read queries for the app's notes and noti_cal tables through the RoomDatabase given
 * to the constructor. Most methods follow one pattern. They take a pooled statement, bind each
 * String argument with null becoming SQL NULL, run the query on the calling thread, and map the
 * cursor to a single value or a list of objects. They then close the cursor and hand the statement
 * back to the pool in a finally block. Single-value lookups give null or 0 when nothing matches,
 * and list lookups give an empty list. The database handle is the only state, and nothing is
 * cached between calls.
 */
package database.querys;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import database.pojo.Main_table_index;
import database.pojo.Notes_table;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Access_Internal_data with blocking calls. Room's query path refuses the main thread
 * unless the database was built to allow it, so callers normally invoke these methods from a
 * background thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Access_Internal_data_Impl implements Access_Internal_data {
  // Shared by every query below and fixed at construction, so one instance can serve any number of
  // calls in any order.
  private final RoomDatabase __db;

  // Only stores the handle; no query runs and no connection work happens until a method is called.
  public Access_Internal_data_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns the isremaind value of the lowest-id note on the given date. The result is null both
  // when no note has that date and when the stored value is NULL, and the caller cannot tell these
  // apart.
  @Override
  public String Get_Notes(final String date) {
    // ORDER BY id with LIMIT 1 selects the earliest note: if notes 4, 9 and 15 share the date,
    // only row 4 is read.
    final String _sql = "SELECT isremaind FROM notes WHERE date = ? ORDER BY id LIMIT 1";
    // The second argument is the number of ? placeholders; the pooled statement must go back
    // through release() once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as SQL NULL, and date = NULL is never true in SQL, so a null argument
    // returns null instead of throwing.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Room's guard against running this blocking query inside a suspending transaction on the
    // current thread; it throws rather than continue.
    __db.assertNotSuspendingTransaction();
    // false means the rows are not copied into memory first and null means no cancellation signal,
    // so the cursor stays live until the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst returns false on an empty result, which is the no-note case handled by the
      // null branch.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs even if reading a column throws. The cursor is closed before its statement is
      // returned to the shared pool, where another query may reuse it.
      _cursor.close();
      _statement.release();
    }
  }

  // Finds the id of the newest note whose date, time and des all match exactly, or 0 when none
  // does. For matching ids 3 and 8, the DESC order plus LIMIT 1 returns 8.
  @Override
  public int Get_Notes_dateid(final String date, final String time, final String des) {
    final String _sql = "SELECT id FROM notes WHERE date = ? AND time = ? AND des = ? ORDER BY id DESC LIMIT 1";
    // Three placeholders, filled below in the order they appear in the SQL: date, time, des.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each argument is bound on its own; a null in any one binds NULL, whose comparison never
    // matches, so the method then returns 0.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    _argIndex = 3;
    if (des == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, des);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Only the first row matters because of LIMIT 1; the else branch gives 0 as the no-match
      // value.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads the time column of the note whose id equals the given String. It returns null when no
  // row matches or when time is NULL.
  @Override
  public String Get_Notes_time(final String id) {
    // There is no LIMIT; if several rows matched, only the first one the cursor yields is read.
    final String _sql = "SELECT time FROM notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty cursor falls through to null, the same value a NULL time column produces.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Counts noti_cal rows whose isclose equals the text '0'.
  @Override
  public int Get_Noti_Cont() {
    // The filter compares against the string literal '0', so the count depends on how isclose
    // values are stored as text.
    final String _sql = "SELECT COUNT(*) FROM noti_cal WHERE isclose = '0'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns exactly one row even for an empty table, so an empty table yields 0
      // through the first branch; the else branch is not reached for this SQL.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the highest id in noti_cal; for ids 3, 7 and 12 the result is 12.
  @Override
  public int Get_Noti_ID() {
    // On an empty table MAX(id) still returns one row, holding NULL.
    final String _sql = "SELECT MAX(id) FROM noti_cal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // getInt is read without a NULL check; the platform's SQLite cursor reports NULL as 0 here,
      // so an empty table also returns 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs whatever query the caller built and returns the first column of its first row as an int,
  // or 0 if no row comes back. The SQL and arguments inside the query decide what that number
  // means.
  @Override
  public int Insert_Notes(final SupportSQLiteQuery query) {
    // The query object belongs to the caller and was not taken from the statement pool. For that
    // reason the finally block closes the cursor but releases nothing.
    final SupportSQLiteQuery _internalQuery = query;
    __db.assertNotSuspendingTransaction();
    // Uses the same thread check and uncopied cursor as the other methods, even though the SQL
    // here comes from outside.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps every notes row whose id equals the given String to a Notes_table. An id with no row
  // yields an empty list, never null.
  @Override
  public List<Notes_table> getNotes(final String id) {
    // SELECT * returns columns in table order, which is why positions are looked up by name below
    // instead of assumed.
    final String _sql = "SELECT * FROM notes WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found once, before the loop, so each row costs no lookups. A column missing
      // from the result makes getColumnIndexOrThrow throw IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsremaind = CursorUtil.getColumnIndexOrThrow(_cursor, "isremaind");
      final int _cursorIndexOfIsclose = CursorUtil.getColumnIndexOrThrow(_cursor, "isclose");
      // Sized from the row count so the list does not need to grow while being filled.
      final List<Notes_table> _result = new ArrayList<Notes_table>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, including the
      // first, and stops after the last.
      while(_cursor.moveToNext()) {
        final Notes_table _item;
        final int _tmpId;
        // id is read with getInt and has no NULL check, unlike the text columns that follow.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDes;
        // Every text column is tested with isNull first, so a stored NULL becomes a Java null
        // field rather than depending on getString's behaviour.
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpIsremaind;
        if (_cursor.isNull(_cursorIndexOfIsremaind)) {
          _tmpIsremaind = null;
        } else {
          _tmpIsremaind = _cursor.getString(_cursorIndexOfIsremaind);
        }
        final String _tmpIsclose;
        if (_cursor.isNull(_cursorIndexOfIsclose)) {
          _tmpIsclose = null;
        } else {
          _tmpIsclose = _cursor.getString(_cursorIndexOfIsclose);
        }
        // Arguments must stay in the Notes_table constructor order: id, des, date, time, day,
        // month, year, isremaind, isclose. Swapping two Strings would still compile but would fill
        // the wrong fields.
        _item = new Notes_table(_tmpId,_tmpDes,_tmpDate,_tmpTime,_tmpDay,_tmpMonth,_tmpYear,_tmpIsremaind,_tmpIsclose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same row mapping as getNotes, filtered by the isclose text instead of id. For
  // example, passing "1" returns every note whose isclose is "1".
  @Override
  public List<Notes_table> getNotes_isclose(final String isclose) {
    // There is no ORDER BY, so the order of the returned notes is whatever SQLite produces.
    final String _sql = "SELECT * FROM notes WHERE isclose = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (isclose == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, isclose);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsremaind = CursorUtil.getColumnIndexOrThrow(_cursor, "isremaind");
      final int _cursorIndexOfIsclose = CursorUtil.getColumnIndexOrThrow(_cursor, "isclose");
      // An isclose value that no note has, or a null argument, gives an empty list.
      final List<Notes_table> _result = new ArrayList<Notes_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notes_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpIsremaind;
        if (_cursor.isNull(_cursorIndexOfIsremaind)) {
          _tmpIsremaind = null;
        } else {
          _tmpIsremaind = _cursor.getString(_cursorIndexOfIsremaind);
        }
        final String _tmpIsclose;
        if (_cursor.isNull(_cursorIndexOfIsclose)) {
          _tmpIsclose = null;
        } else {
          _tmpIsclose = _cursor.getString(_cursorIndexOfIsclose);
        }
        _item = new Notes_table(_tmpId,_tmpDes,_tmpDate,_tmpTime,_tmpDay,_tmpMonth,_tmpYear,_tmpIsremaind,_tmpIsclose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all notes for one date in ascending id order with every column mapped. Get_Notes reads
  // just the isremaind of the first of these rows.
  @Override
  public List<Notes_table> Get_Notes_list(final String date) {
    // ORDER BY id keeps the list order stable across calls: notes 4, 9 and 15 on one date always
    // come back in that sequence.
    final String _sql = "SELECT * FROM notes WHERE date = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDes = CursorUtil.getColumnIndexOrThrow(_cursor, "des");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfIsremaind = CursorUtil.getColumnIndexOrThrow(_cursor, "isremaind");
      final int _cursorIndexOfIsclose = CursorUtil.getColumnIndexOrThrow(_cursor, "isclose");
      final List<Notes_table> _result = new ArrayList<Notes_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notes_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDes;
        if (_cursor.isNull(_cursorIndexOfDes)) {
          _tmpDes = null;
        } else {
          _tmpDes = _cursor.getString(_cursorIndexOfDes);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final String _tmpDay;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmpDay = null;
        } else {
          _tmpDay = _cursor.getString(_cursorIndexOfDay);
        }
        final String _tmpMonth;
        if (_cursor.isNull(_cursorIndexOfMonth)) {
          _tmpMonth = null;
        } else {
          _tmpMonth = _cursor.getString(_cursorIndexOfMonth);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpIsremaind;
        if (_cursor.isNull(_cursorIndexOfIsremaind)) {
          _tmpIsremaind = null;
        } else {
          _tmpIsremaind = _cursor.getString(_cursorIndexOfIsremaind);
        }
        final String _tmpIsclose;
        if (_cursor.isNull(_cursorIndexOfIsclose)) {
          _tmpIsclose = null;
        } else {
          _tmpIsclose = _cursor.getString(_cursorIndexOfIsclose);
        }
        _item = new Notes_table(_tmpId,_tmpDes,_tmpDate,_tmpTime,_tmpDay,_tmpMonth,_tmpYear,_tmpIsremaind,_tmpIsclose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists every note in the table in ascending id order; an empty table gives an empty list.
  @Override
  public List<Notes_table> Get_Notes_list() {
    // No placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notes ORDER BY id", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Notes_table> _result = new ArrayList<Notes_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Here column positions are looked up again for every row, and getString is called without
        // the isNull test used elsewhere, so NULL text follows the cursor's own getString. The
        // nine values must still follow the constructor order.
        _result.add(new Notes_table(_cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "des")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "date")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "time")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "day")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "month")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "year")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "isremaind")),
            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "isclose"))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every noti_cal row, newest id first, each as a Main_table_index.
  @Override
  public List<Main_table_index> Get_Noti_list() {
    // ORDER BY id DESC puts the highest id first; for ids 3, 7 and 12 the list order is 12, 7, 3.
    final String _sql = "SELECT * FROM noti_cal ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All eleven columns are resolved by name before the loop; a missing one throws before any
      // row is mapped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsclose = CursorUtil.getColumnIndexOrThrow(_cursor, "isclose");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBm = CursorUtil.getColumnIndexOrThrow(_cursor, "bm");
      final int _cursorIndexOfNtype = CursorUtil.getColumnIndexOrThrow(_cursor, "ntype");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIsshow = CursorUtil.getColumnIndexOrThrow(_cursor, "isshow");
      final List<Main_table_index> _result = new ArrayList<Main_table_index>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table_index _item;
        // Main_table_index is created empty and then has its public fields assigned one by one,
        // rather than receiving them through a constructor.
        _item = new Main_table_index();
        // id is copied with getInt and no NULL check; each text field below keeps NULL as null.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _item.message = null;
        } else {
          _item.message = _cursor.getString(_cursorIndexOfMessage);
        }
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _item.date = null;
        } else {
          _item.date = _cursor.getString(_cursorIndexOfDate);
        }
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _item.time = null;
        } else {
          _item.time = _cursor.getString(_cursorIndexOfTime);
        }
        if (_cursor.isNull(_cursorIndexOfIsclose)) {
          _item.isclose = null;
        } else {
          _item.isclose = _cursor.getString(_cursorIndexOfIsclose);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = _cursor.getString(_cursorIndexOfType);
        }
        if (_cursor.isNull(_cursorIndexOfBm)) {
          _item.bm = null;
        } else {
          _item.bm = _cursor.getString(_cursorIndexOfBm);
        }
        if (_cursor.isNull(_cursorIndexOfNtype)) {
          _item.ntype = null;
        } else {
          _item.ntype = _cursor.getString(_cursorIndexOfNtype);
        }
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _item.url = null;
        } else {
          _item.url = _cursor.getString(_cursorIndexOfUrl);
        }
        if (_cursor.isNull(_cursorIndexOfIsshow)) {
          _item.isshow = null;
        } else {
          _item.isshow = _cursor.getString(_cursorIndexOfIsshow);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is read as a plain String or int, so no type
  // converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
