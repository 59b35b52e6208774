/*
 * Extension functions for Android views, layouts and constraint sets. They cover visibility and
 * enabled state, size, margins and padding, tinting, the soft keyboard, circular reveal
 * animations, drawing a view to a bitmap, and spinner setup. Most helpers act on the receiver
 * alone and keep no state. Keyboard hiding, the reveal animations and bitmap capture report caught
 * exceptions to Analytics.crash and carry on. The ConstraintSet helpers read the private
 * mConstraints map by reflection, and plus() relies on copy() followed by updateWith().
 */
package com.melrivo.loyalty.utils.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.melrivo.loyalty.sources.Analytics
import com.melrivo.loyalty.ui.screens.surpriseoffer.ProgressBarAnimation
import java.lang.reflect.Field
import java.util.HashMap
import kotlin.math.hypot

/**
 * The view stays disabled for 400 ms to absorb repeated taps, then the posted action sets
 * isEnabled to true whatever it was before. A null receiver does nothing.
 */
fun View?.preventDoubleClick() {
    this?.apply {
        isEnabled = false
        this.postDelayed({ isEnabled = true }, 400L)
    }
}

/**
 * ViewPager2 keeps its pages in a RecyclerView as its first child, and the overscroll mode is set
 * there. If child 0 is not a RecyclerView, nothing changes.
 */
fun ViewPager2.removeOverScroll() {
    val recyclerView = getChildAt(0)
    if (recyclerView is RecyclerView) {
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/**
 * Show keyboard for the given the EditText
 *
 */
fun View.showKeyboard() {
    // Focus is requested before showSoftInput because the input method only attaches to a focused
    // view. Flag 0 asks for a plain request.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    this.requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 *  Hide keyboard for the given the View
 */
fun View.hideKeyboard(): Boolean {
    // Returns whether hideSoftInputFromWindow reported hiding the keyboard. A RuntimeException is
    // reported to Analytics and gives false.
    return try {
        val inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (ignored: java.lang.RuntimeException) {
        Analytics.crash(ignored, getTAG(), "hideKeyboard")
        false
    }
}

/**
 * Display a snackbar
 *
 */
fun View.showSnackBar(msg: String) {
    Snackbar.make(this, msg, Snackbar.LENGTH_LONG).show()
}

/**
 * Display a view
 *
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Hide a View
 *
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Hide a View
 *
 */
fun View.gone() {
    this.visibility = View.GONE
}

/**
 * disable a View
 *
 */
fun View.disable() {
    this.isEnabled = false
}

/**
 * enable a View
 *
 */
fun View.enable() {
    this.isEnabled = true
}

/**
 * Set a width for a View
 *
 */
fun View.setWidth(value: Int) {
    // With null layoutParams, for example before the view has a parent, nothing happens. Assigning
    // the params back is what schedules a new layout.
    this.layoutParams?.also {
        it.width = value
        this.layoutParams = it
    }
}

/**
 * Set a height for a View
 *
 */
fun View.setHeight(value: Int) {
    this.layoutParams?.also {
        it.height = value
        this.layoutParams = it
    }
}

/**
 * Set resize for width and height
 *
 */
fun View.resize(width: Int, height: Int) {
    this.layoutParams?.also {
        it.width = width
        it.height = height
        this.layoutParams = it
    }
}

/**
 * Set a padding for a View
 *
 */
fun View.setPadding(
    ps: Int = paddingStart, pt: Int = paddingTop,
    pe: Int = paddingEnd, pb: Int = paddingBottom
) {
    // Each default reads the current relative padding, so setPadding(pt = 8) changes only the top.
    // Four positional Ints resolve to View's own member setPadding, so this extension is reached
    // only with named or omitted arguments.
    setPaddingRelative(ps, pt, pe, pb)
}

/**
 * Execute a function after the view get height and width
 *
 */
inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    // The listener runs on every layout pass until both measured sizes are above zero. It then
    // removes itself before calling f, so f runs once. If the size stays zero, the listener stays
    // registered.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

/**
 * get size of status bar
 *
 */
fun Activity.getStatusBarHeight(): Int {
    // Returns the top edge of the window's visible display frame, which is used here as the status
    // bar height.
    val rectangle = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rectangle)
    return rectangle.top
}

/**
 * Set visible Or Gone
 *
 */
fun View.setVisible(visible: Boolean) {
    // false hides with GONE, so the view gives up its layout space; it does not use INVISIBLE.
    if (visible) visible() else gone()
}

/**
 * Set visible circular animation
 *
 */
fun View.visibleCircularAnim() {
    // The radius runs from the centre to a corner: a 200x100 view gives cx 100, cy 50 and a radius
    // of about 111.8. Visibility is set before start so the growing circle is drawn. Errors such
    // as starting on a detached view are reported and swallowed.
    if (visibility == View.VISIBLE) return
    try {
        val cx = width / 2
        val cy = height / 2
        val finalRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius).apply {
            this@visibleCircularAnim.visibility = View.VISIBLE
        }.start()
    } catch (ignored: Exception) {
        Analytics.crash(ignored, getTAG(), "visibleCircularAnim")
    }
}

/**
 * Hide circular animation
 *
 */
fun View.hideCircularAnim() {
    // The view stays visible while the circle shrinks and only becomes INVISIBLE, not GONE, in
    // onAnimationEnd. A view that is already INVISIBLE or GONE returns at once.
    if (visibility == View.INVISIBLE || visibility == View.GONE) return
    try {
        val cx = width / 2
        val cy = height / 2
        val initialRadius = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim =
            ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0f)
        // Without this listener the view would snap back to fully visible once the clip animation
        // ends.
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.INVISIBLE
            }
        })
        anim.start()
    } catch (ignored: Exception) {
        Analytics.crash(ignored, getTAG(), "hideCircularAnim")
    }
}

