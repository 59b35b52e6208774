/*
 * Screen state: idle with the confirmation flag, or loading during cancellation.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter

sealed interface ConfirmAmountState {
    data class Idle(
        val isAmountConfirmed: Boolean = false,
    ) : ConfirmAmountState

    data object Loading : ConfirmAmountState
}
