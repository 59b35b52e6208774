/*
 * Wraps the Android animation listener interfaces so callers pass one lambda per callback instead
 * of an object. Each listener forwards its callback with no arguments, so the lambdas never see
 * the animation.
 */
package com.melrivo.auth.util

import android.animation.Animator
import android.content.Context
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.airbnb.lottie.LottieAnimationView

fun Context.loadAnimation(animationId: Int): Animation =
    AnimationUtils.loadAnimation(this, animationId)

/**
 * The lambdas are crossinline because they run later inside the listener object and so may not
 * return from the caller.
 */
internal inline fun Animation.setAnimationListener(
    crossinline onStart: () -> Unit,
    crossinline onEnd: () -> Unit,
    crossinline onRepeat: () -> Unit
) {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            onStart()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onEnd()
        }

        override fun onAnimationRepeat(animation: Animation?) {
            onRepeat()
        }
    })
}

/**
 * Adds rather than replaces, so each call stacks another listener on the view; all four lambdas
 * are required.
 */
fun LottieAnimationView.addAnimatorListener(
    onStart: () -> Unit,
    onEnd: () -> Unit,
    onCancel: () -> Unit,
    onRepeat: () -> Unit
) {
    addAnimatorListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            onStart()
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
            onCancel()
        }

        override fun onAnimationRepeat(animation: Animator) {
            onRepeat()
        }
    })
}
