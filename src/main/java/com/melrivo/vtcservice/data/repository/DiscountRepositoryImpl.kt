/*
 * Serves coupon state from the notification-center storage to the session layer, running each
 * storage read on ioDispatcher. Reads and observed flows pass straight through from
 * NotificationCenterDataHandler. Deactivation is the one write: it calls deleteAll and then
 * publishes the reason on a shared flow that observeDeactivationReason exposes.
 */
package com.melrivo.vtcservice.data.repository

import com.melrivo.storage.notificationCenter.NotificationCenterDataHandler
import com.melrivo.storage.notificationCenter.model.CouponDAO
import com.melrivo.vtcservice.domain.model.CouponErrorReason
import com.melrivo.vtcservice.domain.repository.UserSessionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class DiscountRepositoryImpl(
    private val notificationCenterDataHandler: NotificationCenterDataHandler,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : UserSessionRepository {

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the reason, and
     * a reason emitted while nobody collects is lost.
     */
    private val deactivationEvents = MutableSharedFlow<CouponErrorReason>()
    override suspend fun getActiveCouponCodeName(): String? {
        return withContext(ioDispatcher) {
             // Gives null when the handler has no active coupon, otherwise only its codeName.
             notificationCenterDataHandler.getActiveCoupon()?.codeName
        }
    }

    override fun observeCouponCount(): Flow<Int> {
        // flowOn moves only the upstream collection to ioDispatcher; the collector stays in its
        // own context.
        return notificationCenterDataHandler.observeCouponCount()
            .flowOn(ioDispatcher)
    }

    override suspend fun deactivateCoupon(deactivationReason: CouponErrorReason) {
        withContext(ioDispatcher) {
            notificationCenterDataHandler.deleteAll()
        }
        // Runs after deleteAll returns, so observers get the reason only once storage is cleared,
        // and it runs outside ioDispatcher.
        deactivationEvents.emit(deactivationReason)
    }

    override suspend fun getActiveCoupon(): CouponDAO? {
        return withContext(ioDispatcher) {
            notificationCenterDataHandler.getActiveCoupon()
        }
    }

    override fun observeDeactivationReason(): Flow<CouponErrorReason> {
        return deactivationEvents.asSharedFlow()
    }

    override fun observeActiveCoupon(): Flow<CouponDAO?> {
        return notificationCenterDataHandler.observeActiveCoupons()
            .flowOn(ioDispatcher)
    }
}
