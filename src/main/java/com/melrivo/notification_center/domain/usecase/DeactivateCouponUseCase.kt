/*
 * Deactivates coupons and emits the refreshed state as one Result.Success. Unlike activation,
 * deactivate takes no id and sends no analytics event.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.domain.model.Coupon2
import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeactivateCouponUseCase(
    private val repository: NotificationRepository
) {

    /**
     * Each collection calls deactivate() first and only then reads the readiness flag, the
     * permission flag and the coupon list, so the emitted list already reflects the deactivation.
     */
    fun deactivate(): Flow<Result<List<Coupon2>>> = flow {
        repository.deactivate()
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
