/*
 * Room access to user_profile as a single stored profile: replace-insert, wipe, and a read of the
 * first row.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityUserProfile

@Dao
interface ProfileDao {

    @Query("DELETE FROM user_profile")
    suspend fun clear()

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM user_profile LIMIT 1")
    suspend fun get(): EntityUserProfile?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityUserProfile)
}
