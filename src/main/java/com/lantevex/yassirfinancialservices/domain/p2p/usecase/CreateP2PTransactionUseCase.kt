package com.lantevex.yassirfinancialservices.domain.p2p.usecase

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.extensions.toApiResult
import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransaction

class CreateP2PTransactionUseCase(private val p2pRepository: P2PRepository) {

    /**
     * Amount and currency code both come from the same Currency value, so they always match;
     * recipient is passed through unchanged as destination.
     */
    suspend operator fun invoke(
        recipient: String,
        currency: Currency,
        reference: String
    ): ApiResult<P2PTransaction> =
        p2pRepository.createTransaction(
            destination = recipient,
            amount = currency.amount,
            currencyCode = currency.code,
            reference = reference
        ).toApiResult()
}
