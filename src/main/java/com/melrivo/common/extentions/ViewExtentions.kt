/*
 * Shortcuts that set a view's visibility to shown, removed from layout, or hidden while keeping
 * its space.
 */
package com.melrivo.common.extentions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}
