/*
 * Adapts an Event observer to a plain callback, called only when getContentIfNotHandled returns a
 * non-null value.
 */
package com.melrivo.core.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<Event<T?>> {

    override fun onChanged(event: Event<T?>) {
        event.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
