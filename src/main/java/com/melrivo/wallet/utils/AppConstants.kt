package com.melrivo.wallet.utils

import java.util.Locale

/**
 * The wallet's current choices: product, position and country. The home screen sets the country,
 * symbol and currency; the upper-case names read those same values. Defaults are the legacy wallet's (Utils) country, Algeria.
 */
object AppConstants {
    var productName = ""
    var latitude = ""
    var longitude = ""
    var countryCode: String? = "DZA"
    var codeAlt: String? = "DZA"
    var name: String? = "ALGERIA"
    var symbol: String? = "DA"
    var currency: String? = "DZD"
    val CODE_COUNTRY: String get() = countryCode.orEmpty()
    val SYMBOL_COUNTRY: String get() = symbol.orEmpty()
    val CURRENCY: String get() = currency.orEmpty()
    val language: String get() = Locale.getDefault().language
}
