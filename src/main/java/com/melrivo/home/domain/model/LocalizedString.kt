/*
 * Holds one text in Arabic, English and French, each optional and null by default.
 */
package com.melrivo.home.domain.model

data class LocalizedString(
    val ar: String? = null,
    val en: String? = null,
    val fr: String? = null,
)
