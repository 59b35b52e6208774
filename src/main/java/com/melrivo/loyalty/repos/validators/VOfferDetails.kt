/*
 * Wraps an offer detail response and derives what the offer screens need: redemption state, a
 * reward display type, localized expiry text and typed UI models built from this wrapper. validate
 * runs from init and marks a null response invalid. offerDetails then returns null, so each
 * derived value falls back to false, an empty list, an empty string or unknown.
 */
package com.melrivo.loyalty.repos.validators

import android.content.Context
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.OfferDetailResult
import com.melrivo.loyalty.models.response.Redeemer
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.logic_ext.OfferDetailsDisplayType
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.models.CodePromo
import com.melrivo.loyalty.ui.models.Donation
import com.melrivo.loyalty.ui.models.EarningPoints
import com.melrivo.loyalty.ui.models.GoodDeal
import com.melrivo.loyalty.ui.models.PhysicalGift
import com.melrivo.loyalty.ui.models.Points
import com.melrivo.loyalty.utils.ext.TAG
import com.melrivo.loyalty.utils.ext.HH_MM_X
import com.melrivo.loyalty.utils.ext.iso8601ToLocalDateTime

class VOfferDetails(private val offerDetailResult: OfferDetailResult?) : ValidatedData() {

  init {
    validate()
  }

  val offerDetails: OfferDetailResult?
    get() {
      if (isValid()) {
        return offerDetailResult
      } else {
        Analytics.warning(TAG, "OfferDetails is not valid returning null")
        return null
      }
    }
  val isRedeemed: Boolean
   get() { return offerDetails?.redeemed?:false }


  fun redeemedBy(): List<Redeemer> {
      // Null entries are dropped; missing details or a missing redeemedBy give an empty list.
      return (offerDetails?.redeemedBy?.filterNotNull() ?: listOf())
  }

  val isRedeemable: Boolean
    get() {
    return offerDetails?.redeemable?.status?:false
  }

  /**
   * Only the first message entry is localized; missing details, a missing message or an empty list
   * give an empty string.
   */
  fun redeemableMessage(context: Context) = offerDetails?.redeemable?.message?.firstOrNull()?.accordingToLocale(context)?:""

  val rewardType : OfferDetailsDisplayType
    get(){
        val displayType = offerDetails?.display_type
        // Compares the raw display_type with the string form of each constant in turn; a null or
        // unmatched value logs a warning and yields unknown.
        return when {
            displayType == OfferDetailsDisplayType.earningPoint.toString() -> {
               OfferDetailsDisplayType.earningPoint
            }
            displayType == OfferDetailsDisplayType.promoCode.toString() -> {
               OfferDetailsDisplayType.promoCode
            }
          displayType == OfferDetailsDisplayType.doublePromoCode.toString() -> {
            OfferDetailsDisplayType.doublePromoCode
          }
           displayType == OfferDetailsDisplayType.donation.toString() -> {
                OfferDetailsDisplayType.donation
            }
           displayType == OfferDetailsDisplayType.goodDeal.toString() -> {
               OfferDetailsDisplayType.goodDeal
            }
           displayType == OfferDetailsDisplayType.physicalGifts.toString() -> {
               OfferDetailsDisplayType.physicalGifts
            }
           displayType == OfferDetailsDisplayType.points.toString() -> {
               OfferDetailsDisplayType.points
            }
            else -> {
                Analytics.warning("VOfferDetails", "unknown offer type : ${offerDetails?.display_type} ")
              OfferDetailsDisplayType.unknown
            }
        }
    }
 /**
  * Each typed model is built from this wrapper; Donation also takes a Context.
  */
 fun asEarningPoints() = EarningPoints(this)
 fun asCodePromo() = CodePromo(this)
 fun asPhysicalGift() = PhysicalGift(this)

 fun asPoints() = Points(this)

 fun asGoodDeal() = GoodDeal(this)

 fun asDonation(context: Context) = Donation(this , context)


  private fun formatList() {
  }

  fun getExpirationDate(context: Context): String {
   try {
     val result = buildString {
       val timeDiff = offerDetails?.timeDifference.toString()
       val timeUnit = offerDetails?.timeUnit?.accordingToLocale(context)
       val allTimeActive = offerDetailResult?.allTimeActive?:false
       val startTime = offerDetails?.startTime?.toFloat()
       val endTime = offerDetails?.endTime?.toFloat()
       val showFromDate = offerDetails?.showFromDate?.iso8601ToLocalDateTime()?.HH_MM_X()
       val toDate = offerDetails?.toDate?.iso8601ToLocalDateTime()?.HH_MM_X()

       // An all-time-active offer shows a from-to range, with each end formatted through HH_MM_X.
       // Any other offer reads as the localized expires_in text followed by the time difference
       // and unit; for example, timeDifference 3 with a unit localized as days gives the
       // expires_in text then 3 days. A null field is written as the text null by the string
       // templates.
       if (allTimeActive) {
         append("$showFromDate - $toDate")
       } else {
         append("${context.resources.getString(R.string.expires_in)} $timeDiff $timeUnit")
       }
     }
     return result.toString()
   }catch (e : Exception){
     Analytics.crash(e, TAG, "getExpirationDate")
     return ""
   }
  }

  override fun validate() {
    setValid(true)
    if (offerDetailResult == null) {
      setValid(false)
      setMessage("Null Response")
      return
    }
    formatList()
  }
}
