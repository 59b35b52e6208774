/*
 * Decides whether a balance covers an amount by comparing raw amounts only: equal values pass, and
 * currency codes are ignored.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import javax.inject.Inject

class BalanceChecker @Inject constructor() {
    fun hasSufficientBalance(balance: Currency, amount: Currency): Boolean = balance.amount >= amount.amount
}
