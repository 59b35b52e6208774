/*
 * Adapts Event values for LiveData observation, invoking the callback only for content not yet
 * handled.
 */
package com.melrivo.account.core.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
