package com.melrivo.payment.utils

/**
 * Wraps a value so it is delivered once. getContentIfNotHandled returns it the first time and null
 * afterwards, while peekContent always returns it.
 */
open class Event<out T>(private val content: T) {

    var handled = false
        private set // Allow external read but not write

    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }

    fun peekContent(): T = content

}
