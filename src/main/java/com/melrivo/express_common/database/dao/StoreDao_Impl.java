/*
 * Stores and reads rows of the Room table `stores` as `EntityStore` objects, and reads and updates
 * each row's favorite flag. Writes go through one insertion adapter that issues INSERT OR REPLACE,
 * and two shared statements handle delete-all and the favorite update; all of these are built once
 * in the constructor over the same `__db`. The read methods map every column back into an
 * `EntityStore`, turning JSON text columns back into maps and lists through the converter
 * singletons. Suspending methods hand a `Callable` to `CoroutinesRoom.execute` with the caller's
 * continuation. `observeIsFavorite` instead returns a `Flow` that runs its query again whenever
 * the `stores` table changes.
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

import com.melrivo.express_common.database.converters.MapStringPairStringTypeConverter;
import com.melrivo.express_common.database.converters.PartnershipListConverter;
import com.melrivo.express_common.database.converters.StringListConverter;
import com.melrivo.express_common.database.entities.Partnership;
import com.melrivo.express_common.database.entities.EntityStore;
import com.melrivo.express_common.domain.models.CurrencyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class StoreDao_Impl implements StoreFavoriteDao {
  /**
   * Database that every method below uses for its transactions, queries and cursors; the adapter
   * and both shared statements are tied to it as well.
   */
  public final RoomDatabase __db;

  /**
   * Used only by `insert`. Because its SQL is INSERT OR REPLACE, a row that clashes on a unique or
   * primary key constraint is deleted and the new row is written, so inserting an existing store
   * overwrites it instead of failing.
   */
  public final EntityInsertionAdapter<EntityStore> __insertionAdapterOfEntityStore;

  /**
   * Shared statements are compiled when first acquired and then reused; each `acquire` must be
   * matched by a `release`, or the statement stays checked out.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Holds two placeholders: the first is the favorite flag as 1 or 0, the second is the store id
   * to match.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  /**
   * Only creates the adapter and statement objects; no SQL runs until a DAO method is called.
   */
  public StoreDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityStore = new EntityInsertionAdapter<EntityStore>(__db) {
      @Override
      public String createQuery() {
        // Lists 31 columns and 31 placeholders, and `bind` below fills indexes 1 to 31 in the same
        // order, so adding or reordering a column means changing both places. The currency object
        // is stored flattened as `currency_code` and `currency_symbol`.
        return "INSERT OR REPLACE INTO `stores` (`id`,`name`,`rating`,`reviews`,`image`,`workingTime`,`orderPrepTime`,`pricingCategory`,`country`,`address`,`isFavorite`,`isOpen`,`isBusy`,`busyUntil`,`busyPeriodInMinutes`,`acceptsScheduleOrders`,`freeDelivery`,`specialOffers`,`deliveryPrice`,`tags`,`storeType`,`minimumCart`,`partnershipsDetails`,`isSaveOnDelivery`,`inCoverage`,`minutesUntilAvailable`,`city`,`cuisines`,`lowerPriceForFreeDelivery`,`currency_code`,`currency_symbol`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final EntityStore entity) {
        // Non-null text fields such as id, name and image are bound directly, with no null branch;
        // only the nullable ones further down get a `bindNull` path.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        // The float rating is widened to double because the statement only binds double values;
        // reading it back with `getFloat` narrows it again.
        statement.bindDouble(3, (double) entity.getRating());
        statement.bindLong(4, entity.getReviews());
        statement.bindString(5, entity.getImage());
        // The working-time map is stored as JSON text. If the converter yields null the column
        // gets SQL NULL, which the read path passes back to the converter.
        final String _tmp = MapStringPairStringTypeConverter.INSTANCE.toJson(entity.getWorkingTime());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        statement.bindString(7, entity.getOrderPrepTime());
        statement.bindLong(8, entity.getPricingCategory());
        statement.bindString(9, entity.getCountry());
        statement.bindString(10, entity.getAddress());
        // Booleans are stored as 1 or 0 integers; the read paths turn them back with `!= 0`, so
        // any non-zero value reads as true.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isOpen() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.isBusy() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindString(14, entity.getBusyUntil());
        statement.bindLong(15, entity.getBusyPeriodInMinutes());
        final int _tmp_4 = entity.getAcceptsScheduleOrders() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = entity.getFreeDelivery() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        // Special offers, tags and cuisines are each stored as JSON text made by the same
        // string-list converter; `fromJson` on the read side must accept what `toJson` writes
        // here.
        statement.bindString(18, StringListConverter.INSTANCE.toJson(entity.getSpecialOffers()));
        statement.bindDouble(19, (double) entity.getDeliveryPrice());
        statement.bindString(20, StringListConverter.INSTANCE.toJson(entity.getTags()));
        statement.bindString(21, entity.getStoreType());
        statement.bindDouble(22, entity.getMinimumCart());
        // The partnership list is serialized the same way by its own converter and comes back
        // through that converter's `fromJson`.
        statement.bindString(23, PartnershipListConverter.INSTANCE.toJson(entity.getPartnershipsDetails()));
        final int _tmp_6 = entity.isSaveOnDelivery() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7 = entity.getInCoverage() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        statement.bindLong(26, entity.getMinutesUntilAvailable());
        statement.bindString(27, entity.getCity());
        statement.bindString(28, StringListConverter.INSTANCE.toJson(entity.getCuisines()));
        // A null boxed `Double` is written as SQL NULL so that it reads back as null instead of
        // 0.0, because the read path checks `isNull` before `getDouble`.
        if (entity.getLowerPriceForFreeDelivery() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getLowerPriceForFreeDelivery());
        }
        // The currency object itself is dereferenced without a check, so it must be non-null;
        // inside it, only the code may be null, while the symbol is bound as plain text.
        final CurrencyModel _tmp_8 = entity.getCurrency();
        if (_tmp_8.getCode() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_8.getCode());
        }
        statement.bindString(31, _tmp_8.getSymbol());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of `stores` is removed.
        final String _query = "delete from stores";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update stores set isFavorite=? where id = ?";
        return _query;
      }
    };
  }

  /**
   * Lists no converter classes for callers to supply; the converters this class uses are reached
   * through their `INSTANCE` singletons.
   */
  public static List<Class<?>> getRequiredConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Object clear(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marks the transaction as successful before `endTransaction`; without this,
            // `endTransaction` would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getById(final String id, final Continuation<? super EntityStore> arg1) {
    final String _sql = "select * from stores where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityStore>() {
      @Override
      public EntityStore call() throws Exception {
        // Reads straight from the cursor; the `false` argument means no copy of the cursor is
        // made.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name and not by position, so the column order of `select *`
          // does not matter; a missing column throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTime");
          final int _cursorIndexOfOrderPrepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrepTime");
          final int _cursorIndexOfPricingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingCategory");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusy");
          final int _cursorIndexOfBusyUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "busyUntil");
          final int _cursorIndexOfBusyPeriodInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "busyPeriodInMinutes");
          final int _cursorIndexOfAcceptsScheduleOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsScheduleOrders");
          final int _cursorIndexOfFreeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDelivery");
          final int _cursorIndexOfSpecialOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "specialOffers");
          final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPrice");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "storeType");
          final int _cursorIndexOfMinimumCart = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumCart");
          final int _cursorIndexOfPartnershipsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "partnershipsDetails");
          final int _cursorIndexOfIsSaveOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveOnDelivery");
          final int _cursorIndexOfInCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "inCoverage");
          final int _cursorIndexOfMinutesUntilAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesUntilAvailable");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfLowerPriceForFreeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerPriceForFreeDelivery");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final EntityStore _result;
          // Only the first row is used and any further rows are ignored; an empty cursor makes the
          // result null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final Map<String, Pair<String, String>> _tmpWorkingTime;
            final String _tmp;
            // This is the only JSON column checked with `isNull`. A NULL cell passes null to
            // `fromJson`, and if the converter then returns null, the next branch throws
            // `IllegalStateException` instead of building a store with a null map.
            if (_cursor.isNull(_cursorIndexOfWorkingTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWorkingTime);
            }
            final Map<String, Pair<String, String>> _tmp_1 = MapStringPairStringTypeConverter.INSTANCE.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, kotlin.Pair<java.lang.String, java.lang.String>>', but it was NULL.");
            } else {
              _tmpWorkingTime = _tmp_1;
            }
            final String _tmpOrderPrepTime;
            _tmpOrderPrepTime = _cursor.getString(_cursorIndexOfOrderPrepTime);
            final int _tmpPricingCategory;
            _tmpPricingCategory = _cursor.getInt(_cursorIndexOfPricingCategory);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final boolean _tmpIsOpen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp_3 != 0;
            final boolean _tmpIsBusy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBusy);
            _tmpIsBusy = _tmp_4 != 0;
            final String _tmpBusyUntil;
            _tmpBusyUntil = _cursor.getString(_cursorIndexOfBusyUntil);
            final int _tmpBusyPeriodInMinutes;
            _tmpBusyPeriodInMinutes = _cursor.getInt(_cursorIndexOfBusyPeriodInMinutes);
            final boolean _tmpAcceptsScheduleOrders;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsScheduleOrders);
            _tmpAcceptsScheduleOrders = _tmp_5 != 0;
            final boolean _tmpFreeDelivery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFreeDelivery);
            _tmpFreeDelivery = _tmp_6 != 0;
            final List<String> _tmpSpecialOffers;
            final String _tmp_7;
            // Read without an `isNull` check, so a NULL cell reaches `fromJson` as whatever
            // `getString` returns; a null converter result makes the read fail with
            // `IllegalStateException`.
            _tmp_7 = _cursor.getString(_cursorIndexOfSpecialOffers);
            final List<String> _tmp_8 = StringListConverter.INSTANCE.fromJson(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpSpecialOffers = _tmp_8;
            }
            final float _tmpDeliveryPrice;
            _tmpDeliveryPrice = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
            final List<String> _tmpTags;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmp_10 = StringListConverter.INSTANCE.fromJson(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpTags = _tmp_10;
            }
            final String _tmpStoreType;
            _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
            final double _tmpMinimumCart;
            // Minimum cart is read as double, matching `bindDouble` on write, while delivery price
            // above goes through float.
            _tmpMinimumCart = _cursor.getDouble(_cursorIndexOfMinimumCart);
            final List<Partnership> _tmpPartnershipsDetails;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPartnershipsDetails);
            final List<Partnership> _tmp_12 = PartnershipListConverter.INSTANCE.fromJson(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.Partnership>', but it was NULL.");
            } else {
              _tmpPartnershipsDetails = _tmp_12;
            }
            final boolean _tmpIsSaveOnDelivery;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSaveOnDelivery);
            _tmpIsSaveOnDelivery = _tmp_13 != 0;
            final boolean _tmpInCoverage;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfInCoverage);
            _tmpInCoverage = _tmp_14 != 0;
            final int _tmpMinutesUntilAvailable;
            _tmpMinutesUntilAvailable = _cursor.getInt(_cursorIndexOfMinutesUntilAvailable);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final List<String> _tmpCuisines;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCuisines);
            final List<String> _tmp_16 = StringListConverter.INSTANCE.fromJson(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCuisines = _tmp_16;
            }
            final Double _tmpLowerPriceForFreeDelivery;
            // The `isNull` check keeps a NULL threshold as null; calling `getDouble` on it would
            // return 0.0 instead.
            if (_cursor.isNull(_cursorIndexOfLowerPriceForFreeDelivery)) {
              _tmpLowerPriceForFreeDelivery = null;
            } else {
              _tmpLowerPriceForFreeDelivery = _cursor.getDouble(_cursorIndexOfLowerPriceForFreeDelivery);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final CurrencyModel _tmpCurrency;
            // Rebuilds the embedded currency from its two flattened columns; a NULL
            // `currency_code` gives a currency with a null code.
            _tmpCurrency = new CurrencyModel(_tmpCode,_tmpSymbol);
            // The argument order differs from the column order: currency comes right after special
            // offers and before delivery price, so a change to the entity's constructor has to be
            // matched here by position.
            _result = new EntityStore(_tmpId,_tmpName,_tmpRating,_tmpReviews,_tmpImage,_tmpWorkingTime,_tmpOrderPrepTime,_tmpPricingCategory,_tmpCountry,_tmpAddress,_tmpIsFavorite,_tmpIsOpen,_tmpIsBusy,_tmpBusyUntil,_tmpBusyPeriodInMinutes,_tmpAcceptsScheduleOrders,_tmpFreeDelivery,_tmpSpecialOffers,_tmpCurrency,_tmpDeliveryPrice,_tmpTags,_tmpStoreType,_tmpMinimumCart,_tmpPartnershipsDetails,_tmpIsSaveOnDelivery,_tmpInCoverage,_tmpMinutesUntilAvailable,_tmpCity,_tmpCuisines,_tmpLowerPriceForFreeDelivery);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled query in `finally`; after release the bound
          // query is no longer used, so each call builds and binds a new one.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object getByIds(final List<String> ids, final Continuation<? super List<EntityStore>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from stores where stores.id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other placeholders;
    // `acquire` sizes the statement's argument slots from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityStore>>() {
      @Override
      public List<EntityStore> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfWorkingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "workingTime");
          final int _cursorIndexOfOrderPrepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "orderPrepTime");
          final int _cursorIndexOfPricingCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "pricingCategory");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfIsOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpen");
          final int _cursorIndexOfIsBusy = CursorUtil.getColumnIndexOrThrow(_cursor, "isBusy");
          final int _cursorIndexOfBusyUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "busyUntil");
          final int _cursorIndexOfBusyPeriodInMinutes = CursorUtil.getColumnIndexOrThrow(_cursor, "busyPeriodInMinutes");
          final int _cursorIndexOfAcceptsScheduleOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsScheduleOrders");
          final int _cursorIndexOfFreeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "freeDelivery");
          final int _cursorIndexOfSpecialOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "specialOffers");
          final int _cursorIndexOfDeliveryPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryPrice");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfStoreType = CursorUtil.getColumnIndexOrThrow(_cursor, "storeType");
          final int _cursorIndexOfMinimumCart = CursorUtil.getColumnIndexOrThrow(_cursor, "minimumCart");
          final int _cursorIndexOfPartnershipsDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "partnershipsDetails");
          final int _cursorIndexOfIsSaveOnDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaveOnDelivery");
          final int _cursorIndexOfInCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "inCoverage");
          final int _cursorIndexOfMinutesUntilAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "minutesUntilAvailable");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfLowerPriceForFreeDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "lowerPriceForFreeDelivery");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // Rows come back in cursor order, not in the order of `ids`. Ids with no row are simply
          // missing, and an id repeated in the list still matches each row only once, because IN
          // tests membership.
          final List<EntityStore> _result = new ArrayList<EntityStore>(_cursor.getCount());
          // Each row is decoded exactly as in `getById`, including the `IllegalStateException`
          // when a JSON converter returns null; a single bad row fails the whole call.
          while (_cursor.moveToNext()) {
            final EntityStore _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final float _tmpRating;
            _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            final int _tmpReviews;
            _tmpReviews = _cursor.getInt(_cursorIndexOfReviews);
            final String _tmpImage;
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
            final Map<String, Pair<String, String>> _tmpWorkingTime;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfWorkingTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfWorkingTime);
            }
            final Map<String, Pair<String, String>> _tmp_1 = MapStringPairStringTypeConverter.INSTANCE.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, kotlin.Pair<java.lang.String, java.lang.String>>', but it was NULL.");
            } else {
              _tmpWorkingTime = _tmp_1;
            }
            final String _tmpOrderPrepTime;
            _tmpOrderPrepTime = _cursor.getString(_cursorIndexOfOrderPrepTime);
            final int _tmpPricingCategory;
            _tmpPricingCategory = _cursor.getInt(_cursorIndexOfPricingCategory);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final boolean _tmpIsOpen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsOpen);
            _tmpIsOpen = _tmp_3 != 0;
            final boolean _tmpIsBusy;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsBusy);
            _tmpIsBusy = _tmp_4 != 0;
            final String _tmpBusyUntil;
            _tmpBusyUntil = _cursor.getString(_cursorIndexOfBusyUntil);
            final int _tmpBusyPeriodInMinutes;
            _tmpBusyPeriodInMinutes = _cursor.getInt(_cursorIndexOfBusyPeriodInMinutes);
            final boolean _tmpAcceptsScheduleOrders;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsScheduleOrders);
            _tmpAcceptsScheduleOrders = _tmp_5 != 0;
            final boolean _tmpFreeDelivery;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfFreeDelivery);
            _tmpFreeDelivery = _tmp_6 != 0;
            final List<String> _tmpSpecialOffers;
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfSpecialOffers);
            final List<String> _tmp_8 = StringListConverter.INSTANCE.fromJson(_tmp_7);
            if (_tmp_8 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpSpecialOffers = _tmp_8;
            }
            final float _tmpDeliveryPrice;
            _tmpDeliveryPrice = _cursor.getFloat(_cursorIndexOfDeliveryPrice);
            final List<String> _tmpTags;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTags);
            final List<String> _tmp_10 = StringListConverter.INSTANCE.fromJson(_tmp_9);
            if (_tmp_10 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpTags = _tmp_10;
            }
            final String _tmpStoreType;
            _tmpStoreType = _cursor.getString(_cursorIndexOfStoreType);
            final double _tmpMinimumCart;
            _tmpMinimumCart = _cursor.getDouble(_cursorIndexOfMinimumCart);
            final List<Partnership> _tmpPartnershipsDetails;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfPartnershipsDetails);
            final List<Partnership> _tmp_12 = PartnershipListConverter.INSTANCE.fromJson(_tmp_11);
            if (_tmp_12 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.Partnership>', but it was NULL.");
            } else {
              _tmpPartnershipsDetails = _tmp_12;
            }
            final boolean _tmpIsSaveOnDelivery;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsSaveOnDelivery);
            _tmpIsSaveOnDelivery = _tmp_13 != 0;
            final boolean _tmpInCoverage;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfInCoverage);
            _tmpInCoverage = _tmp_14 != 0;
            final int _tmpMinutesUntilAvailable;
            _tmpMinutesUntilAvailable = _cursor.getInt(_cursorIndexOfMinutesUntilAvailable);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final List<String> _tmpCuisines;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCuisines);
            final List<String> _tmp_16 = StringListConverter.INSTANCE.fromJson(_tmp_15);
            if (_tmp_16 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCuisines = _tmp_16;
            }
            final Double _tmpLowerPriceForFreeDelivery;
            if (_cursor.isNull(_cursorIndexOfLowerPriceForFreeDelivery)) {
              _tmpLowerPriceForFreeDelivery = null;
            } else {
              _tmpLowerPriceForFreeDelivery = _cursor.getDouble(_cursorIndexOfLowerPriceForFreeDelivery);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCode,_tmpSymbol);
            // Uses the same positional argument order as in `getById`, with currency placed after
            // special offers.
            _item = new EntityStore(_tmpId,_tmpName,_tmpRating,_tmpReviews,_tmpImage,_tmpWorkingTime,_tmpOrderPrepTime,_tmpPricingCategory,_tmpCountry,_tmpAddress,_tmpIsFavorite,_tmpIsOpen,_tmpIsBusy,_tmpBusyUntil,_tmpBusyPeriodInMinutes,_tmpAcceptsScheduleOrders,_tmpFreeDelivery,_tmpSpecialOffers,_tmpCurrency,_tmpDeliveryPrice,_tmpTags,_tmpStoreType,_tmpMinimumCart,_tmpPartnershipsDetails,_tmpIsSaveOnDelivery,_tmpInCoverage,_tmpMinutesUntilAvailable,_tmpCity,_tmpCuisines,_tmpLowerPriceForFreeDelivery);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final EntityStore entity, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityStore.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object updateFavorite(final String id, final boolean isFavorite,
      final Continuation<? super Unit> arg2) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          // Releases the statement after the transaction has ended, whether it committed or threw,
          // so the next update can acquire it again.
          __preparedStmtOfUpdateFavorite.release(_stmt);
        }
      }
    }, arg2);
  }

  @Override
  public Flow<Boolean> observeIsFavorite(final String id) {
    final String _sql = "select isFavorite from stores where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The `false` flag means each run is not wrapped in a transaction; the array names the only
    // table whose changes make the query run again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"stores"}, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Index 0 is the `isFavorite` column, because the query selects only that column.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            if (_tmp != null) {
              // Any non-zero stored value maps to true, matching the 1/0 encoding used by the
              // writes above.
              _result = _tmp != 0;
            } else {
              _result = null;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The bound query is released only when this `Callable` is finalized and not after each
        // run, because the flow runs the same statement again on every table change.
        _statement.release();
      }
    });
  }
}
