/*
 * Turns a VOfferDetails into the reward card on the offer details screen. determineState reduces
 * the offer's redeemable and redeemed flags to an OfferRewardState. initReward then clears the
 * card and picks one builder by reward type. Each builder fills the title, action, content, inner
 * description, outer description and additional card states into a new RewardStateUI, stores it in
 * the fragment's rewardState and ends by calling refreshRewardCard, which pushes those parts to
 * the views. Button lambdas call the view model's redeem methods, open a dialogue or copy a code;
 * copyAction later changes only part of the stored card.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.view.View
import com.melrivo.loyalty.R
import com.melrivo.loyalty.models.response.MLString
import com.melrivo.loyalty.models.response.Partner
import com.melrivo.loyalty.repos.validators.VOfferDetails
import com.melrivo.loyalty.ui.dialogues.InfoDialogue
import com.melrivo.loyalty.ui.logic_ext.OfferDetailsDisplayType
import com.melrivo.loyalty.ui.logic_ext.accordingToLocale
import com.melrivo.loyalty.ui.models.ContentTextUI
import com.melrivo.loyalty.ui.models.PickUpInfo
import com.melrivo.loyalty.ui.models.RewardStateUI
import com.melrivo.loyalty.ui.models.TripUI
import com.melrivo.loyalty.ui.screens.offer.dialogues.DonationAction
import com.melrivo.loyalty.utils.ext.copyToClipBoard
import com.melrivo.loyalty.utils.ext.isNull
import com.melrivo.loyalty.utils.ext.parseHTML
import com.melrivo.loyalty.utils.ext.pop
import com.melrivo.loyalty.utils.ext.showLongToast

/**
 * isRedeemable is checked first, so an offer flagged both redeemable and redeemed gets Default.
 * Only Default, Active or Ineligible come out of here; Loading and Used are never produced by this
 * function. Example: isRedeemable=false with isRedeemed=true gives Active, and both false gives
 * Ineligible.
 */
fun determineState(details: VOfferDetails): OfferRewardState {
    if (details.isRedeemable) return OfferRewardState.Default
    else {
        if (details.isRedeemed) return OfferRewardState.Active
        return OfferRewardState.Ineligible
    }
}


/**
 * Only the button view changes; rewardState keeps its old action. The next refreshRewardCard, from
 * a builder or from copyAction, therefore puts back whatever rewardState.actionState holds.
 */
fun DetailsFragment.showRedeemLoading() {
    setButton(ActionState.Loading(getString(R.string.loading)))
}

/**
 * Reads rewardState afresh on each call, so in-place edits to its fields, as copyAction makes,
 * appear on screen only once this runs again.
 */
fun DetailsFragment.refreshRewardCard() {
    /*Should Display Title*/
    setTitle(titleState = rewardState.titleState)
    setButton(rewardState.actionState)
    setContent(rewardState.contentState)
    setDescription(rewardState.innerDescriptionState)
    setBelowCardDescription(rewardState.outerDescriptionState)
    setAdditionalCardGoodDeal(rewardState.additionalCardsStates)
}


/**
 * resetCard runs first, so the types with no builder of their own do not keep the previous offer's
 * card. A missing offer id becomes an empty string and is captured by the redeem lambdas as it is.
 * The as*() accessors are called once per argument; the donation branch, for example, calls
 * asDonation three times.
 */
