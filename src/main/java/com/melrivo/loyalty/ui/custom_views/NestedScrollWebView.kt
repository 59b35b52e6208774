package com.melrivo.loyalty.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A web view that takes part in nested scrolling, so it scrolls inside a pull-to-refresh layout. */
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    init {
        isNestedScrollingEnabled = true
    }
}
