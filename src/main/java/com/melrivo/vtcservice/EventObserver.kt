package com.melrivo.vtcservice

import androidx.lifecycle.Observer
import com.melrivo.core.util.Event

/**
 * Observer of [Event]s that invokes the handler only with content that has not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
  /**
   * An event already handled invokes nothing.
   */
  override fun onChanged(value: Event<T>) {
    value.getContentIfNotHandled()?.let {
      onEventUnhandledContent(it)
    }
  }
}