fun DetailsFragment.initReward(details: VOfferDetails) {
    resetCard()
    val state = determineState(details)
    when (details.rewardType) {
        OfferDetailsDisplayType.promoCode -> setCodePromo(
            state = state,
            offerId = details.offerDetails?.id ?: "",
            pointsValue = details.asCodePromo().pointsValue,
            code = details.asCodePromo().code2,
            notRedeemableMsg = details.redeemableMessage(requireContext())
        )
        // A null equivalent becomes an empty string, which setDonations treats as no equivalent,
        // so the title then shows only the points text.
        OfferDetailsDisplayType.donation -> setDonations(
            state = state,
            offerId = details.offerDetails?.id ?: "",
            offerName = details.offerDetails?.name,
            equivalent = details.asDonation(requireContext()).equivalent?.accordingToLocale(requireContext()) ?: "",
            pastDonations = details.asDonation(requireContext()).pastDonation,
            pointsValue = details.asDonation(requireContext()).pointsValue,
            notRedeemableMsg = details.redeemableMessage(requireContext())
        )
        OfferDetailsDisplayType.earningPoint -> setEarningPoints(
            state = state,
            offerId = details.offerDetails?.id ?: "",
            points = details.asEarningPoints().points,
            notRedeemableMsg = details.redeemableMessage(requireContext())
        )
        // The pick-up info is built from the last redeem info and is shown only when
        // setPhysicalGift gets the Active state.
        OfferDetailsDisplayType.physicalGifts -> setPhysicalGift(
            state = state,
            offerId = details.offerDetails?.id ?: "",
            rewardName = details.asPhysicalGift().rewardName?.accordingToLocale(requireContext()) ?: "",
            points = details.asPhysicalGift().pointsValue,
            rewardCode = details.asPhysicalGift().code ?: "",
            pickUpInfo = PickUpInfo(details.asPhysicalGift().getLastRedeemInfo()),
            notRedeemableMsg = details.redeemableMessage(requireContext())
        )
        // The trip pairs the deal's pick-up with its drop-off. The partner fields feed the
        // discount card, which setGoodDeal shows in every state.
        OfferDetailsDisplayType.goodDeal -> setGoodDeal(
            state = state,
            offerId = details.offerDetails?.id ?: "",
            points = details.asGoodDeal().pointsValue,
            tripUI = TripUI(pickUp = details.asGoodDeal().pickUp, destination = details.asGoodDeal().dropOff),
            partner = details.asGoodDeal().partner,
            partnerDiscount = details.asGoodDeal().partnerDiscount,
            discountDescription = details.asGoodDeal().discountDescription,
            notRedeemableMsg = details.redeemableMessage(requireContext())
        )
        OfferDetailsDisplayType.points -> setPoints(state, details)
        // No card of their own: the card stays as resetCard left it.
        OfferDetailsDisplayType.doublePromoCode, OfferDetailsDisplayType.unknown -> Unit
    }


}

/**
 * Builds the promo code card. Default, Loading and Ineligible show the fixed text "123456", which
 * is obscured only in Ineligible. Active and Used show the real code, and Used greys it out. The
 * points label comes from a plurals resource: with pointsValue 50, the plural form for 50 is
 * chosen and 50 is formatted into it. The inner description and additional cards stay hidden in
 * every state.
 */
