/*
 * Turns a RedeemOfferResult into display text and a typed offer category. The message field is
 * untyped, so both getMessage variants branch on its runtime shape and, on any exception, report
 * it to Analytics and return an empty result. getCodePromo localizes the first data entry's name,
 * and getRewardType maps the type string onto OfferDetailsDisplayType.
 */
package com.melrivo.loyalty.ui.logic_ext

import android.content.Context
import com.google.gson.internal.LinkedTreeMap
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.utils.ext.getTAG

fun RedeemOfferResult.getMessage(): MLString {
    return try {
        // This only succeeds when the message is a Gson LinkedTreeMap, the shape Gson gives a JSON
        // object; a plain string or a list throws and yields an empty MLString.
        val list = this._message as LinkedTreeMap<String, String>
        MLString(list)


    } catch (e: Exception) {
        Analytics.crash(e, this.getTAG(), "getMessage")
        MLString()
    }
}

fun RedeemOfferResult.getMessage(context: Context): String {
    return try {
        when (this._message) {
            is MLString -> {
                (this._message as MLString).accordingToLocale(context)
            }
            is String -> {
                this._message as String
            }

            is Any -> {
                // the message may come as a list of localized maps; the first one is used
                if (this._message is ArrayList<*>) {
                    // Only the first map in the list is used. An empty list returns an empty
                    // string at once, without reaching accordingToLocale.
                    val ml = (
                        (this._message as ArrayList<LinkedTreeMap<String, String>>).firstOrNull()
                            ?: return String()
                    ).toMLString()
                    ml.accordingToLocale(
                        context
                    )
                } else {
                    this._message.toString()
                }
            }

            else -> {
                this._message.toString()
            }
        }
    } catch (e: Exception) {
        Analytics.crash(e, this.getTAG(), "getMessage")
        String()
    }
}

fun RedeemOfferResult.getCodePromo(requireContext: Context): String {
    // No data, a null first entry or a null name all give an empty string.
    return this._data?.firstOrNull()?.name?.let {
        it.accordingToLocale(requireContext)
    } ?: ""
}

fun RedeemOfferResult.getRewardType(): OfferDetailsDisplayType {
    // The type string is compared with each constant's string form. Any other value logs a warning
    // and gives unknown, so a new backend type needs its own branch here.
    return when (this.getType()) {
        OfferDetailsDisplayType.earningPoint.toString() -> OfferDetailsDisplayType.earningPoint
        OfferDetailsDisplayType.promoCode.toString() -> OfferDetailsDisplayType.promoCode
        OfferDetailsDisplayType.doublePromoCode.toString() -> OfferDetailsDisplayType.doublePromoCode
        OfferDetailsDisplayType.donation.toString() -> OfferDetailsDisplayType.donation
        OfferDetailsDisplayType.goodDeal.toString() -> OfferDetailsDisplayType.goodDeal
        OfferDetailsDisplayType.physicalGifts.toString() -> OfferDetailsDisplayType.physicalGifts
        OfferDetailsDisplayType.points.toString() -> OfferDetailsDisplayType.points
        else -> {
            Analytics.warning("VOfferDetails", "unknown offer type : ${this.getType()} ")
            OfferDetailsDisplayType.unknown
        }
    }
}
