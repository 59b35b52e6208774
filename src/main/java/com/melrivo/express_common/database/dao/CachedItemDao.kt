/*
 * Room access to cached_items: upsert a batch, read one row by id, and prune or wipe the table.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.melrivo.express_common.database.entities.EntitySectionStore

@Dao
interface CachedItemDao {

    /**
     * Upsert updates rows whose key already exists and inserts the rest.
     */
    @Upsert
    suspend fun insertAll(list: List<EntitySectionStore>)

    @Query("SELECT * FROM cached_items WHERE id = :id")
    suspend fun getById(id: String): EntitySectionStore?

    @Query("DELETE FROM cached_items WHERE id NOT IN (:exceptIds)")
    suspend fun deleteAllExcept(exceptIds: List<String>)

    @Query("DELETE FROM cached_items")
    suspend fun clear()
}
