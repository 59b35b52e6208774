/*
 * Emits the current coupon state once as a single Result.Success, without changing anything in the
 * repository.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EnableNotificationUseCase(
    private val repository: NotificationRepository
) {

    /**
     * Each collection only reads the readiness flag, the permission flag and all coupons. The
     * Result.Success return type guarantees callers never receive any other Result subtype.
     */
    fun enable(): Flow<Result.Success> = flow {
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
