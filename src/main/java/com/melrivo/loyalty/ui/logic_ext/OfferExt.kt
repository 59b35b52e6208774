/*
 * Builds an offer's secondary line: a fixed string for surprise offers, another for always-active
 * offers, and otherwise the time difference followed by its localized unit.
 */
package com.melrivo.loyalty.ui.logic_ext

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.Formats
import com.melrivo.loyalty.utils.ext.TAG

fun Offer.getSecondaryText(context: Context): String {
    return try {
        if (isSurpriseOffer()) {
            context.resources.getString(R.string.to_unveil)
        } else if (isAllTimeActive()) {
            context.resources.getString(R.string.all_time_active)
        } else {
            val n = timeDifference.toString()
            // A null timeUnit leaves the period empty, so only the number is formatted.
            val period = timeUnit?.accordingToLocale(context) ?: ""
            Formats.normalOfferSecondaryText(n, period)
        }
    } catch (e: Exception) {
        // Any exception is reported and turned into an empty line instead of failing the caller.
        Analytics.crash(e, TAG, "getSecondaryText")
        ""
    }
}
