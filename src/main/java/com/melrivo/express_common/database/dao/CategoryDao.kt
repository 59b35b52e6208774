/*
 * Stores and reads EntityStoreCategories in the products table by id, with a full wipe.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityStoreCategories

@Dao
interface CategoryDao {
    /**
     * REPLACE deletes any row with the same key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(categories: EntityStoreCategories)

    @Query("DELETE FROM products")
    suspend fun clear()

    @Query("SELECT * FROM products WHERE id = :id")
    suspend fun getById(id: String): EntityStoreCategories?

}
