/*
 * Small helpers that load view animations from resources and attach three lambdas as an animation
 * listener.
 */
package com.melrivo.auth.common.util

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.content.Context

fun loadAnimation(context: Context, animationId: Int): Animation {
    return AnimationUtils.loadAnimation(context, animationId)
}


/**
 * An Animation holds a single listener, so this replaces any listener set before, and the
 * animation argument is not passed on to the lambdas.
 */
fun Animation.setAnimationCallbacks(
    onStart: () -> Unit,
    onEnd: () -> Unit,
    onRepeat: () -> Unit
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
 * Receiver form of loadAnimation, called on a Context.
 */
fun Context.loadAnimation2(animationId: Int): Animation = loadAnimation(this, animationId)
