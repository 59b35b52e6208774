/*
 * Helpers to toggle enabled state, swap phone-input backgrounds, read keyboard visibility and
 * watch text selection.
 */
package com.melrivo.auth.util

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.melrivo.auth.R
import com.melrivo.auth.enums.Selection

inline fun View.enable() {
    isEnabled = true
}

inline fun View.disable() {
    isEnabled = false
}

/**
 * True when the soft keyboard is among the visible insets of the view's root window.
 */
internal val View.keyboardIsVisible: Boolean inline get() = ViewCompat.getRootWindowInsets(this)
    ?.isVisible(WindowInsetsCompat.Type.ime()) as Boolean

inline fun View.setBackgroundSuccess(
    context: Context
) {
    this.background = ContextCompat.getDrawable(
        context, R.drawable.phone_number_input_background_success
    )
}

inline fun View.setBackgroundIdle(
    context: Context
) {
    this.background = ContextCompat.getDrawable(
        context, R.drawable.phone_number_input_background
    )
}

/**
 * Replaces any selection listener set on this text.
 * Pass null to only remove the current listener.
 */
fun Editable.setOnSelectionChangedListener(
    listener: ((Selection, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) -> Unit)?
) {
    // Removes every existing watcher first, so at most one selection listener is attached at a
    // time.
    getSpans(0, length, SelectionSpanWatcher::class.java).forEach(::removeSpan)
    if (listener != null) {
        // Inclusive on both ends, the span grows with insertions at either edge and so keeps
        // covering the whole text.
        setSpan(SelectionSpanWatcher(listener), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }
}
