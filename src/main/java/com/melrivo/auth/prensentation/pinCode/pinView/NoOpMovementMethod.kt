/*
 * Movement method for the PIN view that takes no part in key, touch, trackball or generic motion
 * handling, reporting each such event as not handled. Arbitrary selection is disallowed, and
 * taking focus leaves the cursor untouched. initialize collapses any existing selection to a
 * cursor at index 0, so the view starts without a highlighted range.
 */
package com.melrivo.auth.prensentation.pinCode.pinView

import android.text.Selection
import android.text.Spannable
import android.text.method.MovementMethod
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.TextView

object NoOpMovementMethod : MovementMethod {
    override fun onGenericMotionEvent(
        widget: TextView,
        text: Spannable,
        event: MotionEvent,
    ): Boolean {
        return false
    }

    override fun onTrackballEvent(
        widget: TextView,
        text: Spannable,
        event: MotionEvent,
    ): Boolean {
        return false
    }

    override fun initialize(
        widget: TextView,
        text: Spannable,
    ) {
        // Prevent text selection in PinView when initiating PinView.
        if (widget.selectionStart >= 0 && widget.selectionEnd >= 0) {
            // For example, a selection from 2 to 4 becomes a cursor at 0. With no selection, where
            // both ends are -1, the text is left as is.
            Selection.setSelection(text, 0)
        }
    }

    override fun onKeyDown(
        widget: TextView,
        text: Spannable,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        return false
    }

    override fun onKeyUp(
        widget: TextView,
        text: Spannable,
        keyCode: Int,
        event: KeyEvent,
    ): Boolean {
        return false
    }

    override fun onKeyOther(
        view: TextView,
        text: Spannable,
        event: KeyEvent,
    ): Boolean {
        return false
    }

    override fun onTakeFocus(
        widget: TextView,
        text: Spannable,
        direction: Int,
    ) {
    }

    override fun onTouchEvent(
        widget: TextView,
        text: Spannable,
        event: MotionEvent,
    ): Boolean {
        return false
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }
}
