/*
 * A LiveData observer that passes an Event's content to the callback only when
 * getContentIfNotHandled returns a non-null value.
 */
package com.melrivo.account.utils

import androidx.lifecycle.Observer
import com.melrivo.account.core.util.Event

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit): Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
