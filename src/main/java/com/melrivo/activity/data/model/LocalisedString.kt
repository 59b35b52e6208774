/*
 * Holds one text in Arabic, English and French, each read from its JSON key and possibly null.
 */
package com.melrivo.activity.data.model

import com.google.gson.annotations.SerializedName

data class LocalisedString(
    @SerializedName("ar") val ar: String?,
    @SerializedName("en") val en: String?,
    @SerializedName("fr") val fr: String?
) {
    override fun toString(): String = "LocaliseString(ar=$ar, en=$en, fr=$fr)"
}
