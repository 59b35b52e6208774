/*
 * Compile-time constants: two Long delays for closing a bottom sheet after coupon actions, plus
 * paired request and bundle key strings for coupon changes and for closing the notification sheet.
 */
package com.melrivo.notification_center.utils

class Constants {
    companion object {
        const val DELAY_CLOSE_BOTTOM_SHEET_AFTER_ADDING_COUPON = 2000L
        const val DELAY_CLOSE_BOTTOM_SHEET_AFTER_ACTIVATING_COUPON = 600L
        const val COUPON_UPDATED_REQUEST_KEY = "couponChangeRequestKey"
        const val COUPON_UPDATED_BUNDLE_KEY = "couponChangeBundleKey"
        const val CLOSE_NOTIFICATION_BS_REQUEST_KEY = "closeNotificationBsRequestKey"
        const val CLOSE_NOTIFICATION_BS_BUNDLE_KEY = "closeNotificationBsBundleKey"
    }
}
