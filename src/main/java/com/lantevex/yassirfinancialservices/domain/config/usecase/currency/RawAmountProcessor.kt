/*
 * Turns raw amount text for a transaction type into an InputCurrency in the market currency. The
 * text first goes through ValidateAmountUseCase, and only the sanitised text is parsed by
 * AmountParser.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency

import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetMarketInfoUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.amount.ValidateAmountUseCase
import javax.inject.Inject

class RawAmountProcessor @Inject constructor(
    private val createCurrency: AmountParser,
    private val sanitizeAmountInput: ValidateAmountUseCase,
    private val getLocalCurrencyConfig: GetMarketInfoUseCase,
) {
    /**
     * The market currency code is read before anything else, so it is needed even for empty input.
     */
    fun parseRawAmount(
        rawAmount: String,
        transactionType: ConfigTarget,
    ): Result<InputCurrency> {
        return getSavedCurrency().let {
            // Empty input is a success carrying an empty zero amount, and it skips validation entirely.
            if (rawAmount.isEmpty()) return@let Result.success(
                InputCurrency.fromCode(
                    it
                )
            )

            // A failed validation passes through unchanged. mapCatching turns a parse failure
            // thrown by getOrThrow into a failed Result. The sanitised text is kept next to the
            // parsed amount.
            sanitizeAmountInput.validateAmount(rawAmount, transactionType)
                .mapCatching { sanitized ->
                    createCurrency.parseAmount(sanitized, it)
                        .getOrThrow().let { amount ->
                            InputCurrency(sanitized, amount)
                        }
                }
        }
    }

    private fun getSavedCurrency(): String {
        return getLocalCurrencyConfig.getMarketInfo().code
    }
}
