/*
 * Applies or clears a ButtonIcon on a Button. Both functions cast to MaterialButton, so any other
 * Button throws ClassCastException. removeIcon leaves tint and gravity as they were.
 */
@file:JvmName("ButtonIconKt")

package com.melrivo.loyalty.ui.models

import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton

fun Button.setIcon(bi: ButtonIcon) {
    val b = this as MaterialButton
    b.icon = b.context.getDrawable(bi.iconResource)
    b.iconPadding = bi.iconPadding
    b.iconSize = bi.iconSize
    b.iconTint = ContextCompat.getColorStateList(b.context, bi.iconTintColorResource)
    b.iconGravity = bi.iconGravity
}


fun Button.removeIcon() {
    val b = this as MaterialButton
    b.icon = null
    b.iconPadding = 0
    b.iconSize = 0
}
