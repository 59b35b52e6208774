/*
 * Maps a configured currency code to its ISO numeric code through java.util.Currency, which throws
 * for unsupported codes.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.CurrencyConfig
import java.util.Currency

internal val CurrencyConfig.numericCode: Int
    get() = Currency.getInstance(code).numericCode
