/*
 * Normalizes typed amount text before it is validated. The raw string first goes through
 * toWesternDigits. Any character left that is neither a letter nor a digit then becomes the
 * locale's decimal separator, so with '.' a comma turns into '.'.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import com.lantevex.yassirfinancialservices.common.utils.extensions.toWesternDigits
import com.lantevex.yassirfinancialservices.domain.config.usecase.GetDecimalSeparatorUseCase
import javax.inject.Inject

class ConvertAmountSeparatorUseCase @Inject constructor(
    private val getConfigDecimalSeparator: GetDecimalSeparatorUseCase
) {
    fun convertAmount(rawAmount: String): String {
        val formattedRawAmount = rawAmount.toWesternDigits()

        val normalizedAmount = getConfigDecimalSeparator.getDecimalSeparator().let { sep ->
            formattedRawAmount.stripNonAlphanumeric(sep)
        }

        return normalizedAmount
    }
}
