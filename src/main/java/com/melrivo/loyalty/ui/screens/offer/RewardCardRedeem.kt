package com.melrivo.loyalty.ui.screens.offer

import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.RedeemOfferResult
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.ui.logic_ext.OfferDetailsDisplayType
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.logic_ext.getCodePromo
import com.melrivo.loyalty.ui.models.PickUpInfo
import com.melrivo.loyalty.ui.models.TripUI
import java.util.concurrent.TimeUnit
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView

/**
 * Puts the reward card in the Active state after a redeem. A null tempDetails skips the card
 * update, but confetti still plays when requested.
 */
fun DetailsFragment.updateRewardCard(
    item: RedeemOfferResult,
    tempDetails: VOfferDetails?,
    confetti: Boolean = false
) {
    // Every branch renders Active, whatever state the card showed before.
    val state = OfferRewardState.Active
    if (tempDetails != null) {
        when (tempDetails.rewardType) {
            OfferDetailsDisplayType.promoCode -> {
                // A missing offerDetails id falls back to an empty image id rather than skipping
                // the card.
                setCodePromo(
                    rewardCard = this,
                    state = state,
                    imgId = tempDetails.offerDetails?.id ?: "",
                    points = tempDetails.asCodePromo().pointsValue,
                    codePromoVO = item.getCodePromo(requireContext()),
                    buttonName = tempDetails.redeemableMessage(requireContext())
                )
            }
            OfferDetailsDisplayType.earningPoint -> {
                setEarningPoints(
                    rewardCard = this,
                    state = state,
                    imgId = tempDetails.offerDetails?.id ?: "",
                    points = tempDetails.asEarningPoints().points,
                    buttonName = tempDetails.redeemableMessage(requireContext()),
                )
            }

            OfferDetailsDisplayType.physicalGifts -> {
                // Unlike the other types, a physical gift with null offerDetails leaves the card
                // untouched.
                tempDetails.offerDetails?.also {
                    setPhysicalGift(
                        rewardCard = this,
                        state = state,
                        imgId = it.id ?: "",
                        points = tempDetails.asPhysicalGift().pointsValue,
                        rewardAdress = tempDetails.asPhysicalGift().rewardName?.accordingToLocale(
                            requireContext()
                        ) ?: "",
                        confirmationId = item.lastRedeem?.confirmationId ?: "",
                        pickUpInfo = PickUpInfo(item.lastRedeem),
                        buttonName = tempDetails.redeemableMessage(requireContext())
                    )
                }
            }
            OfferDetailsDisplayType.goodDeal -> {
                setGoodDeal(
                    rewardCard = this,
                    state = state,
                    imgId = tempDetails.offerDetails?.id ?: "",
                    points = tempDetails.asGoodDeal().pointsValue,
                    trip = TripUI(
                        tempDetails.asGoodDeal().pickUp,
                        tempDetails.asGoodDeal().dropOff
                    ),
                    partner = tempDetails.asGoodDeal().partner,
                    partenerDiscount = tempDetails.asGoodDeal()
                        .partnerDiscount,
                    discountDescription = tempDetails.asGoodDeal()
                        .discountDescription,
                    buttonName = tempDetails.redeemableMessage(requireContext())
                )
            }
            OfferDetailsDisplayType.points -> {
                setPoints(this, state, tempDetails)
            }
            else -> {}
        }
    }
    // Donations get no confetti
    if (tempDetails?.rewardType == OfferDetailsDisplayType.donation || !confetti) return
    val colorsList =
        listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
    // One burst of at most 100 particles over 100 ms, spread 360 degrees from the horizontal
    // centre, 30% down the view.
    val party = Party(
        speed = 0f,
        maxSpeed = 30f,
        damping = 0.9f,
        colors = colorsList,
        spread = 360,
        emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
        position = Position.Relative(0.5, 0.3),
    )
    // findViewById returns null if kv is not inside nsvContent, and start would then throw.
    binding.nsvContent.findViewById<KonfettiView>(R.id.kv).start(party)
}
