/*
 * Wraps a TopUpDataSource so callers can get TopUpDetails for an existing transaction ID by
 * opening a transaction session on it.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails

class GetTopUpByTransactionId(
    private val topUpHandler: TopUpDataSource
) {
    fun getTopUp(transactionId: String): TopUpDetails =
        topUpHandler.createTransactionSession(transactionId)
}
