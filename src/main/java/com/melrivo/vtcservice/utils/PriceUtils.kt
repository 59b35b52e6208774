/*
 * Joins price and currency with a space; the result is empty only when both are null.
 */
package com.melrivo.vtcservice.utils

internal fun formatPrice(price: String?, currency: String?): String {
    return when {
        price == null && currency == null -> ""
        else -> "${price} ${currency}"
    }
}
