/*
 * Holds no state, and reset does nothing and returns at once.
 */
package com.melrivo.darkstore.di.containers.common.repositories

internal object PlaceholderHolder {

    fun reset() {}
}
