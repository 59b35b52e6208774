package com.melrivo.vtcservice.extentions

import com.melrivo.vtcservice.utils.ViewUtils

/** dp to px with the system density, as the bottom sheets call it. */
@JvmName("dpToPx")
fun toPx(dp: Float): Int = ViewUtils.dpToPixels(dp)

fun Float.toPx(): Int = ViewUtils.dpToPixels(this)

/** px to dp with the system density, as the trip-flow sheet sizes itself. */
fun Int.toDp(): Float = ViewUtils.pixelsToDp(this)
