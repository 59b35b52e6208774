/*
 * Converts Arabic-Indic digits in a string to ASCII digits and leaves other characters unchanged.
 */
package com.lantevex.yassirfinancialservices.common.utils.extensions

fun String.toWesternDigits(): String {
    // Returns the same string when no such digit appears, which skips rebuilding it character by
    // character.
    if (!contains(Regex("[\u0660-\u0669]"))) {
        return this
    }

    return map { char ->
        when (char) {
            '\u0660' -> '0'
            '\u0661' -> '1'
            '\u0662' -> '2'
            '\u0663' -> '3'
            '\u0664' -> '4'
            '\u0665' -> '5'
            '\u0666' -> '6'
            '\u0667' -> '7'
            '\u0668' -> '8'
            '\u0669' -> '9'
            else -> char
        }
    }.joinToString("")
}
