package com.melrivo.loyalty.ui.models

/**
 * Text shown in the UI, optionally masked with asterisks and/or wrapped in quotation marks.
 */

data class ContentTextUI(
    private val text: String,
    val isGrey: Boolean = false,
    val withQuotations: Boolean = false,
    val isObscured: Boolean = false
) {

    /**
     * Masking runs before quoting, so quotes stay visible: "ab" with both flags gives “**”.
     */
    val formattedText
        get() = text
            .let { if (isObscured) obscureText(it) else it }
            .let { if (withQuotations) betweenQuotations(it) else it }.toString()

    val plainText
        get() = text

    private fun betweenQuotations(text: String) = "“$text”"

    /**
     * Emits one asterisk per UTF-16 char, so the length stays visible; empty text gives an empty
     * string.
     */
    private fun obscureText(text: String): String {
        var res = ""
        for (i in text.indices) res += "*"
        return res
    }


}
