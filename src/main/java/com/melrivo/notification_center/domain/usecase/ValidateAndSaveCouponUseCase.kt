/*
 * Records a button-press analytics event, validates the coupon through the repository and turns
 * each validation result into screen states. On success it may activate the coupon, shows a
 * success state with current flags and coupons, waits, then resets to Empty. Failures emit Idle
 * and an empty result emits Refreshing.
 */
package com.melrivo.notification_center.domain.usecase

import com.melrivo.notification_center.common.utils.AnalyticsEvent
import com.melrivo.notification_center.domain.model.Result2
import com.melrivo.notification_center.domain.model.ScreenState
import com.melrivo.notification_center.domain.repository.NotificationRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ValidateAndSaveCouponUseCase(
    private val repository: NotificationRepository,
) {
    operator fun invoke(coupon: String, isRequired: Boolean): Flow<ScreenState> = flow {
        repository.sendAnalyticEvent(AnalyticsEvent.ADD_PROMO_CODE_BUTTON_PRESSED)

        repository.validateCoupon(coupon).collect { result ->
            when (result) {
                is Result2.Success -> {
                    repository.sendAnalyticEvent(AnalyticsEvent.ADD_PROMO_CODE_SUCCESS)
                    if (isRequired) {
                        // Activation happens only when the caller passes isRequired; otherwise the
                        // validated coupon is reported without being activated.
                        repository.activate(result.data.id)
                    }
                    // Fetch current status and list to show success state
                    emit(ScreenState.Success(
                        isLocationEnabled = repository.isReadyForNotifications(),
                        isNotificationEnabled = repository.hasPermission(),
                        data = repository.getAllCoupons()
                    ))
                    // Keeps the success state on screen for two seconds before the flow emits
                    // Empty.
                    delay(2000)

                    emit(ScreenState.Empty)
                }
                is Result2.Error, is Result2.Exception -> {
                    repository.sendAnalyticEvent(AnalyticsEvent.ADD_PROMO_CODE_FAILURE)
                    emit(ScreenState.Idle)
                }
                Result2.Empty -> emit(ScreenState.Refreshing)
                // Loading emits nothing, so the screen keeps its previous state.
                Result2.Loading -> Unit
            }
        }
    }
}
