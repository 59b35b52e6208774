/*
 * Reads and writes notification rows on a Room database, each row holding an order id, an action
 * and a timestamp stored as a long. Two queries return Flows that rerun whenever the notification
 * table changes. One lists an order's notifications for an action in time order, and the other
 * gives the newest notification for an action. Writes go through CoroutinesRoom.execute in a
 * transaction: insert uses the shared insertion adapter and returns the row id, and deleteById
 * uses a shared statement bound to the id. The static accessors hand the anonymous callables the
 * instance's database, adapter and statement.
 */
package com.melrivo.express_common.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.converters.DateLongConverter;
import com.melrivo.express_common.database.entities.EntityNotification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class NotificationDao implements OrderActionDao {
    public final RoomDatabase database;
    /**
     * Shared by every insert call, binding one entity per execution.
     */
    public final EntityInsertionAdapter<EntityNotification> insertionAdapter;
    public final SharedSQLiteStatement deleteByIdStatement;

    public NotificationDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<EntityNotification>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EntityNotification notification) {
                stmt.bindLong(1, notification.getId());
                stmt.bindString(2, notification.getOrderId());
                stmt.bindString(3, notification.getAction());
                DateLongConverter converter = DateLongConverter.INSTANCE;
                // The Date is stored as a long. When the converter yields null, the column gets
                // SQL NULL, and both read paths below reject that with an exception.
                Long timestamp = DateLongConverter.toLong(notification.getTimestamp());
                if (timestamp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, timestamp);
                }
            }

            @Override
            public String createQuery() {
                // With nullif, an id of 0 is bound as NULL so SQLite may assign the key; a nonzero
                // id that already exists replaces the stored row.
                return "INSERT OR REPLACE INTO `notification` (`id`,`order_id`,`action`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has one placeholder, which deleteById binds to the id on each call.
                return "DELETE FROM notification WHERE id = ?";
            }
        };
    }

    public static RoomDatabase getDatabase(NotificationDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(NotificationDao dao) {
        return dao.insertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteByIdStatement(NotificationDao dao) {
        return dao.deleteByIdStatement;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Flow<List<EntityNotification>> observeByAction(String orderId, String action) {
        // The query and its two arguments are bound once here. The Flow reuses them on every rerun
        // and frees them only in finalize.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE order_id = ? AND action = ? ORDER BY timestamp",
                2);
        query.bindString(1, orderId);
        query.bindString(2, action);
        // false means the read runs without a transaction, and the table name array makes the Flow
        // query again whenever notification changes.
        return CoroutinesRoom.createFlow(database, false, new String[]{"notification"},
                new Callable<List<EntityNotification>>() {
            @Override
            public List<EntityNotification> call() throws Exception {
                Cursor cursor = DBUtil.query(NotificationDao.getDatabase(NotificationDao.this), query, false, null);
                List<EntityNotification> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Sized to the row count. Rows arrive in ascending timestamp order, so stored
                    // times 300, 100, 200 come out as 100, 200, 300.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String rowOrderId = cursor.getString(orderIdIndex);
                        String rowAction = cursor.getString(actionIndex);
                        // A NULL timestamp becomes a null Date, which aborts the whole read with
                        // IllegalStateException rather than skipping the row.
                        Date date = DateLongConverter.toDate(cursor.isNull(timestampIndex) ? null
                                : Long.valueOf(cursor.getLong(timestampIndex)));
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        result.add(new EntityNotification(id, rowOrderId, rowAction, date));
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                // Returns the pooled query only when the callable is finalized, since every rerun
                // of the Flow needs it bound.
                query.release();
            }
        });
    }

    @Override
    public Flow<EntityNotification> observeLatest(String action) {
        // Emits the latest notification with this action, or null when there is none. It
        // re-emits on every change to the table.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notification WHERE action = ? ORDER BY timestamp DESC LIMIT 1",
                1);
        query.bindString(1, action);
        return CoroutinesRoom.createFlow(database, false, new String[]{"notification"},
                new Callable<EntityNotification>() {
            @Override
            public EntityNotification call() throws Exception {
                RoomDatabase db = NotificationDao.getDatabase(NotificationDao.this);
                RoomSQLiteQuery roomQuery = query;
                // Holds null and is used as the timestamp when the column is NULL, which then
                // reaches the exception below.
                Long absentTimestamp = null;
                EntityNotification result = null;
                Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
                    int actionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "action");
                    int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    // Only the first row is read. With timestamps 100, 300 and 200, the DESC LIMIT
                    // 1 query yields the 300 row, and an empty result leaves result null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String rowOrderId = cursor.getString(orderIdIndex);
                        String rowAction = cursor.getString(actionIndex);
                        Date date = DateLongConverter.toDate(!cursor.isNull(timestampIndex)
                                ? Long.valueOf(cursor.getLong(timestampIndex)) : absentTimestamp);
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                        }
                        result = new EntityNotification(id, rowOrderId, rowAction, date);
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquires the shared statement and binds the id for this call; an id with no row
                // deletes nothing and still completes with Unit.
                SupportSQLiteStatement stmt = NotificationDao.getDeleteByIdStatement(NotificationDao.this).acquire();
                stmt.bindLong(1, id);
                Unit result;
                try {
                    NotificationDao.getDatabase(NotificationDao.this).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        NotificationDao.getDatabase(NotificationDao.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        NotificationDao.getDatabase(NotificationDao.this).endTransaction();
                    }
                } finally {
                    // Released in the outer finally so the shared statement returns for reuse even
                    // if the delete or the commit throws.
                    NotificationDao.getDeleteByIdStatement(NotificationDao.this).release(stmt);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insert(EntityNotification notification, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                NotificationDao.getDatabase(NotificationDao.this).beginTransaction();
                Long rowId;
                try {
                    // Returns the row id SQLite reports for the inserted row, and the commit on
                    // the next line is reached only if this call does not throw.
                    rowId = NotificationDao.getInsertionAdapter(NotificationDao.this).insertAndReturnId(notification);
                    NotificationDao.getDatabase(NotificationDao.this).setTransactionSuccessful();
                } finally {
                    NotificationDao.getDatabase(NotificationDao.this).endTransaction();
                }
                return rowId;
            }
        }, continuation);
    }
}
