/*
 * Wraps a VOfferDetails as a physical gift, copying points, reward amount, delivery address and
 * name from its reward, with 0 or empty defaults. The code field and both methods read the same
 * redeems list and take its last entry as the current redeem.
 */
package com.melrivo.loyalty.ui.models

import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.repos.validators.VOfferDetails

data class PhysicalGift(private val offer: VOfferDetails, var pointsValue:Int,
    var rewardAmount: Int,
    var deliveryAddress: String,
    var rewardName: MLString?,
    var code:String?,){


    constructor(offer: VOfferDetails ) : this(
        offer = offer,
        pointsValue = offer.offerDetails?.transactionValue ?: 0,
        rewardAmount = offer.offerDetails?.reward?.amount ?: 0,
        deliveryAddress = offer.offerDetails?.reward?.deliveryAddress ?: "",
        rewardName = offer.offerDetails?.reward?.name,
        code = "",
    ){
        // Code is the confirmation id of the latest redeem, if any
        offer.offerDetails?.redeems?.run {
            // A null or empty redeems list leaves code as the empty string passed to the primary
            // constructor; a null confirmationId also yields empty.
            if (isNotEmpty())
                code = lastOrNull()?.confirmationId ?: ""
        }

    }

    fun getLastRedeemInfo() = offer.offerDetails?.redeems?.lastOrNull()



    /**
     * Any exception while building from the last redeem is printed and replaced by an all-empty
     * PickUpInfo, whose isValid returns false.
     */
    fun getPickUpInfo(): PickUpInfo {
        return  try {
            PickUpInfo(
                offer.offerDetails?.redeems?.lastOrNull()
            )
        }catch (e:Exception){
            e.printStackTrace()
            PickUpInfo("","","")
        }
    }

}
