/*
 * Replaces every non-letter, non-digit character with the separator, so "1,5" becomes "1.5".
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

fun String.stripNonAlphanumeric(decimalSeparator: Char): String {
    return replace(Regex("[^\\p{L}\\p{N}]"), decimalSeparator.toString())
}
