/*
 * Room access to order_actions, EntityNotification records keyed by a long id. They are observed
 * either as the newest row for an action or as one order's rows for an action in time order.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityNotification
import kotlinx.coroutines.flow.Flow

@Dao
interface OrderActionDao {

    /**
     * Returns the SQLite row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: EntityNotification): Long

    @Query("SELECT * FROM order_actions WHERE action = :action ORDER BY timestamp DESC LIMIT 1")
    fun observeLatest(action: String): Flow<EntityNotification?>

    @Query("SELECT * FROM order_actions WHERE orderId = :orderId AND action = :action ORDER BY timestamp ASC")
    fun observeByAction(orderId: String, action: String): Flow<List<EntityNotification>?>

    @Query("DELETE FROM order_actions WHERE id = :id")
    suspend fun deleteById(id: Long)

}
