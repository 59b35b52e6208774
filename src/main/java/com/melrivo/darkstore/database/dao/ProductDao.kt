package com.melrivo.darkstore.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.repositories.communModels.Product
import kotlinx.coroutines.flow.Flow

@Dao
interface ProductDao {

    /**
     * Room re-emits the full list each time the products table changes.
     */
    @Query("SELECT * FROM products")
    fun observeProducts(): Flow<List<EntityProduct>>

    @Query("SELECT * FROM products")
    suspend fun getAllProducts(): List<EntityProduct>

    /**
     * product_id is not the primary key, so LIMIT 1 returns just one of any rows sharing it.
     */
    @Query("SELECT * FROM products WHERE product_id = :productId LIMIT 1")
    suspend fun getProductById(productId: String): EntityProduct?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProductEntity(entityProduct: EntityProduct)

    /**
     * An update only: when no row has this productId, nothing is written. The Product is stored
     * through EntityProductTypeConverter.
     */
    @Query("UPDATE products SET product = :product WHERE product_id = :productId")
    suspend fun upsertProduct(productId: String, product: Product)

    /**
     * Changes only the quantity column, and every row with this productId is affected.
     */
    @Query("UPDATE products SET quantity = :qty WHERE product_id = :productId")
    suspend fun updateProductQuantity(productId: String, qty: Int)

    @Query("DELETE FROM products WHERE product_id = :productId")
    suspend fun deleteProduct(productId: String)

    @Query("DELETE FROM products")
    suspend fun clearProducts()
}
