/*
 * Activates one coupon and reports the resulting coupon state through a single-value flow. The
 * repository calls run in order each time the returned flow is collected, not when activate is
 * called.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ActivateCouponUseCase(
    private val repository: NotificationRepository
) {
    fun activate(id: String): Flow<Result<List<Coupon2>>> = flow {
        repository.sendAnalyticEvent(AnalyticsEvent.ENABLE_PROMO_CODE)
        repository.activate(id)
        // The flags and the list are read after activate(id), so the emitted Success reflects the
        // coupon just activated. The readiness flag is passed as isLocationEnabled.
        val isLocationEnabled = repository.isReadyForNotifications()
        val isNotificationEnabled = repository.hasPermission()
        val coupons = repository.getAllCoupons()
        emit(
            Result.Success(
                isLocationEnabled = isLocationEnabled,
                isNotificationEnabled = isNotificationEnabled,
                data = coupons
            )
        )
    }
}
