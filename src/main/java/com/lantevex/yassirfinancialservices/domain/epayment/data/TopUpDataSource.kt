/*
 * There are two ways in: by currency for a new top-up, or by a given transaction id. Each returns
 * TopUpDetails directly, and outcomes arrive separately through the event flow.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.data

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpDetails
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import kotlinx.coroutines.flow.Flow

/** Opens top-up sessions in the payment SDK and reports their outcome. */
interface TopUpDataSource {
    fun createTopUpSession(currency: Currency): TopUpDetails

    fun createTransactionSession(transactionId: String): TopUpDetails

    fun observeTopUpEvents(): Flow<TopUpTransactionEvent>
}
