/*
 * Keeps store special offers in the store_special_offers table of a Room database. Each offer is
 * an id, an active flag stored as 1 or 0, and a name map stored as a JSON string. Writes run
 * through CoroutinesRoom.execute in a transaction: insertAll stores a list through the shared
 * insertion adapter, and clear empties the table with a shared statement. Reads take one id or a
 * list of ids, bind them to a pooled query and run with a cancellation signal, releasing the query
 * after its single use. Every read turns the stored JSON back into a map and throws when that
 * yields null.
 */
package com.melrivo.express_common.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.converters.StringMapConverter;
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StoreSpecialOffersDao implements AddressDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EntityStoreSpecialOffer> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public StoreSpecialOffersDao(RoomDatabase database) {
        this.database = database;
        // Binds the id, the flag as 1 or 0, and the name map as JSON, in the column order of
        // createQuery.
        insertionAdapter = new EntityInsertionAdapter<EntityStoreSpecialOffer>(database) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EntityStoreSpecialOffer offer) {
                stmt.bindString(1, offer.getId());
                stmt.bindLong(2, (long) (offer.isActive() ? 1 : 0));
                StringMapConverter converter = StringMapConverter.INSTANCE;
                stmt.bindString(3, StringMapConverter.toJson(offer.getName()));
            }

            @Override
            public String createQuery() {
                // An entry whose id already exists replaces the stored row instead of failing the
                // insert.
                return "INSERT OR REPLACE INTO `store_special_offers` (`id`,`isActive`,`name`) VALUES (?,?,?)";
            }
        };
        // Shared across clear calls, so each use pairs acquire with release.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from store_special_offers";
            }
        };
    }

    public static RoomDatabase getDatabase(StoreSpecialOffersDao dao) {
        return dao.database;
    }

    public static EntityInsertionAdapter getInsertionAdapter(StoreSpecialOffersDao dao) {
        return dao.insertionAdapter;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(StoreSpecialOffersDao dao) {
        return dao.deleteAllStatement;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // Runs the delete and the commit in a transaction; on failure, endTransaction rolls back
        // and the table keeps its rows.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = StoreSpecialOffersDao.getDeleteAllStatement(StoreSpecialOffersDao.this).acquire();
                Unit result;
                try {
                    StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).endTransaction();
                    }
                } finally {
                    // Frees the shared statement whether or not the transaction finished.
                    StoreSpecialOffersDao.getDeleteAllStatement(StoreSpecialOffersDao.this).release(stmt);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object getById(String id, Continuation<? super EntityStoreSpecialOffer> continuation) {
        // Bound here before the callable runs. The callable releases it in its finally, so each
        // getById call uses its query exactly once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from store_special_offers where id = ?", 1);
        query.bindString(1, id);
        // Lets cancelling the calling coroutine cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal, new Callable<EntityStoreSpecialOffer>() {
            @Override
            public EntityStoreSpecialOffer call() throws Exception {
                RoomDatabase db = StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this);
                RoomSQLiteQuery roomQuery = query;
                // Starts false and flips only when the stored flag is nonzero, so any nonzero
                // value reads as active.
                boolean active = false;
                EntityStoreSpecialOffer result = null;
                Cursor cursor = DBUtil.query(db, roomQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // No match leaves result null; with a match, only the first row is read.
                    if (cursor.moveToFirst()) {
                        String offerId = cursor.getString(idIndex);
                        if (cursor.getInt(isActiveIndex) != 0) {
                            active = true;
                        }
                        // The name column holds JSON, and a null result from the converter aborts
                        // the read with IllegalStateException.
                        Map<String, String> map = StringMapConverter.fromJson(cursor.getString(nameIndex));
                        if (map == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                        }
                        result = new EntityStoreSpecialOffer(offerId, active, map);
                    }
                } finally {
                    cursor.close();
                    // Releases the pooled query after the single read, which is why the callable
                    // cannot be run again with the same query.
                    query.release();
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object insertAll(List<EntityStoreSpecialOffer> entries,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // All entries go in one transaction. If any insert throws, endTransaction runs
                // without the success mark and none of the list is kept.
                StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).beginTransaction();
                try {
                    StoreSpecialOffersDao.getInsertionAdapter(StoreSpecialOffersDao.this).insert(entries);
                    StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByIds(List<String> ids,
            Continuation<? super List<EntityStoreSpecialOffer>> continuation) {
        // Builds the IN list with one placeholder per id; for example, ids a, b and c give
        // in(?,?,?) with three arguments.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("select * from store_special_offers where store_special_offers.id in(");
        int size = ids.size();
        StringUtil.appendPlaceholders(builder, size);
        // The argument count equals the number of ids, matching the placeholders appended above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0);
        int argIndex = 1;
        // Binds ids in list order to positions 1 through size. A repeated id gets its own
        // placeholder, but a row still matches at most once.
        for (String id : ids) {
            query.bindString(argIndex, id);
            argIndex++;
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(database, false, signal,
                new Callable<List<EntityStoreSpecialOffer>>() {
            @Override
            public List<EntityStoreSpecialOffer> call() throws Exception {
                Cursor cursor = DBUtil.query(StoreSpecialOffersDao.getDatabase(StoreSpecialOffersDao.this), query, false, null);
                List<EntityStoreSpecialOffer> result;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int isActiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isActive");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // There is no ORDER BY, so rows come in SQLite's order rather than the order
                    // of ids, and ids with no stored row are simply absent.
                    result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String offerId = cursor.getString(idIndex);
                        boolean active = cursor.getInt(isActiveIndex) != 0;
                        Map<String, String> map = StringMapConverter.fromJson(cursor.getString(nameIndex));
                        if (map == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                        }
                        result.add(new EntityStoreSpecialOffer(offerId, active, map));
                    }
                } finally {
                    cursor.close();
                    // As in getById, the query is used once here and then released.
                    query.release();
                }
                return result;
            }
        }, continuation);
    }
}
