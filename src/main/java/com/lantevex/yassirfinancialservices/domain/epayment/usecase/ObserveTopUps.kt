/*
 * Exposes the data source's stream of top-up transaction events as a Flow that callers collect.
 */
package com.lantevex.yassirfinancialservices.domain.epayment.usecase

import com.lantevex.yassirfinancialservices.domain.epayment.data.TopUpDataSource
import com.lantevex.yassirfinancialservices.domain.epayment.model.topup.TopUpTransactionEvent
import kotlinx.coroutines.flow.Flow

class ObserveTopUps(
    private val topUpHandler: TopUpDataSource
) {

    /**
     * Returns the data source's Flow as is, with no added buffering or filtering.
     */
    fun observeTopUps(): Flow<TopUpTransactionEvent> {
        return topUpHandler.observeTopUpEvents()
    }
}
