/*
 * Adapts Animation.AnimationListener to Kotlin lambdas, so callers supply only the callbacks they
 * need.
 */
package com.melrivo.vtcservice.utils

import android.view.animation.Animation

/**
 * Replaces any listener already set on this animation, because an Animation keeps a single
 * listener. Start and repeat events are ignored.
 */
fun Animation.setOnAnimationEnd(action: () -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            action()
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }

    })
}

/**
 * Also replaces any existing listener. Each lambda runs on its matching callback.
 */
fun Animation.setAnimationCallbacks(onStart: () -> Unit, onEnd: () -> Unit, onRepeat: () -> Unit) {
    this.setAnimationListener(object : Animation.AnimationListener {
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
