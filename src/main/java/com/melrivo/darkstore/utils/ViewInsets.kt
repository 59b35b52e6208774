/*
 * Pads a view by the system bar insets each time insets are applied, then consumes them so child
 * views receive none.
 */
package com.melrivo.darkstore.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyBottomSafeArea() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Sets all four paddings, so any left, right or top padding from the layout is lost.
        this.setPadding(0, 0, 0, systemBars.bottom)
        WindowInsetsCompat.CONSUMED
    }
}

fun View.applyTopSafeArea() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets of 24 top and 48 bottom give padding (0, 24, 0, 48).
        this.setPadding(0, systemBars.top, 0, systemBars.bottom)
        WindowInsetsCompat.CONSUMED
    }
}
