/*
 * Stores cart line items in the SQLite table cart_products through Room and reads them back as
 * EntityCartProduct objects. The write methods (insert, update, updatePriceAndQuantity,
 * deleteById, clear) are suspending calls that each run one statement inside their own transaction
 * on the shared RoomDatabase. The one-shot reads go through CoroutinesRoom.execute with no
 * transaction. The observe methods return Flows that run their query again whenever cart_products
 * is invalidated. Nested values (categories, options, offer, offered products, dark-store product)
 * are stored as JSON text through converter objects, nullable booleans as 0/1 integers, and the
 * currency as two flat columns, so the bind order in the adapters and the column reads in every
 * reader must stay in step with the column list in the SQL.
 */
package com.melrivo.express_common.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.converters.CartProductOptionsConverter;
import com.melrivo.express_common.database.converters.DarkStoreProductConverter;
import com.melrivo.express_common.database.converters.ProductOfferConverter;
import com.melrivo.express_common.database.converters.CartOfferedProductListConverter;
import com.melrivo.express_common.database.converters.StringListConverter;
import com.melrivo.express_common.database.entities.EntityCartOfferedProduct;
import com.melrivo.express_common.database.entities.EntityCartProduct;
import com.melrivo.express_common.database.entities.EntityCartProductOptions;
import com.melrivo.express_common.database.entities.EntityDarkStoreProduct;
import com.melrivo.express_common.database.entities.EntityProductOffer;
import com.melrivo.express_common.domain.models.CurrencyModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements CartProductDao over one RoomDatabase. Every field is set once in the constructor and
 * then shared by all calls, so an instance holds no per-call state beyond the pooled statements
 * those fields hand out.
 */
public final class CartProductDaoImpl implements CartProductDao {
  /**
   * The database handle behind every adapter, statement and query here. The write methods open and
   * close transactions directly on it, and each read opens its cursor through it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE, so inserting an entity whose key already
   * exists overwrites that row instead of failing with a constraint error.
   */
  public final EntityInsertionAdapter<EntityCartProduct> __insertionAdapterOfEntityCartProduct;

  /**
   * Update adapter that rewrites all 19 columns of the row matched by id. OR ABORT makes a
   * constraint violation abort the statement and surface as an exception from handle.
   */
  public final EntityDeletionOrUpdateAdapter<EntityCartProduct> __updateAdapterOfEntityCartProduct;