/**
 * Tint the background with a color
 *
 */
fun View.setBackgroundTint(@ColorInt colorValue: Int) {
    ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(colorValue))
}

fun ImageView.setSrcTint(@ColorInt colorValue: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(colorValue))
}

fun ProgressBar.setProgressBackgroundTint(@ColorInt colorValue: Int) {
    progressBackgroundTintList = ColorStateList.valueOf(colorValue)
}

fun ProgressBar.setProgressTint(@ColorInt colorValue: Int) {
    progressTintList = ColorStateList.valueOf(colorValue)
}

/**
 * UNSPECIFIED specs let the view take its own wanted size whatever its parent allows. layout()
 * then moves the view's real bounds to the origin before drawing. A zero measured width or height
 * makes createBitmap throw, and that path returns null.
 */
fun View.loadBitmapFromInvisibleView(): Bitmap? {
    try {
        // Measure the view
        this.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Create a Bitmap with the measured width and height
        val bitmap =
            Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)

        // Create a Canvas to draw the view onto the Bitmap
        val canvas = Canvas(bitmap)

        // Layout the view and draw it onto the canvas
        this.layout(0, 0, measuredWidth, measuredHeight)
        this.draw(canvas)

        return bitmap // Return the Bitmap representation of the view
    } catch (ignored: Exception) {
        Analytics.crash(ignored, getTAG(), "loadBitmapFromInvisibleView")
    }
    return null // Return null if there's an exception
}

inline fun Spinner.create(
    @LayoutRes
    itemLayout: Int,
    textViewId: Int,
    items: Array<String>,
    crossinline onItemSelected: (String, Int) -> Unit = { _, _ -> }
) {
    // The adapter binds each string to textViewId inside itemLayout. The listener maps the
    // position back to items, and a spinner usually reports its first selection too, so the
    // callback can fire without user input.
    adapter = ArrayAdapter(
        this.context,
        itemLayout,
        textViewId,
        items
    )

    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
            onItemSelected(items[position], position)
        }
    }
}

inline fun Spinner.create(
    @LayoutRes
    itemLayout: Int,
    textViewId: Int,
    items: List<String>,
    crossinline onItemSelected: (String, Int) -> Unit = { _, _ -> }
) {
    // Same as the Array overload, but it indexes into the List.
    adapter = ArrayAdapter(
        this.context,
        itemLayout,
        textViewId,
        items
    )

    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(p0: AdapterView<*>?) {}

        override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
            onItemSelected(items[position], position)
        }
    }
}

/**
 * Works on a copy, so neither operand changes. For any view ID present in both sets, the result
 * uses other's constraint.
 */
fun ConstraintSet.plus(other: ConstraintSet): ConstraintSet {
    val constraints = this.copy()
    constraints.updateWith(other)

    return constraints
}

