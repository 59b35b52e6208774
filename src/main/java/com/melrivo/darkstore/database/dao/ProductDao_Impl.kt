/*
 * Maps the products cart table to EntityProduct rows. An insertion adapter and four reusable
 * UPDATE or DELETE statements write the table, and a shared cursor reader turns results back into
 * entities. Each write goes through CoroutinesRoom.execute with its own transaction. Reads run
 * without one, and observeProducts re-runs its query whenever products is invalidated. The
 * discount and product fields are stored as TEXT through the two type converters, in both
 * directions.
 */
package com.melrivo.darkstore.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.melrivo.darkstore.database.converters.EntityDiscountTypeConverter
import com.melrivo.darkstore.database.converters.EntityProductTypeConverter
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.repositories.communModels.Product
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Written by hand in the shape room-compiler 2.6 generates for [ProductDao].
 */
class ProductDao_Impl(private val db: RoomDatabase) : ProductDao {

    private val insertProduct = object : EntityInsertionAdapter<EntityProduct>(db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `products` (`id`,`product_id`,`quantity`,`total`,`grandTotal`,`is_recommended`,`discountItem`,`product`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EntityProduct) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.productId)
            statement.bindLong(3, entity.quantity.toLong())
            statement.bindDouble(4, entity.total)
            statement.bindDouble(5, entity.grandTotal)
            val recommended = entity.isRecommended
            // is_recommended is the only nullable column: null binds NULL, true binds 1 and false
            // binds 0, and readAll maps the values back the same way.
            if (recommended == null) statement.bindNull(6) else statement.bindLong(6, if (recommended) 1 else 0)
            statement.bindString(7, EntityDiscountTypeConverter.fromDiscountItem(entity.discountItem))
            statement.bindString(8, EntityProductTypeConverter.fromProduct(entity.product))
        }
    }

    /**
     * SharedSQLiteStatement compiles the SQL once and hands the same statement out again after
     * release, so every acquire must be paired with a release.
     */
    private fun statement(sql: String) = object : SharedSQLiteStatement(db) {
        override fun createQuery(): String = sql
    }

    private val upsertStatement = statement("UPDATE products SET product = ? WHERE product_id = ?")
    private val quantityStatement = statement("UPDATE products SET quantity = ? WHERE product_id = ?")
    private val deleteStatement = statement("DELETE FROM products WHERE product_id = ?")
    private val clearStatement = statement("DELETE FROM products")

    /**
     * Binds the arguments, runs the statement inside a transaction and releases it in finally,
     * even when execution throws; the true flag routes the work to Room's transaction executor.
     */
    private suspend fun update(shared: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            val stmt = shared.acquire()
            bind(stmt)
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                shared.release(stmt)
            }
        })
    }

    private fun readAll(cursor: Cursor): List<EntityProduct> {
        // Column indices are looked up once by name, so the column order of SELECT * does not
        // matter; a missing column throws.
        val id = cursor.getColumnIndexOrThrow("id")
        val productId = cursor.getColumnIndexOrThrow("product_id")
        val quantity = cursor.getColumnIndexOrThrow("quantity")
        val total = cursor.getColumnIndexOrThrow("total")
        val grandTotal = cursor.getColumnIndexOrThrow("grandTotal")
        val recommended = cursor.getColumnIndexOrThrow("is_recommended")
        val discount = cursor.getColumnIndexOrThrow("discountItem")
        val product = cursor.getColumnIndexOrThrow("product")
        // cursor.count presizes the list; a query with no rows returns an empty list.
        val items = ArrayList<EntityProduct>(cursor.count)
        while (cursor.moveToNext()) {
            items.add(
                EntityProduct(
                    id = cursor.getInt(id),
                    productId = cursor.getString(productId),
                    quantity = cursor.getInt(quantity),
                    total = cursor.getDouble(total),
                    grandTotal = cursor.getDouble(grandTotal),
                    isRecommended = if (cursor.isNull(recommended)) null else cursor.getInt(recommended) != 0,
                    discountItem = cursor.getString(discount)?.let { EntityDiscountTypeConverter.toDiscountItem(it) },
                    product = EntityProductTypeConverter.toProduct(cursor.getString(product))
                )
            )
        }
        return items
    }

    /**
     * Every argument is bound as a string from position 1; the cursor is closed and the pooled
     * query released in finally even if mapping throws.
     */
    private fun query(sql: String, vararg args: String): List<EntityProduct> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { index, arg -> statement.bindString(index + 1, arg) }
        val cursor = roomQuery(db, statement, false, null)
        try {
            return readAll(cursor)
        } finally {
            cursor.close()
            statement.release()
        }
    }

    override fun observeProducts(): Flow<List<EntityProduct>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("products"), Callable { query("SELECT * FROM products") })

    override suspend fun getAllProducts(): List<EntityProduct> =
        CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable { query("SELECT * FROM products") })

    override suspend fun getProductById(productId: String): EntityProduct? =
        CoroutinesRoom.execute(db, false, createCancellationSignal(), Callable {
            // LIMIT 1 with firstOrNull yields null when no row has this product_id.
            query("SELECT * FROM products WHERE product_id = ? LIMIT 1", productId).firstOrNull()
        })

    override suspend fun insertProductEntity(entityProduct: EntityProduct) {
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertProduct.insert(entityProduct)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    /**
     * This only rewrites the stored product text of existing rows with this product_id; when none
     * match, nothing is inserted.
     */
    override suspend fun upsertProduct(productId: String, product: Product) = update(upsertStatement) {
        it.bindString(1, EntityProductTypeConverter.fromProduct(product))
        it.bindString(2, productId)
    }

    /**
     * Sets quantity on every row with this product_id and leaves total and grandTotal as stored;
     * an absent id changes no row.
     */
    override suspend fun updateProductQuantity(productId: String, qty: Int) = update(quantityStatement) {
        it.bindLong(1, qty.toLong())
        it.bindString(2, productId)
    }

    override suspend fun deleteProduct(productId: String) = update(deleteStatement) {
        it.bindString(1, productId)
    }

    /**
     * The statement has no parameters, so the bind lambda is empty.
     */
    override suspend fun clearProducts() = update(clearStatement) {}

    /**
     * No converter classes are reported to Room; the converters are called directly as objects.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
