/*
 * Supplies the list of suggested amounts by reading it from the current market config, running the
 * lookup on the injected dispatcher rather than the caller's.
 */
package com.lantevex.yassirfinancialservices.repository.suggestedamount

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import com.lantevex.yassirfinancialservices.repository.suggestedamount.model.SuggestedAmountModel
import com.lantevex.yassirfinancialservices.repository.suggestedamount.model.SuggestedAmountRepositoryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SuggestedAmountRepository(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val marketConfigRepositoryInterface: ConfigRepository,
) : SuggestedAmountRepositoryApi {
    override suspend fun getSuggestedAmount(): Result<SuggestedAmountModel> =
        withContext(coroutineDispatcher) {
            marketConfigRepositoryInterface
                .getCurrentConfig()
                .mapCatching { config ->
                    SuggestedAmountRepositoryModel(
                        amountList = config.suggestedAmounts,
                    )
                }
        }
}
