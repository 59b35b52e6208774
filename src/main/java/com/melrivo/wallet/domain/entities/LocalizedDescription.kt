package com.melrivo.wallet.domain.entities

/** An offer's description in the three app languages; description is the device language's. */
class LocalizedDescription {
    var ar: String? = null
    var en: String? = null
    var fr: String? = null
    val description: String
        get() = localized(ar, en, fr)
}
