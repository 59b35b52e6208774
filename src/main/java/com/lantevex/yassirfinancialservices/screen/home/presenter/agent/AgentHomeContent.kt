/*
 * Bundles what the agent home displays; the defaults give null data with the balance revealed, so
 * an instance needs no arguments.
 */
package com.lantevex.yassirfinancialservices.screen.home.presenter.agent

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.user.model.UserName

data class AgentHomeContent(
    val name: UserName? = null,
    val balance: Currency? = null,
    val balanceRevealed: Boolean = true,
    val transactions: List<Transaction>? = null
)
