/*
 * Holds up to three variants, ar, en and fr, each null by default.
 */
package com.melrivo.storage.notificationCenter.model

data class LocalizedStringDAO(
    val ar: String? = null,
    val en: String? = null,
    val fr: String? = null
)
