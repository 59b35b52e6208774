/*
 * Adapts an index-and-item key function to an index-only lookup over items.
 */
package com.melrivo.android.chat.ui.chat_mvi.compose

internal class ItemsIndexedKey(val key: (Int, Any) -> Any, val items: List<Any>) :
  Function1<Int, Any> {
  override fun invoke(p1: Int) = key(p1, items[p1])

}
