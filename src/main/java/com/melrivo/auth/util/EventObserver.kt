/*
 * Passes an event's content to the callback only when getContentIfNotHandled returns it non-null;
 * otherwise nothing is called.
 */
package com.melrivo.auth.util

import androidx.lifecycle.Observer
import com.melrivo.auth.common.util.Event

internal class EventObserver<T>(
    private val onEventUnhandledContent: (T) -> Unit
) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>) {
        event?.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
