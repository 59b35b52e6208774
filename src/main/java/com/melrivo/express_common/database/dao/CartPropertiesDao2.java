/*
 * Keeps cart properties in the `cart_properties` table through Room. It exposes each database
 * operation as a suspend-style method that takes a `Continuation`, plus one `Flow` that watches
 * the cart. All operations share the one `RoomDatabase`. The insert adapter and the four write
 * statements are built once in the constructor and reused on each call. Every write runs inside
 * its own transaction. The address is stored as a JSON string, written through
 * `CartAddressJsonConverter.toJson` and read back through `fromJson`.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.converters.CartAddressJsonConverter;
import com.melrivo.express_common.database.entities.EntityCartAddress;
import com.melrivo.express_common.database.entities.EntityCartProperties;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CartPropertiesDao2 implements CartPropertiesDao {
  // Shared by every statement and query below; each of them compiles against, and runs its
  // transactions on, this database.
  private final RoomDatabase __db;

  // Binds an `EntityCartProperties` into the insert statement's six placeholders; `insert` relies
  // on it.
  private final EntityInsertionAdapter<EntityCartProperties> __insertionAdapter;

  // Each `SharedSQLiteStatement` compiles its SQL once and hands out the compiled statement on
  // `acquire`. Every `acquire` must be paired with a `release` so the statement can be reused.
  private final SharedSQLiteStatement __updateCouponStatement;

  private final SharedSQLiteStatement __updateDeliveryModeStatement;

  private final SharedSQLiteStatement __updateAddressStatement;

  private final SharedSQLiteStatement __deleteAllStatement;

  // Only builds the statements; nothing is compiled or run against the database until a method
  // first acquires them.
  public CartPropertiesDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<EntityCartProperties>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE turns a constraint conflict into a replacement of the existing row, so
        // calling insert again with the same key overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `cart_properties` (`cartId`,`timestamp`,`address`,`coupon`,`deliveryModeId`,`id`) VALUES (?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in the query: 1 `cartId`, 2 `timestamp`, 3
      // `address`, 4 `coupon`, 5 `deliveryModeId`, 6 `id`. Reordering either side shifts every
      // value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, EntityCartProperties value) {
        stmt.bindString(1, value.getCartId());
        stmt.bindLong(2, value.getTimestamp());
        // Placeholder 3 receives the address JSON, or SQL NULL when the converter returns null.
        final String _tmp = CartAddressJsonConverter.INSTANCE
            .toJson(value.getAddress());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // `cartId`, `coupon` and `id` are bound with no null check, so this method treats them as
        // always present. Only placeholders 3 and 5 can receive NULL.
        stmt.bindString(4, value.getCoupon());
        // A null `deliveryModeId` is stored as SQL NULL, which `getCart` and `observeCart` turn
        // back into null through their `isNull` checks.
        if (value.getDeliveryModeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeliveryModeId());
        }
        stmt.bindString(6, value.getId());
      }
    };
    this.__updateCouponStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update cart_properties SET coupon = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateDeliveryModeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update cart_properties SET deliveryModeId = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateAddressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update cart_properties SET address = ? WHERE id = ?";
        return _query;
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cart_properties";
        return _query;
      }
    };
  }

  // Nothing has to be supplied from outside, because CartAddressJsonConverter is used directly through
  // INSTANCE.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Writes one row with INSERT OR REPLACE and completes with `Unit`. The passed `continuation`
  // receives the result once the callable has run.
  @Override
  public Object insert(final EntityCartProperties value,
      final Continuation<? super Unit> continuation) {
    // The `true` argument tells Room the callable performs a transaction, so it runs on Room's
    // transaction dispatcher rather than the query dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If `insert` throws, `setTransactionSuccessful` is skipped, so `endTransaction` in the
        // finally block rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapter.insert(value);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Reads the single cart row once, returning null when the table is empty.
  @Override
  public Object getCart(final Continuation<? super EntityCartProperties> continuation) {
    // LIMIT 1 with no ORDER BY: with two rows stored, whichever row SQLite yields first is
    // returned, and that order is not defined.
    final String _sql = "select * from cart_properties limit 1";
    // The 0 means the query has no bind arguments; the pooled statement is given back by `release`
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the coroutine triggers this signal, which aborts the running query through
    // `DBUtil.query`.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityCartProperties>() {
      @Override
      public EntityCartProperties call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Throws if the result lacks one of the six columns, so a schema without, for example,
          // `deliveryModeId` fails here rather than later.
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon");
          final int _cursorIndexOfDeliveryModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryModeId");
          final int _cursorIndexOfPropertiesId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EntityCartProperties _result;
          // `moveToFirst` is false only for an empty result, which makes the method's result null.
          if (_cursor.moveToFirst()) {
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final EntityCartAddress _tmpAddress;
            final String _tmp;
            // A NULL address skips `getString` and passes null to `fromJson`, so the converter's
            // own null handling decides `_tmpAddress`.
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = CartAddressJsonConverter.INSTANCE.fromJson(_tmp);
            final String _tmpCoupon;
            _tmpCoupon = _cursor.getString(_cursorIndexOfCoupon);
            final String _tmpDeliveryModeId;
            if (_cursor.isNull(_cursorIndexOfDeliveryModeId)) {
              _tmpDeliveryModeId = null;
            } else {
              _tmpDeliveryModeId = _cursor.getString(_cursorIndexOfDeliveryModeId);
            }
            final String _tmpPropertiesId;
            _tmpPropertiesId = _cursor.getString(_cursorIndexOfPropertiesId);
            // Arguments follow the same order as the columns: cart id, timestamp, address, coupon,
            // delivery mode, id.
            _result = new EntityCartProperties(_tmpCartId,_tmpTimestamp,_tmpAddress,_tmpCoupon,_tmpDeliveryModeId,_tmpPropertiesId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is returned to the pool, and both happen
          // even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same query and row mapping as `getCart`, but returned as a `Flow` that emits the current cart
  // and emits again after changes.
  @Override
  public Flow<EntityCartProperties> observeCart() {
    final String _sql = "select * from cart_properties limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing `cart_properties` makes Room re-run the callable whenever that table is invalidated.
    // After `clear`, for example, the flow emits null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"cart_properties"}, new Callable<EntityCartProperties>() {
      @Override
      public EntityCartProperties call() throws Exception {
        // Passes no cancellation signal; stopping is left to the flow's collector.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfCoupon = CursorUtil.getColumnIndexOrThrow(_cursor, "coupon");
          final int _cursorIndexOfDeliveryModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryModeId");
          final int _cursorIndexOfPropertiesId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EntityCartProperties _result;
          if (_cursor.moveToFirst()) {
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final EntityCartAddress _tmpAddress;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAddress);
            }
            _tmpAddress = CartAddressJsonConverter.INSTANCE.fromJson(_tmp);
            final String _tmpCoupon;
            _tmpCoupon = _cursor.getString(_cursorIndexOfCoupon);
            final String _tmpDeliveryModeId;
            if (_cursor.isNull(_cursorIndexOfDeliveryModeId)) {
              _tmpDeliveryModeId = null;
            } else {
              _tmpDeliveryModeId = _cursor.getString(_cursorIndexOfDeliveryModeId);
            }
            final String _tmpPropertiesId;
            _tmpPropertiesId = _cursor.getString(_cursorIndexOfPropertiesId);
            _result = new EntityCartProperties(_tmpCartId,_tmpTimestamp,_tmpAddress,_tmpCoupon,_tmpDeliveryModeId,_tmpPropertiesId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the callable runs again on each emission and
          // still needs `_statement`.
          _cursor.close();
        }
      }

      // `_statement` is released only when the callable object is finalized, since the flow reuses
      // it for every re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Sets `coupon` on the row whose `id` matches. When no row matches, the table is left unchanged
  // and no error is raised.
  @Override
  public Object updateCoupon(final String coupon, final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Binding happens right after `acquire`, before the transaction starts. A throw before the
        // try block would skip `release`.
        final SupportSQLiteStatement _stmt = __updateCouponStatement.acquire();
        int _argIndex = 1;
        // A null coupon is bound as SQL NULL, clearing the column.
        if (coupon == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, coupon);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // The number of affected rows is ignored, so callers cannot tell a match from a miss.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Runs after `endTransaction`, returning the compiled statement even when the update
          // threw.
          __updateCouponStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same pattern as `updateCoupon`, with a null `deliveryMode` stored as SQL NULL in
  // `deliveryModeId`.
  @Override
  public Object updateDeliveryModeId(final String deliveryMode, final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateDeliveryModeStatement.acquire();
        int _argIndex = 1;
        if (deliveryMode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, deliveryMode);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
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
          __updateDeliveryModeStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces only the `address` column of the row with the given `id`, leaving the other columns
  // as they were.
  @Override
  public Object updateAddress(final EntityCartAddress address, final String id,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateAddressStatement.acquire();
        int _argIndex = 1;
        // The address must be serialized the same way as in insert, so that getCart can read it
        // back through fromJson.
        final String _tmp = CartAddressJsonConverter.INSTANCE
            .toJson(address);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, id);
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
          __updateAddressStatement.release(_stmt);
        }
      }
    }, continuation);
  }

  // Deletes every row in one transaction. A following `getCart` returns null until `insert` adds a
  // row again.
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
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
          __deleteAllStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
