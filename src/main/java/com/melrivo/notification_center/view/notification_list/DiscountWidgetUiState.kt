/*
 * Sealed set of discount-widget states: four payload-free objects, plus Success carrying coupons
 * and location and notification flags, defaulting to false and empty.
 */
package com.melrivo.notification_center.view.notification_list

import com.melrivo.notification_center.model.Coupon

sealed class DiscountWidgetUiState {
    object Idle : DiscountWidgetUiState()
    object Loading : DiscountWidgetUiState()
    object Disabled : DiscountWidgetUiState()
    object Error : DiscountWidgetUiState()
    data class Success(
        val isLocationEnabled: Boolean = false,
        val isNotificationEnabled: Boolean = false,
        val data: List<Coupon> = listOf()
    ) : DiscountWidgetUiState()
}
