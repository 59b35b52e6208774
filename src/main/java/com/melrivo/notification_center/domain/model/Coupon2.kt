/*
 * Holds a coupon in domain form with its dates kept as strings, which each check parses with
 * parseGmtDate on every call. A date that fails to parse makes the check return false.
 */
package com.melrivo.notification_center.domain.model

import com.melrivo.notification_center.common.utils.minutesBetween
import com.melrivo.notification_center.common.utils.parseGmtDate
import java.util.Date

data class Coupon2(
    val id: String,
    val description: Description?,
    val codeName: String,
    val maxPrice: Float?,
    val endDate: String,
    val startDate: String,
    val isActive: Boolean,
    val isFlashCoupon: Boolean,
    val isExpiryDateVisible: Boolean,
    val flatAmount: Int,
    val percentage: Float,
    val currency :String
) {
    fun isValidAt(currentDate: Date): Boolean {
        val validToDateGmt = parseGmtDate(endDate)
        return validToDateGmt != null && minutesBetween(currentDate, validToDateGmt) <= 0
    }

    /**
     * Unlike isValidAt, a result of zero here gives false, since the test is strictly greater.
     */
    fun isStarted(currentDate: Date): Boolean {
        val startDateGmt = parseGmtDate(startDate)
        return startDateGmt != null && minutesBetween(currentDate, startDateGmt) > 0
    }

    /**
     * True when minutesBetween yields 1 through 120 inclusive: 120 counts, while 0 and 121 do not.
     */
    fun isExpiringSoon(currentDate: Date): Boolean {
        val validToDateGmt = parseGmtDate(endDate)
        return validToDateGmt != null && minutesBetween(
            currentDate,
            validToDateGmt
        ) in 1L..<121L
    }
}
