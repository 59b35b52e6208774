/*
 * Room data access for the Coupon table. Queries returning Flow emit again whenever the table
 * changes, while suspend queries read once; the remaining methods insert, flag or delete rows. A
 * coupon is available when the current time in milliseconds lies between startDate and endDate,
 * both ends included, and its isActive flag is 0. Being active is only a flag on the row, so
 * calling deactivate before activate leaves at most one active coupon.
 */
package com.melrivo.storage.notificationCenter.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.melrivo.storage.notificationCenter.model.CouponDAO
import kotlinx.coroutines.flow.Flow

@Dao
interface CouponsDao {
    /************************* OBSERVE Methods *************************/
    @Query("SELECT COUNT(*) FROM Coupon WHERE strftime('%s','now') * 1000 BETWEEN Coupon.startDate AND Coupon.endDate AND Coupon.isActive = 0")
    fun observeAllAvailableCount(): Flow<Int>

    @Query("SELECT * FROM Coupon WHERE source = 'REMOTE'")
    fun observeAllRemote(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM Coupon")
    fun observeAll(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM Coupon WHERE id = :id")
    fun observe(id: String): Flow<CouponDAO?>

    @Query("SELECT * FROM Coupon WHERE strftime('%s','now') * 1000 BETWEEN Coupon.startDate AND Coupon.endDate AND Coupon.isActive = 0")
    fun observeAllAvailable(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM Coupon WHERE source = 'LOCAL' ")
    fun observeAllLocal(): Flow<List<CouponDAO>>

    @Query("SELECT * FROM Coupon WHERE source = 'REMOTE'")
    fun observeAlRemote(): Flow<List<CouponDAO>>

    /**
     * If several rows have isActive = 1, only the first returned row is emitted; it emits null
     * when no row matches.
     */
    @Query("SELECT * FROM Coupon WHERE isActive = 1")
    fun observeActive(): Flow<CouponDAO?>

    /************************* GET Methods *************************/
    @Query("SELECT COUNT(*) FROM Coupon")
    suspend fun getCount(): Int

    @Query("SELECT COUNT(*) FROM Coupon WHERE strftime('%s','now') * 1000 BETWEEN startDate AND endDate AND isActive = 0")
    suspend fun getAllAvailableCount(): Int

    @Query("SELECT * FROM Coupon")
    suspend fun getAll(): List<CouponDAO>

    @Query("SELECT * FROM Coupon WHERE strftime('%s','now') * 1000 BETWEEN startDate AND endDate AND isActive = 0")
    suspend fun getAllAvailable(): List<CouponDAO>

    @Query("SELECT * FROM Coupon WHERE id = :id")
    suspend fun get(id: String): CouponDAO?

    @Query("SELECT * FROM Coupon WHERE source = 'LOCAL'")
    suspend fun getAllLocal(): List<CouponDAO>

    @Query("SELECT * FROM Coupon WHERE source = 'REMOTE'")
    suspend fun getAllRemote(): List<CouponDAO>

    @Query("SELECT * FROM Coupon WHERE isActive = 1")
    suspend fun getActive(): CouponDAO?

    /************************* INSERT Methods *************************/
    @Insert
    suspend fun insert(coupon: CouponDAO)

    /**
     * Room inserts the whole list in one transaction, so one failing row rolls back the entire
     * batch.
     */
    @Insert
    suspend fun insertAll(coupons: List<CouponDAO>)

    /************************* UPDATE Methods *************************/
    @Query("UPDATE Coupon SET isActive = 1 WHERE id = :id")
    suspend fun activate(id: String)


    @Query("UPDATE Coupon SET isActive = 0")
    suspend fun deactivate()

    /************************* DELETE Methods *************************/
    @Query("DELETE FROM Coupon WHERE isActive = 0")
    suspend fun clear()

    @Query("DELETE FROM Coupon WHERE isActive = 0 AND source = 'LOCAL'")
    suspend fun clearLocalNotActive()

    @Query("DELETE FROM Coupon WHERE isActive = 0 AND source = 'REMOTE'")
    suspend fun clearRemoteNotActive()

    /**
     * Unlike clearRemoteNotActive, this also removes an active remote coupon.
     */
    @Query("DELETE FROM Coupon WHERE source = 'REMOTE'")
    suspend fun clearRemote()

    @Query("DELETE FROM Coupon WHERE source = 'LOCAL'")
    suspend fun clearLocal()

    @Query("DELETE FROM Coupon WHERE id = :id")
    suspend fun delete(id: String)
}
