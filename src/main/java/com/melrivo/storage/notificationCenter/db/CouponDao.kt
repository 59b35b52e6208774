/*
 * Room data-access interface for the CouponDAO table, offering one-shot suspend reads, Flows that
 * re-emit on table changes, and inserts and deletes. Expiry is decided in SQL by parsing endDate
 * with datetime() against the current UTC time. The @Transaction default methods group several
 * deletes into one transaction.
 */
package com.melrivo.storage.notificationCenter.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.melrivo.storage.notificationCenter.model.CouponDAO
import kotlinx.coroutines.flow.Flow

@Dao
interface CouponDao
{
    @Query("SELECT * FROM CouponDAO")
    fun observeAll(): Flow<CouponDAO?>

    @Query("SELECT * FROM CouponDAO WHERE id = :id")
    fun observeById(id: String): Flow<CouponDAO?>

    @Query("SELECT * FROM CouponDAO")
    suspend fun getAll(): List<CouponDAO>

    @Query("SELECT * FROM CouponDAO WHERE id = :id")
    suspend fun getById(id: String): CouponDAO?

    @Query("DELETE FROM CouponDAO WHERE id=:id")
    suspend fun deleteById(id: String)

    // Removes past-dated coupons but keeps flash ones, so a flash coupon that ended yesterday
    // survives here, while deleteExpired removes it.
    @Query("DELETE FROM CouponDAO WHERE endDate NOT NULL AND isFlashCoupon = 0 AND datetime(endDate) < datetime('now')")
    suspend fun deleteInactive()

    @Query("DELETE FROM CouponDAO WHERE endDate NOT NULL AND datetime(endDate) < datetime('now')")
    suspend fun deleteExpired()

    @Query("DELETE FROM CouponDAO")
    suspend fun deleteAll()

    // The deletes run inside one transaction, so they commit or roll back together.
    @Transaction
    suspend fun sync() {
        prune()
        deleteExpired()
        deleteInactive()
    }

    @Transaction
    suspend fun prune() {
        deleteInactive()
        deleteExpired()
    }

    @Transaction
    suspend fun clear() {
        deleteAll()
    }


    @Insert
    suspend fun insertAll(coupons: List<CouponDAO>)

    @Insert
    suspend fun insert(coupon: CouponDAO)

    @Query("UPDATE coupon SET is_active=1 WHERE id=:id")
    suspend fun activate(id: String)

    @Query("UPDATE coupon SET is_active=0 WHERE is_active=1")
    suspend fun deactivateAll()

    @Query("DELETE FROM coupon WHERE source = 0")
    suspend fun deleteLocal()

    @Query("DELETE FROM coupon WHERE source = 1")
    suspend fun deleteRemote()

    @Query("DELETE FROM coupon WHERE source = 0 AND is_active = 0")
    suspend fun deleteInactiveLocal()

    @Query("DELETE FROM coupon WHERE source = 1 AND is_active = 0")
    suspend fun deleteInactiveRemote()

    // There is no ORDER BY, so which matching row comes back is not fixed.
    @Query("SELECT * FROM CouponDAO WHERE endDate IS NULL OR isFlashCoupon = 1 OR datetime(endDate) >= datetime('now') LIMIT 1")
    suspend fun getFirst(): CouponDAO?

    @Query("SELECT COUNT(id) FROM CouponDAO")
    suspend fun count(): Int

    @Query("SELECT COUNT(id) FROM CouponDAO")
    fun observeCount(): Flow<Int>

    // Uses the same filter as getFirst. An endDate that datetime() cannot parse yields NULL, so
    // that row is returned only if it is flagged flash, and the expiry deletes never remove it.
    @Query("SELECT * FROM CouponDAO WHERE endDate IS NULL OR isFlashCoupon = 1 OR datetime(endDate) >= datetime('now')")
    suspend fun getActive(): List<CouponDAO>
}
