/*
 * Shorthand extensions that set a view's visibility to visible, gone or invisible.
 */
package com.melrivo.uicommon.extentions

import android.view.View

fun View.setVisible(){
    visibility = View.VISIBLE
}

fun View.setGone(){
    visibility = View.GONE
}

fun View.setInvisible(){
    visibility = View.INVISIBLE
}
