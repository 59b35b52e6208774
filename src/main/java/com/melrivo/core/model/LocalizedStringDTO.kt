/*
 * Holds one text in Arabic, English and French, read by Gson from JSON.
 */
package com.melrivo.core.model

import com.google.gson.annotations.SerializedName

/**
 * Lowercase and uppercase JSON keys fill separate fields, and only the lowercase ones are mutable.
 */
data class LocalizedStringDTO(
    @SerializedName("ar")
    var ar: String?,
    @SerializedName("en")
    var en: String?,
    @SerializedName("fr")
    var fr: String?,
    @SerializedName("AR")
    val AR: String?,
    @SerializedName("EN")
    val EN: String?,
    @SerializedName("FR")
    val FR: String?,
)
