/*
 * Shows short messages as a fading Snackbar or a Toast, and converts dp values to pixels.
 */
package com.melrivo.triphistory.util

import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

fun showSnackbar(message: String, layoutContainer: ViewGroup){
    Snackbar.make(layoutContainer,message, Snackbar.LENGTH_SHORT)
        .setAnimationMode(Snackbar.ANIMATION_MODE_FADE).show()
}

fun showToast(context: Context,message: String){
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * The result is truncated, not rounded: 10.3 at density 2.0 gives 20.6, which becomes 20.
 */
fun toPx(value: Float): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
