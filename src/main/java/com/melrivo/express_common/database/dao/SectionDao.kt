/*
 * Room access to the sections table of EntityStoreCategory rows: batch insert, lookup by id, and a
 * full wipe.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityStoreCategory

@Dao
interface SectionDao {
    /**
     * IGNORE keeps rows already stored, so an id repeated in a later batch does not overwrite
     * them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<EntityStoreCategory>)

    @Query("SELECT * FROM sections WHERE id = :id")
    suspend fun getById(id: String): EntityStoreCategory?

    @Query("DELETE FROM sections")
    suspend fun clear()

}
