/*
 * Validates a typed code through the repository and maps each validation result to a discount
 * widget UI state, sending analytics events on press, success and failure. On success it
 * optionally activates the returned coupon by id and emits Success with fresh location,
 * notification and coupon data, then Idle two seconds later. Idle results emit nothing.
 */
package com.melrivo.notification_center.usecase

import com.melrivo.analytics.MelrivoEvent
import com.melrivo.notification_center.model.ValidateResult
import com.melrivo.notification_center.repository.NotificationRepository
import com.melrivo.notification_center.view.notification_list.DiscountWidgetUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * UseCase used to validate, add & refresh coupons
 *
 * @property repository interface for NotificationRepository
 */
internal class ValidateAndSaveCouponUseCase(private val repository: NotificationRepository) {

    operator fun invoke(coupon: String, activateCoupon: Boolean): Flow<DiscountWidgetUiState> = flow {
        // Sent as soon as the flow is collected, before any validation result, and again on every
        // new collection.
        repository.sendAnalyticEvent(MelrivoEvent.ADD_PROMO_CODE_BUTTON_PRESSED)
        repository.validateCoupon(coupon).onEach { result ->
            when (result) {
                is ValidateResult.Success -> {
                    repository.sendAnalyticEvent(MelrivoEvent.ADD_PROMO_CODE_SUCCESS)
                    result.data.also {
                        if (activateCoupon) {
                            // Activation is requested before the coupon list is read for the
                            // Success state below.
                            repository.activate(it.id)
                        }
                    }
                    emit(
                        DiscountWidgetUiState.Success(
                            repository.isLocationAvailable(),
                            repository.isNotificationEnabled(),
                            repository.getAllCoupons(),
                        )
                    )
                    // keep the success state visible before going back to idle
                    delay(2000L)
                    // The delay suspends the collector, so cancelling collection during those two
                    // seconds skips this Idle emission.
                    emit(DiscountWidgetUiState.Idle)
                }

                is ValidateResult.Exception, is ValidateResult.Error -> {
                    // Exception and Error results share this branch, giving the same failure event
                    // and Error state.
                    repository.sendAnalyticEvent(MelrivoEvent.ADD_PROMO_CODE_FAILURE)
                    emit(DiscountWidgetUiState.Error)
                }

                is ValidateResult.Loading -> {
                    emit(DiscountWidgetUiState.Loading)
                }

                ValidateResult.Idle -> Unit
            }
        }.collect()
    }
}
