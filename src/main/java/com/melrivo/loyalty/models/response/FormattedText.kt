/*
 * Holds one language's text and HTML, and entityMap is typed Any? so Gson accepts any JSON shape
 * for it.
 */
package com.melrivo.loyalty.models.response

import com.google.gson.annotations.SerializedName

data class FormattedText(
    @SerializedName("text") val text: String?,
    @SerializedName("html") val html: String?,
    @SerializedName("entityMap") val entityMap: Any?
)
