/*
 * Builds the text for sharing a coupon. It uses a template with the flat amount and currency when
 * one is set, and otherwise a template with the percentage only.
 */
package com.melrivo.notification_center.common.utils

import android.content.Context
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.domain.model.Coupon2

fun buildCouponShareText(context: Context, coupon: Coupon2): String {
    // percentage is a fraction: 0.15 becomes "15%", and toInt truncates, so 0.155 also shows 15%.
    // An end date that fails to parse leaves the date argument empty.
    return if (coupon.flatAmount > 0) {
        context.getString(
            StringResources.flatAmountSharedText,
            "${(coupon.percentage * 100).toInt()}%",
            "${coupon.flatAmount} ${coupon.currency}",
            coupon.codeName.toString(),
            formatDateForDisplay(coupon.endDate)?.toString() ?: ""
        )
    } else {
        context.getString(
            StringResources.percentageSharedText,
            "${(coupon.percentage * 100).toInt()}%",
            coupon.codeName.toString(),
            formatDateForDisplay(coupon.endDate)?.toString() ?: ""
        )
    }


}
