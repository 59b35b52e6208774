package com.lantevex.yassirfinancialservices.common.utils.extensions

/**
 * Returns the uppercase initials of the first and last words, or "#" when there are none.
 */
fun String.initials(): String {
    // Leading whitespace yields an empty part, and parts like '-' or '(500)' are dropped too.
    val nameSplit = split(Regex("\\s+")).filter { part -> !part.isEmptyOrSymbolic() }
    val nameParts = nameSplit.map { it.first().uppercase() }
    // Middle words are ignored, e.g. "first middle last" gives "F" and "L".
    return when (nameParts.size) {
        0 -> "#"
        1 -> nameParts.first()
        else -> arrayOf(nameParts.first(), nameParts.last())
            .joinToString("\u200C") // non-joiner (used instead of normal spaces)
    }
}

/**
 * Returns true if the string is empty, contains no letter,
 * or starts with a digit.
 *
 * e.g. '-', '***', '(500)'
 */
fun String.isEmptyOrSymbolic(): Boolean {
    if (isEmpty()) return true
    val hasLetter = any { it.isLetter() }
    return !hasLetter || first().isDigit()
}
