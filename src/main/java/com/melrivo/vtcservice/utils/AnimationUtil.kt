package com.melrivo.vtcservice.utils

import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

/**
 * animationId must be an animation resource id.
 */
fun loadAnimation(context: Context, animationId: Int): Animation =
    AnimationUtils.loadAnimation(context, animationId)

/**
 * Sets an animation listener for this animation.
 *
 * @param onStart A lambda function to be invoked when the animation starts.
 * @param onEnd A lambda function to be invoked when the animation ends.
 * @param onRepeat A lambda function to be invoked when the animation repeats.
 */
inline fun Animation.setAnimationListener(
    crossinline onStart: () -> Unit,
    crossinline onEnd: () -> Unit,
    crossinline onRepeat: () -> Unit
) {
    // Android keeps one listener per animation, so this replaces any earlier one; pass empty
    // lambdas for callbacks you don't need.
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) = onStart()
        override fun onAnimationEnd(animation: Animation) = onEnd()
        override fun onAnimationRepeat(animation: Animation) = onRepeat()
    })
}
