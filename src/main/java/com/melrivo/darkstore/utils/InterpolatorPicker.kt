/*
 * Chooses one animation interpolator at random on the first call and hands back that same instance
 * afterwards, so all callers get one easing curve.
 */
package com.melrivo.darkstore.utils

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BaseInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator

internal object InterpolatorPicker {
  private var cachedInterpolator: BaseInterpolator? = null

  // Picks a random interpolator once and returns the same one on later calls.
  fun pickRandomInterpolator(): BaseInterpolator {
    // The right side of the Elvis runs only while nothing is cached, so the six candidates are
    // built just once.
    return cachedInterpolator ?: arrayOf<BaseInterpolator>(
        AnticipateInterpolator(1f),
        DecelerateInterpolator(),
        AnticipateOvershootInterpolator(1f),
        AccelerateInterpolator(),
        AccelerateDecelerateInterpolator(),
        OvershootInterpolator()
    ).random().also {
      cachedInterpolator = it
    }
  }
}
