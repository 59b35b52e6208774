/*
 * Holds one text in Arabic, English and French, read by Gson from either lowercase or uppercase
 * language keys into separate fields.
 */
package com.melrivo.notification_center.data.api.model

import com.google.gson.annotations.SerializedName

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
