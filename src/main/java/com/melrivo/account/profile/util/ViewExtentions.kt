/*
 * Converts between density-independent pixels and pixels, resolves color resources and renders
 * drawables into bitmaps. The dp helpers truncate toward zero, and toBitmap may return a
 * drawable's own bitmap rather than a copy.
 */
package com.melrivo.account.profile.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat

fun dpToPx(dp: Float, context: Context): Int {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp, context.resources.displayMetrics
  ).toInt()
}

/**
 * Uses the system display density rather than a context's, so 10f at density 2.75 gives 27.5,
 * which is truncated to 27.
 */
fun Float.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Int.getColorCompat(context: Context) = ContextCompat.getColor(context, this)

fun Drawable.toBitmap(
  width: Int = intrinsicWidth,
  height: Int = intrinsicHeight,
  config: Bitmap.Config? = null
): Bitmap {
  if (this is BitmapDrawable && (config == null || bitmap.config == config)) {
    if (width == intrinsicWidth && height == intrinsicHeight) {
      // Returns the drawable's own bitmap, not a copy, when the size and config already match.
      return bitmap
    }
    return Bitmap.createScaledBitmap(bitmap, width, height, true)
  }

  val oldLeft = bounds.left
  val oldTop = bounds.top
  val oldRight = bounds.right
  val oldBottom = bounds.bottom

  return Bitmap.createBitmap(width, height, config ?: Bitmap.Config.ARGB_8888).also { bitmap ->
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))
    // Restores the bounds saved above, so drawing here does not move the drawable where it is
    // shown.
    setBounds(oldLeft, oldTop, oldRight, oldBottom)
  }
}

fun Drawable.updateBounds(
  left: Int = bounds.left,
  top: Int = bounds.top,
  right: Int = bounds.right,
  bottom: Int = bounds.bottom
) =
  setBounds(left, top, right, bottom)
