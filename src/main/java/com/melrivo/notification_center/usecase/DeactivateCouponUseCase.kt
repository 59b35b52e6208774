/*
 * Deactivates without any coupon id, then emits one success state rebuilt from the repository.
 * Nothing runs until the flow is collected, and an exception from deactivate reaches the collector
 * before anything is emitted.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class DeactivateCouponUseCase(private val repository: NotificationRepository) {

    operator fun invoke(): Flow<DataState<List<Coupon>>> = flow {
        // This must finish before the reads below, or the list could still show the active coupon.
        repository.deactivate()
        emit(
            DataState.Success(
                isLocationEnabled = repository.isLocationAvailable(),
                isNotificationEnabled = repository.isNotificationEnabled(),
                data = repository.getAllCoupons()
            )
        )
    }
}
