/*
 * Extension functions on DetailsFragment that draw the reward card and the area below it from
 * sealed state objects. resetCard hides every section. Each setter then shows its container, hides
 * that container's child variants and reveals only the variant its state selects; a Hidden state
 * hides the container again. setButton also styles the single action button and wires its click to
 * the state's action, passing the button itself. Because each setter resets its own children
 * first, the setters can be called again with new states in any order after resetCard.
 */
package com.melrivo.loyalty.ui.screens.offer

import android.widget.Button
import com.airbnb.paris.extensions.style
import com.melrivo.loyalty.R
import com.melrivo.loyalty.ui.models.ButtonIcon
import com.melrivo.loyalty.ui.models.setIcon
import com.melrivo.loyalty.utils.ext.getColor
import com.melrivo.loyalty.utils.ext.gone
import com.melrivo.loyalty.utils.ext.preventDoubleClick
import com.melrivo.loyalty.utils.ext.pxToDp
import com.melrivo.loyalty.utils.ext.visible

/**
 * Hides each card section and the bottom info area; a section becomes visible again only when its
 * setter receives a state other than Hidden.
 */
fun DetailsFragment.resetCard() = with(binding.main.contentCard) {
    llTitle.gone()
    flAction.gone()
    flContent.gone()
    tvRewardDescription.gone()
    llAdditionCardDiscount.gone()
    cvAdditionCardCodePromo.gone()

    binding.main.flBottomInfo.gone()
}

/**
 * Shows the title row with the subtitle hidden, then sets text and color per variant; only
 * Subtitled reveals tvTitleSub, and Hidden hides the whole row again.
 */
fun DetailsFragment.setTitle(titleState: TitleState) = with(binding.main.contentCard) {
    llTitle.visible()
    tvTitleSub.gone()
    tvTitle.visible()

    when (titleState) {
        is TitleState.Green -> {
            tvTitle.text = titleState.title
            tvTitle.setTextColor(getColor(R.color.positive_500_p))
        }
        is TitleState.Greyed -> {
            tvTitle.text = titleState.title
            tvTitle.setTextColor(getColor(R.color.greyscale_700))
        }
        is TitleState.Hidden -> llTitle.gone()
        is TitleState.Normal -> {
            tvTitle.text = titleState.title
            tvTitle.setTextColor(getColor(R.color.just_black))
        }
        is TitleState.Subtitled -> {
            tvTitle.text = titleState.title
            tvTitleSub.text = titleState.subtitle
            tvTitleSub.visible()
            tvTitle.setTextColor(getColor(R.color.just_black))
        }
    }
}

/**
 * Clears the tint and restores full opacity before applying the Paris style, so a 0.4 alpha or
 * tint from an earlier state does not carry over into the new look.
 */
fun setStyle(button: Button, style: Int) {
    button.backgroundTintList = null
    button.alpha = 1.0f
    button.style(style)
}

/**
 * Shows the action frame with the progress bar hidden, then configures the one button according to
 * the variant.
 */
