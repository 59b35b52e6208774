/*
 * Title-cases the first character of each space-separated word in the default locale and leaves
 * all other characters unchanged.
 */
package com.melrivo.core.util

import java.util.Locale

fun String.capitalizeFirstCharacter(): String =
    split(" ").joinToString(" ") { str ->
        str.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }
