/*
 * Maps named payment actions onto PaymentStateHolder transitions. Each method wraps a copy of the
 * current session in a new PaymentState subtype, so the session data carries over and only the
 * kind of state changes. None of them publish to the holder's session flows; callers use
 * emitSession or emitSessionEvent for that.
 */
package com.melrivo.vtcservice.domain

import com.melrivo.vtcservice.domain.model.payment.PaymentState
import com.melrivo.vtcservice.domain.usecases.payment.GetPaymentDescriptionUseCase

class PaymentActions(
    private val paymentStateHolder: PaymentStateHolder,
    private val getPaymentMethodCodeUseCase: GetPaymentDescriptionUseCase
) {
    fun selectPaymentMethod() {
        paymentStateHolder.changePaymentState(
            PaymentState.Idle(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    /**
     * Performs the same transition as selectPaymentMethod: back to Idle.
     */
    fun selectPaymentMethodAlt() {
        paymentStateHolder.changePaymentState(
            PaymentState.Idle(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    /**
     * resetToDefaultAlt, setUnpaid, restoreUnpaid and resetToDefault all perform this same move to
     * Unpaid.
     */
    fun resetToDefaultAlt() {
        paymentStateHolder.changePaymentState(
            PaymentState.Unpaid(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    /**
     * Goes straight to Done without passing through Pending or InProgress.
     */
    fun startPayment() {
        paymentStateHolder.changePaymentState(
            PaymentState.Done(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    fun setUnpaid() {
        paymentStateHolder.changePaymentState(
            PaymentState.Unpaid(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    fun setInProgress() {
        paymentStateHolder.changePaymentState(
            PaymentState.InProgress(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    /**
     * Only an Unpaid state moves to Pending. From any other state, for example Idle or Done,
     * nothing changes.
     */
    fun setPaymentStateIfReady() {
        if (paymentStateHolder.paymentState is PaymentState.Unpaid) {
            paymentStateHolder.changePaymentState(
                PaymentState.Pending(
                    paymentStateHolder.copyCurrentSession()
                )
            )
        }
    }

    /**
     * The match is exact and case-sensitive. "CASH" goes to Done, while "cash", null or any other
     * value goes to Unpaid.
     */
    fun selectCashOrCard() {
        paymentStateHolder.changePaymentState(
            if (getPaymentMethodCodeUseCase.paymentDescription == "CASH") {
                PaymentState.Done(
                    paymentStateHolder.copyCurrentSession()
                )
            } else {
                PaymentState.Unpaid(
                    paymentStateHolder.copyCurrentSession()
                )
            }
        )
    }

    /**
     * Tip outcomes are recorded as states of their own and keep the session as it was.
     */
    fun setTipFailure() {
        paymentStateHolder.changePaymentState(
            PaymentState.TipFailure(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    fun setTipSuccess() {
        paymentStateHolder.changePaymentState(
            PaymentState.TipSuccess(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    fun restoreUnpaid() {
        paymentStateHolder.changePaymentState(
            PaymentState.Unpaid(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }

    fun resetToDefault() {
        paymentStateHolder.changePaymentState(
            PaymentState.Unpaid(
                paymentStateHolder.copyCurrentSession()
            )
        )
    }
}
