/*
 * Single Room upsert for EntityAddress that updates the row when its key exists and inserts it
 * otherwise.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Upsert
import com.melrivo.express_common.database.entities.EntityAddress

@Dao
interface UpsertDao {
    @Upsert
    suspend fun upsert(entity: EntityAddress)
}
