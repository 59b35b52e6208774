/*
 * Builds the text for sharing a coupon, picking a flat-amount or a percentage string template by
 * whether flatAmount is positive.
 */
package com.melrivo.notification_center.utils

import android.content.Context
import com.melrivo.notification_center.R
import com.melrivo.notification_center.model.Coupon

fun getSharedText(context: Context, coupon: Coupon): String {
    return if (coupon.flatAmount > 0) {
        context.getString(
            R.string.flatAmountSharedText,
            "${(coupon.percentage * 100).toInt()}%",
            "${coupon.flatAmount} ${coupon.currency}",
            "${coupon.codeName}",
            "${formatDate(coupon.endDate)}"
        )
    } else {
        // A flatAmount of zero or below lands here, so the amount and currency are left out.
        context.getString(
            R.string.percentageSharedText,
            "${(coupon.percentage * 100).toInt()}%",
            "${coupon.codeName}",
            "${formatDate(coupon.endDate)}"
        )
    }
}
