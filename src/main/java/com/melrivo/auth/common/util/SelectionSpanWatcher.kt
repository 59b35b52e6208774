/*
 * Watches the text's selection spans and passes each move of the selection start or end to a
 * listener, tagged START or END, with the old and new positions.
 */
package com.melrivo.auth.common.util

import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import com.melrivo.auth.domain.model.PhoneDomainModel

internal class SelectionSpanWatcher constructor(
  private val listener: ((phoneDomainModel: PhoneDomainModel, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) -> Unit)
): SpanWatcher {

  /**
   * Only moves of existing spans matter here, so additions and removals are ignored.
   */
  override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {}
  override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {}

  override fun onSpanChanged(
    text: Spannable?,
    what: Any?,
    ostart: Int,
    oend: Int,
    nstart: Int,
    nend: Int
  ) {
    // Selection keeps each cursor end as a span keyed by these markers, and changes to any other
    // span are not passed on.
    if (what == Selection.SELECTION_START) listener.invoke(PhoneDomainModel.START, ostart, oend, nstart, nend)
    else if (what == Selection.SELECTION_END) listener.invoke(PhoneDomainModel.END, ostart, oend, nstart, nend)
  }

}
