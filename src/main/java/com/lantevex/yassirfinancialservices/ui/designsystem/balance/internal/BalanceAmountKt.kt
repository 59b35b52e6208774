/*
 * Renders a formatted balance amount with a currency marker, choosing between a locale-specific
 * currency symbol and the plain currency code. The symbol lookup is cached with remember. A null
 * result sends rendering to CurrencyBalance, and any other result goes to LocalizedBalance. In
 * both branches showSymbol is passed on as isVisible.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import com.lantevex.yassirfinancialservices.common.utils.locale.findCurrencySymbol
import java.util.Locale

@Composable
internal fun AmountText(
    formattedAmount: String,
    currencyCode: String,
    showSymbol: Boolean,
    localizeSymbol: Boolean,
    locale: Locale? = null
) {
    // An explicit locale wins; otherwise the first locale of the current configuration is used.
    val resolvedLocale = locale ?: LocalConfiguration.current.locales[0]

    // Cached across recompositions and recomputed only when the resolved locale, currency code or
    // localizeSymbol changes.
    val localizedSymbol = remember(resolvedLocale, currencyCode, localizeSymbol) {
        if (localizeSymbol) resolvedLocale.findCurrencySymbol(currencyCode) else null
    }

    // The symbol is null at least whenever localizeSymbol is false, so that flag alone forces the
    // currency-code variant.
    if (localizedSymbol == null) {
        CurrencyBalance(
            formattedAmount = formattedAmount,
            currencyCode = currencyCode,
            isVisible = showSymbol
        )
    } else {
        LocalizedBalance(
            formattedAmount = formattedAmount,
            currencySymbol = localizedSymbol,
            isVisible = showSymbol,
            locale = resolvedLocale
        )
    }
}
