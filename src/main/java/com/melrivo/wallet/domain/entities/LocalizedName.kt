package com.melrivo.wallet.domain.entities

import java.util.Locale

/** An offer's name in the three app languages; name is the device language's, English otherwise. */
class LocalizedName {
    var ar: String? = null
    var en: String? = null
    var fr: String? = null
    val name: String
        get() = localized(ar, en, fr)
}

/** The text of the device language among Arabic, English and French; English when none matches. */
internal fun localized(ar: String?, en: String?, fr: String?): String =
    when (Locale.getDefault().language) {
        "ar" -> ar
        "fr" -> fr
        else -> en
    } ?: en.orEmpty()
