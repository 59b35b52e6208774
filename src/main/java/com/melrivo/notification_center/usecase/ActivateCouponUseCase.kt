/*
 * Activates one coupon by id, then emits a single success state with the refreshed coupon list and
 * the location and notification flags. The flow is cold, so each collection repeats the whole
 * sequence.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.notification_center.model.Coupon
import com.melrivo.notification_center.model.DataState
import com.melrivo.notification_center.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ActivateCouponUseCase(private val repository: NotificationRepository) {

    operator fun invoke(id: String): Flow<DataState<List<Coupon>>> = flow {
        // The event is sent before activation, so it is already recorded if activate throws.
        repository.sendAnalyticEvent(MelrivoEvent.ENABLE_PROMO_CODE)
        repository.activate(id)
        // The state is read after activate, so the emitted list reflects the change.
        emit(
            DataState.Success(
                isLocationEnabled = repository.isLocationAvailable(),
                isNotificationEnabled = repository.isNotificationEnabled(),
                data = repository.getAllCoupons()
            )
        )
    }

}
