/*
 * Sets a TextView's text so that, when the current context is right-to-left, the string is wrapped
 * with direction marks and displays in the right order.
 */
@file:JvmName("ExtensionsKt")

package com.melrivo.assistance.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.widget.TextView
import android.widget.Toast
import com.melrivo.assistance.R
import java.util.Locale

internal fun TextView.fixTextDirection(string: String) {
    text = if (BidiFormatter.getInstance().isRtlContext) {
        // ANYRTL_LTR reads the string as right-to-left if it holds any RTL character, otherwise
        // left-to-right.
        BidiFormatter.getInstance(Locale.getDefault())
            .unicodeWrap(string, TextDirectionHeuristics.ANYRTL_LTR)
    } else {
        string
    }
}
