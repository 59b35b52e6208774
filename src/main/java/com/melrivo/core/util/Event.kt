package com.melrivo.core.util

/**
 * Wraps a value exposed through LiveData that must be handled once.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time, then null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even when it has already been handled.
     */
    fun peekContent(): T = content
}
