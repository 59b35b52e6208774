/*
 * Stores category_products rows on a Room database, each an id plus a product list kept as one
 * JSON string. The constructor builds an insertion adapter and a shared delete-all statement on
 * the same database. clear runs that delete inside a write transaction on a coroutine. The static
 * accessors let the anonymous callable reach the instance's database and statement.
 */
package com.melrivo.express_common.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melrivo.express_common.database.converters.StringListConverter;
import com.melrivo.express_common.database.entities.EntityCategoryProducts;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CategoryProductsDao implements ClearDao {
    /**
     * Database that the adapter, the statement and the transaction in clear are all tied to.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<EntityCategoryProducts> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public CategoryProductsDao(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Binds one entity to the two placeholders in column order: position 1 is the id, position
        // 2 is the product list turned into a JSON string.
        insertionAdapter = new EntityInsertionAdapter<EntityCategoryProducts>(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement stmt, EntityCategoryProducts categoryProducts) {
                stmt.bindString(1, categoryProducts.getId());
                StringListConverter converter = StringListConverter.INSTANCE;
                stmt.bindString(2, StringListConverter.toJson(categoryProducts.getProducts()));
            }

            @Override
            public String createQuery() {
                // OR REPLACE means an insert whose id already exists overwrites that row instead
                // of failing.
                return "INSERT OR REPLACE INTO `category_products` (`id`,`products`) VALUES (?,?)";
            }
        };
        // Shared so that one compiled statement is reused across calls, which means each use must
        // pair acquire with release.
        deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "delete from category_products";
            }
        };
    }

    public static RoomDatabase getDatabase(CategoryProductsDao dao) {
        return dao.database;
    }

    public static SharedSQLiteStatement getDeleteAllStatement(CategoryProductsDao dao) {
        return dao.deleteAllStatement;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object clear(Continuation<? super Unit> continuation) {
        // The true flag runs the callable as a write in a transaction, and the result is Unit once
        // the delete commits.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement stmt = CategoryProductsDao.getDeleteAllStatement(CategoryProductsDao.this).acquire();
                Unit result;
                try {
                    CategoryProductsDao.getDatabase(CategoryProductsDao.this).beginTransaction();
                    try {
                        // Deletes every row, but the delete is committed only because
                        // setTransactionSuccessful follows; an exception here rolls it back.
                        stmt.executeUpdateDelete();
                        CategoryProductsDao.getDatabase(CategoryProductsDao.this).setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        CategoryProductsDao.getDatabase(CategoryProductsDao.this).endTransaction();
                    }
                } finally {
                    // Released in its own finally so the shared statement goes back for reuse even
                    // when the transaction throws.
                    CategoryProductsDao.getDeleteAllStatement(CategoryProductsDao.this).release(stmt);
                }
                return result;
            }
        }, continuation);
    }
}
