package com.melrivo.auth.common.util

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
internal class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(value: Event<T>) {
        // A null content never reaches the callback, just like content that was already handled.
        value.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
