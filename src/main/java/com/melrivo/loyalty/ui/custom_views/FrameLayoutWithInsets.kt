package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/**
 * The loyalty home's root: hands the window insets to every child (a plain FrameLayout stops at
 * the first child that consumes them), so both layers can pad themselves below the status bar.
 */
class FrameLayoutWithInsets @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        for (i in 0 until childCount) getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        return insets
    }
}
