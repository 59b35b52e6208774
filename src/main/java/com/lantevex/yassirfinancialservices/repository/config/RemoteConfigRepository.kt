/*
 * Implements LocaleFormatter by passing setLocale and getDecimalFormatSymbols unchanged to the
 * injected DecimalSymbolsProvider. The repository holds no state itself, so any locale handling
 * lives in that provider.
 */
package com.lantevex.yassirfinancialservices.repository.config

import com.lantevex.yassirfinancialservices.domain.config.data.LocaleFormatter
import com.lantevex.yassirfinancialservices.repository.config.datasource.DecimalSymbolsProvider
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class RemoteConfigRepository(private val localeConfigDataSource: DecimalSymbolsProvider) :
    LocaleFormatter {
    override fun setLocale(locale: Locale) = localeConfigDataSource.setLocale(locale)

    override fun getDecimalFormatSymbols(): DecimalFormatSymbols =
        localeConfigDataSource.getDecimalFormatSymbols()
}
