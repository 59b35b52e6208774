/*
 * Holds a Parcelable coupon and checks its timing against a current date supplied by the caller.
 * Each check parses startDate or endDate with convertDateStrToDate and returns false if that gives
 * null, so an unparseable date never counts as expired.
 */
package com.melrivo.notification_center.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.melrivo.notification_center.utils.convertDateStrToDate
import com.melrivo.notification_center.utils.getMinutesDiffBetweenDates
import java.util.Date

@Parcelize
data class Coupon(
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
    val currency: String,
) : Parcelable {
    fun isNotYetAvailable(currentDate: Date): Boolean =
        convertDateStrToDate(startDate)?.let { date ->
            getMinutesDiffBetweenDates(currentDate, date) > 0
        } ?: false

    /**
     * True only for a minute difference of 1 to 120 inclusive: 90 gives true and 121 gives false.
     * A difference of 0 also gives false here, because isExpired counts 0 as expired.
     */
    fun isTwoHoursOrLessLeft(currentDate: Date): Boolean =
        convertDateStrToDate(endDate)?.let { date ->
            val minutes = getMinutesDiffBetweenDates(currentDate, date)
            (minutes in 1..120)
        } ?: false

    fun isExpired(currentDate: Date): Boolean =
        convertDateStrToDate(endDate)?.let { date ->
            getMinutesDiffBetweenDates(currentDate, date) <= 0
        } ?: false
}
