/*
 * Converts a decoded top-up config response into the domain TopUpConfig, pairing the min and max
 * amounts and every fee range with the single currency code the caller passes in.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.TopUpConfig

fun TopUpConfigResponse.toDomainModel(currencyCode: String): TopUpConfig {
    return TopUpConfig(
        minAmount = Currency(minAmount, currencyCode),
        maxAmount = Currency(maxAmount, currencyCode),
        feeRanges = feeRanges.map { it.toFeeRange(currencyCode) }
    )
}
