/*
 * Small UI helpers that show short Snackbar and Toast messages and convert dp values to pixels.
 */
@file:JvmName("UiUtils")

package com.melrivo.triphistory.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

@SuppressLint("ShowToast")
fun showSnackbar(message: String, layoutContainer: ViewGroup) {
    Snackbar.make(layoutContainer, message, Snackbar.LENGTH_SHORT).setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE).show()
}

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun dpToPx(value: Float): Int {
    // Uses the system display density and truncates toward zero, so 10.3 dp at density 1.5 gives
    // 15.45, which becomes 15 px.
    val metrics = Resources.getSystem().displayMetrics
    return (value * metrics.density).toInt()
}
