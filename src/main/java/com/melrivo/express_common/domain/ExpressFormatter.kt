/*
 * Formats dates, times and currency amounts, and picks per-language text or unit codes out of maps
 * keyed by language. It holds no state, so each call gets its locale, zone, currency and fallback
 * language from the caller.
 */
package com.melrivo.express_common.domain

import com.melrivo.express_common.domain.models.CurrencyModel
import com.melrivo.express_common.domain.models.UnitModel
import com.melrivo.express_common.utils.formatInEnglish
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Currency
import java.util.Locale

class ExpressFormatter {
    fun formatDateTime(date: Instant, locale: Locale, zoneId: ZoneId = ZoneId.systemDefault()): String =
        date.atZone(zoneId)
            .format(
                DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
                    .withLocale(locale),
            )

    fun formatCurrency(value: Float?, currency: CurrencyModel, fractionDigits: Int): String {
        val formattedValue =
            String.formatInEnglish("%.${0.coerceAtLeast(fractionDigits)}f", value ?: 0f)
        // Falls back to the model's own symbol when the code is not a known ISO currency.
        val symbol =
            try {
                // The ISO code is preferred; the symbol is only tried as a code when the code is
                // null.
                val code = currency.code ?: currency.symbol
                Currency.getInstance(code).symbol
            } catch (e: Exception) {
                currency.symbol
            }
        // Trimming drops the trailing space when the symbol is blank.
        return "$formattedValue $symbol".trim()
    }

    fun formatTime(date: Instant, locale: Locale, zoneId: ZoneId = ZoneId.systemDefault()): String =
        date.atZone(zoneId)
            .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale))

    fun getLocalizedString(
        localeString: Map<String, String>,
        language: String,
        fallbackLanguage: String = "en",
    ): String {
        // Returns an empty string when neither the requested nor the fallback language has an
        // entry.
        return localeString[language] ?: localeString[fallbackLanguage] ?: ""
    }

    fun getLocalizedUnit(
        units: Map<String, UnitModel>?,
        language: String,
        fallbackLanguage: String = "en",
    ): String? {
        // Falls back when the language is missing or its unit has a null code, and returns null if
        // units is null.
        return units?.get(language)?.code ?: units?.get(fallbackLanguage)?.code
    }

    companion object
}
