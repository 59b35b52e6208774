/*
 * Room access to the addresses table: batch insert, lookup by one or many ids, and a full wipe.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityStoreSpecialOffer

@Dao
interface AddressDao {
    /**
     * IGNORE keeps the stored row when an id already exists, so nothing is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<EntityStoreSpecialOffer>)

    @Query("SELECT * FROM addresses WHERE id = :id")
    suspend fun getById(id: String): EntityStoreSpecialOffer?

    @Query("SELECT * FROM addresses WHERE id IN (:ids)")
    suspend fun getByIds(ids: List<String>): List<EntityStoreSpecialOffer>

    @Query("DELETE FROM addresses")
    suspend fun clear()
}
