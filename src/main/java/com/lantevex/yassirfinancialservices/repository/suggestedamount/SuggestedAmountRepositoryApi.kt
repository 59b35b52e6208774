/*
 * Declares a suspending lookup of suggested amounts that returns success or failure as a Result.
 */
package com.lantevex.yassirfinancialservices.repository.suggestedamount

import com.lantevex.yassirfinancialservices.repository.suggestedamount.model.SuggestedAmountModel

interface SuggestedAmountRepositoryApi {
    suspend fun getSuggestedAmount(): Result<SuggestedAmountModel>
}