fun DetailsFragment.setButton(actionState: ActionState) = with(binding.main.contentCard) {
    flAction.visible()
    pbAction.gone()
    btnAction.visible()

    when (actionState) {
        is ActionState.MainAction -> {
            setStyle(btnAction, R.style.button_Branded)
            // Alpha is lowered only when disabled; an enabled button stays at 1.0 because setStyle
            // has just reset it.
            if (!actionState.isEnabled) btnAction.alpha = 0.4f
            btnAction.isEnabled = actionState.isEnabled
            btnAction.text = actionState.text
            btnAction.setOnClickListener {
                // preventDoubleClick runs on the clicked view before the state's action receives
                // the button.
                it.preventDoubleClick()
                actionState.action.invoke(btnAction)
            }
        }
        is ActionState.Loading -> {
            // Loading keeps the button dimmed and disabled while the progress bar shows; no
            // listener is set here, so a listener from an earlier state stays attached but cannot
            // fire while disabled.
            setStyle(btnAction, R.style.button_Branded)
            btnAction.alpha = 0.4f
            btnAction.isEnabled = false
            btnAction.text = actionState.text
            pbAction.visible()
        }
        is ActionState.SecondaryAction -> {
            setStyle(btnAction, R.style.button_Secondary)
            if (!actionState.isEnabled) btnAction.alpha = 0.4f
            btnAction.isEnabled = actionState.isEnabled
            btnAction.text = actionState.text
            btnAction.setOnClickListener {
                it.preventDoubleClick()
                actionState.action.invoke(btnAction)
            }
        }
        is ActionState.TertiaryAction -> {
            setStyle(btnAction, R.style.button_Tertiary)
            if (!actionState.isEnabled) btnAction.alpha = 0.4f
            btnAction.isEnabled = actionState.isEnabled
            btnAction.text = actionState.text
            btnAction.setOnClickListener {
                it.preventDoubleClick()
                actionState.action.invoke(btnAction)
            }
        }
        is ActionState.Help -> {
            setStyle(btnAction, R.style.button_Tertiary)
            // The icon size comes from the spacing_6x dimension in pixels, passed through pxToDp
            // like the literal 20 beside it.
            btnAction.setIcon(
                ButtonIcon(
                    R.drawable.communication_icn_question,
                    resources.getDimension(R.dimen.spacing_6x).toInt().pxToDp(),
                    20.pxToDp(),
                    R.color.just_black,
                    2
                )
            )
            if (!actionState.isEnabled) btnAction.alpha = 0.4f
            btnAction.isEnabled = actionState.isEnabled
            btnAction.text = actionState.text
            btnAction.setOnClickListener {
                it.preventDoubleClick()
                actionState.action.invoke(btnAction)
            }
        }
        is ActionState.Copy -> {
            // A Copy style other than Secondary or Tertiary skips setStyle, so the button keeps
            // its previous style, tint and alpha.
            when (actionState.style) {
                CopyButtonStyle.Secondary -> setStyle(btnAction, R.style.button_Secondary)
                CopyButtonStyle.Tertiary -> setStyle(btnAction, R.style.button_Tertiary)
                else -> {}
            }
            btnAction.setIcon(
                ButtonIcon(
                    R.drawable.ic_paperwork_multiple,
                    resources.getDimension(R.dimen.spacing_5x).toInt().pxToDp(),
                    24.pxToDp(),
                    R.color.just_black,
                    2
                )
            )
            if (!actionState.isEnabled) btnAction.alpha = 0.4f
            btnAction.isEnabled = actionState.isEnabled
            btnAction.text = actionState.text
            btnAction.setOnClickListener {
                it.preventDoubleClick()
                actionState.action.invoke(btnAction)
            }
        }
        is ActionState.Gift -> {
            // Gift always renders disabled at 0.4 alpha with a white icon and sets no click
            // listener.
            setStyle(btnAction, R.style.button_Branded)
            btnAction.setIcon(
                ButtonIcon(
                    R.drawable.ic_gift,
                    resources.getDimension(R.dimen.spacing_7x).toInt().pxToDp(),
                    20.pxToDp(),
                    R.color.just_white,
                    2
                )
            )
            btnAction.alpha = 0.4f
            btnAction.isEnabled = false
            btnAction.text = actionState.text
        }
        is ActionState.Hidden -> flAction.gone()
    }
}

/**
 * Shows the content frame and hides all five inner views first, so only the view of the chosen
 * variant remains visible.
 */
