/*
 * Content-type lookup for a lazy list that returns null for every index within range.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

internal class ItemsIndexedContentType(val items: List<Any>) : Function1<Int, Any?> {
  override fun invoke(p1: Int) = when (val item = items[p1]) {
    else -> null
  }
}
