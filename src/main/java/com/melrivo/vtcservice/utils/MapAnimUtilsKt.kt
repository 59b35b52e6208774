/*
 * Builds a map pulse effect: the pulse color from resources, that color split into red, green and
 * blue, and an animator that grows a radius from 0 to a size set by the map zoom level.
 */
package com.melrivo.vtcservice.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.melrivo.vtcservice.R
import kotlin.math.pow

@ColorInt
fun Context.pulseEffectColor() =
    ContextCompat.getColor(this, R.color.go_500_p)

fun Int.pulseEffectColorElements() = intArrayOf(Color.red(this), Color.green(this), Color.blue(this))

/**
 * The end radius doubles for each zoom level below 16: zoom 16 gives 80, zoom 15 gives 160 and
 * zoom 17 gives 40.
 */
fun Float.pulseEffectAnimator() =
    ValueAnimator.ofFloat(0f, calculatePulseRadius(this)).apply {
        startDelay = 500L
        duration = 800L
        interpolator = AccelerateDecelerateInterpolator()
    }

/**
 * 2^(16-z)*80
 */
private fun calculatePulseRadius(zoomLevel: Float) =
    2.0.pow((16 - zoomLevel).toDouble()).toFloat() * 80
