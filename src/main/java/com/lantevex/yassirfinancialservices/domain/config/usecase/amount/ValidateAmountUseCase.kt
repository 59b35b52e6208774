/*
 * Validates an amount in two steps: ConvertAmountSeparatorUseCase normalizes the text, then
 * AmountRegexValidator checks it for the transaction type. A match returns success carrying the
 * normalized string, not the raw input. A mismatch returns failure with an
 * IllegalArgumentException.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.lantevex.yassirfinancialservices.domain.config.model.ConfigTarget
import javax.inject.Inject

class ValidateAmountUseCase @Inject constructor(
    private val convertAmountDigitsAndSeparator: ConvertAmountSeparatorUseCase,
    private val isAmountMatchingConfigRegex: AmountRegexValidator
) {
    fun validateAmount(rawAmount: String, transactionType: ConfigTarget): Result<String> {
        val convertedAmount = convertAmountDigitsAndSeparator.convertAmount(rawAmount)

        return if (isAmountMatchingConfigRegex.isAmountValid(convertedAmount,transactionType)) {
            Result.success(convertedAmount)
        } else {
            Result.failure(IllegalArgumentException("Invalid raw input"))
        }
    }
}
