/*
 * Models the peer-to-peer transfer screen as exactly one of three states: loading, a recipient
 * error, or an idle form holding balance, recipient, amount and note.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails

sealed interface P2pScreenState {
    data object Loading : P2pScreenState
    /**
     * Carries only the RecipientError and no form data.
     */
    data class Error(val type: RecipientError) : P2pScreenState
    /**
     * showProgressIndicator defaults to false; hintType is nullable, so an idle state may carry no
     * AmountValidation.
     */
    data class Idle(
        val balance: Currency,
        val recipient: UserDetails,
        val formattedPhone: String,
        val amount: InputCurrency,
        val note: String,
        val showProgressIndicator: Boolean = false,
        val isNextEnabled: Boolean,
        val hintType: AmountValidation?,
    ) : P2pScreenState
}