fun DetailsFragment.setCodePromo(
    state: OfferRewardState,
    offerId: String = "",
    pointsValue: Int = 0,
    code: String = "",
    notRedeemableMsg: String = ""
) {
    // Declared var because only the Ineligible branch, and only with a non-blank message, replaces
    // the Hidden default.
    var outerDescriptionState: OuterDescriptionState = OuterDescriptionState.Hidden
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden
    var titleState: TitleState
    var contentState: ContentState
    var actionState: ActionState = ActionState.Hidden

    when (state) {
        OfferRewardState.Default -> {
            titleState = TitleState.Normal(getString(R.string.unlock_discount))
            contentState = ContentState.Text(ContentTextUI("123456", false, true, true))

            // Tapping only asks the view model to redeem this offer id. This builder never
            // switches the button to Loading itself; that is left to showRedeemLoading or to a
            // later call with the Loading state.
            actionState = ActionState.MainAction(
                text = resources.getQuantityString(R.plurals.number_of_points, pointsValue, pointsValue),
                action = { vm.redeemOffers(detailsId = offerId) }
            )
        }

        OfferRewardState.Loading -> {
            titleState = TitleState.Normal(getString(R.string.unlock_discount))
            contentState = ContentState.Text(ContentTextUI("123456", false, true, true))

            actionState = ActionState.Loading(text = getString(R.string.loading))
        }
        OfferRewardState.Active -> {
            titleState =
                TitleState.Normal(getString(R.string.promo_code))

            contentState = ContentState.Text(
                text = ContentTextUI(
                    text = code,
                    isGrey = false,
                    withQuotations = true,
                    isObscured = false
                )
            )
            // Tapping hands the code to copyAction, which copies it and then turns the title green
            // and the button into the Secondary copy style.
            actionState = ActionState.Copy(
                text = resources.getString(R.string.copy),
                style = CopyButtonStyle.Tertiary,
                action = { copyAction(code, resources.getString(R.string.promo_code_copied)) }
            )
        }
        OfferRewardState.Used -> {
            titleState = TitleState.Greyed(getString(R.string.already_used))
            contentState = ContentState.Text(
                ContentTextUI(
                    text = code,
                    isGrey = true,
                    withQuotations = true,
                    isObscured = false
                )
            )
            // Unlike the Active branch, this copy button gets no action lambda.
            actionState = ActionState.SecondaryAction(
                resources.getString(R.string.copy),
                false
            )
        }
        OfferRewardState.Ineligible -> {
            titleState = TitleState.Normal(getString(R.string.unlock_discount))
            contentState = ContentState.Text(
                ContentTextUI(
                    text = "123456",
                    isGrey = false,
                    withQuotations = true,
                    isObscured = true
                )
            )
            actionState = ActionState.MainAction(
                resources.getQuantityString(R.plurals.number_of_points, pointsValue, pointsValue),
                false
            )
            // An empty or whitespace-only message leaves the outer description hidden, so nothing
            // explains why the offer cannot be redeemed.
            if (notRedeemableMsg.isNotBlank())
                outerDescriptionState = OuterDescriptionState.Message(notRedeemableMsg)

        }
    }
    rewardState = RewardStateUI(
        titleState = titleState,
        contentState = contentState,
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = additionalCardsStates
    )
    refreshRewardCard()
}

/**
 * Builds the donation card, which has no content block. The title joins the points text and the
 * localized equivalent with " = ". With equivalent "2 meals", for example, it reads "<points text>
 * = 2 meals", and it shows the points text alone when the equivalent is blank. The outer
 * description lists past donations, or shows the no_donation_yet message when the list is empty.
 */
fun DetailsFragment.setDonations(
    state: OfferRewardState,
    offerId: String,
    offerName: MLString?,
    pointsValue: Int,
    equivalent: String,
    notRedeemableMsg: String = "",
    pastDonations: List<String> = emptyList()
) {
    val titleState: TitleState
    val contentState: ContentState = ContentState.Hidden
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden
    var outerDescriptionState: OuterDescriptionState

    // bad point info
    val badPoint = resources.getQuantityString(R.plurals.number_of_points, pointsValue, pointsValue)
    // good donation equivalent info
    val donationEquivalent = if (equivalent.isNotBlank()) "$badPoint = $equivalent" else badPoint
    titleState = TitleState.Normal(donationEquivalent)

    // last donations info text
    outerDescriptionState =
        if (pastDonations.isEmpty()) OuterDescriptionState.Message(getString(R.string.no_donation_yet))
        else OuterDescriptionState.PastDonations(pastDonations)

    val actionState: ActionState
    when (state) {
        // Active shares Default's live button, so an offer that is already redeemed can still open
        // the donation dialogue again.
        OfferRewardState.Default, OfferRewardState.Active -> {
            actionState = ActionState.MainAction(
                text = badPoint,
                action = {
                    DonationAction.newInstance(offerId, offerName, pointsValue)
                        .show(childFragmentManager, "donation_action")
                }
            )
        }
        OfferRewardState.Loading -> {
            actionState = ActionState.Loading(getString(R.string.loading))
        }
        OfferRewardState.Used -> {
            actionState = ActionState.MainAction(getString(R.string.already_used), false)
        }
        // The non-blank message below replaces the past-donations outer description that was set
        // above.
        OfferRewardState.Ineligible -> {
            actionState = ActionState.MainAction(
                badPoint,
                false
            )
            if (notRedeemableMsg.isNotBlank())
                outerDescriptionState = OuterDescriptionState.Message(notRedeemableMsg)

        }
    }

    rewardState = RewardStateUI(
        titleState = titleState,
        contentState = contentState,
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = additionalCardsStates
    )
    refreshRewardCard()
}

