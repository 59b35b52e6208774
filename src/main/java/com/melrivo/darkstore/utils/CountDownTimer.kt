/*
 * Wraps Android's CountDownTimer so callers pass two lambdas instead of subclassing it. The timer
 * it returns does not run until start() is called on it.
 */
package com.melrivo.darkstore.utils

import android.os.CountDownTimer

fun createCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    onTick: (remaining: Long) -> Unit,
    onFinish: () -> Unit
): CountDownTimer =
    object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            onTick.invoke(millisUntilFinished)
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }
