/*
 * Registers the market's configured currency with Joda-Money, so later CurrencyUnit.of calls on
 * that code resolve with the configured decimal places. It throws if the config cannot be loaded.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.data.ConfigRepository
import javax.inject.Inject
import org.joda.money.CurrencyUnit

internal class CurrencyRegistrar @Inject constructor(
    private val marketConfigRepository: ConfigRepository
) {
    fun registerCurrency() {
        val config = marketConfigRepository.getCurrentConfig().getOrThrow().currency

        CurrencyUnit.registerCurrency(
            config.code,
            config.numericCode,
            config.decimalPlaces,
            true
        )
    }
}
