/*
 * View and text helpers that enable or disable a view, check whether the soft keyboard is showing,
 * switch the phone input between its normal and success backgrounds, and attach a selection
 * watcher to editable text. setSpanWatcher first removes every existing SelectionSpanWatcher, so
 * at most one is attached, and it adds the new one through setSpanSafely's range check.
 */
package com.melrivo.auth.common.util

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.melrivo.auth.R
import com.melrivo.auth.domain.model.PhoneDomainModel

internal fun View.disable(){
    this.isEnabled = false
}

internal fun View.enable() {
    this.isEnabled = true

}

internal fun View.keyboardIsVisible(): Boolean {
    // Root insets are null when the view is not attached, and that case counts as hidden.
    return ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}


internal fun View.setInputBackground(context: Context){
    background = ContextCompat.getDrawable(
        context,
        R.drawable.phone_number_input_background
    )
}

internal fun View.setInputBackgroundSuccess(context: Context){
    background = ContextCompat.getDrawable(
        context,
        R.drawable.phone_number_input_background_success
    )
}

/**
 * Passing null only removes the existing watchers. The inclusive-inclusive span covers the whole
 * text and grows with text typed at either end, so the watcher stays attached.
 */
internal fun Editable.setSpanWatcher(listener: ((phoneDomainModel: PhoneDomainModel, oldStart: Int, oldEnd: Int, newStart: Int, newEnd: Int) -> Unit)?) {
    try {
        getSpans(0, length, SelectionSpanWatcher::class.java).forEach { removeSpan(it) }
        if (listener != null) setSpanSafely(SelectionSpanWatcher(listener), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    } catch (e: Exception) {
        // Attaching the watcher is best-effort; failures are ignored.
    }
}

fun Spannable.setSpanSafely(span: Any, start: Int, end: Int, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
    // Sets the span only when 0 <= start <= end <= length and does nothing otherwise; for example,
    // start 2 and end 5 on 3 characters is skipped.
    if (start >= 0 && start <= end && end <= length) setSpan(span, start, end, flags)
}
