/*
 * Room access to the settings table of EntityStoreDiscount rows: replace-insert, lookup by id, and
 * a full wipe.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityStoreDiscount

@Dao
interface SettingsDao {
    /**
     * REPLACE overwrites any row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityStoreDiscount)

    @Query("SELECT * FROM settings WHERE id = :id")
    suspend fun getById(id: String): EntityStoreDiscount?

    @Query("DELETE FROM settings")
    suspend fun clear()
}
