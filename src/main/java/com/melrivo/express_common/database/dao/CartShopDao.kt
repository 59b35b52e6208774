/*
 * Room access to cart_shop, read through the row with id '1': replace-insert, wipe, and one-shot
 * or observed reads of the shop.
 */
package com.melrivo.express_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melrivo.express_common.database.entities.EntityCartShop
import kotlinx.coroutines.flow.Flow

@Dao
interface CartShopDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(shop: EntityCartShop)

    @Query("DELETE FROM cart_shop")
    suspend fun clear()

    /**
     * Returns null when no row with id '1' exists, for example right after clear.
     */
    @Query("SELECT shopId FROM cart_shop WHERE id = '1'")
    suspend fun getShopId(): String?

    @Query("SELECT * FROM cart_shop WHERE id = '1'")
    suspend fun getShop(): EntityCartShop?

    @Query("SELECT shopId FROM cart_shop WHERE id = '1'")
    fun observeShopId(): Flow<String?>
}
