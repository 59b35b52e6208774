/*
 * Wraps a possibly null OffersByCategoryResult and checks it once, when the object is built. The
 * redeemed and regular getters return their list only if that check passed. Otherwise they log a
 * warning through Analytics and return an empty list. Any exception inside a getter is reported
 * with Analytics.crash and also turns into an empty list, so callers never get null. hasNoOffers
 * reads the wrapped result directly, without the validity flag.
 */
package com.melrivo.loyalty.repos.validators

import com.melrivo.loyalty.models.response.Offer
import com.melrivo.loyalty.models.response.OffersByCategoryResult
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.getTAG

/** responsible for handling false values of the response of th OffersByCategory list */
class VOffersByCategoryResult(private val offersByCategoryResult: OffersByCategoryResult?) :
    ValidatedData() {

    /**
     * Runs validate before any getter can be called, so isValid already reflects whether the
     * response was null.
     */
    init {
        validate()
    }

    fun getRedeemedOffers(): List<Offer> {
        try {
            return if (isValid()) {
                // Valid only means the result object is non-null; each list inside it may still be
                // null, so null becomes an empty list here.
                offersByCategoryResult?.redeemed ?: emptyList()
            } else {
                Analytics.warning(
                    getTAG(this@VOffersByCategoryResult),
                    "RedeemedOffers is not valid returning empty"
                )
                emptyList()
            }
        } catch (e: Exception) {
            Analytics.crash(
                e,
                getTAG(this@VOffersByCategoryResult),
                "getRedeemedOffers"
            )
            return emptyList()
        }
    }

    fun getRegularOffers(): List<Offer> {
        try {
            return if (isValid()) {
                offersByCategoryResult?.regular ?: emptyList()
            } else {
                Analytics.warning(
                    getTAG(this@VOffersByCategoryResult),
                    "RegularOffers is not valid returning empty"
                )
                emptyList()
            }
        } catch (e: Exception) {
            Analytics.crash(
                e,
                getTAG(this@VOffersByCategoryResult),
                "getRegularOffers"
            )
            return emptyList()
        }
    }

    /**
     * Starts from valid and fails only when the whole response is null, with the message "Null
     * Response"; null or empty lists still count as valid.
     */
    override fun validate() {
        setValid(true)
        if (offersByCategoryResult == null) {
            setValid(false)
            setMessage("Null Response")
            return
        }

        when {
            !offersByCategoryResult.redeemed.isNullOrEmpty() -> {
                formatList()
                return
            }
            !offersByCategoryResult.regular.isNullOrEmpty() -> {
                formatList()
                return
            }
        }
    }


    /**
     * Returns true for a null result or when both lists are null or empty. For example, redeemed
     * empty and regular null gives true, while one regular offer gives false.
     */
    fun hasNoOffers(): Boolean {
        if (offersByCategoryResult != null) {
            when {
                !offersByCategoryResult.redeemed.isNullOrEmpty() -> {
                    return false
                }
                !offersByCategoryResult.regular.isNullOrEmpty() -> {
                    return false
                }
            }
        }
        return true
    }


    @Suppress("SameParameterValue")
    private fun formatList() {
    }

}
