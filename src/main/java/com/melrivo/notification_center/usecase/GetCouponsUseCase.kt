/*
 * Emits one snapshot of the coupons together with the location and notification flags, all read
 * from the repository when the flow is collected. Each new collection reads fresh values.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

internal class GetCouponsUseCase(private val repository: NotificationRepository) {

    /**
     * The three repository reads run in order, within the same emission.
     */
    operator fun invoke(): Flow<DataState.Success<Nothing>> = flow<DataState.Success<Nothing>> {
        emit(
            DataState.Success<Nothing>(
                isLocationEnabled = repository.isLocationAvailable(),
                isNotificationEnabled = repository.isNotificationEnabled(),
                data = repository.getAllCoupons()
            )
        )
    }.distinctUntilChanged()

}
