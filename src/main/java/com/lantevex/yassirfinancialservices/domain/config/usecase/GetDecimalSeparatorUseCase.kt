/*
 * Returns the decimal separator character from the decimal format symbols of the injected
 * LocaleFormatter, fetched again on every call.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleFormatter
import javax.inject.Inject

class GetDecimalSeparatorUseCase @Inject constructor(
    private val localeConfigRepository: LocaleFormatter,

    ) {
    fun getDecimalSeparator(): Char = localeConfigRepository.getDecimalFormatSymbols().decimalSeparator
}
