package com.melrivo.vtcservice.utils

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs

/**
 * Calls [action] with the view's height and width whenever a layout pass changes either of them.
 */
fun View.observeSizeChanges(
    action: (height: Int, width: Int) -> Unit,
) {
    // Starting at -1 makes the first layout always report, since a measured size is never
    // negative.
    var previousHeight = -1
    var previousWidth = -1
    addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        val height = abs(bottom - top)
        val width = abs(right - left)

        // Layouts that move the view without resizing it are ignored. Only a change in height or
        // width calls action.
        if (height != previousHeight || width != previousWidth) {
            previousHeight = height
            previousWidth = width
            action(previousHeight, previousWidth)
        }
    }
}


/**
 * Constraints [BottomSheetBehavior.halfExpandedRatio] to be in range close to 0.0 through 1.0.
 */
fun BottomSheetBehavior<*>.clampHalfExpandedRatio(parentView: View) {
    // With both sizes known, the ratio becomes peek over parent height, e.g. 300 / 1200 = 0.25.
    // Otherwise the current ratio is kept but still clamped, because the setter requires a value
    // strictly between 0 and 1.
    this.halfExpandedRatio = if (parentView.height > 0 && peekHeight > 0) {
        peekHeight.toFloat() / parentView.height
    } else {
        this.halfExpandedRatio
    }.coerceIn(0.0001f, 0.9999f)
}

/**
 * The result is truncated toward zero, e.g. 1.3 dp at density 2.0 gives 2 px.
 */
fun Float.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()

/**
 * Set Group's Children Visibility
 */
fun ViewGroup?.showGroupChildren(visibility: Boolean) {
    // A null group is a no-op. Only the group and its direct children change, not deeper
    // descendants.
    if (this == null) return
    this.isVisible = visibility
    this.children.forEach { it.isVisible = visibility }
}

/**
 * Set Group's Children Enability
 */
fun ViewGroup?.setGroupEnabled(isEnabled: Boolean) {
    if (this == null) return
    this.isEnabled = isEnabled
    children.forEach {
        it.isEnabled = isEnabled
    }
}

fun @receiver:ColorRes Int.getColorCompat(context: Context): Int = ContextCompat.getColor(context, this)

/**
 * Converts DPs to pixels based on screen density.
 */
inline val Float.pixels get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Converts pixels to DPs based on screen density.
 */
inline val Int.dp get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Resumes at once with the current height when no transition is running. Otherwise it waits for
 * the last animation to end.
 */
suspend fun ViewGroup.awaitHeightAfterTransition(): Int = suspendCoroutine { continuation ->
    val layoutTransition = layoutTransition
    if (layoutTransition == null || !layoutTransition.isRunning) {
        continuation.resume(height)
    } else {
        layoutTransition.addTransitionListener(object : LayoutTransition.TransitionListener {
            override fun startTransition(
                transition: LayoutTransition?,
                container: ViewGroup?,
                view: View?,
                transitionType: Int
            ) = Unit

            override fun endTransition(
                transition: LayoutTransition,
                container: ViewGroup,
                view: View?,
                transitionType: Int
            ) {
                // endTransition fires once per animated child. Waiting until nothing is running,
                // and removing the listener, makes the continuation resume exactly once.
                if (!transition.isRunning) {
                    transition.removeTransitionListener(this)
                    continuation.resume(height)
                }
            }
        })
    }
}

fun View.addStatusBarTopMargin() {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // This adds to the existing margin, so a second call doubles the offset. Views without
        // margin params are left unchanged.
        it.topMargin += getStatusBarHeight(context)
    }
}

/**
 * The status bar's height in pixels, from the platform's status_bar_height dimension (0 when the
 * platform has none).
 */
fun getStatusBarHeight(context: Context): Int {
    val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

/**
 * Converts an object of [Drawable] to [Bitmap]
 */
fun Drawable.toBitmap(
    width: Int = this.intrinsicWidth,
    height: Int = this.intrinsicHeight,
    bitmapConfig: Bitmap.Config? = null
): Bitmap {
    // Width and height must be positive. A drawable without an intrinsic size reports -1 and needs
    // explicit values. The fast path hands back the drawable's own bitmap when the size matches.
    if (this is BitmapDrawable && (bitmapConfig == null || bitmap.config == bitmapConfig)) {
        // Fast-path for BitmapDrawable with the right config
        return if (width == intrinsicWidth && height == intrinsicHeight) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(bitmap, width, height, true)
        }
    }

    // Retrieve source bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom

    // Bounds are forced to the target size so the drawable fills the bitmap. The saved bounds are
    // restored afterwards.
    val bitmap = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
    setBounds(0, 0, width, height)
    draw(Canvas(bitmap))

    // Restore source bounds
    setBounds(left, top, right, bottom)
    return bitmap
}

/** The conversions above as callers reach them, `ViewUtils.x(...)`; dp and px use the system density. */
object ViewUtils {
    fun dpToPixels(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    fun pixelsToDp(px: Int): Float = px / Resources.getSystem().displayMetrics.density

    fun dpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)

    fun getColorCompat(@ColorRes colorRes: Int, context: Context): Int = colorRes.getColorCompat(context)

    fun drawableToBitmap(drawable: Drawable): Bitmap = drawable.toBitmap()

    /** Draws [view], measured at its wanted size (at least 1 x 1 pixel), into a new bitmap. */
    fun viewToBitmap(view: View): Bitmap {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        val width = view.measuredWidth.coerceAtLeast(1)
        val height = view.measuredHeight.coerceAtLeast(1)
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}

fun dpToPx(dp: Float): Int = ViewUtils.dpToPixels(dp)

@JvmName("dpToPxIn")
fun dpToPx(dp: Float, context: Context): Int = dp.dpToPx(context)

@JvmName("getColorCompatIn")
fun getColorCompat(@ColorRes colorRes: Int, context: Context): Int = colorRes.getColorCompat(context)

/**
 * Keeps the view below the status bar: the top system-bar inset is added to its top margin each
 * time insets are applied.
 */
fun fitSystemWindowInsets(view: View) {
    val initialTopMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        v.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = initialTopMargin + top }
        insets
    }
}
