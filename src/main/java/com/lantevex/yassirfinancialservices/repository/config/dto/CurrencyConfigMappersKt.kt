/*
 * Copies a currency config response into the domain model field by field, with
 * numberOfDecimalPlaces becoming decimalPlaces.
 */
package com.lantevex.yassirfinancialservices.repository.config.dto

import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig

internal fun CurrencyConfigResponse.toCurrencyConfig(): CurrencyConfig = CurrencyConfig(
    code = code,
    flagImageId = flagImageId,
    decimalPlaces = numberOfDecimalPlaces
)
