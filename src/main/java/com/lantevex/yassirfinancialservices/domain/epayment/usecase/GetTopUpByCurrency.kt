/*
 * Wraps a TopUpDataSource so callers can get the TopUpDetails of a top-up session started for a
 * given currency.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails

class GetTopUpByCurrency(
    private val topUpHandler: TopUpDataSource
) {
    /**
     * Nothing is cached here, so each call goes to the data source.
     */
    fun getTopUpForCurrency(currency: Currency): TopUpDetails =
        topUpHandler.createTopUpSession(currency)
}
