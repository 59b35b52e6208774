package com.zaltevo.engage.core.util

/** Mobile country codes to region and language codes; PhoneNumberHelper fills them on first use. */
object MccMaps {
    val countryByMcc = HashMap<Int, String>()
    val languageByMcc = HashMap<Int, String>()
}
