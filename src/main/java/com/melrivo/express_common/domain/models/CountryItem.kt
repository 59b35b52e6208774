package com.melrivo.express_common.domain.models

/** A country in the phone-code pickers: name, dial code ("+213") and ISO code ("DZA"). */
data class CountryItem(
    val name: String,
    val dialCode: String,
    val code: String,
)
