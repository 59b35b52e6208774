/*
 * Room access to EntityStore rows in the categories table, with a favourite flag that can be
 * changed in place and observed for each id.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityStore
import kotlinx.coroutines.flow.Flow

@Dao
interface StoreFavoriteDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityStore)

    @Query("SELECT * FROM categories WHERE id = :id")
    suspend fun getById(id: String): EntityStore?

    @Query("SELECT * FROM categories WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<EntityStore>

    @Query("DELETE FROM categories")
    suspend fun clear()

    /**
     * Emits null when no row has the id, and emits again after any change to categories.
     */
    @Query("SELECT isFavorite FROM categories WHERE id = :id LIMIT 1")
    fun observeIsFavorite(id: String): Flow<Boolean?>

    /**
     * Only isFavorite is changed; the row's other columns stay as stored.
     */
    @Query("UPDATE categories SET isFavorite = :isFavorite WHERE id = :storeId")
    suspend fun updateFavorite(storeId: String, isFavorite: Boolean)
}
