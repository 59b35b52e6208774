/*
 * Span watcher that reports selection moves: a change to the selection start or end span is passed
 * to the listener with its old and new positions.
 */
package com.melrivo.auth.util

import android.text.SpanWatcher
import android.text.Spannable

import com.melrivo.auth.enums.Selection

internal class SelectionSpanWatcher(
    private val listener: (Selection, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) -> Unit
) : SpanWatcher {

    override fun onSpanChanged(
        text: Spannable, what: Any, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int
    ) {
        // Only the two selection marker spans trigger the listener; other spans, and all span
        // additions and removals, are ignored.
        when (what) {
            android.text.Selection.SELECTION_START -> listener(
                Selection.START, oldStart, oldEnd, newStart, newEnd
            )
            android.text.Selection.SELECTION_END -> listener(
                Selection.END, oldStart, oldEnd, newStart, newEnd
            )
        }
    }

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {}

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {}
}
