/*
 * Holds one text per language, read from the JSON keys ar, en and fr.
 */
package com.melrivo.notification_center.data.model

import com.google.gson.annotations.SerializedName

/**
 * Lowercase and uppercase keys map to separate properties, so each casing fills only its own three
 * fields.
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
    val FR: String?
)
