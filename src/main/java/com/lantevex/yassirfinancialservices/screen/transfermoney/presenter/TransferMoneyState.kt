/*
 * The contact list is Idle until loaded, then Fetched or ContactsNotFound. A Fetched list can
 * become empty once the search filter is applied.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.presenter

import com.lantevex.yassirfinancialservices.screen.transfermoney.model.ContactUiModel

sealed interface TransferMoneyState {
    data object Idle : TransferMoneyState
    data class Fetched(
        val contacts: List<ContactUiModel>
    ) : TransferMoneyState
    data object ContactsNotFound : TransferMoneyState
}
