/*
 * Reads and writes the activeService table for coroutine callers through Room. Each public method
 * hands its work to CoroutinesRoom.execute or RoomDatabaseKt.withTransaction and returns the
 * suspended result. Write paths open an explicit transaction and reuse statements built once in
 * the constructor. Read paths build a RoomSQLiteQuery and map each cursor row into an
 * ActiveServiceLocal whose name is a LocalizedStringDAO rebuilt from the name_ar, name_en and
 * name_fr columns. Deleting rows and resetting the id counter are separate calls, so a caller that
 * wants ids to start again at 1 needs both.
 */
package com.melrivo.storage.activeService.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.storage.activeService.model.ActiveServiceLocal;
import com.melrivo.storage.notificationCenter.model.LocalizedStringDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActiveServiceDaoImpl implements ActiveServiceDao {
    /**
     * Database every statement, query and transaction in this class runs against.
     */
    public final RoomDatabase __db;

    /**
     * Built once and reused for every insertAll call, so the INSERT SQL is compiled only once per
     * adapter.
     */
    public final EntityInsertionAdapter<ActiveServiceLocal> __insertionAdapterOfActiveServiceLocal;

    public final SharedSQLiteStatement __preparedStmtOfResetSequenceQuery;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

    /**
     * Returns an empty list because every column maps to a primitive, String or flattened
     * LocalizedStringDAO field, so no type converters are needed. The database registers this list
     * under ActiveServiceDao.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ActiveServiceDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfActiveServiceLocal = new EntityInsertionAdapter<ActiveServiceLocal>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores NULL when the bound id is 0, and SQLite then assigns the
                // next AUTOINCREMENT id. For example, with seq at 3, id 0 is stored as 4, while id
                // 7 is stored as 7 and replaces any existing row with id 7.
                return "INSERT OR REPLACE INTO `activeService` (`id`,`service`,`displayInPromosFilter`,`name_ar`,`name_en`,`name_fr`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ActiveServiceLocal entity) {
                statement.bindLong(1, entity.getId());
                // The activeService table declares service NOT NULL with no default, so a null
                // bound here makes SQLite reject the row even under OR REPLACE.
                if (entity.getService() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getService());
                }
                // The boolean is stored as 1 or 0. getActiveServices and getActiveServiceById turn
                // it back with != 0.
                final int _tmp = entity.getDisplayInPromosFilter() ? 1 : 0;
                statement.bindLong(3, _tmp);
                // getName() must not return null, because its three getters are called unguarded
                // below. Each language part may be null on its own.
                final LocalizedStringDAO name = entity.getName();
                if (name.getAr() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, name.getAr());
                }
                if (name.getEn() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name.getEn());
                }
                if (name.getFr() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, name.getFr());
                }
            }
        };
        // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire and
        // release, so seedDefaults must release it after each use.
        this.__preparedStmtOfResetSequenceQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The WHERE clause limits this to the activeService counter, so other
                // AUTOINCREMENT tables keep theirs.
                final String _query = "UPDATE sqlite_sequence SET seq = 0 WHERE name = 'activeService'";
                return _query;
            }
        };
        // Removes every row but leaves sqlite_sequence alone, so new ids continue from the old
        // maximum.
        this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM activeService";
                return _query;
            }
        };
    }

    @Override
    public Object resetTable(final Continuation<? super Unit> $completion) {
        // Runs the interface's default resetTable body inside one withTransaction block. Whatever
        // DAO calls that body makes then commit or roll back together.
        return RoomDatabaseKt.withTransaction(__db,
                (__cont) -> ActiveServiceDao.DefaultImpls.resetTable(ActiveServiceDaoImpl.this, __cont), $completion);
    }

    @Override
    public Object getActiveServices(final Continuation<? super List<ActiveServiceLocal>> $completion) {
        final String _sql = "SELECT * FROM activeService";
        // Zero bind arguments. The pooled query object must be released once the cursor is read,
        // which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Lets cancelling the calling coroutine interrupt a query that is still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false: the read does not need its own transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ActiveServiceLocal>>() {
            @Override
            public List<ActiveServiceLocal> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
                    final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
                    final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
                    final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
                    // Sized to the row count. An empty table gives an empty list, never null.
                    final List<ActiveServiceLocal> _result = new ArrayList<ActiveServiceLocal>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ActiveServiceLocal _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpService;
                        if (_cursor.isNull(_cursorIndexOfService)) {
                            _tmpService = null;
                        } else {
                            _tmpService = _cursor.getString(_cursorIndexOfService);
                        }
                        final boolean _tmpDisplayInPromosFilter;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
                        // Any nonzero stored value reads as true.
                        _tmpDisplayInPromosFilter = _tmp != 0;
                        final String _tmpNameArabic;
                        if (_cursor.isNull(_cursorIndexOfNameAr)) {
                            _tmpNameArabic = null;
                        } else {
                            _tmpNameArabic = _cursor.getString(_cursorIndexOfNameAr);
                        }
                        final String _tmpNameEnglish;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEnglish = null;
                        } else {
                            _tmpNameEnglish = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final String _tmpNameFrench;
                        if (_cursor.isNull(_cursorIndexOfNameFr)) {
                            _tmpNameFrench = null;
                        } else {
                            _tmpNameFrench = _cursor.getString(_cursorIndexOfNameFr);
                        }
                        final LocalizedStringDAO _tmpName = new LocalizedStringDAO(_tmpNameArabic, _tmpNameEnglish, _tmpNameFrench);
                        // The constructor takes the name before the flag, which is not the column
                        // order, so keep this order if the constructor changes.
                        _item = new ActiveServiceLocal(_tmpId, _tmpService, _tmpName, _tmpDisplayInPromosFilter);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even when mapping throws, so
                    // neither is left open.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<ActiveServiceLocal> activeServices,
            final Continuation<? super Unit> $completion) {
        // true: Room runs this on its transaction executor. The explicit begin and end below make
        // the whole list one transaction.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // A failure on any row skips setTransactionSuccessful, so endTransaction rolls
                    // back every row of this call. An empty list commits nothing.
                    __insertionAdapterOfActiveServiceLocal.insert(activeServices);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object clear(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired outside the transaction so the outer finally returns it to the shared
                // statement even if beginTransaction throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // With ids 1 to 3 deleted and no counter reset, the next insert with id 0
                        // still gets 4.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object seedDefaults(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Despite the name, this only resets the activeService AUTOINCREMENT counter. With
                // activeService empty, the next insert with id 0 then gets id 1.
                final SupportSQLiteStatement _stmt = __preparedStmtOfResetSequenceQuery.acquire();
                // Same acquire, transaction and release nesting as clear. The statement is
                // released after endTransaction has run.
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfResetSequenceQuery.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getActiveServiceById(final int id,
            final Continuation<? super ActiveServiceLocal> $completion) {
        final String _sql = "SELECT * FROM activeService WHERE id =? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int id is bound as a long. Bind index 1 matches the single ? in the SQL.
        _statement.bindLong(_argIndex, id);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ActiveServiceLocal>() {
            @Override
            public ActiveServiceLocal call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfService = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
                    final int _cursorIndexOfDisplayInPromosFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "displayInPromosFilter");
                    final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_ar");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "name_en");
                    final int _cursorIndexOfNameFr = CursorUtil.getColumnIndexOrThrow(_cursor, "name_fr");
                    final ActiveServiceLocal _result;
                    // LIMIT 1 yields at most one row. Only that first row is mapped.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpService;
                        if (_cursor.isNull(_cursorIndexOfService)) {
                            _tmpService = null;
                        } else {
                            _tmpService = _cursor.getString(_cursorIndexOfService);
                        }
                        final boolean _tmpDisplayInPromosFilter;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfDisplayInPromosFilter);
                        _tmpDisplayInPromosFilter = _tmp != 0;
                        final String _tmpNameArabic;
                        if (_cursor.isNull(_cursorIndexOfNameAr)) {
                            _tmpNameArabic = null;
                        } else {
                            _tmpNameArabic = _cursor.getString(_cursorIndexOfNameAr);
                        }
                        final String _tmpNameEnglish;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEnglish = null;
                        } else {
                            _tmpNameEnglish = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final String _tmpNameFrench;
                        if (_cursor.isNull(_cursorIndexOfNameFr)) {
                            _tmpNameFrench = null;
                        } else {
                            _tmpNameFrench = _cursor.getString(_cursorIndexOfNameFr);
                        }
                        final LocalizedStringDAO _tmpName = new LocalizedStringDAO(_tmpNameArabic, _tmpNameEnglish, _tmpNameFrench);
                        _result = new ActiveServiceLocal(_tmpId, _tmpService, _tmpName, _tmpDisplayInPromosFilter);
                    } else {
                        // No row with this id gives null, not an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
