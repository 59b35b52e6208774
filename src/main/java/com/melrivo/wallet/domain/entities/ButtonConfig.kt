package com.melrivo.wallet.domain.entities

/** The buy button of an offer. */
class ButtonConfig {
    var btnValue: ButtonValue = ButtonValue()

    /** The button's label in the three app languages; btnText is the device language's. */
    class ButtonValue {
        var ar: String? = null
        var en: String? = null
        var fr: String? = null
        val btnText: String
            get() = localized(ar, en, fr)
    }
}
