/*
 * Declares callbacks for payment and wallet top-up outcomes, payment method selection and
 * validation, card entry, amount reservation and capture, and Google Pay steps. Every method has
 * an empty default body, so an implementer overrides only the events it needs.
 */
package com.melrivo.payment

import com.melrivo.payment.models.PaymentSession

/**
 * Listener interface for payment-related events.
 */
interface PaymentListener {
    /**
     * The completion, cancel and failure callbacks take a nullable session, unlike the selection
     * and validation ones, so handlers must cope with null.
     */
    fun onPaymentCanceled(session: PaymentSession?) {
    }

    fun onPaymentCompleted(session: PaymentSession?) {
    }

    fun onPaymentFailure(session: PaymentSession?) {
    }

    fun onTopUpCanceled(session: PaymentSession?) {
    }

    fun onTopUpCompleted(session: PaymentSession?) {
    }

    fun onTopUpFailure(session: PaymentSession?) {
    }

    fun onPaymentMethodSelected(paymentSession: PaymentSession) {
    }

    fun onTopUpPaymentMethodSelected(paymentSession: PaymentSession) {
    }

    fun onPaymentMethodSelectionCanceled() {
    }

    fun onWalletPaymentMethodSelectionCanceled() {
    }

    fun onPaymentMethodValidated(paymentSession: PaymentSession) {
    }

    /**
     * Failure callbacks here receive only a message string, not a session.
     */
    fun onPaymentMethodValidationFailed(errorMessage: String) {
    }

    fun onNoPaymentMethodAvailable() {
    }

    fun onPaymentCardAdded() {
    }

    fun onPaymentCardInfoAdded() {
    }

    fun onAmountReservationSuccess() {
    }

    fun onAmountCaptureFailed(errorMessage: String) {
    }

    fun onAmountReservationFailed(errorMessage: String) {
    }

    fun onPaymentAddCardScreenDisplayed() {
    }

    fun onGooglePayPaymentSelected(merchantCountryCode: String) {
    }

    fun onGooglePayPaymentDetailsNeeded() {
    }

    fun onManagementModeCompleted() {
    }


}