/**
 * Builds the card for collecting points. Its content is always the points text with a leading "+",
 * so 30 points shows "+" followed by the plural text for 30. Only Active changes the title, which
 * becomes a green collected message with a help button. Every other state keeps the
 * points_to_collect title.
 */
fun DetailsFragment.setEarningPoints(
    state: OfferRewardState,
    offerId: String,
    points: Int,
    notRedeemableMsg: String = "",
) {
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    var outerDescriptionState: OuterDescriptionState
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden


    val actionState: ActionState
    outerDescriptionState = OuterDescriptionState.Hidden
    val badPoint = "+${resources.getQuantityString(R.plurals.number_of_points, points, points)}"
    var titleState: TitleState = TitleState.Normal(getString(R.string.points_to_collect))
    val contentState: ContentState = ContentState.Text(
        ContentTextUI(
            badPoint
        )
    )
    val collect = resources.getString(R.string.collect)
    when (state) {
        // Collecting goes through vm.redeemEarningPoints, not redeemOffers as the other redeemable
        // types use.
        OfferRewardState.Default -> {
            actionState = ActionState.MainAction(
                collect,
                action = { vm.redeemEarningPoints(offerId) }
            )
        }
        OfferRewardState.Active -> {
            titleState = TitleState.Green(getString(R.string.bsahtek_points_collected))
            val action: (View) -> Unit = { whatCanIBuy(offerId) }
            // Each tap builds a new InfoDialogue with the title "title" and a body parsed from the
            // HTML literal, whether or not it is then shown.
            actionState = ActionState.Help(
                text = getString(R.string.what_can_i_buy),
                action = {
                    val dialogue = InfoDialogue.newInstance(
                        "title",
                        "<p><b>This text is bold</b></p>\n<p><i>This text is italic</i></p>\n<em>This text is emphasized</em>\n<small>This is some smaller text.</small>\n<p>This is<sub> subscript</sub> and <sup>superscript</sup></p><p style=\"color:#B22222\">Color text and <span style=\"color:limegreen;\">another color</span>, and now back to the same. Oh, and here's a <span style=\"background-color:PaleGreen;\">different background color</span> just in case you need it!</p>".parseHTML()
                    )
                    // show the dialogue unless it is already displayed
                    if (childFragmentManager.findFragmentByTag(dialogue.TAG).isNull() ||
                        childFragmentManager.findFragmentByTag(dialogue.TAG)?.isVisible == false
                    ) {
                        // Shown only when no fragment with the dialogue's TAG exists or that
                        // fragment is not visible. This keeps repeated taps from stacking copies
                        // on top of each other.
                        dialogue.display(childFragmentManager)
                    }
                }
            )
        }
        OfferRewardState.Loading -> {
            actionState = ActionState.Loading(getString(R.string.loading))
        }
        OfferRewardState.Used -> {
            actionState = ActionState.MainAction(getString(R.string.already_used), false)
        }
        // The button keeps the collect text but gets no action lambda, and the message only
        // replaces the hidden outer description when it is non-blank.
        OfferRewardState.Ineligible -> {
            actionState = ActionState.MainAction(collect, false)
            if (notRedeemableMsg.isNotBlank())
                outerDescriptionState = OuterDescriptionState.Message(notRedeemableMsg)
        }
    }

    rewardState = RewardStateUI(
        titleState = titleState,
        contentState = contentState,
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = additionalCardsStates
    )
    refreshRewardCard()

}

