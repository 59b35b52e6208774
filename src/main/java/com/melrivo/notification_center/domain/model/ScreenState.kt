/*
 * Lists the screen's UI states, and only Success carries a payload of permission flags and
 * coupons.
 */
package com.melrivo.notification_center.domain.model

sealed class ScreenState {

    object Loading : ScreenState()
    object Idle : ScreenState()
    object Empty : ScreenState()
    object Refreshing : ScreenState()
    /**
     * With the defaults, both flags are off and the coupon list is empty.
     */
    data class Success(
        val isLocationEnabled: Boolean = false,
        val isNotificationEnabled: Boolean = false,
        val data: List<Coupon2> = listOf()
    ) : ScreenState()
}
