/*
 * Reads the readiness flag, the permission flag and all coupons, and emits them once as
 * Result.Success each time the flow is collected.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.domain.model.Result
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class GetCouponsUseCase(
    private val repository: NotificationRepository
) {

    /**
     * Because the return type is Result.Success, collectors can read the flags and the data
     * without checking for Loading or Empty.
     */
    fun getCoupons(): Flow<Result.Success> = flow {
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
    }.distinctUntilChanged()
}
