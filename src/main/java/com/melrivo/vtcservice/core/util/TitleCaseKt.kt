/*
 * Upper-cases the first letter of each space-separated word using the default locale, leaving the
 * rest of each word untouched.
 */
package com.melrivo.vtcservice.core.util

import java.util.Locale

fun String.capitalizeWords(): String {
    return split(" ")
        .joinToString(" ") { text ->
            if (text.isEmpty()) {
                // Empty tokens come from consecutive spaces, and returning them as they are keeps
                // the spacing, so "a  b" becomes "A  B".
                text
            } else {
                buildString {
                    val first = text[0]
                    if (first.isLowerCase()) {
                        append(
                            first.titlecase(Locale.getDefault())
                        )
                    } else {
                        append(first)
                    }
                    append(text.substring(1))
                }
            }
        }
}