/**
 * Builds the physical gift card, starting from Hidden title, content and outer description and
 * filling only what each state needs. Default, Loading and Ineligible share the get_the_gift title
 * with the reward name as subtitle. Active and Used switch to the retrieve_your_reward title and
 * show rewardCode as symbols with the show-ID hint.
 */
fun DetailsFragment.setPhysicalGift(
    state: OfferRewardState,
    offerId: String,
    points: Int,
    rewardName: String,
    rewardCode: String = "",
    pickUpInfo: PickUpInfo = PickUpInfo("", "", ""),
    notRedeemableMsg: String = "",
) {
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden
    var outerDescriptionState: OuterDescriptionState
    var titleState: TitleState
    var contentState: ContentState
    val actionState: ActionState
    val badPoint = resources.getQuantityString(R.plurals.number_of_points, points, points)

    titleState = TitleState.Hidden
    contentState = ContentState.Hidden
    outerDescriptionState = OuterDescriptionState.Hidden

    when (state) {
        OfferRewardState.Default -> {
            titleState = TitleState.Subtitled(
                getString(R.string.get_the_gift),
                rewardName
            )
            actionState = ActionState.MainAction(
                badPoint,
                action = { vm.redeemOffers(offerId) }
            )

        }
        // After redeeming there is no button. Instead the pick-up info appears below the card, and
        // this is the only state that shows it.
        OfferRewardState.Active -> {
            titleState = TitleState.Subtitled(
                getString(R.string.retrieve_your_reward),
                rewardName
            )
            actionState = ActionState.Hidden
            outerDescriptionState = OuterDescriptionState.PhysicalRewardCollection(pickUpInfo)
            contentState = ContentState.Symbols(
                value = rewardCode,
                subText = getString(R.string.show_id_to_recover)
            )

        }
        OfferRewardState.Loading -> {
            titleState = TitleState.Subtitled(
                getString(R.string.get_the_gift),
                rewardName
            )
            actionState = ActionState.Loading(
                getString(R.string.loading)
            )
        }
        // Used shows the same code as Active but a Gift-style action in place of the pick-up info,
        // so the outer description stays hidden.
        OfferRewardState.Used -> {
            titleState = TitleState.Subtitled(
                getString(R.string.retrieve_your_reward),
                rewardName
            )
            actionState =
                ActionState.Gift(
                    text = getString(R.string.gift_recovered),
                )
            contentState = ContentState.Symbols(
                value = rewardCode,
                subText = getString(R.string.show_id_to_recover)
            )
        }
        OfferRewardState.Ineligible -> {
            titleState = TitleState.Subtitled(
                getString(R.string.get_the_gift),
                rewardName
            )
            actionState = ActionState.MainAction(
                badPoint,
                false
            )
            if (notRedeemableMsg.isNotBlank())
                outerDescriptionState = OuterDescriptionState.Message(notRedeemableMsg)
        }
    }

    rewardState = RewardStateUI(
        titleState = titleState,
        contentState = contentState,
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = additionalCardsStates
    )

    refreshRewardCard()
}

/**
 * Builds the good deal card. Whatever the state, the content is the trip and an extra discount
 * card is attached. The discount value is the partner percentage with a minus sign, so
 * partnerDiscount 15 gives "-15%". With a null partner the discount card's subtitle is empty.
 */