/**
 * mConstraints maps view IDs to their constraint objects. After this call the receiver holds
 * exactly other's entries. putAll copies references, so both sets share the same constraint
 * objects and an edit through one shows in the other.
 */
fun ConstraintSet.setConstraints(constraintSet: ConstraintSet) {
    //Let's find the mConstraints field
    val fieldMap: Field =
        ConstraintSet::class.java.getDeclaredField("mConstraints")
    //Let's make the field accessible
    fieldMap.isAccessible = true
    //mConstraints object
    val thisMap: HashMap<Int, Any> = fieldMap.get(this) as HashMap<Int, Any>
    val otherMap: HashMap<Int, Any> = fieldMap.get(constraintSet) as HashMap<Int, Any>

    thisMap.clear()
    thisMap.putAll(otherMap)
}

/**
 * Returns a new set filled by clone() from the receiver.
 */
fun ConstraintSet.copy() = ConstraintSet().also { it.clone(this) }

fun ConstraintSet.clearConstraints() {
    //Let's find the mConstraints field
    val fieldMap: Field =
        ConstraintSet::class.java.getDeclaredField("mConstraints")
    //Let's make the field accessible
    fieldMap.isAccessible = true
    //mConstraints object
    val thisMap: HashMap<Int, Any> = fieldMap.get(this) as HashMap<Int, Any>

    // Leaves a set with no constraints for any view.
    thisMap.clear()
}

fun ConstraintSet.updateWith(other: ConstraintSet) {
    //Let's find the mConstraints field
    val fieldMap: Field =
        ConstraintSet::class.java.getDeclaredField("mConstraints")
    //Let's make the field accessible
    fieldMap.isAccessible = true
    //mConstraints object
    val thisMap: HashMap<Int, Any> = fieldMap.get(this) as HashMap<Int, Any>
    val otherMap: HashMap<Int, Any> = fieldMap.get(other) as HashMap<Int, Any>
    // Merges by view ID: this {a, b} with other {b, c} gives a, other's b, and c. Merged values
    // are the same objects held by other.
    thisMap.putAll(otherMap)
}

/**
 * Only MarginLayoutParams have margins; other params are left alone. requestLayout is needed
 * because the params are changed in place, not reassigned.
 */
fun View.setTopMargins(margin: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.topMargin = margin
        this.requestLayout()
    }
}

fun View.setEndMargins(margin: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.marginEnd = margin
        this.requestLayout()
    }
}

fun View.setStartMargins(margin: Int) {
    if (this.layoutParams is ViewGroup.MarginLayoutParams) {
        val p = this.layoutParams as ViewGroup.MarginLayoutParams
        p.marginStart = margin
        this.requestLayout()
    }
}

/**
 * originalBottom is read once, so each inset dispatch adds to the first value instead of stacking:
 * 16 px padding with a 48 px bar gives 64 every time. The insets are returned unconsumed, so
 * children still receive them.
 */
fun View.addBottomInset() {
    val originalBottom = this.paddingBottom
    this.apply {
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                originalBottom + insets.systemWindowInsets.bottom
            )

            insets
        }
    }
}

fun View.addTopAndBottomInset() {
    val originalTop = this.paddingTop
    val originalBottom = this.paddingBottom
    this.apply {
        // Top and bottom both add to padding captured at call time, while left and right keep
        // their current values.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                originalTop + insets.systemWindowInsets.top,
                v.paddingRight,
                originalBottom + insets.systemWindowInsets.bottom
            )

            insets
        }
    }
}

fun View.addTopInset() {
    val originalTop = this.paddingTop
    this.apply {
        // Only the top grows, and the bottom keeps whatever padding the view has when insets
        // arrive.
        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(
                v.paddingLeft,
                originalTop + insets.systemWindowInsets.top,
                v.paddingRight,
                v.paddingBottom
            )

            insets
        }
    }
}

fun ProgressBar.animateProgress(progress: Float, duration: Long = 1000L) {
    // Always animates from 0, not from the current progress, to the given value over duration
    // milliseconds.
    val progressBarAnimation = ProgressBarAnimation(this, 0f, progress)
    progressBarAnimation.duration = duration
    this.startAnimation(progressBarAnimation)
}

fun View.disableWithGreyTint() {
    // The gray MULTIPLY filter darkens the background, and clicks stop. isEnabled is left
    // unchanged.
    background.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
    isClickable = false
}
