/*
 * Gson maps the JSON keys "fr", "ar" and "en" to one FormattedText each, and any missing key
 * leaves that field null.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class FormattedLanguage(
    @SerializedName("fr") val french: FormattedText?,
    @SerializedName("ar") val arabic: FormattedText?,
    @SerializedName("en") val english: FormattedText?
)
