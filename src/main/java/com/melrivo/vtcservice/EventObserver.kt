package com.melrivo.vtcservice

import androidx.lifecycle.Observer
import com.melrivo.core.util.Event

/**
 * Observer of [Event]s that invokes the handler only with content that has not been handled yet.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
  /**
   * A null event, or one already handled, invokes nothing.
   */
  override fun onChanged(value: Event<T>?) {
    value?.contentIfNotHandled?.let {
      onEventUnhandledContent(it)
    }
  }
}
