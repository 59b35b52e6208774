/*
 * Holds a single query that deletes every row of app_config.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface ClearDao {
    @Query("DELETE FROM app_config")
    suspend fun clear()
}
