/*
 * Room access to recent_search entries: replace-insert, list all and delete by placeID, plus a
 * nearby query on stores.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityRecentAddress

@Dao
interface StoreLocationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityRecentAddress)

    @Query("SELECT * FROM recent_search")
    suspend fun getAll(): List<EntityRecentAddress>

    @Query("DELETE FROM recent_search WHERE placeID = :id")
    suspend fun deleteById(id: Int)

    /**
     * Keeps open stores whose lat and lng each lie within 1 of the given point, a square box: for
     * lat 10 and lng 20, a store at 9.5, 20.8 matches.
     */
    @Query("SELECT * FROM stores WHERE isOpen = '1' AND ABS(lng - :lng) <= 1 AND ABS(lat - :lat) <= 1")
    suspend fun getNearby(
        lat: Float,
        lng: Float
    ): List<EntityRecentAddress>
}
