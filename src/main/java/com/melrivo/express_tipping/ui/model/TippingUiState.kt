/*
 * Lists the screens of the tipping flow: idle, hidden, picking a tip, entering a custom tip,
 * paying, and the post-payment states (dismissed, pending or completed). The selection state holds
 * typed amounts, while the custom-tip and payment states carry the amount as text.
 */
package com.melrivo.express_tipping.ui.model

import com.melrivo.express_common.interactor.PaymentInteractor
import com.melrivo.express_tipping.domain.model.TipAmount
import com.melrivo.express_tipping.ui.page.custom_tip.model.CustomTipMessage

sealed interface TippingUiState {
    object Idle : TippingUiState

    object Hidden : TippingUiState

    /**
     * selectedTip is nullable, so this state can show the choices with nothing picked.
     */
    data class TipSelection(
        val predefinedTips: List<TipAmount.PredefinedTipAmount>,
        val customTip: TipAmount.CustomTipAmount,
        val selectedTip: TipAmount?,
        val currency: String,

        ) : TippingUiState

    data class CustomTip(
        val customTip: String,
        val currency: String,
        val customTipCaption: CustomTipMessage,
        val isEditMode: Boolean,
        val isButtonEnabled: Boolean
    ) : TippingUiState

    data class TipPayment(
        val tipAmount: String,
        val paymentMethod: PaymentInteractor.PaymentMethodState?,
        val isPaymentProcessing: Boolean,
    ) : TippingUiState

    sealed interface PostPaymentState : TippingUiState {
        object PaymentDismissed : PostPaymentState

        /**
         * This is a plain class, not a data class, so two pending states with the same values are
         * still unequal, unlike TipPaymentCompleted.
         */
        class PaymentPending(
            val cancelDuration: Int,
            val showDuration: Long,
            val tippingId: String
        ) : PostPaymentState

        data class TipPaymentCompleted(
            val cancelDuration: Int,
            val showDuration: Long,
            val tippingId: String,
            val cancelDurationMessage: Int
        ) : PostPaymentState
    }
}
