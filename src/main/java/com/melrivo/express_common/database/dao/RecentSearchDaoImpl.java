/*
 * Stores, looks up and lists recent search keywords in the Room table recent_search. Writes
 * (insert, delete, clear) each acquire one of three SharedSQLiteStatements built in the
 * constructor, bind the keyword, run it inside a transaction on Room's coroutine executor and
 * release it afterwards. Suspending reads build a pooled RoomSQLiteQuery per call, map the cursor
 * to a String, count or list, and release the query when done; observeKeywords instead returns
 * LiveData that repeats the newest-first keyword query whenever the table changes.
 */
package com.melrivo.express_common.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentSearchDaoImpl implements KeywordDao {
  public final androidx.room.RoomDatabase __db;

  /**
   * Holds the single-keyword insert statement; Room reuses one compiled copy across insert calls.
   */
  public final androidx.room.SharedSQLiteStatement __insertAdapterOfString;

  /**
   * Holds the statement that deletes every row; only clear uses it.
   */
  public final androidx.room.SharedSQLiteStatement __insertAdapterOfString_1;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDelete;

  public RecentSearchDaoImpl(androidx.room.RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfString = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No conflict clause, so whether a repeated keyword adds a second row or fails depends on
        // the table's constraints; only keyword is supplied and other columns take the table's
        // defaults.
        final String _query = "insert into recent_search (keyword) values(?) ";
        return _query;
      }
    };
    this.__insertAdapterOfString_1 = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_search";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search WHERE keyword = ?";
        return _query;
      }
    };
  }

  /**
   * No type converters are needed, since every bound and read value is a plain String or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(String keyword, Continuation<? super Unit> p1) {
    // The true flag marks this as transactional write work; the Object returned is the result or a
    // suspension marker.
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is busy, and must
        // be paired with the release in the outer finally, which runs even when the transaction
        // fails.
        final androidx.sqlite.db.SupportSQLiteStatement _argStmt = __insertAdapterOfString.acquire();
        // Index 1 matches the query's single placeholder.
        int _argIndex = 1;
        _argStmt.bindString(_argIndex, keyword);
        try {
          __db.beginTransaction();
          try {
            // The new row ID returned by executeInsert is discarded.
            _argStmt.executeInsert();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Ending without setTransactionSuccessful, i.e. after an exception, rolls the insert
            // back.
            __db.endTransaction();
          }
        } finally {
          __insertAdapterOfString.release(_argStmt);
        }
      }
    }, p1);
  }

  @Override
  public Object delete(String keyword, Continuation<? super Unit> p1) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _argStmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _argStmt.bindString(_argIndex, keyword);
        try {
          __db.beginTransaction();
          try {
            // The affected row count is ignored, so deleting a keyword that is not stored finishes
            // normally.
            _argStmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDelete.release(_argStmt);
        }
      }
    }, p1);
  }

  @Override
  public Object clear(Continuation<? super Unit> p0) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The delete-all statement has no placeholders, so nothing is bound before running it.
        final androidx.sqlite.db.SupportSQLiteStatement _argStmt = __insertAdapterOfString_1.acquire();
        try {
          __db.beginTransaction();
          try {
            _argStmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __insertAdapterOfString_1.release(_argStmt);
        }
      }
    }, p0);
  }

  @Override
  public Object findKeyword(String keyword, Continuation<? super String> p1) {
    // Works as an existence check: findKeyword('milk') returns 'milk' when such a row exists and
    // null when none does.
    final String _sql = "select keyword from recent_search where keyword = ?";
    // The query object comes from Room's pool sized for one argument and is released in the
    // finally below after the cursor closes.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    // The signal lets Room abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Only the first matching row is read; further duplicates are ignored, and a stored NULL
          // keyword also yields null.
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
    }, p1);
  }

  @Override
  public Object count(Continuation<? super Integer> p0) {
    // count(id) skips rows whose id is NULL; three stored keywords give 3, and an empty table
    // still returns one row holding 0.
    final String _sql = "select count(id) FROM recent_search";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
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
    }, p0);
  }

  @Override
  public Object getKeywords(Continuation<? super List<String>> p0) {
    // Rows are sorted by the datetime column descending, so the most recent search comes back at
    // index 0.
    final String _sql = "select keyword from recent_search order by datetime desc";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized to the cursor's row count, so it does not grow while filling.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // A NULL keyword becomes a null element rather than being skipped, keeping the list
            // size equal to the row count.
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
    }, p0);
  }

  @Override
  public LiveData<List<String>> observeKeywords() {
    final String _sql = "select keyword from recent_search order by datetime desc";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the callable whenever a write touches recent_search while the LiveData is
    // active; false means each run happens outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"recent_search"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object is reused by every re-run and
          // released in finalize once the callable is collected.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
