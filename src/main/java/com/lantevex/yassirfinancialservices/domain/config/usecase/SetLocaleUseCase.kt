/*
 * Hands the given Locale to the LocaleFormatter, the same dependency that
 * GetDecimalSeparatorUseCase reads decimal format symbols from.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleFormatter
import java.util.Locale
import javax.inject.Inject

class SetLocaleUseCase @Inject constructor(
    private val localeConfigRepository: LocaleFormatter
) {
    fun setLocale(locale: Locale) {
        localeConfigRepository.setLocale(locale)
    }
}
