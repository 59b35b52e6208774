/*
 * A ClickableSpan whose underline, colour and fake-bold styling come from the constructor, and
 * whose click passes the clicked view to the action.
 */
package com.melrivo.loyalty.utils.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MySpannable(private var isUnderline: Boolean, val action: (View) -> Unit, val color: Int, val bold: Boolean): ClickableSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.isUnderlineText = isUnderline
        tp.color = color
        tp.isFakeBoldText = bold
    }

    override fun onClick(widget: View) {
        action.invoke(widget)
    }
}
