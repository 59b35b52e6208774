/*
 * Room access to cart_properties, which these queries treat as a single row with id '1'. Insert
 * replaces that row, each update method changes one column, and observeCart emits the row again on
 * every table change.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityCartAddress
import com.melrivo.express_common.database.entities.EntityCartProperties
import kotlinx.coroutines.flow.Flow

@Dao
interface CartPropertiesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cart: EntityCartProperties)

    /**
     * The id defaults to "1", so callers normally update the single cart row; an id that matches
     * no row updates nothing.
     */
    @Query("UPDATE cart_properties SET deliveryModeId = :deliveryModeId WHERE id = :id")
    suspend fun updateDeliveryModeId(deliveryModeId: String, id: String = "1")

    @Query("DELETE FROM cart_properties")
    suspend fun clear()

    @Query("SELECT * FROM cart_properties WHERE id = '1'")
    suspend fun getCart(): EntityCartProperties?

    @Query("SELECT * FROM cart_properties WHERE id = '1' LIMIT 1")
    fun observeCart(): Flow<EntityCartProperties?>

    @Query("UPDATE cart_properties SET address = :address WHERE id = :id")
    suspend fun updateAddress(address: EntityCartAddress, id: String = "1")

    @Query("UPDATE cart_properties SET coupon = :coupon WHERE id = :id")
    suspend fun updateCoupon(coupon: String, id: String = "1")
}
