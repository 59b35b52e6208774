/*
 * Adapts a LiveData observer so the callback runs once per ConsumableEvent, and later deliveries
 * of an already handled event are ignored.
 */
package com.melrivo.vtcservice.core.util

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<ConsumableEvent<out T>> {

    override fun onChanged(event: ConsumableEvent<out T>) {
        event.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