fun DetailsFragment.setGoodDeal(
    state: OfferRewardState,
    offerId: String,
    points: Int,
    tripUI: TripUI,
    partner: Partner?,
    partnerDiscount: Int,
    discountDescription: String,
    notRedeemableMsg: String = ""
) {
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden
    var titleState: TitleState
    var outerDescriptionState: OuterDescriptionState
    val contentState: ContentState = ContentState.Hidden
    val actionState: ActionState
    titleState = TitleState.Hidden
    outerDescriptionState = OuterDescriptionState.Hidden
    val badPoint = resources.getQuantityString(R.plurals.number_of_points, points, points)

    val discountCard: AdditionalCardsStates = AdditionalCardsStates.Discount(
        title = getString(R.string.discount_with_our_partner),
        subtitle = partner?.companyName ?: "",
        value = "-${partnerDiscount}%",
        description = discountDescription
    )

    val goodDealContent = ContentState.Trip(tripUI)
    when (state) {
        OfferRewardState.Default -> {
            titleState = TitleState.Normal(
                getString(R.string.unlock_trip)
            )
            actionState = ActionState.MainAction(
                badPoint,
                action = { vm.redeemOffers(offerId) })

        }
        // Once unlocked, the title turns green and the button disappears; the trip and discount
        // card stay as in every other state.
        OfferRewardState.Active -> {
            titleState = TitleState.Green(
                getString(R.string.offer_unlocked)
            )
            actionState =
                ActionState.Hidden
        }
        OfferRewardState.Loading -> {
            titleState = TitleState.Normal(
                getString(R.string.unlock_trip)
            )
            actionState = ActionState.Loading(getString(R.string.loading))
        }
        // Used shows the offer_unlocked text in the Normal style rather than Green, with an
        // already_used button that has no action.
        OfferRewardState.Used -> {
            titleState = TitleState.Normal(
                getString(R.string.offer_unlocked)
            )
            actionState = ActionState.MainAction(getString(R.string.already_used), false)
        }
        OfferRewardState.Ineligible -> {
            titleState = TitleState.Normal(
                getString(R.string.unlock_trip)
            )
            actionState = ActionState.MainAction(
                badPoint,
                false
            )
            if (notRedeemableMsg.isNotBlank())
                outerDescriptionState = OuterDescriptionState.Message(notRedeemableMsg)
        }
    }
    // The trip and the discount card are passed here directly, so every state gets them.
    rewardState = RewardStateUI(
        titleState = titleState,
        contentState = goodDealContent,
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = discountCard
    )


    refreshRewardCard()

}


/**
 * Shows a fixed title for the points type, with the text of state.toString() as the card content
 * and every other part hidden.
 */
fun DetailsFragment.setPoints(
    state: OfferRewardState,
    details: VOfferDetails
) {
    val innerDescriptionState: InnerDescriptionState = InnerDescriptionState.Hidden
    val additionalCardsStates: AdditionalCardsStates = AdditionalCardsStates.Hidden
    val actionState: ActionState = ActionState.Hidden
    val outerDescriptionState: OuterDescriptionState = OuterDescriptionState.Hidden
    val titleState: TitleState = TitleState.Hidden
    val contentState: ContentState = ContentState.Hidden
    rewardState = RewardStateUI(
        titleState = TitleState.Normal("Points Offer are not supported"),
        contentState = ContentState.Text(
            ContentTextUI(
                text = state.toString()
            )
        ),
        actionState = actionState,
        outerDescriptionState = outerDescriptionState,
        innerDescriptionState = innerDescriptionState,
        additionalCardsStates = additionalCardsStates
    )
    refreshRewardCard()
}

/**
 * Copies the code at once and then edits only the title and action of the stored rewardState in
 * place, so the content and descriptions stay as they were. The new button uses the Secondary
 * style and only copies again, so later taps leave the green title as it is.
 */
fun DetailsFragment.copyAction(toCopy: String, titleNewText: String) {
    toCopy.copyToClipBoard(requireContext(), false)
    val title = TitleState.Green(titleNewText)
    val copy = ActionState.Copy(
        text = resources.getString(R.string.copy),
        style = CopyButtonStyle.Secondary,
        action = { toCopy.copyToClipBoard(requireContext(), false) }
    )

    rewardState.titleState = title
    rewardState.actionState = copy
    refreshRewardCard()
}

fun DetailsFragment.goToTrip(details: VOfferDetails) {
    showLongToast("Not Implemented")
}

fun DetailsFragment.whatCanIBuy(offerId: String) {
    pop()
}
