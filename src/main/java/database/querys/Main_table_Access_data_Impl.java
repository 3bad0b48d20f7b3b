/*
 * Executes the calendar lookups declared in Main_table_Access_data against the RoomDatabase given
 * to the constructor. Each query method acquires a pooled statement sized to its placeholder count
 * and binds String arguments in placeholder order, with null turned into SQL NULL. It then runs
 * the query on the calling thread and copies the cursor into pojos or strings, closing the cursor
 * and releasing the statement in finally. Full-row queries find column positions by name, while
 * narrow projections use fixed positions that match their SELECT lists. Nothing is cached, so each
 * call reads the database afresh.
 */
package database.querys;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import database.pojo.Festivals;
import database.pojo.Main_table;
import database.pojo.Main_table1;
import database.pojo.Month_year_get;
import database.pojo.Notes_date_get;
import database.pojo.Ragu_table;
import database.pojo.Viratha_table;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements Main_table_Access_data with blocking calls. Room's query path rejects the main thread
 * unless the database was configured to allow it, so callers normally run these lookups on a
 * worker thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Main_table_Access_data_Impl implements Main_table_Access_data {
  // The only state in the class: the database handle that every query uses, set once and never
  // replaced.
  private final RoomDatabase __db;

  // Stores the handle; no query runs until a method is called.
  public Main_table_Access_data_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Loads the whole of main_table as Main_table objects in ascending id order. An empty table
  // gives an empty list.
  @Override
  public List<Main_table> Date_get() {
    final String _sql = "SELECT * FROM main_table ORDER BY id";
    // Zero placeholders, so nothing is bound before the query runs; the statement is still taken
    // from the pool and must be released.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this blocking read is attempted inside a suspending Room transaction on the
    // current thread.
    __db.assertNotSuspendingTransaction();
    // false skips copying the rows into memory and null means no cancellation signal; the cursor
    // remains open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The sixteen positions are resolved by name once, before the loop. A change in column order
      // therefore does not disturb the mapping, while a renamed or dropped column throws
      // IllegalArgumentException here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfYear_num = CursorUtil.getColumnIndexOrThrow(_cursor, "year_num");
      final int _cursorIndexOfYear_name = CursorUtil.getColumnIndexOrThrow(_cursor, "year_name");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPaksh = CursorUtil.getColumnIndexOrThrow(_cursor, "paksh");
      final int _cursorIndexOfMonth_name = CursorUtil.getColumnIndexOrThrow(_cursor, "month_name");
      final int _cursorIndexOfMonth_date = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
      final int _cursorIndexOfSuryodya = CursorUtil.getColumnIndexOrThrow(_cursor, "suryodya");
      final int _cursorIndexOfSuryast = CursorUtil.getColumnIndexOrThrow(_cursor, "suryast");
      final int _cursorIndexOfAbijth = CursorUtil.getColumnIndexOrThrow(_cursor, "abijth");
      final int _cursorIndexOfDur_mor = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_mor");
      final int _cursorIndexOfDur_eve = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_eve");
      // Presized from the cursor's row count so filling it does not reallocate.
      final List<Main_table> _result = new ArrayList<Main_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table _item;
        final int _tmpId;
        // id is read as an int with no NULL check; every other column is text and tested for NULL
        // first.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        // A NULL column stays null in the object instead of depending on what getString returns
        // for NULL.
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final String _tmpYear_num;
        if (_cursor.isNull(_cursorIndexOfYear_num)) {
          _tmpYear_num = null;
        } else {
          _tmpYear_num = _cursor.getString(_cursorIndexOfYear_num);
        }
        final String _tmpYear_name;
        if (_cursor.isNull(_cursorIndexOfYear_name)) {
          _tmpYear_name = null;
        } else {
          _tmpYear_name = _cursor.getString(_cursorIndexOfYear_name);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpPaksh;
        if (_cursor.isNull(_cursorIndexOfPaksh)) {
          _tmpPaksh = null;
        } else {
          _tmpPaksh = _cursor.getString(_cursorIndexOfPaksh);
        }
        final String _tmpMonth_name;
        if (_cursor.isNull(_cursorIndexOfMonth_name)) {
          _tmpMonth_name = null;
        } else {
          _tmpMonth_name = _cursor.getString(_cursorIndexOfMonth_name);
        }
        final String _tmpMonth_date;
        if (_cursor.isNull(_cursorIndexOfMonth_date)) {
          _tmpMonth_date = null;
        } else {
          _tmpMonth_date = _cursor.getString(_cursorIndexOfMonth_date);
        }
        final String _tmpSuryodya;
        if (_cursor.isNull(_cursorIndexOfSuryodya)) {
          _tmpSuryodya = null;
        } else {
          _tmpSuryodya = _cursor.getString(_cursorIndexOfSuryodya);
        }
        final String _tmpSuryast;
        if (_cursor.isNull(_cursorIndexOfSuryast)) {
          _tmpSuryast = null;
        } else {
          _tmpSuryast = _cursor.getString(_cursorIndexOfSuryast);
        }
        final String _tmpAbijth;
        if (_cursor.isNull(_cursorIndexOfAbijth)) {
          _tmpAbijth = null;
        } else {
          _tmpAbijth = _cursor.getString(_cursorIndexOfAbijth);
        }
        final String _tmpDur_mor;
        if (_cursor.isNull(_cursorIndexOfDur_mor)) {
          _tmpDur_mor = null;
        } else {
          _tmpDur_mor = _cursor.getString(_cursorIndexOfDur_mor);
        }
        final String _tmpDur_eve;
        if (_cursor.isNull(_cursorIndexOfDur_eve)) {
          _tmpDur_eve = null;
        } else {
          _tmpDur_eve = _cursor.getString(_cursorIndexOfDur_eve);
        }
        // Sixteen values in the Main_table constructor order: id, date, day, month, year,
        // year_num, year_name, weekday, paksh, month_name, month_date, suryodya, suryast, abijth,
        // dur_mor, dur_eve. Swapping two of the Strings would compile but fill the wrong fields.
        _item = new Main_table(_tmpId,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpYear_num,_tmpYear_name,_tmpWeekday,_tmpPaksh,_tmpMonth_name,_tmpMonth_date,_tmpSuryodya,_tmpSuryast,_tmpAbijth,_tmpDur_mor,_tmpDur_eve);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws. The cursor is closed before its statement is handed back to
      // the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one month/year pair per distinct combination, ordered by where each first appears. For
  // example, ids 1 to 31 in one month and 32 to 59 in the next give those two months in that
  // order, even if their names sort the other way.
  @Override
  public List<Month_year_get> Month_Year_get() {
    // MIN(id) in ORDER BY is evaluated per group, so each group is placed by its earliest row.
    final String _sql = "SELECT month, year FROM main_table GROUP BY year, month ORDER BY MIN(id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions 0 and 1 mirror the SELECT list month, year. Reordering that list requires
      // swapping these two values.
      final int _cursorIndexOfMonth = 0;
      final int _cursorIndexOfYear = 1;
      final List<Month_year_get> _result = new ArrayList<Month_year_get>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Month_year_get _item;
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
        // Month_year_get takes month first, then year.
        _item = new Month_year_get(_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists each distinct year value once, sorted by the year column; a table spanning two years
  // yields two strings.
  @Override
  public List<String> Year_get() {
    // DISTINCT removes repeats before sorting, so the list length equals the number of different
    // year values, including one entry for NULL if any row has it.
    final String _sql = "SELECT DISTINCT year FROM main_table ORDER BY year";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Position 0 is the only column. A NULL year becomes a null entry in the list rather than
        // being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the main_table rows whose date equals the given string. An unmatched date, or a null
  // one, yields an empty list.
  @Override
  public List<Main_table> Open_get(final String date) {
    // There is no ORDER BY, so when a date has several rows their order is whatever SQLite
    // produces.
    final String _sql = "SELECT * FROM main_table WHERE date = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // NULL is bound for a null date, and date = NULL never matches, so the result is empty rather
    // than an exception.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name lookup and sixteen-field mapping as Date_get, applied to the filtered rows.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfYear_num = CursorUtil.getColumnIndexOrThrow(_cursor, "year_num");
      final int _cursorIndexOfYear_name = CursorUtil.getColumnIndexOrThrow(_cursor, "year_name");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPaksh = CursorUtil.getColumnIndexOrThrow(_cursor, "paksh");
      final int _cursorIndexOfMonth_name = CursorUtil.getColumnIndexOrThrow(_cursor, "month_name");
      final int _cursorIndexOfMonth_date = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
      final int _cursorIndexOfSuryodya = CursorUtil.getColumnIndexOrThrow(_cursor, "suryodya");
      final int _cursorIndexOfSuryast = CursorUtil.getColumnIndexOrThrow(_cursor, "suryast");
      final int _cursorIndexOfAbijth = CursorUtil.getColumnIndexOrThrow(_cursor, "abijth");
      final int _cursorIndexOfDur_mor = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_mor");
      final int _cursorIndexOfDur_eve = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_eve");
      // An empty cursor leaves this list empty, and the loop below does not run.
      final List<Main_table> _result = new ArrayList<Main_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final String _tmpYear_num;
        if (_cursor.isNull(_cursorIndexOfYear_num)) {
          _tmpYear_num = null;
        } else {
          _tmpYear_num = _cursor.getString(_cursorIndexOfYear_num);
        }
        final String _tmpYear_name;
        if (_cursor.isNull(_cursorIndexOfYear_name)) {
          _tmpYear_name = null;
        } else {
          _tmpYear_name = _cursor.getString(_cursorIndexOfYear_name);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpPaksh;
        if (_cursor.isNull(_cursorIndexOfPaksh)) {
          _tmpPaksh = null;
        } else {
          _tmpPaksh = _cursor.getString(_cursorIndexOfPaksh);
        }
        final String _tmpMonth_name;
        if (_cursor.isNull(_cursorIndexOfMonth_name)) {
          _tmpMonth_name = null;
        } else {
          _tmpMonth_name = _cursor.getString(_cursorIndexOfMonth_name);
        }
        final String _tmpMonth_date;
        if (_cursor.isNull(_cursorIndexOfMonth_date)) {
          _tmpMonth_date = null;
        } else {
          _tmpMonth_date = _cursor.getString(_cursorIndexOfMonth_date);
        }
        final String _tmpSuryodya;
        if (_cursor.isNull(_cursorIndexOfSuryodya)) {
          _tmpSuryodya = null;
        } else {
          _tmpSuryodya = _cursor.getString(_cursorIndexOfSuryodya);
        }
        final String _tmpSuryast;
        if (_cursor.isNull(_cursorIndexOfSuryast)) {
          _tmpSuryast = null;
        } else {
          _tmpSuryast = _cursor.getString(_cursorIndexOfSuryast);
        }
        final String _tmpAbijth;
        if (_cursor.isNull(_cursorIndexOfAbijth)) {
          _tmpAbijth = null;
        } else {
          _tmpAbijth = _cursor.getString(_cursorIndexOfAbijth);
        }
        final String _tmpDur_mor;
        if (_cursor.isNull(_cursorIndexOfDur_mor)) {
          _tmpDur_mor = null;
        } else {
          _tmpDur_mor = _cursor.getString(_cursorIndexOfDur_mor);
        }
        final String _tmpDur_eve;
        if (_cursor.isNull(_cursorIndexOfDur_eve)) {
          _tmpDur_eve = null;
        } else {
          _tmpDur_eve = _cursor.getString(_cursorIndexOfDur_eve);
        }
        // Constructor order is the same sixteen-value sequence used by every Main_table mapping in
        // this class.
        _item = new Main_table(_tmpId,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpYear_num,_tmpYear_name,_tmpWeekday,_tmpPaksh,_tmpMonth_name,_tmpMonth_date,_tmpSuryodya,_tmpSuryast,_tmpAbijth,_tmpDur_mor,_tmpDur_eve);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the main_table1 rows for a date, each mapped to a Main_table1 of ten fields. No match
  // gives an empty list.
  @Override
  public List<Main_table1> Open_get1(final String date) {
    // Like Open_get, this query has no ORDER BY, so duplicate dates come back in SQLite's order.
    final String _sql = "SELECT * FROM main_table1 WHERE date = ?";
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
      // Ten columns are resolved by name before the loop; a missing one throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfThithi = CursorUtil.getColumnIndexOrThrow(_cursor, "thithi");
      final int _cursorIndexOfNakshatra = CursorUtil.getColumnIndexOrThrow(_cursor, "nakshatra");
      final int _cursorIndexOfYog = CursorUtil.getColumnIndexOrThrow(_cursor, "yog");
      final int _cursorIndexOfKaran = CursorUtil.getColumnIndexOrThrow(_cursor, "karan");
      final int _cursorIndexOfImportantdays = CursorUtil.getColumnIndexOrThrow(_cursor, "importantdays");
      final int _cursorIndexOfFestivals = CursorUtil.getColumnIndexOrThrow(_cursor, "festivals");
      final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
      final int _cursorIndexOfLeave_flag = CursorUtil.getColumnIndexOrThrow(_cursor, "leave_flag");
      // Presized from the row count, so a date with no row allocates an empty list.
      final List<Main_table1> _result = new ArrayList<Main_table1>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table1 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpThithi;
        if (_cursor.isNull(_cursorIndexOfThithi)) {
          _tmpThithi = null;
        } else {
          _tmpThithi = _cursor.getString(_cursorIndexOfThithi);
        }
        final String _tmpNakshatra;
        if (_cursor.isNull(_cursorIndexOfNakshatra)) {
          _tmpNakshatra = null;
        } else {
          _tmpNakshatra = _cursor.getString(_cursorIndexOfNakshatra);
        }
        final String _tmpYog;
        if (_cursor.isNull(_cursorIndexOfYog)) {
          _tmpYog = null;
        } else {
          _tmpYog = _cursor.getString(_cursorIndexOfYog);
        }
        final String _tmpKaran;
        if (_cursor.isNull(_cursorIndexOfKaran)) {
          _tmpKaran = null;
        } else {
          _tmpKaran = _cursor.getString(_cursorIndexOfKaran);
        }
        final String _tmpImportantdays;
        if (_cursor.isNull(_cursorIndexOfImportantdays)) {
          _tmpImportantdays = null;
        } else {
          _tmpImportantdays = _cursor.getString(_cursorIndexOfImportantdays);
        }
        final String _tmpFestivals;
        if (_cursor.isNull(_cursorIndexOfFestivals)) {
          _tmpFestivals = null;
        } else {
          _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
        }
        final String _tmpHoliday;
        if (_cursor.isNull(_cursorIndexOfHoliday)) {
          _tmpHoliday = null;
        } else {
          _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        }
        final String _tmpLeave_flag;
        if (_cursor.isNull(_cursorIndexOfLeave_flag)) {
          _tmpLeave_flag = null;
        } else {
          _tmpLeave_flag = _cursor.getString(_cursorIndexOfLeave_flag);
        }
        // Ten values in Main_table1 constructor order: id, date, thithi, nakshatra, yog, karan,
        // importantdays, festivals, holiday, leave_flag.
        _item = new Main_table1(_tmpId,_tmpDate,_tmpThithi,_tmpNakshatra,_tmpYog,_tmpKaran,_tmpImportantdays,_tmpFestivals,_tmpHoliday,_tmpLeave_flag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the ragu_kulikai_emakandam rows matching both a weekday and a year. Both strings must
  // equal the stored text exactly, so a weekday spelled differently from the table finds nothing.
  @Override
  public List<Ragu_table> Ragu_get(final String weekday, final String year) {
    final String _sql = "SELECT * FROM ragu_kulikai_emakandam WHERE weekday = ? AND year = ?";
    // Two placeholders: weekday fills the first and year the second, matching their order in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (weekday == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, weekday);
    }
    _argIndex = 2;
    // A null year, like a null weekday, binds NULL, and since that comparison never holds the
    // result is empty.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Six columns resolved by name up front, so the table's physical column order does not
      // matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfRagu = CursorUtil.getColumnIndexOrThrow(_cursor, "ragu");
      final int _cursorIndexOfKuligai = CursorUtil.getColumnIndexOrThrow(_cursor, "kuligai");
      final int _cursorIndexOfEmakandam = CursorUtil.getColumnIndexOrThrow(_cursor, "emakandam");
      final List<Ragu_table> _result = new ArrayList<Ragu_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ragu_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpRagu;
        if (_cursor.isNull(_cursorIndexOfRagu)) {
          _tmpRagu = null;
        } else {
          _tmpRagu = _cursor.getString(_cursorIndexOfRagu);
        }
        final String _tmpKuligai;
        if (_cursor.isNull(_cursorIndexOfKuligai)) {
          _tmpKuligai = null;
        } else {
          _tmpKuligai = _cursor.getString(_cursorIndexOfKuligai);
        }
        final String _tmpEmakandam;
        if (_cursor.isNull(_cursorIndexOfEmakandam)) {
          _tmpEmakandam = null;
        } else {
          _tmpEmakandam = _cursor.getString(_cursorIndexOfEmakandam);
        }
        // Six values in Ragu_table constructor order: id, year, weekday, ragu, kuligai, emakandam.
        _item = new Ragu_table(_tmpId,_tmpYear,_tmpWeekday,_tmpRagu,_tmpKuligai,_tmpEmakandam);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists the viratha_table entries for one date in ascending id order. A date with three entries
  // gives a list of three, lowest id first.
  @Override
  public List<Viratha_table> Viratham_get_list(final String date) {
    final String _sql = "SELECT * FROM viratha_table WHERE date = ? ORDER BY id";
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // The table column is named vratdays, and that name must be the one passed here even though
      // the local variable is spelled differently.
      final int _cursorIndexOfVrat_days = CursorUtil.getColumnIndexOrThrow(_cursor, "vratdays");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<Viratha_table> _result = new ArrayList<Viratha_table>(_cursor.getCount());
      // Each row becomes one Viratha_table; rows are not merged, even when several share a date.
      while(_cursor.moveToNext()) {
        final Viratha_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVrat_days;
        if (_cursor.isNull(_cursorIndexOfVrat_days)) {
          _tmpVrat_days = null;
        } else {
          _tmpVrat_days = _cursor.getString(_cursorIndexOfVrat_days);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        // Viratha_table takes id, date, vratdays, year in that order.
        _item = new Viratha_table(_tmpId,_tmpDate,_tmpVrat_days,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs exactly the same SQL and mapping as Viratham_get_list, so both return equal lists for the
  // same date. The two bodies are separate, so editing one leaves the other unchanged.
  @Override
  public List<Viratha_table> Viratham_get(final String date) {
    final String _sql = "SELECT * FROM viratha_table WHERE date = ? ORDER BY id";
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
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Same vratdays column name as in Viratham_get_list; both must change together if the column
      // is renamed.
      final int _cursorIndexOfVrat_days = CursorUtil.getColumnIndexOrThrow(_cursor, "vratdays");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<Viratha_table> _result = new ArrayList<Viratha_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Viratha_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVrat_days;
        if (_cursor.isNull(_cursorIndexOfVrat_days)) {
          _tmpVrat_days = null;
        } else {
          _tmpVrat_days = _cursor.getString(_cursorIndexOfVrat_days);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        _item = new Viratha_table(_tmpId,_tmpDate,_tmpVrat_days,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the date lookup by year as well. If the same date text appears under two years,
  // passing one year returns only that year's entries, in id order.
  @Override
  public List<Viratha_table> Viratham_get_list2(final String date, final String year) {
    final String _sql = "SELECT * FROM viratha_table WHERE date = ? AND year = ? ORDER BY id";
    // date fills placeholder 1 and year placeholder 2, which here matches the parameter order too.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null year binds NULL, which makes year = NULL false for every row, so the list is empty
    // even when the date has entries.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Four columns resolved by name, as in the other viratha_table lookups.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfVrat_days = CursorUtil.getColumnIndexOrThrow(_cursor, "vratdays");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final List<Viratha_table> _result = new ArrayList<Viratha_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Viratha_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpVrat_days;
        if (_cursor.isNull(_cursorIndexOfVrat_days)) {
          _tmpVrat_days = null;
        } else {
          _tmpVrat_days = _cursor.getString(_cursorIndexOfVrat_days);
        }
        final String _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getString(_cursorIndexOfYear);
        }
        // Mapped exactly as in Viratham_get_list, so results from both can be mixed in one list.
        _item = new Viratha_table(_tmpId,_tmpDate,_tmpVrat_days,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one month of main_table in ascending id order: the rows whose month and year both
  // equal the given strings.
  @Override
  public List<Main_table> Month_Date_get(final String month, final String year) {
    final String _sql = "SELECT * FROM main_table WHERE month = ? AND year = ? ORDER BY id";
    // Two placeholders, month first and year second, as they appear in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null month or year binds NULL and matches nothing, giving an empty list.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name lookup of the sixteen main_table columns as Date_get.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfYear_num = CursorUtil.getColumnIndexOrThrow(_cursor, "year_num");
      final int _cursorIndexOfYear_name = CursorUtil.getColumnIndexOrThrow(_cursor, "year_name");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPaksh = CursorUtil.getColumnIndexOrThrow(_cursor, "paksh");
      final int _cursorIndexOfMonth_name = CursorUtil.getColumnIndexOrThrow(_cursor, "month_name");
      final int _cursorIndexOfMonth_date = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
      final int _cursorIndexOfSuryodya = CursorUtil.getColumnIndexOrThrow(_cursor, "suryodya");
      final int _cursorIndexOfSuryast = CursorUtil.getColumnIndexOrThrow(_cursor, "suryast");
      final int _cursorIndexOfAbijth = CursorUtil.getColumnIndexOrThrow(_cursor, "abijth");
      final int _cursorIndexOfDur_mor = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_mor");
      final int _cursorIndexOfDur_eve = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_eve");
      // For a month with 30 matching rows, the list is created with room for 30 entries.
      final List<Main_table> _result = new ArrayList<Main_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final String _tmpYear_num;
        if (_cursor.isNull(_cursorIndexOfYear_num)) {
          _tmpYear_num = null;
        } else {
          _tmpYear_num = _cursor.getString(_cursorIndexOfYear_num);
        }
        final String _tmpYear_name;
        if (_cursor.isNull(_cursorIndexOfYear_name)) {
          _tmpYear_name = null;
        } else {
          _tmpYear_name = _cursor.getString(_cursorIndexOfYear_name);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpPaksh;
        if (_cursor.isNull(_cursorIndexOfPaksh)) {
          _tmpPaksh = null;
        } else {
          _tmpPaksh = _cursor.getString(_cursorIndexOfPaksh);
        }
        final String _tmpMonth_name;
        if (_cursor.isNull(_cursorIndexOfMonth_name)) {
          _tmpMonth_name = null;
        } else {
          _tmpMonth_name = _cursor.getString(_cursorIndexOfMonth_name);
        }
        final String _tmpMonth_date;
        if (_cursor.isNull(_cursorIndexOfMonth_date)) {
          _tmpMonth_date = null;
        } else {
          _tmpMonth_date = _cursor.getString(_cursorIndexOfMonth_date);
        }
        final String _tmpSuryodya;
        if (_cursor.isNull(_cursorIndexOfSuryodya)) {
          _tmpSuryodya = null;
        } else {
          _tmpSuryodya = _cursor.getString(_cursorIndexOfSuryodya);
        }
        final String _tmpSuryast;
        if (_cursor.isNull(_cursorIndexOfSuryast)) {
          _tmpSuryast = null;
        } else {
          _tmpSuryast = _cursor.getString(_cursorIndexOfSuryast);
        }
        final String _tmpAbijth;
        if (_cursor.isNull(_cursorIndexOfAbijth)) {
          _tmpAbijth = null;
        } else {
          _tmpAbijth = _cursor.getString(_cursorIndexOfAbijth);
        }
        final String _tmpDur_mor;
        if (_cursor.isNull(_cursorIndexOfDur_mor)) {
          _tmpDur_mor = null;
        } else {
          _tmpDur_mor = _cursor.getString(_cursorIndexOfDur_mor);
        }
        final String _tmpDur_eve;
        if (_cursor.isNull(_cursorIndexOfDur_eve)) {
          _tmpDur_eve = null;
        } else {
          _tmpDur_eve = _cursor.getString(_cursorIndexOfDur_eve);
        }
        // Same sixteen-value constructor order as the other Main_table mappings.
        _item = new Main_table(_tmpId,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpYear_num,_tmpYear_name,_tmpWeekday,_tmpPaksh,_tmpMonth_name,_tmpMonth_date,_tmpSuryodya,_tmpSuryast,_tmpAbijth,_tmpDur_mor,_tmpDur_eve);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every main_table row of the given year across all months, in ascending id order.
  @Override
  public List<Main_table> Month_Date_get1(final String year) {
    // Only year is filtered, so the list spans each month present for that year.
    final String _sql = "SELECT * FROM main_table WHERE year = ? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null year binds NULL and returns an empty list.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions resolved by name, as in Month_Date_get.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfYear_num = CursorUtil.getColumnIndexOrThrow(_cursor, "year_num");
      final int _cursorIndexOfYear_name = CursorUtil.getColumnIndexOrThrow(_cursor, "year_name");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPaksh = CursorUtil.getColumnIndexOrThrow(_cursor, "paksh");
      final int _cursorIndexOfMonth_name = CursorUtil.getColumnIndexOrThrow(_cursor, "month_name");
      final int _cursorIndexOfMonth_date = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
      final int _cursorIndexOfSuryodya = CursorUtil.getColumnIndexOrThrow(_cursor, "suryodya");
      final int _cursorIndexOfSuryast = CursorUtil.getColumnIndexOrThrow(_cursor, "suryast");
      final int _cursorIndexOfAbijth = CursorUtil.getColumnIndexOrThrow(_cursor, "abijth");
      final int _cursorIndexOfDur_mor = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_mor");
      final int _cursorIndexOfDur_eve = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_eve");
      final List<Main_table> _result = new ArrayList<Main_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final String _tmpYear_num;
        if (_cursor.isNull(_cursorIndexOfYear_num)) {
          _tmpYear_num = null;
        } else {
          _tmpYear_num = _cursor.getString(_cursorIndexOfYear_num);
        }
        final String _tmpYear_name;
        if (_cursor.isNull(_cursorIndexOfYear_name)) {
          _tmpYear_name = null;
        } else {
          _tmpYear_name = _cursor.getString(_cursorIndexOfYear_name);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpPaksh;
        if (_cursor.isNull(_cursorIndexOfPaksh)) {
          _tmpPaksh = null;
        } else {
          _tmpPaksh = _cursor.getString(_cursorIndexOfPaksh);
        }
        final String _tmpMonth_name;
        if (_cursor.isNull(_cursorIndexOfMonth_name)) {
          _tmpMonth_name = null;
        } else {
          _tmpMonth_name = _cursor.getString(_cursorIndexOfMonth_name);
        }
        final String _tmpMonth_date;
        if (_cursor.isNull(_cursorIndexOfMonth_date)) {
          _tmpMonth_date = null;
        } else {
          _tmpMonth_date = _cursor.getString(_cursorIndexOfMonth_date);
        }
        final String _tmpSuryodya;
        if (_cursor.isNull(_cursorIndexOfSuryodya)) {
          _tmpSuryodya = null;
        } else {
          _tmpSuryodya = _cursor.getString(_cursorIndexOfSuryodya);
        }
        final String _tmpSuryast;
        if (_cursor.isNull(_cursorIndexOfSuryast)) {
          _tmpSuryast = null;
        } else {
          _tmpSuryast = _cursor.getString(_cursorIndexOfSuryast);
        }
        final String _tmpAbijth;
        if (_cursor.isNull(_cursorIndexOfAbijth)) {
          _tmpAbijth = null;
        } else {
          _tmpAbijth = _cursor.getString(_cursorIndexOfAbijth);
        }
        final String _tmpDur_mor;
        if (_cursor.isNull(_cursorIndexOfDur_mor)) {
          _tmpDur_mor = null;
        } else {
          _tmpDur_mor = _cursor.getString(_cursorIndexOfDur_mor);
        }
        final String _tmpDur_eve;
        if (_cursor.isNull(_cursorIndexOfDur_eve)) {
          _tmpDur_eve = null;
        } else {
          _tmpDur_eve = _cursor.getString(_cursorIndexOfDur_eve);
        }
        // Sixteen values in Main_table constructor order.
        _item = new Main_table(_tmpId,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpYear_num,_tmpYear_name,_tmpWeekday,_tmpPaksh,_tmpMonth_name,_tmpMonth_date,_tmpSuryodya,_tmpSuryast,_tmpAbijth,_tmpDur_mor,_tmpDur_eve);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing here lets the pooled statement serve the next query even if mapping
      // failed.
      _cursor.close();
      _statement.release();
    }
  }

  // Reads leave_flag for a date from main_table1. The result is null when no row has that date or
  // when the stored flag is NULL, and the two cases look the same to the caller.
  @Override
  public String Leave_flag(final String date) {
    // LIMIT 1 with no ORDER BY: if a date has several rows, SQLite decides which one supplies the
    // flag.
    final String _sql = "SELECT leave_flag FROM main_table1 WHERE date = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, matches no row, and so returns null.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty cursor skips straight to the null result.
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

  // Returns festivals and holiday for a date as Festivals pairs, one per matching main_table1 row;
  // no match gives an empty list.
  @Override
  public List<Festivals> Festivals_get(final String date) {
    // Only two columns are selected, which is why their positions can be fixed instead of looked
    // up by name.
    final String _sql = "SELECT festivals, holiday FROM main_table1 WHERE date = ?";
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
      // Fixed positions follow the SELECT list: festivals is 0 and holiday is 1. Changing the
      // SELECT order means changing these too.
      final int _cursorIndexOfFestivals = 0;
      final int _cursorIndexOfHoliday = 1;
      final List<Festivals> _result = new ArrayList<Festivals>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Festivals _item;
        final String _tmpFestivals;
        // A NULL festivals value becomes null in the pair, independently of holiday.
        if (_cursor.isNull(_cursorIndexOfFestivals)) {
          _tmpFestivals = null;
        } else {
          _tmpFestivals = _cursor.getString(_cursorIndexOfFestivals);
        }
        final String _tmpHoliday;
        if (_cursor.isNull(_cursorIndexOfHoliday)) {
          _tmpHoliday = null;
        } else {
          _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
        }
        // Festivals takes festivals first, then holiday.
        _item = new Festivals(_tmpFestivals,_tmpHoliday);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-string form of the festivals lookup: the first matching row's festivals text, or null
  // when no row matches or the value is NULL.
  @Override
  public String Festivals_get_item(final String date) {
    // LIMIT 1 without ORDER BY leaves the choice among duplicate dates to SQLite.
    final String _sql = "SELECT festivals FROM main_table1 WHERE date = ? LIMIT 1";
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
      final String _result;
      // With no matching row, moveToFirst is false and the result is null.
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

  // Same shape as Festivals_get_item, but it reads the holiday column.
  @Override
  public String Holiday_get_item(final String date) {
    // Only the first row SQLite returns for the date is considered.
    final String _sql = "SELECT holiday FROM main_table1 WHERE date = ? LIMIT 1";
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
      final String _result;
      // A NULL holiday and a missing date both produce null.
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

  // Returns main_table rows of one year whose date is listed in muhurth_21 under the given muhurth
  // title, in ascending id order. If muhurth_21 lists three dates for a title and two fall in the
  // given year, two rows come back.
  @Override
  public List<Main_table> get_muhurth_table(final String title, final String year) {
    // IN with a subquery tests membership, so a date listed twice in muhurth_21 still yields its
    // main_table row only once.
    final String _sql = "SELECT * FROM main_table WHERE year = ? AND date IN (SELECT date FROM muhurth_21 WHERE muhurth = ?) ORDER BY id";
    // Two placeholders: the year test comes first in the SQL and the title test, inside the
    // subquery, second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding follows the SQL, not the parameter list, so year fills placeholder 1 and title fills
    // placeholder 2. Swapping them would test the title as a year and match nothing.
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    _argIndex = 2;
    // A null title binds NULL, the subquery then returns no dates, and the final list is empty.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same sixteen by-name column lookups as the other full main_table queries.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final int _cursorIndexOfMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "month");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfYear_num = CursorUtil.getColumnIndexOrThrow(_cursor, "year_num");
      final int _cursorIndexOfYear_name = CursorUtil.getColumnIndexOrThrow(_cursor, "year_name");
      final int _cursorIndexOfWeekday = CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
      final int _cursorIndexOfPaksh = CursorUtil.getColumnIndexOrThrow(_cursor, "paksh");
      final int _cursorIndexOfMonth_name = CursorUtil.getColumnIndexOrThrow(_cursor, "month_name");
      final int _cursorIndexOfMonth_date = CursorUtil.getColumnIndexOrThrow(_cursor, "month_date");
      final int _cursorIndexOfSuryodya = CursorUtil.getColumnIndexOrThrow(_cursor, "suryodya");
      final int _cursorIndexOfSuryast = CursorUtil.getColumnIndexOrThrow(_cursor, "suryast");
      final int _cursorIndexOfAbijth = CursorUtil.getColumnIndexOrThrow(_cursor, "abijth");
      final int _cursorIndexOfDur_mor = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_mor");
      final int _cursorIndexOfDur_eve = CursorUtil.getColumnIndexOrThrow(_cursor, "dur_eve");
      // Sized from the count of rows that passed both the year test and the subquery.
      final List<Main_table> _result = new ArrayList<Main_table>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Main_table _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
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
        final String _tmpYear_num;
        if (_cursor.isNull(_cursorIndexOfYear_num)) {
          _tmpYear_num = null;
        } else {
          _tmpYear_num = _cursor.getString(_cursorIndexOfYear_num);
        }
        final String _tmpYear_name;
        if (_cursor.isNull(_cursorIndexOfYear_name)) {
          _tmpYear_name = null;
        } else {
          _tmpYear_name = _cursor.getString(_cursorIndexOfYear_name);
        }
        final String _tmpWeekday;
        if (_cursor.isNull(_cursorIndexOfWeekday)) {
          _tmpWeekday = null;
        } else {
          _tmpWeekday = _cursor.getString(_cursorIndexOfWeekday);
        }
        final String _tmpPaksh;
        if (_cursor.isNull(_cursorIndexOfPaksh)) {
          _tmpPaksh = null;
        } else {
          _tmpPaksh = _cursor.getString(_cursorIndexOfPaksh);
        }
        final String _tmpMonth_name;
        if (_cursor.isNull(_cursorIndexOfMonth_name)) {
          _tmpMonth_name = null;
        } else {
          _tmpMonth_name = _cursor.getString(_cursorIndexOfMonth_name);
        }
        final String _tmpMonth_date;
        if (_cursor.isNull(_cursorIndexOfMonth_date)) {
          _tmpMonth_date = null;
        } else {
          _tmpMonth_date = _cursor.getString(_cursorIndexOfMonth_date);
        }
        final String _tmpSuryodya;
        if (_cursor.isNull(_cursorIndexOfSuryodya)) {
          _tmpSuryodya = null;
        } else {
          _tmpSuryodya = _cursor.getString(_cursorIndexOfSuryodya);
        }
        final String _tmpSuryast;
        if (_cursor.isNull(_cursorIndexOfSuryast)) {
          _tmpSuryast = null;
        } else {
          _tmpSuryast = _cursor.getString(_cursorIndexOfSuryast);
        }
        final String _tmpAbijth;
        if (_cursor.isNull(_cursorIndexOfAbijth)) {
          _tmpAbijth = null;
        } else {
          _tmpAbijth = _cursor.getString(_cursorIndexOfAbijth);
        }
        final String _tmpDur_mor;
        if (_cursor.isNull(_cursorIndexOfDur_mor)) {
          _tmpDur_mor = null;
        } else {
          _tmpDur_mor = _cursor.getString(_cursorIndexOfDur_mor);
        }
        final String _tmpDur_eve;
        if (_cursor.isNull(_cursorIndexOfDur_eve)) {
          _tmpDur_eve = null;
        } else {
          _tmpDur_eve = _cursor.getString(_cursorIndexOfDur_eve);
        }
        // Sixteen values in the shared Main_table constructor order.
        _item = new Main_table(_tmpId,_tmpDate,_tmpDay,_tmpMonth,_tmpYear,_tmpYear_num,_tmpYear_name,_tmpWeekday,_tmpPaksh,_tmpMonth_name,_tmpMonth_date,_tmpSuryodya,_tmpSuryast,_tmpAbijth,_tmpDur_mor,_tmpDur_eve);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the muhurth text stored for a date in muhurth_21, or null when the date has no row
  // there or the value is NULL.
  @Override
  public String Muhurth_get_item(final String date) {
    // LIMIT 1 without ORDER BY: a date with several muhurth rows returns just one, chosen by
    // SQLite.
    final String _sql = "SELECT muhurth FROM muhurth_21 WHERE date = ? LIMIT 1";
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
      final String _result;
      // An empty cursor gives null through the else branch.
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

  // Returns just day, month and year for a date from main_table as Notes_date_get values; an
  // unmatched or null date gives an empty list.
  @Override
  public List<Notes_date_get> Notes_Date_get(final String date) {
    // This narrow projection returns three columns, so fixed positions are used instead of name
    // lookups.
    final String _sql = "SELECT day, month, year FROM main_table WHERE date = ?";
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
      // Positions 0, 1 and 2 follow the SELECT order day, month, year. Editing the SELECT list
      // means updating these.
      final int _cursorIndexOfDay = 0;
      final int _cursorIndexOfMonth = 1;
      final int _cursorIndexOfYear = 2;
      final List<Notes_date_get> _result = new ArrayList<Notes_date_get>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notes_date_get _item;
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
        // Notes_date_get takes day, month, year in that order, matching the three reads above.
        _item = new Notes_date_get(_tmpDay,_tmpMonth,_tmpYear);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column these queries map is read as a plain String or int,
  // so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
