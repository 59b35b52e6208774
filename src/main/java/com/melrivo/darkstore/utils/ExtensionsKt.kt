/*
 * Extension helpers for Android views, lifecycle-bound coroutines, HTML text and price formatting.
 * Each animation helper builds ObjectAnimators on the view's alpha and scale properties and starts
 * them at once. Each also calls the optional onEnd from its end listener. playAnimation picks one
 * of four of these helpers. The vararg wrappers apply the single-view visibility and enabled
 * setters to several views, and the coroutine helpers launch in lifecycleScope so their work stops
 * when the owner is destroyed.
 */
package com.melrivo.darkstore.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Each branch wraps onEnd in a lambda, so a null callback is tolerated, and any other
 * AnimationType value does nothing and returns Unit.
 */
fun View.playAnimation(animeType: AnimationType, onEnd: (() -> Unit)? = null) = when (animeType) {
    AnimationType.FADE_BOUNCE -> animateBounce { onEnd?.invoke() }
    AnimationType.FADE_X_SCALE -> zoomInX { onEnd?.invoke() }
    AnimationType.FADE_Y_SCALE -> zoomInY { onEnd?.invoke() }
    AnimationType.FADE -> fadeIn { onEnd?.invoke() }
    else -> Unit
}

/**
 * repeatOnLifecycle starts collecting when the owner reaches state, cancels when it drops below,
 * and starts a fresh collection on each return, so a cold flow is re-collected from its start.
 */
fun <T> LifecycleOwner.collectLifecycleFlow(
    flow: Flow<T>,
    state: Lifecycle.State = Lifecycle.State.STARTED,
    collect: suspend (T) -> Unit
) {
    lifecycleScope.launch {
        repeatOnLifecycle(state) {
            flow.collect {
                collect(it)
            }
        }
    }
}

/**
 * All three animators run together for 800 ms by default; the interpolator on the set makes the
 * scale dip below 0.3 and overshoot past 1 before settling at 1.
 */
fun View.animateBounce(duration: Long = 800, onEnd: (() -> Unit)? = null) {
    val bounceAnimX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.3f, 1f)
    val bounceAnimY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.3f, 1f)
    val fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    AnimatorSet().apply {
        play(bounceAnimX).with(bounceAnimY).with(fadeAnim)
        interpolator = AnticipateOvershootInterpolator()
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // Android also calls onAnimationEnd after a cancellation, so onEnd fires whether the
            // animation finishes or is cancelled.
            override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        start()
    }

}


/**
 * Alpha jumps to 0 and then accelerates to 1 over 100 ms; visibility is not touched, so a GONE
 * view stays hidden unless it is made visible first.
 */
fun View.fadeIn(duration: Long = 100, onEnd: (() -> Unit)? = null) {
    ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        start()
    }
}

/**
 * The view ends at alpha 0 but keeps its visibility, layout space and touch handling; callers that
 * need it gone must change visibility in onEnd.
 */
fun View.fadeOut(duration: Long = 200, onEnd: (() -> Unit)? = null) {
    ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f).apply {
        interpolator = AccelerateInterpolator()
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        start()
    }
}

/**
 * Scaling X from 0.5 but Y from 0.8 gives a mostly horizontal zoom; zoomInY mirrors the two start
 * values.
 */
fun View.zoomInX(duration: Long = 500,onEnd: (() -> Unit)? = null) {
    val scaleAnimX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.5f, 1f)
    val scaleAnimY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.8f, 1f)
    val fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    AnimatorSet().apply {
        play(scaleAnimX).with(scaleAnimY).with(fadeAnim)
        interpolator = DecelerateInterpolator()
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        start()
    }
}

fun View.zoomInY(duration: Long = 500, onEnd: (() -> Unit)? = null) {
    val scaleAnimX = ObjectAnimator.ofFloat(this, View.SCALE_X, 0.8f, 1f)
    val scaleAnimY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 0.5f, 1f)
    val fadeAnim = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    AnimatorSet().apply {
        play(scaleAnimX).with(scaleAnimY).with(fadeAnim)
        interpolator = DecelerateInterpolator()
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) = onEnd?.invoke() ?: Unit

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        start()
    }

}

/**
 * Legacy mode separates block-level HTML elements with blank lines.
 */
fun String.toSpanned(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Returns the InputMethodManager result, which depends on the view having focus; a
 * RuntimeException from the lookup or call becomes false.
 */
fun View.showKeyboard(): Boolean {
    return try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            this,
            0
        )
    } catch (ignored: RuntimeException) {
        false
    }
}

/**
 * Hides the soft input for this view's window token, mapping any RuntimeException to false.
 */
fun View.hideKeyboard(): Boolean {
    return try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            windowToken,
            0
        )
    } catch (ignored: RuntimeException) {
        false
    }
}

/**
 * With delayMillis 300, firstAction starts at about 300 ms and secondAction at about 380 ms plus
 * however long firstAction took, since the steps run in order on the main thread. Nothing further
 * runs if the owner is destroyed during a delay.
 */
fun LifecycleOwner.runWithDelay(delayMillis: Long, firstAction: suspend () -> Unit, secondAction: (suspend () -> Unit)?) {
    lifecycleScope.launch(Dispatchers.Main) {
        delay(delayMillis)
        firstAction()
        secondAction?.let {
            delay(80)
            it()
        }
    }
}

fun View.enableView() {
    isEnabled = true
}

fun View.disableView() {
    isEnabled = false
}

/**
 * For positive values, comparing with toInt() detects a fractional part: 12.5 gives "12.50",
 * 12.999 rounds to "13.00", and 12.0 gives "12".
 */
fun Double.formatPrice(): String {
    return if (this > this.toInt()) {
        val otherSymbols: DecimalFormatSymbols
        val priceFormatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
        // The separator is forced to '.' and grouping is turned off, so 1234.5 gives "1234.50"
        // whatever the default locale is.
        otherSymbols = DecimalFormatSymbols(Locale.getDefault()).also {
            it.decimalSeparator = '.'
        }
        priceFormatter.isGroupingUsed = false
        priceFormatter.decimalFormatSymbols = otherSymbols
        priceFormatter.minimumFractionDigits = 2
        priceFormatter.maximumFractionDigits = 2
        priceFormatter.format(this)
    } else
        String.format(Locale.US, "%.0f", this)
}

/**
 * Each wrapper calls the single-view setter on every argument in order; calling it with no views
 * does nothing.
 */
fun makeGone(vararg views: View) = views.forEach { it.makeGone() }

fun makeInvisible(vararg views: View) = views.forEach { it.makeInvisible() }

fun makeVisible(vararg views: View) = views.forEach { it.makeVisible() }

fun enableView(vararg views: View) = views.forEach { it.enableView() }

fun disableView(vararg views: View) = views.forEach { it.disableView() }

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to a static
 * formatPrice(double) with the same signature.
 */
@JvmName("formatPriceOf")
fun formatPrice(price: Double): String = price.formatPrice()

/**
 * Fades the view out, then calls onEnd.
 */
fun View.animateView(onEnd: (() -> Unit)? = null) = fadeOut(onEnd = onEnd)

/**
 * Uses fadeOut's 200 ms default with no callback, so the view stays laid out at alpha 0.
 */
fun View.hideWithAnimation() = fadeOut()
