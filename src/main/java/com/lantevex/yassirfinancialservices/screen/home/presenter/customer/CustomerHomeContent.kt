/*
 * Holds the customer home screen data. User, balance and transactions default to null until set,
 * and balanceRevealed defaults to true.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.customer

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

data class CustomerHomeContent(
    val user: UserName? = null,
    val balance: Currency? = null,
    val balanceRevealed: Boolean = true,
    val transactions: List<Transaction>? = null
)
