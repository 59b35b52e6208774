/*
 * Holds the whole display state of a tip screen shown after rating: the selected tip and its
 * option list, proceed and payment-confirm buttons, the chosen payment method, the payment outcome
 * and custom-tip entry. Every property is a read-only val, so changes mean building a new
 * instance, for example through the generated copy.
 */
package com.melrivo.vtcservice.ui.rateDriver.compose

import com.melrivo.vtcservice.DrawableIds
import com.melrivo.vtcservice.StringResources
import com.melrivo.vtcservice.domain.model.CustomTipAmountState
import com.melrivo.vtcservice.ui.common.model.TipOption
import com.melrivo.vtcservice.ui.requestTrip.IconSource
import com.melrivo.vtcservice.ui.requestTrip.PaymentMethodName

/**
 * By default the confirmation icon, title and description point at the failure resources, matching
 * isPaymentSuccess = false. Proceed starts disabled, payment-confirm enabled, and the custom tip
 * hidden and NotAvailable.
 */
data class PostRatingTipScreenState(
    val selectedTipAmount: Float = 0f,
    val currency: String = "",
    val tipAmountValues: List<TipOption> = emptyList(),
    val isProceedButtonEnabled: Boolean = false,
    val isPaymentConfirmButtonEnabled: Boolean = true,
    val proceedButtonLabelRes: Int = StringResources.tip_screen_confirm_button_title,
    val paymentConfirmButtonLabelRes: Int = StringResources.post_rating_tipping_payment_confirm_button,
    val paymentMethodIcon: IconSource = IconSource.IconUrl(""),
    val paymentMethodName: PaymentMethodName = PaymentMethodName.CustomName(""),
    val isPaymentSuccess: Boolean = false,
    val paymentConfirmationHeaderIcon: Int = DrawableIds.post_rating_tip_failure,
    val paymentConfirmationTitle: Int = StringResources.post_rating_tipping_confirmation_failure_title,
    val paymentConfirmationDescription: Int = StringResources.post_rating_tipping_confirmation_failure_description,
    val shouldShowCustomTipOption: Boolean = false,
    val customTipAmountState: CustomTipAmountState = CustomTipAmountState.NotAvailable,
    val customTipAmountValue: String = "",
    val isCustomTipAmountError: Boolean = false,
    val customTipAmountSuffix: String = "",
    val isCustomTipAddButtonEnabled: Boolean = false,
    val paymentAddTipButtonLabelRes: Int = StringResources.post_rating_custom_tip_enter_button
)
