/*
 * Forwards most calls to the coupon DAO of the single shared database, while activate and the two
 * refresh methods run several DAO calls in sequence. Each refresh method chooses its cleanup call
 * by whether the incoming list still holds the id of the coupon from getFirst, and then inserts.
 */
package com.melrivo.storage.notificationCenter

import android.content.Context
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.storage.util.containsWithId
import kotlinx.coroutines.flow.conflate

class NotificationCenterDataHandler(
    applicationContext: Context,
) {
    private val couponDao = NotificationCenterDatabase
        .getDatabase(applicationContext)
        .couponDao()

    suspend fun insert(coupon: CouponDAO) = couponDao.insert(coupon)
    suspend fun getAllCoupons() = couponDao.getAll()
    suspend fun getValidCoupons() = couponDao.getActive()
    suspend fun getActiveCoupon() = couponDao.getFirst()
    suspend fun getCoupon(id: String) = couponDao.getById(id)
    suspend fun getCouponCount() = couponDao.count()

    suspend fun raz() = couponDao.clear()
    suspend fun deleteAll() = couponDao.deleteAll()
    suspend fun deactivate() = couponDao.deactivateAll()

    suspend fun activate(id: String) {
        // Runs before activate(id) so that clearing every flag cannot undo the new activation.
        couponDao.deactivateAll()
        couponDao.activate(id)
    }

    suspend fun refreshRemote(freshCoupons: List<CouponDAO>) {
        val currentActive = couponDao.getFirst()
        // There is no current coupon, or the incoming list lacks its id: for example, current X
        // with incoming [A, B] prunes and then inserts both A and B.
        if (
            currentActive == null ||
            !freshCoupons.containsWithId(currentActive.id)
        ) {
            couponDao.prune()

            couponDao.insertAll(freshCoupons)
        } else {
            // Keep the current coupon active and skip re-inserting it when it is unchanged
            val matchingCoupon = freshCoupons.firstOrNull { it.id == currentActive.id }
            // This mutates the caller's object before the equality check, so that check sees the
            // coupon as active.
            matchingCoupon?.isActive = true
            // Drops every element equal to the current coupon: an unchanged current A with
            // incoming [A, B] inserts only B, while a changed A is inserted along with B.
            val itemsToInsert =
                if (matchingCoupon == currentActive) freshCoupons.filter { it != matchingCoupon } else freshCoupons

            couponDao.deleteInactive()

            couponDao.insertAll(itemsToInsert)
        }
    }

    suspend fun refreshLocal(validatedCoupons: List<CouponDAO>) {
        // Follows the same flow as refreshRemote, but uses sync and deleteExpired as the cleanup
        // calls.
        val currentActive = couponDao.getFirst()
        if (
            currentActive == null ||
            !validatedCoupons.containsWithId(currentActive.id)
        ) {
            couponDao.sync()

            couponDao.insertAll(validatedCoupons)
        } else {
            // Keep the current coupon active and skip re-inserting it when it is unchanged
            val matchingCoupon = validatedCoupons.firstOrNull { it.id == currentActive.id }
            matchingCoupon?.isActive = true
            val itemsToInsert =
                if (matchingCoupon == currentActive) validatedCoupons.filter { it != matchingCoupon } else validatedCoupons

            couponDao.deleteExpired()

            couponDao.insertAll(itemsToInsert)
        }
    }

    fun observeCoupon(id: String) = couponDao.observeById(id)
    /**
     * conflate lets a slow collector skip intermediate lists and receive only the latest one.
     */
    fun observeActiveCoupons() = couponDao.observeAll().conflate()
    fun observeCouponCount() = couponDao.observeCount()
}