fun DetailsFragment.setContent(state: ContentState) = with(binding.main.contentCard) {
    flContent.visible()
    clTrip2.gone()
    llTrip.gone()
    llSymbols.gone()
    tvContent.gone()
    llDoublePromo.gone()

    when (state) {
        is ContentState.Text -> {
            tvContent.visible()
            tvContent.text = state.text.formattedText
            // The color is set in both branches because the TextView otherwise keeps the color
            // from the last state.
            if (state.isGreyed) tvContent.setTextColor(getColor(R.color.greyscale_400))
            else tvContent.setTextColor(getColor(R.color.just_black))
        }
        is ContentState.Symbols -> {
            llSymbols.visible()
            tvBorders.text = state.value
            // A null or blank subText hides the description line instead of showing an empty one.
            if (state.subText.isNullOrBlank()) tvBordersDescription.gone()
            else {
                tvBordersDescription.visible()
                tvBordersDescription.text = state.subText
            }
        }
        is ContentState.Trip -> {
            clTrip2.visible()
            tvPick2.text = state.value.pickUp
            tvDest2.text = state.value.destination
        }
        is ContentState.Promo -> {
            // Fills both promo slots, each with a company and an offer, from the two fields of the
            // value.
            llDoublePromo.visible()
            tvPromo1.text = state.value.promoOne.company
            tvPromoSub1.text = state.value.promoOne.offer
            tvPromo2.text = state.value.promoTwo.company
            tvPromoSub2.text = state.value.promoTwo.offer
        }
        is ContentState.Hidden -> flContent.gone()
    }
}

/**
 * Makes the description visible first; Hidden then hides it, and Normal only replaces the text.
 */
fun DetailsFragment.setDescription(state: InnerDescriptionState) =
    with(binding.main.contentCard.tvRewardDescription) {
        visible()
        when (state) {
            is InnerDescriptionState.Hidden -> gone()
            is InnerDescriptionState.Normal -> text = state.text
        }
    }

/**
 * Works on binding.main rather than the card, since the bottom info area sits below the card.
 */
fun DetailsFragment.setBelowCardDescription(state: OuterDescriptionState) = with(binding.main) {
    flBottomInfo.visible()
    tvRedeemableMessage.gone()
    recoveryDetails.root.gone()
    pastDonations.root.gone()

    when (state) {
        is OuterDescriptionState.Hidden -> flBottomInfo.gone()
        is OuterDescriptionState.Message -> {
            tvRedeemableMessage.visible()
            tvRedeemableMessage.text = state.text
        }
        is OuterDescriptionState.PastDonations -> {
            pastDonations.root.visible()
            with(pastDonations.tvPastDonations) {
                // Clears the text, then appends each donation followed by a space and a newline;
                // for example, ["A", "B"] gives "A \nB \n". An empty list leaves blank text while
                // the panel stays visible.
                text = ""
                state.pastDonations.forEach { append("$it \n") }
            }
        }
        is OuterDescriptionState.PhysicalRewardCollection -> {
            recoveryDetails.root.visible()
            // requireContext throws if the fragment is not attached, so this case must run while
            // the fragment has a context.
            recoveryDetails.tvRewardRecoverDate.text =
                state.pickUpInfo.getPickUpDate(requireContext())
            recoveryDetails.tvRewardRecoverAddress.text =
                state.pickUpInfo.getPickUpLocation(requireContext())
        }
    }
}

/**
 * Unlike the other setters, this one has no parent container to show: it hides both extra cards
 * and then reveals at most one. Hidden leaves both hidden.
 */
fun DetailsFragment.setAdditionalCardGoodDeal(state: AdditionalCardsStates) =
    with(binding.main.contentCard) {
        llAdditionCardDiscount.gone()
        cvAdditionCardCodePromo.gone()

        when (state) {
            is AdditionalCardsStates.Discount -> {
                llAdditionCardDiscount.visible()
                tvAcdTitle.text = state.title
                tvAcdTitleSub.text = state.subtitle
                tvAcdBorders.text = state.value
                tvAcdBordersDescription.text = state.description
            }
            is AdditionalCardsStates.DoublePromo -> {
                cvAdditionCardCodePromo.visible()
                tvAccpContent.text = state.value
                tvAccpTitle.text = state.title
                btnAccpAction.text = state.btnText
                // The listener passes the clicked view to the action and, unlike setButton, does
                // not call preventDoubleClick.
                btnAccpAction.setOnClickListener { state.action.invoke(it) }
            }

            is AdditionalCardsStates.Hidden -> {}
        }
    }
