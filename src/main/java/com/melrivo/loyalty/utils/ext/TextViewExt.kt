/*
 * Collapses and expands a TextView behind a clickable label, and sets a typeface from a font
 * resource. makeTextViewResizable keeps the full text in the tag and waits for a layout pass so
 * line ends are known. It then trims the text, appends the label and passes the HTML-parsed result
 * to addClickablePartTextViewResizable. Clicking the label restores the tagged text and calls
 * makeTextViewResizable again in the opposite mode, so each click flips the state.
 */
package com.melrivo.loyalty.utils.ext

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

// Truncates the text to maxLine lines and appends a clickable label that toggles between the
// collapsed and full text; the full text is kept in the view's tag.
fun TextView.makeTextViewResizable(
    maxLine: Int,
    viewMore: Boolean,
    moreString: String,
    lessString: String,
    color: Int,
    isBold: Boolean,
    actionBeforeExpand: () -> Unit,
) {
    val tv = this
    // Before layout lineCount is 0, so any positive maxLine returns here, while -1 never does.
    if (lineCount < maxLine) {
        return
    }
    // Only the first call stores the text, so later cycles keep the original full text.
    if (tag == null) {
        tag = text
    }
    val expandText = if (viewMore) moreString else lessString
    viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener is removed first so the trimming runs once, since the setText calls
            // below trigger more layout passes.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Keeps text up to the target line's end, minus the label length, plus one. A line end
            // of 120 with a four-letter label keeps 117 characters, and " \n " puts the label on
            // its own line.
            val text = if (maxLine == 0) {
                val lineEndIndex = layout.getLineEnd(0)
                text.subSequence(
                    0,
                    lineEndIndex - expandText.length + 1
                ).toString() + " \n " + expandText
            } else if (maxLine > 0 && (lineCount >= maxLine)) {
                val lineEndIndex = layout.getLineEnd(maxLine - 1)
                text.subSequence(
                    0,
                    lineEndIndex - expandText.length + 1
                ).toString() + " \n " + expandText
            } else {
                // Reached for a negative maxLine, as in expanded mode, so all laid-out text is
                // kept.
                val lineEndIndex = layout.getLineEnd(layout.lineCount - 1)
                text.subSequence(
                    0,
                    0 + lineEndIndex
                ).toString() + " \n " + expandText
            }
            actionBeforeExpand.invoke()
            setText(text)
            movementMethod = LinkMovementMethod.getInstance()
            // Rereads the text just set and parses it as HTML, so its markup becomes spans.
            setText(
                addClickablePartTextViewResizable(
                    this@makeTextViewResizable,
                    HtmlCompat.fromHtml(
                        this@makeTextViewResizable.text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT
                    ), tv, expandText,
                    viewMore,
                    moreString,
                    lessString,
                    color,
                    isBold,
                    actionBeforeExpand = actionBeforeExpand
                ), TextView.BufferType.SPANNABLE
            )
        }
    })
}

private fun addClickablePartTextViewResizable(
    textView: TextView,
    strSpanned: Spanned, tv: TextView,
    spannableText: String,
    viewMore: Boolean,
    showMoreString: String,
    showLessString: String,
    color: Int,
    isBold: Boolean,
    actionBeforeExpand: () -> Unit,
): SpannableStringBuilder {
    val str = strSpanned.toString()
    val ssb = SpannableStringBuilder(strSpanned)

    // The span covers only the first occurrence of the label. If the label is absent, the text
    // comes back with no click target.
    if (str.contains(spannableText)) {
        ssb.setSpan(
            MySpannable(false, action = {
                tv.layoutParams = tv.layoutParams
                actionBeforeExpand.invoke()
                tv.setText(tv.tag.toString(), TextView.BufferType.SPANNABLE)
                tv.invalidate()
                if (viewMore) {
                    // Was collapsed: -1 skips the early return and the trimming, so the full text
                    // shows with the less label.
                    textView.makeTextViewResizable(
                        -1, false, showMoreString, showLessString,
                        color,
                        isBold, actionBeforeExpand
                    )
                } else {
                    // Was expanded: collapses to three lines with the more label, whatever maxLine
                    // the first call used.
                    textView.makeTextViewResizable(
                        3, true, showMoreString, showLessString,
                        color,
                        isBold, actionBeforeExpand
                    )
                }
            }, color, isBold),
            str.indexOf(spannableText), str.indexOf(spannableText) + spannableText.length,
            0
        )

    }
    return ssb
}

fun TextView.setTypefaceFromResource(c: Context, font: Int) {
    // If the font fails to load, the error is printed and the current typeface stays.
    try {
        typeface = ResourcesCompat.getFont(c, font)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
