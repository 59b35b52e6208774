package com.melrivo.account.core.util

/**
 * One-shot wrapper for LiveData values. Once its content has been read, a redelivery, for example
 * after a configuration change, yields nothing.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
