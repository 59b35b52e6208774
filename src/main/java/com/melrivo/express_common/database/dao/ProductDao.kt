/*
 * Stores and reads EntityCategoryProduct in the products table by id, with a full wipe.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityCategoryProduct

@Dao
interface ProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(product: EntityCategoryProduct)

    /**
     * Deletes every row of products, the same table that CategoryDao.clear empties.
     */
    @Query("DELETE FROM products")
    suspend fun clear()

    @Query("SELECT * FROM products WHERE id = :id")
    suspend fun getById(id: String): EntityCategoryProduct?

}
