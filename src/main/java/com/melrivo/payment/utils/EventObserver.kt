package com.melrivo.payment.utils

import androidx.lifecycle.Observer

/**
 * Observer that calls the callback only the first time an Event's content is taken, and ignores
 * later deliveries of that Event.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event.getContentIfNotHandled()?.let { value -> onEventUnhandledContent(value) }
    }
}
