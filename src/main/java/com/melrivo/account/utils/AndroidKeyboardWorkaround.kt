package com.melrivo.account.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a full-screen activity's content above the soft keyboard before API 30: the content's
 * height follows the visible part of the window.
 */
class AndroidKeyboardWorkaround private constructor(activity: Activity) {

    private val content: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        content.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
    }

    private fun resizeContent() {
        val visible = Rect()
        content.getWindowVisibleDisplayFrame(visible)
        val usableHeight = visible.bottom
        if (usableHeight != usableHeightPrevious) {
            content.layoutParams.height = usableHeight
            content.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidKeyboardWorkaround(activity)
        }
    }
}
