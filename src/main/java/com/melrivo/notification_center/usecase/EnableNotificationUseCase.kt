/*
 * Emits one success state read from the repository: location availability, the notification flag
 * and all coupons. It writes nothing.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class EnableNotificationUseCase(private val repository: NotificationRepository) {

    operator fun invoke(): Flow<DataState.Success<Nothing>> = flow {
        // The flags are read only when the flow is collected, so collecting again picks up any
        // change in settings.
        emit(
            DataState.Success(
                isLocationEnabled = repository.isLocationAvailable(),
                isNotificationEnabled = repository.isNotificationEnabled(),
                data = repository.getAllCoupons()
            )
        )
    }
}
