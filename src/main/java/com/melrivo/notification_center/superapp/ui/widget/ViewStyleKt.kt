/*
 * Extension helpers that set a view's background drawable or tint its current background from
 * resource ids resolved through the view's own context; the tint applies to whichever background
 * the view has at that moment.
 */
package com.melrivo.notification_center.superapp.ui.widget

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun View.applyBackgroundRes(@DrawableRes res: Int) {
    setBackgroundFromRes(res)
}

fun View.applyTintRes(@ColorRes res: Int) {
    setTintFromRes(res)
}

fun View.setBackgroundFromRes(@DrawableRes res: Int) {
    background = ContextCompat.getDrawable(context, res)
}

fun View.setTintFromRes(@ColorRes res: Int) {
    (background).setTint(ContextCompat.getColor(context, res))
}
