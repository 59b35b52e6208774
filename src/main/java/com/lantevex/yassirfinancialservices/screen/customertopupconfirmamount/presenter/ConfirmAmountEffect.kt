/*
 * One-shot view-model events: an observed transaction cancellation, or a completed cancel request.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

sealed interface ConfirmAmountEffect {
    data class TransactionCancelled(
        val transactionId: String,
    ) : ConfirmAmountEffect

    data object CancellationRequested : ConfirmAmountEffect
}
