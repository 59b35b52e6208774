/*
 * Pairs a country's localized name with its code, both defaulting to null.
 */
package com.melrivo.assistance.utils

import com.melrivo.assistance.model.LocalizedString

data class Country(
    val name: LocalizedString? = null,
    val code: String? = null,
)