  /**
   * Reusable statement that sets count and price on every row with a given productId. It can
   * therefore touch more than one row.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateCountAndPrice;

  /**
   * Reusable statement that deletes by primary key. A missing id deletes nothing and raises no
   * error.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement with no arguments that empties the whole table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each anonymous subclass built here supplies only SQL text, and for the two adapters the
   * binding of an entity. Compiling, pooling and executing the statements is left to the Room base
   * classes, so all work against the database happens later in the DAO methods.
   */
  @SuppressWarnings("deprecation")
  public CartProductDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityCartProduct = new EntityInsertionAdapter<EntityCartProduct>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so for an auto-assigned primary key SQLite picks
        // the id itself. For example, an entity with id 0 becomes a new row with a fresh id, while
        // one with id 7 replaces any existing row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `cart_products` (`id`,`cartId`,`productId`,`categories`,`count`,`maxQuantity`,`title`,`description`,`note`,`price`,`options`,`offer`,`offeredProducts`,`type`,`darkStoreProduct`,`isGroceryRecommendedProduct`,`isCartRecommendedProduct`,`currency_code`,`currency_symbol`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EntityCartProduct value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCartId());
        statement.bindString(3, value.getProductId());
        final StringListConverter _tmp = StringListConverter.INSTANCE;
        // Categories are encoded to JSON and bound with bindString directly. Offer and
        // darkStoreProduct are different: they fall back to bindNull when their converter returns
        // null.
        statement.bindString(4, StringListConverter.toJson(value.getCategories()));
        statement.bindLong(5, value.getCount());
        statement.bindLong(6, value.getMaxQuantity());
        statement.bindString(7, value.getTitle());
        statement.bindString(8, value.getDescription());
        statement.bindString(9, value.getNote());
        // The price is widened to double for binding, and every reader narrows it back with
        // getFloat into a float field. A value that started as a float therefore round-trips
        // unchanged.
        statement.bindDouble(10, value.getPrice());
        final CartProductOptionsConverter _tmp_1 = CartProductOptionsConverter.INSTANCE;
        // Options are stored as JSON text, bound directly like categories, and every reader
        // demands a non-null decoded object back.
        statement.bindString(11, CartProductOptionsConverter.toJson(value.getOptions()));
        final ProductOfferConverter _tmp_2 = ProductOfferConverter.INSTANCE;
        final String _tmp_3 = ProductOfferConverter.toJson(value.getOffer());
        // A null JSON result for the offer is stored as SQL NULL. The readers test the column with
        // isNull and skip the converter entirely in that case, so an absent offer reads back as
        // null.
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final CartOfferedProductListConverter _tmp_4 = CartOfferedProductListConverter.INSTANCE;
        // The offered-product list is serialised to a single JSON string in one column, so
        // changing one element means rewriting the whole row.
        statement.bindString(13, CartOfferedProductListConverter.toJson(value.getOfferedProducts()));
        statement.bindString(14, value.getType());
        final DarkStoreProductConverter _tmp_5 = DarkStoreProductConverter.INSTANCE;
        final String _tmp_6 = DarkStoreProductConverter.toJson(value.getDarkStoreProduct());
        // A null dark-store JSON is also stored as SQL NULL. Unlike the offer, the readers pass
        // that null straight into DarkStoreProductConverter.fromJson.
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final Integer _tmp_7;
        // A nullable Boolean becomes a tri-state integer column: null stays NULL, true is bound as
        // 1 and false as 0. For example, Boolean.FALSE binds 0, and the readers turn it back into
        // false because 0 != 0 is false.
        if (value.isGroceryRecommendedProduct() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isGroceryRecommendedProduct() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final Integer _tmp_8;
        // The cart-recommended flag uses the same tri-state encoding, going to column 17.
        if (value.isCartRecommendedProduct() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isCartRecommendedProduct() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_8);
        }
        // The currency is flattened into currency_code and currency_symbol. getCurrency() is
        // dereferenced without a check, so an entity whose currency is null throws
        // NullPointerException here and nothing is written.
        final CurrencyModel _tmp_9 = value.getCurrency();
        // The code may be null and is then stored as SQL NULL.
        if (_tmp_9.getCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_9.getCode());
        }
        // The symbol is bound with bindString without the null branch used for the code.
        statement.bindString(19, _tmp_9.getSymbol());
      }
    };
    this.__updateAdapterOfEntityCartProduct = new EntityDeletionOrUpdateAdapter<EntityCartProduct>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The 20th placeholder in WHERE selects the row by its id. The same id is also bound into
        // SET, so this statement rewrites every other column but never moves a row to a different
        // key.
        return "UPDATE OR ABORT `cart_products` SET `id` = ?,`cartId` = ?,`productId` = ?,`categories` = ?,`count` = ?,`maxQuantity` = ?,`title` = ?,`description` = ?,`note` = ?,`price` = ?,`options` = ?,`offer` = ?,`offeredProducts` = ?,`type` = ?,`darkStoreProduct` = ?,`isGroceryRecommendedProduct` = ?,`isCartRecommendedProduct` = ?,`currency_code` = ?,`currency_symbol` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final EntityCartProduct value) {
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getCartId());
        statement.bindString(3, value.getProductId());
        final StringListConverter _tmp = StringListConverter.INSTANCE;
        statement.bindString(4, StringListConverter.toJson(value.getCategories()));
        statement.bindLong(5, value.getCount());
        statement.bindLong(6, value.getMaxQuantity());
        statement.bindString(7, value.getTitle());
        statement.bindString(8, value.getDescription());
        statement.bindString(9, value.getNote());
        statement.bindDouble(10, value.getPrice());
        final CartProductOptionsConverter _tmp_1 = CartProductOptionsConverter.INSTANCE;
        statement.bindString(11, CartProductOptionsConverter.toJson(value.getOptions()));
        final ProductOfferConverter _tmp_2 = ProductOfferConverter.INSTANCE;
        final String _tmp_3 = ProductOfferConverter.toJson(value.getOffer());
        if (_tmp_3 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_3);
        }
        final CartOfferedProductListConverter _tmp_4 = CartOfferedProductListConverter.INSTANCE;
        statement.bindString(13, CartOfferedProductListConverter.toJson(value.getOfferedProducts()));
        statement.bindString(14, value.getType());
        final DarkStoreProductConverter _tmp_5 = DarkStoreProductConverter.INSTANCE;
        final String _tmp_6 = DarkStoreProductConverter.toJson(value.getDarkStoreProduct());
        if (_tmp_6 == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isGroceryRecommendedProduct() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isGroceryRecommendedProduct() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isCartRecommendedProduct() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isCartRecommendedProduct() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_8);
        }
        final CurrencyModel _tmp_9 = value.getCurrency();
        if (_tmp_9.getCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_9.getCode());
        }
        statement.bindString(19, _tmp_9.getSymbol());
        // Index 20 feeds WHERE id = ?. If no row has this id, the update changes nothing and does
        // not throw, so update on an entity that was never inserted is a silent no-op.
        statement.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfUpdateCountAndPrice = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Filters on productId rather than id. If several rows share a productId, which
        // getAllByProductId allows for, each of them receives the same count and price.
        final String _query = "update cart_products set count = ?, price = ? where productId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by primary key. The bound id is widened from int to long.
        final String _query = "delete from cart_products where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause and no arguments, so every row goes and the statement needs no binding
        // before each use.
        final String _query = "delete from cart_products";
        return _query;
      }
    };
  }

  /**
   * Writes every column of an existing row, matched by the entity's id. CoroutinesRoom.execute
   * with true runs the callable through the database's transaction dispatcher and suspends the
   * caller until it finishes, returning Unit.
   */
  @Override
  public Object update(final EntityCartProduct product,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // rolls the change back. The exception then propagates to the suspended caller.
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and executes it. The number of
          // affected rows it returns is discarded, so the caller cannot tell an update from a
          // no-op.
          __updateAdapterOfEntityCartProduct.handle(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts one row, or replaces a row with the same key. Because all columns are written,
   * replacing a row also overwrites fields the caller did not mean to change with whatever the
   * passed entity holds.
   */
  @Override
  public Object insert(final EntityCartProduct product,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert binds and executes the INSERT OR REPLACE from the adapter. Any row id it
          // produces is not returned to the caller.
          __insertionAdapterOfEntityCartProduct.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets count and price on every row whose productId matches and leaves every other column alone.
   * With no matching row nothing changes and no error is raised.
   */
  @Override
  public Object updatePriceAndQuantity(final String productId, final int count, final float price,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if another call is
        // already using it. It must be paired with the release in the outer finally, even when
        // binding or execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountAndPrice.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts, in placeholder order: count, then
        // price, then productId.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
        // The float price is widened to double. 2.5f binds exactly as 2.5, while 0.1f binds as
        // about 0.10000000149, the nearest float value rather than one tenth.
        _stmt.bindDouble(_argIndex, price);
        _argIndex = 3;
        _stmt.bindString(_argIndex, productId);
        try {
          // The transaction is nested inside the try that releases the statement. A failure in
          // beginTransaction therefore still returns the statement to the pool.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of changed rows, and that number is not
            // passed back to the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returning the statement lets the next call reuse the same compiled SQL. Bound values
          // are rebound on every use, so nothing from this call leaks into the next.
          __preparedStmtOfUpdateCountAndPrice.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the row whose primary key equals id inside its own transaction. An unknown id leaves
   * the table unchanged.
   */
  @Override
  public Object deleteById(final int id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        // The only argument is bound before the try block. Binding does not touch the database, so
        // nothing here needs rolling back.
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the table in one transaction. Every observe Flow then re-runs: observeAll emits an
   * empty list, observeTotalCount emits 0, observeCount emits null because SUM over no rows is
   * NULL, and observeQuantities emits an empty map.
   */
  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // No arguments are bound, because the DELETE has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Looks up one row by primary key and returns null when none matches. The query object is taken
   * from a shared pool outside the callable and released in its finally, so it is used for exactly
   * one execution.
   */
  @Override
  public Object getById(final int id, final Continuation<? super EntityCartProduct> continuation
  ) {
    final String _sql = "select * from cart_products where id = ?";
    // The second argument declares one placeholder, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Handed to CoroutinesRoom.execute, which cancels it when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityCartProduct>() {
      @Override
      @Nullable
      public EntityCartProduct call() throws Exception {
        // The third argument, false, asks DBUtil not to copy the cursor into memory, so rows are
        // read straight from the live cursor until it is closed below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
          // IllegalArgumentException if a name is missing, so a renamed column fails loudly here
          // instead of yielding wrong data.
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final EntityCartProduct _result;
          // moveToFirst is false for an empty result, which gives null. Because the query is by
          // primary key, at most one row can match.
          if (_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            // categories must decode to a non-null list. A null from the converter aborts the
            // whole read with IllegalStateException rather than returning an entity with a missing
            // field.
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            // The price was bound as a double and is read back as a float, narrowing it. A value
            // written from a float comes back identical.
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            // Options must decode to a non-null object, enforced the same way as categories.
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            // The offer is checked for SQL NULL first, so ProductOfferConverter.fromJson is called
            // only on real JSON text and an absent offer becomes a null field.
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            // The offered-product list must decode to a non-null list, and the read fails with
            // IllegalStateException otherwise.
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            // When the column is NULL, null is passed straight into the converter, and the
            // converter's own handling decides what the entity receives.
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              // Any non-zero integer reads as true, so 1 gives true, 0 gives false, and a NULL
              // column, kept as the null _tmp_8, gives null.
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              // Same tri-state decoding for the cart-recommended flag.
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            // A NULL code column gives a CurrencyModel with a null code, which mirrors the write path.
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            // The symbol is read without an isNull check. On a NULL column getString would hand
            // back whatever the cursor returns for NULL.
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            // The currency object is rebuilt from the two flat columns, with the code as the first
            // constructor argument and the symbol as the second.
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            // The constructor order differs from the column order: currency comes right after
            // price and before options. A new field has to be placed at its matching constructor
            // position, not at its column position.
            _result = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled query are both released in the finally, so a converter
          // exception does not leak them. The query object must not be used again after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts rows, not units: two rows with counts 3 and 5 give 2. count(id) returns 0 for an empty
   * table, so moveToFirst always finds one row here.
   */
  @Override
  public Object getTotalCount(final Continuation<? super Integer> continuation) {
    final String _sql = "select count(id) from cart_products";
    // Zero placeholders are declared because the SQL binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query returns exactly one row, so this branch is the one taken and the
          // else only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Adds up count over every row for one productId. Rows with counts 2 and 3 give 5, and with no
   * matching row SUM yields NULL, so the result is null rather than 0.
   */
  @Override
  public Object getQuantity(final String productId, final Continuation<? super Integer> continuation
  ) {
    final String _sql = "select sum(count) from cart_products where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The product id is bound as text, so it must match the stored productId exactly, case
    // included.
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The NULL check is what turns "no rows for this product" into a null result instead
            // of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the first row whose productId matches, or null. There is no ORDER BY, so when several
   * rows share the productId the one returned is whichever SQLite yields first; getAllByProductId
   * returns all of them.
   */
  @Override
  public Object getByProductId(final String productId,
      final Continuation<? super EntityCartProduct> continuation) {
    final String _sql = "select * from cart_products where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityCartProduct>() {
      @Override
      @Nullable
      public EntityCartProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final EntityCartProduct _result;
          // Only the first row is mapped. Any further matching rows are left unread in the cursor
          // and discarded when it closes.
          if (_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            _result = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads every row of the table into a new list. An empty table gives an empty list, never null,
   * which matches the NonNull on call.
   */
  @Override
  public Object getAll(
      final Continuation<? super List<EntityCartProduct>> continuation) {
    final String _sql = "select * from cart_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityCartProduct>>() {
      @Override
      @NonNull
      public List<EntityCartProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // getCount presizes the list to the number of rows so it never has to grow while rows
          // are added.
          final List<EntityCartProduct> _result = new ArrayList<EntityCartProduct>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while (_cursor.moveToNext()) {
            final EntityCartProduct _item;
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              // A single row whose categories fail to decode aborts the whole list with
              // IllegalStateException, so callers get either every row or an exception.
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            _item = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
            // Rows are appended in cursor order. With no ORDER BY, that order is whatever SQLite
            // returns and is not guaranteed to be insertion order.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every row whose productId matches, which may be several. An unknown productId gives an
   * empty list rather than null.
   */
  @Override
  public Object getAllByProductId(final String productId,
      final Continuation<? super List<EntityCartProduct>> continuation) {
    final String _sql = "select * from cart_products where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityCartProduct>>() {
      @Override
      @NonNull
      public List<EntityCartProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          // An empty list is returned when no row matches, because the loop body never runs.
          final List<EntityCartProduct> _result = new ArrayList<EntityCartProduct>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EntityCartProduct _item;
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            _item = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Filters on cartId and returns only the first matching row, or null when none matches. Other
   * rows with the same cartId are not read.
   */
  @Override
  public Object getByCartId(final String cartId, final Continuation<? super EntityCartProduct> continuation
  ) {
    final String _sql = "select * from cart_products where cartId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The cart id is bound as text and compared for exact equality.
    _statement.bindString(_argIndex, cartId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityCartProduct>() {
      @Override
      @Nullable
      public EntityCartProduct call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final EntityCartProduct _result;
          // As in getByProductId, only the first row is mapped and there is no ORDER BY.
          if (_cursor.moveToFirst()) {
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            _result = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Reads the type column of the first row whose productId matches. It returns null when no row
   * matches or when that column is NULL in the row found.
   */
  @Override
  public Object getCartId(final String productId,
      final Continuation<? super String> continuation) {
    // A single column is selected, so the reader below uses index 0 instead of looking the column
    // up by name.
    final String _sql = "select type from cart_products where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            final String _tmp;
            // The isNull check lets a NULL type come back as null rather than relying on
            // getString's handling of NULL.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns a cold Flow that runs the query when collected and again each time Room reports a
   * change to cart_products. The statement is acquired once here and shared by every run of that
   * Flow.
   */
  @Override
  public Flow<List<EntityCartProduct>> observeAll(
      ) {
    final String _sql = "select * from cart_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table's changes trigger a new query. Any write to
    // cart_products through this database, including the write methods above, counts.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<List<EntityCartProduct>>() {
      @Override
      @NonNull
      public List<EntityCartProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCartId = CursorUtil.getColumnIndexOrThrow(_cursor, "cartId");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfMaxQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQuantity");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "offer");
          final int _cursorIndexOfOfferedProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "offeredProducts");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfDarkStoreProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "darkStoreProduct");
          final int _cursorIndexOfIsGroceryRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroceryRecommendedProduct");
          final int _cursorIndexOfIsCartRecommendedProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "isCartRecommendedProduct");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final List<EntityCartProduct> _result = new ArrayList<EntityCartProduct>(_cursor.getCount());
          // Rows are mapped exactly as in getAll, so decode failures surface to the Flow collector
          // as an exception.
          while (_cursor.moveToNext()) {
            final EntityCartProduct _item;
            final int _tmpEntityId;
            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
            final String _tmpCartId;
            _tmpCartId = _cursor.getString(_cursorIndexOfCartId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final List<String> _tmpCategories;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategories);
            final List<String> _tmp_1 = StringListConverter.fromJson(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
            } else {
              _tmpCategories = _tmp_1;
            }
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final int _tmpMaxQuantity;
            _tmpMaxQuantity = _cursor.getInt(_cursorIndexOfMaxQuantity);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            final EntityCartProductOptions _tmpOptions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfOptions);
            final EntityCartProductOptions _tmp_3 = CartProductOptionsConverter.fromJson(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.melrivo.express_common.database.entities.EntityCartProductOptions', but it was NULL.");
            } else {
              _tmpOptions = _tmp_3;
            }
            final EntityProductOffer _tmpOffer;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfOffer)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfOffer);
            }
            if (_tmp_4 == null) {
              _tmpOffer = null;
            } else {
              _tmpOffer = ProductOfferConverter.fromJson(_tmp_4);
            }
            final List<EntityCartOfferedProduct> _tmpOfferedProducts;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfOfferedProducts);
            final List<EntityCartOfferedProduct> _tmp_6 = CartOfferedProductListConverter.fromJson(_tmp_5);
            if (_tmp_6 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.melrivo.express_common.database.entities.EntityCartOfferedProduct>', but it was NULL.");
            } else {
              _tmpOfferedProducts = _tmp_6;
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final EntityDarkStoreProduct _tmpDarkStoreProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfDarkStoreProduct)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfDarkStoreProduct);
            }
            _tmpDarkStoreProduct = DarkStoreProductConverter.fromJson(_tmp_7);
            final Boolean _tmpIsGroceryRecommendedProduct;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfIsGroceryRecommendedProduct)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsGroceryRecommendedProduct);
            }
            if (_tmp_8 == null) {
              _tmpIsGroceryRecommendedProduct = null;
            } else {
              _tmpIsGroceryRecommendedProduct = _tmp_8 != 0;
            }
            final Boolean _tmpIsCartRecommendedProduct;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsCartRecommendedProduct)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsCartRecommendedProduct);
            }
            if (_tmp_9 == null) {
              _tmpIsCartRecommendedProduct = null;
            } else {
              _tmpIsCartRecommendedProduct = _tmp_9 != 0;
            }
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            final String _tmpCurrencySymbol;
            _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            final CurrencyModel _tmpCurrency;
            _tmpCurrency = new CurrencyModel(_tmpCurrencyCode, _tmpCurrencySymbol);
            _item = new EntityCartProduct(_tmpEntityId,_tmpCartId,_tmpProductId,_tmpCategories,_tmpCount,_tmpMaxQuantity,_tmpTitle,_tmpDescription,_tmpNote,_tmpPrice,_tmpCurrency,_tmpOptions,_tmpOffer,_tmpOfferedProducts,_tmpType,_tmpDarkStoreProduct,_tmpIsGroceryRecommendedProduct,_tmpIsCartRecommendedProduct);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement must stay valid for later
          // re-queries, so it is released in finalize instead of here.
          _cursor.close();
        }
      }

      // Releases the pooled statement when the callable is garbage-collected. The Flow may re-run
      // the query any number of times, so there is no single point after the last run where
      // release could go.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the sum of count over all rows: rows with counts 2, 1 and 4 give 7. On an empty table
   * SUM yields NULL, so the Flow emits null rather than 0.
   */
  @Override
  public Flow<Integer> observeCount(
      ) {
    final String _sql = "select sum(count) from cart_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // NULL here means the table is empty. Zero is only possible if the counts themselves
            // add up to 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after each emission while the statement is kept for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the summed count for one productId and re-emits on any change to cart_products, even
   * changes to other products. Rows with counts 1 and 2 emit 3, and no rows emits null.
   */
  @Override
  public Flow<Integer> observeQuantity(
      final String productId) {
    final String _sql = "select sum(count) from cart_products where productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The productId is bound once when the Flow is built, so every re-query uses the same value
    // for the Flow's lifetime.
    _statement.bindString(_argIndex, productId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        _statement.release();
      }
    });
  }

  /**
   * Emits the number of rows rather than the number of units. After clear it emits 0, while
   * observeCount emits null.
   */
  @Override
  public Flow<Integer> observeTotalCount(
      ) {
    final String _sql = "select count(id) from cart_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        _statement.release();
      }
    });
  }

  /**
   * Emits one element per row, so a productId stored in two rows appears twice in the list. A NULL
   * productId becomes a null element.
   */
  @Override
  public Flow<List<String>> observeProductIds(
      ) {
    final String _sql = "select productId from cart_products";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from getCount and keeps cursor order.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Groups rows by productId and emits a map from productId to summed count. For rows (a,2), (b,1)
   * and (a,3) the map holds a→5 and b→1, and an empty table emits an empty map.
   */
  @Override
  public Flow<Map<String, Integer>> observeQuantities() {
    // The alias productCount is the column name looked up below, so renaming it in the SQL
    // requires the same change to the lookup.
    final String _sql = "SELECT productId, SUM(count) as productCount from cart_products GROUP BY productId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"cart_products"}, new Callable<Map<String, Integer>>() {
      @Override
      @NonNull
      public Map<String, Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfProductCount = CursorUtil.getColumnIndexOrThrow(_cursor, "productCount");
          // LinkedHashMap keeps insertion order, so iterating the map follows the order in which
          // SQLite returned the groups.
          final Map<String, Integer> _result = new LinkedHashMap<String, Integer>();
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfProductId);
            final Integer _tmpValue;
            if (_cursor.isNull(_cursorIndexOfProductCount)) {
              // A null sum is stored for the key even if it is already present
              _result.put(_tmpKey, null);
              continue;
            } else {
              _tmpValue = _cursor.getInt(_cursorIndexOfProductCount);
            }
            // GROUP BY yields one row per productId, so a key normally arrives once. If a key
            // repeats, its first stored value is kept unless a later row's sum is NULL.
            if (_result.containsKey(_tmpKey)) {
              continue;
            }
            _result.put(_tmpKey, _tmpValue);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters for Room to provide at runtime. The converter objects used above are
   * reached through static methods and their INSTANCE fields, so nothing has to be supplied when
   * the database is built.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
