/*
 * Holds small Android view helpers. One sets TextView text with bidirectional wrapping in
 * right-to-left contexts. The other opens a URL with a view intent and shows a toast when no app
 * can handle it.
 */
package com.melrivo.assistance.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.BidiFormatter
import android.text.TextDirectionHeuristics
import android.widget.TextView
import android.widget.Toast
import com.melrivo.assistance.StringResources
import java.util.Locale

fun TextView.setBidiText(string: String) {
    // In a left-to-right context the string is set unchanged.
    text =  if (BidiFormatter.getInstance().isRtlContext) {
        BidiFormatter.getInstance(Locale.getDefault())
            .unicodeWrap(string, TextDirectionHeuristics.ANYRTL_LTR)
    } else string

}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this,StringResources.call_error, Toast.LENGTH_LONG).show()
    }
}
