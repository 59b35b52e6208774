/*
 * Single-method contract for setting a store's closed flag, so it can be given as a lambda.
 */
package com.melrivo.darkstore.repositories.closeDarkStoreRepository

fun interface CloseDarkStoreRepository {
    fun setStoreClosed(close: Boolean)
}
