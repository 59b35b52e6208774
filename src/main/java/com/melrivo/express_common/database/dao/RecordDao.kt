/*
 * Keeps app_info as one stored EntityAppInfo: replace-insert, wipe, and a read of the first row,
 * which is null when the table is empty.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityAppInfo

@Dao
interface RecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityAppInfo)

    @Query("DELETE FROM app_info")
    suspend fun clear()

    @Query("SELECT * FROM app_info LIMIT 1")
    suspend fun get(): EntityAppInfo?
}
