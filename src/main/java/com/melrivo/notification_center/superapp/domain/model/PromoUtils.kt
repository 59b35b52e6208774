/*
 * Builds display strings and the user action for a Promo: discount, price and share labels come
 * from its amount fields and currency, and getPromoActionType picks the action from service type
 * and active state.
 */
package com.melrivo.notification_center.superapp.domain.model

import android.content.Context
import com.melrivo.notification_center.StringResources
import com.melrivo.notification_center.common.utils.formatDateForDisplay

internal fun Promo.hasDiscount(): Boolean {
    return (percentage != null && percentage > 0) || (flatAmount != null && flatAmount > 0)
}

internal fun Promo.isPercentageDiscount(): Boolean = percentage != null && percentage > 0

/**
 * A positive percentage wins and is truncated, so 12.7 gives "12%"; otherwise the flat amount is
 * shown, so 50 with "EUR" gives "50 EUR".
 */
internal fun Promo.getDiscountLabel(): String = if (isPercentageDiscount()) {
    "${(percentage ?: 0f).toInt()}%"
} else {
    "$flatAmount $currency"
}

internal fun Promo.getMaxPriceLabel(): String = "$maxPrice $currency"

internal fun Promo.getMinPriceLabel(): String = "$minPrice $currency"

internal fun Promo.getShareText(context: Context): String {
    // Both branches fill the same four slots: percent label, flat label, code and end date. The
    // percentage branch leaves the flat slot empty, and a null formatted date becomes "".
    return if (flatAmount != null && flatAmount > 0) {
        context.getString(
            StringResources.flatAmountSharedText,
            "${(percentage ?: 0f).toInt()}%",
            "$flatAmount $currency",
            codeName,
            formatDateForDisplay(endDate)?.toString() ?: ""
        )
    } else {
        context.getString(
            StringResources.percentageSharedText,
            "${(percentage ?: 0f).toInt()}%",
            "",
            codeName,
            formatDateForDisplay(endDate)?.toString() ?: ""
        )
    }
}

// Rides promos can be toggled on and off; all other promos are copied
internal fun Promo.getPromoActionType() = when {
    // A null serviceType is not Rides, so it falls through to copying.
    serviceType == PromoType.Rides && isActive -> PromoActionType.DEACTIVATE_PROMO_TYPE
    serviceType == PromoType.Rides && !isActive -> PromoActionType.ACTIVATE_PROMO_TYPE
    else -> PromoActionType.COPY_PROMO_TYPE
}
