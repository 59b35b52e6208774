/*
 * Builds the donation view model from validated offer details. The secondary constructor copies
 * the equivalent and the transaction value, then turns each redemption record into a formatted
 * timeline line using string resources. Missing values fall back to zero or to empty text.
 */
package com.melrivo.loyalty.ui.models

import android.content.Context
import android.content.res.Resources
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.Formats
import com.melrivo.loyalty.utils.ext.DD_Mmm_YYYY
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime

data class Donation(
    private val offer: VOfferDetails,
    val equivalent: MLString?,
    var pastDonation: List<String>,
    var pointsValue: Int
) {
    /**
     * Missing offer details give a null equivalent and 0 points. pastDonation starts empty and is
     * filled in the body, once offer is already set.
     */
    constructor(offer: VOfferDetails, context: Context) : this(
        offer = offer,
        equivalent = offer.offerDetails?.equivalent,
        pastDonation = emptyList(),
        pointsValue = offer.offerDetails?.transactionValue ?: 0
    ) {
        pastDonation = getPastDonations(context.resources)
    }

    private fun getPastDonations(res: Resources): List<String> {
        return mutableListOf<String>()
            .apply {
                try {
                    // Null redemption entries are dropped. If the loop fails partway, the failure
                    // is reported and the lines added before it are kept.
                    offer.offerDetails?.redeemedBy?.filterNotNull()?.forEach { redeemedBy ->
                        val pointsCount = redeemedBy.amount ?: 0
                        // The count picks the plural form for the current locale, and a null
                        // amount is passed as 0.
                        val pointsWithString = res.getQuantityString(
                            R.plurals.number_of_points,
                            pointsCount,
                            pointsCount
                        )

                        // A missing creation date gives an empty date string; the line is still
                        // added.
                        val date = redeemedBy.createdAt
                            ?.iso8601ToLocalDateTime()
                            ?.DD_Mmm_YYYY()
                            .orEmpty()
                        add(Formats.pointsTimelineItem(pointsWithString, date))
                    }
                } catch (e: Exception) {
                    Analytics.crash(e, TAG, "getPastDonations")
                }
            }

    }
}
