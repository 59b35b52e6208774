/*
 * Gives the first matching index, or null where indexOfFirst returns -1.
 */
package com.melrivo.common.utils

internal fun <T> List<T>.findIndexOrNull(predicate: (T) -> Boolean): Int? {
    val index = indexOfFirst(predicate)
    if (index >= 0) return index
    return null
}
