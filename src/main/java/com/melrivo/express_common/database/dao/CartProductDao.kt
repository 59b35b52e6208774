/*
 * Room access to cart_products, the cart lines keyed by an integer id and tagged with productId
 * and cartId. Flow-returning queries emit again whenever the table changes, which gives live
 * totals and per-product quantities. Suspend queries do one-time reads, inserts, updates and
 * deletes.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.melrivo.express_common.database.entities.EntityCartProduct
import kotlinx.coroutines.flow.Flow

@Dao
interface CartProductDao {

    /**
     * Counts the rows for the product rather than summing their count column; getQuantity returns
     * the summed value.
     */
    @Query("SELECT COUNT(*) FROM cart_products WHERE productId = :productId")
    fun observeQuantity(productId: String): Flow<Int>

    @Query("SELECT * FROM cart_products")
    suspend fun getAll(): List<EntityCartProduct>

    /**
     * The map key is productId and the value is the sum of the count column of the grouped rows.
     */
    @Query("SELECT productId, SUM(count) AS count FROM cart_products GROUP BY productId")
    fun observeQuantities(): Flow<Map<String, Int>>

    @Query("SELECT * FROM cart_products WHERE productId = :productId")
    suspend fun getAllByProductId(productId: String): List<EntityCartProduct>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: EntityCartProduct)

    /**
     * SUM over no rows yields SQL NULL, hence the nullable Int; rows with counts 2 and 3 emit 5,
     * and an empty table emits null.
     */
    @Query("SELECT SUM(count) FROM cart_products")
    fun observeCount(): Flow<Int?>

    @Query("SELECT SUM(count) FROM cart_products")
    suspend fun getTotalCount(): Int?

    @Query("""
        SELECT product_ids.productId 
        FROM product_ids 
        LEFT JOIN cart_products ON product_ids.productId = cart_products.productId
    """)
    /**
     * The LEFT JOIN keeps every product_ids row even with no matching cart line, and repeats an id
     * once for each matching cart line.
     */
    fun observeProductIds(): Flow<List<String>>

    @Update
    suspend fun update(product: EntityCartProduct)

    @Query("DELETE FROM cart_products")
    suspend fun clear()

    @Query("SELECT SUM(count) FROM cart_products WHERE productId = :productId")
    suspend fun getQuantity(productId: String): Int?

    @Query("SELECT * FROM cart_products")
    fun observeAll(): Flow<List<EntityCartProduct>>

    @Query("DELETE FROM cart_products WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Without ORDER BY, LIMIT 1 returns one unspecified row when several lines share a cartId.
     */
    @Query("""SELECT * FROM cart_products WHERE cartId = :cartId LIMIT 1""")
    suspend fun getByCartId(cartId: String): EntityCartProduct?

    @Query("""SELECT cartId FROM cart_products WHERE productId = :productId""")
    suspend fun getCartId(productId: String): String?

    @Query("SELECT * FROM cart_products WHERE id = :id")
    suspend fun getById(id: Int): EntityCartProduct?
    @Query("SELECT * FROM cart_products WHERE productId = :productId")
    suspend fun getByProductId(productId: String): EntityCartProduct?

    @Query("UPDATE cart_products SET count = :qty, price =:price WHERE productId = :productId")
    suspend fun updatePriceAndQuantity(productId: String, qty: Int, price: Float)
    @Query("SELECT SUM(count) FROM cart_products")
    fun observeTotalCount(): Flow<Int>

}
