// Stand-in for Firebase Performance's Optional (firebase-perf is not served).
package com.google.firebase.perf.util

class Optional<T>(private val value: T?) {
    val isAvailable: Boolean get() = value != null

    fun get(): T = value ?: throw NoSuchElementException("No value present")
}
