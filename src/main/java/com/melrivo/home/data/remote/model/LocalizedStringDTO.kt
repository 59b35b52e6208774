/*
 * Holds one text in Arabic, English and French; any absent key reads as null.
 */
package com.melrivo.home.data.remote.model

import com.google.gson.annotations.SerializedName

data class LocalizedStringDTO(
    @SerializedName("ar")
    val ar: String?,

    @SerializedName("en")
    val en: String?,

    @SerializedName("fr")
    val fr: String?
)
