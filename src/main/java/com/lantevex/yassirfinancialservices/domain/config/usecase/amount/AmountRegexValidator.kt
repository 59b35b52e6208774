/*
 * Checks a normalized amount string against a regex built on each call from the current market
 * configuration. The integer part may have at most as many digits as the transaction limit has,
 * minus the currency's decimal places. The fraction may have at most the decimal places, and the
 * locale's decimal separator joins the two.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.MarketConfig
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketConfigUseCase
import javax.inject.Inject

class AmountRegexValidator @Inject constructor(
    private val getMarketConfig: GetMarketConfigUseCase,
    private val getConfigDecimalSeparator: GetDecimalSeparatorUseCase
) {

    /**
     * Picks the maximum amount for a transaction type; the when lists each ConfigTarget and has no
     * else branch.
     */
    private fun MarketConfig.getLimitForType(transactionType: ConfigTarget): Currency {
        return when (transactionType) {
            ConfigTarget.TopUp -> topUp.maxAmount
            ConfigTarget.P2P -> p2p.maxAmount
        }
    }


    fun isAmountValid(rawAmount: String,transactionType: ConfigTarget): Boolean {


        val marketConfig = getMarketConfig.getMarketConfig().getOrThrow()

        val decimalPlaces = marketConfig.currency.decimalPlaces
        val limit = marketConfig.getLimitForType(transactionType)
        val maxAmount = limit.amount


        // Integer part is bounded by the limit's digits, fraction part by the currency's decimal places
        val digits = maxAmount.countDigits() - decimalPlaces
        val separator = getConfigDecimalSeparator.getDecimalSeparator()
        // Example: limit 500000 with 2 decimal places gives digits 4, and with '.' as separator
        // the pattern accepts "1234.5" and "12." but rejects "12345". The backslash makes the
        // separator match literally.
        val regex = Regex("^\\d{1,$digits}(?:\\$separator\\d{0,$decimalPlaces})?$")
        return regex.matches(rawAmount)
    }
}
