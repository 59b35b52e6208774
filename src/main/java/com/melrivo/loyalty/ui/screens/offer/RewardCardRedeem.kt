/*
 * Fills an offer's reward card from a redemption result and then may play a confetti burst. The
 * reward type in the validated details chooses which card setter runs. Each setter gets the Active
 * state and values taken from the details, and for physical gifts also from the result's last
 * redeem. Confetti follows the card update and is skipped for donations.
 */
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
 * With null details no card setter runs, yet confetti still plays when requested, because the
 * donation check below compares a null reward type against donation.
 */
fun DetailsFragment.updateRewardCard(
    item: RedeemOfferResult,
    tempDetails: VOfferDetails?,
    confetti: Boolean = false
) {
    // Every branch receives Active; no other reward state is set here.
    val state = OfferRewardState.Active
    if (tempDetails != null) {
        // Types without a branch, donation among them, leave the card untouched.
        when (tempDetails.rewardType) {
            OfferDetailsDisplayType.promoCode -> {
                // A missing offerDetails or id becomes an empty offerId instead of skipping the
                // update.
                setCodePromo(
                    state = state,
                    offerId = tempDetails.offerDetails?.id ?: "",
                    pointsValue = tempDetails.asCodePromo().pointsValue,
                    code = item.getCodePromo(requireContext()),
                    notRedeemableMsg = tempDetails.redeemableMessage(requireContext())
                )
            }
            OfferDetailsDisplayType.earningPoint -> {
                setEarningPoints(
                    state = state,
                    offerId = tempDetails.offerDetails?.id ?: "",
                    points = tempDetails.asEarningPoints().points,
                    notRedeemableMsg = tempDetails.redeemableMessage(requireContext()),
                )
            }

            OfferDetailsDisplayType.physicalGifts -> {
                // Unlike the other branches, a physical gift is set only when offerDetails exists;
                // a missing confirmationId becomes an empty rewardCode.
                tempDetails.offerDetails?.also {
                    setPhysicalGift(
                        state = state,
                        offerId = it.id ?: "",
                        points = tempDetails.asPhysicalGift().pointsValue,
                        rewardName = tempDetails.asPhysicalGift().rewardName?.accordingToLocale(
                            requireContext()
                        ) ?: "",
                        rewardCode = item.getLastRedeem()?.confirmationId ?: "",
                        pickUpInfo = PickUpInfo(item.getLastRedeem()),
                        notRedeemableMsg = tempDetails.redeemableMessage(requireContext())
                    )
                }
            }
            OfferDetailsDisplayType.goodDeal -> {
                setGoodDeal(
                    state = state,
                    offerId = tempDetails.offerDetails?.id ?: "",
                    points = tempDetails.asGoodDeal().pointsValue,
                    tripUI = TripUI(
                        tempDetails.asGoodDeal().pickUp,
                        tempDetails.asGoodDeal().dropOff
                    ),
                    partner = tempDetails.asGoodDeal().partner,
                    partnerDiscount = tempDetails.asGoodDeal()
                        .partnerDiscount,
                    discountDescription = tempDetails.asGoodDeal()
                        .discountDescription,
                    notRedeemableMsg = tempDetails.redeemableMessage(requireContext())
                )
            }
            OfferDetailsDisplayType.points -> {
                // Points cards take the whole details object.
                setPoints(state, tempDetails)
            }
            else -> {}
        }
    }
    // Donations get no confetti
    if (tempDetails?.rewardType == OfferDetailsDisplayType.donation || !confetti) return
    val colorsList =
        listOf(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF)
    // Particles start at zero speed with a maximum of 30 and damping 0.9, spreading 360 degrees
    // from a point centred horizontally and 30% down; the emitter releases at most 100 particles
    // over 100 ms.
    val party = Party(
        speed = 0f,
        maxSpeed = 30f,
        damping = 0.9f,
        colors = colorsList,
        spread = 360,
        emitter = Emitter(duration = 100, TimeUnit.MILLISECONDS).max(100),
        position = Position.Relative(0.5, 0.3),
    )
    binding.nsvContent.findViewById<KonfettiView>(R.id.kv).start(party)
}
