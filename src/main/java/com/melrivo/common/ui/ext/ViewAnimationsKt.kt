/*
 * Slides views vertically by their own height using ViewPropertyAnimator; before layout the height
 * is zero, so nothing visibly moves.
 */
package com.melrivo.common.ui.ext

import android.view.View

fun View.slideIn(
    duration: Long,
) {
    this.translationY = this.height.toFloat()
    this.animate()
        .translationY(0f)
        .setDuration(duration)
}

fun View.animateTopToBottom(
    duration: Long,
    onEndAction: () -> Unit
) {
    val startTranslationY = this.translationY
    this.animate()
        .translationY(this.height.toFloat())
        .setDuration(duration)
        .withEndAction {
            onEndAction()
            // Restores the starting offset only after the callback has run.
            this.translationY = startTranslationY
        }
}
