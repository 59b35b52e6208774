package com.melrivo.auth.util

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the cursor of the phone field at the end of the number: after each edit a fresh
 * SelectionSpanWatcher moves any selection change back to the end.
 */
internal class FormatWatcher(private val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        editable?.run {
            getSpans(0, length, SelectionSpanWatcher::class.java).forEach { removeSpan(it) }
            setSpan(SelectionSpanWatcher { _, _, _, _, _ ->
                editText.post { editText.setSelection(editText.text?.length ?: 0) }
            }, 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
