/*
 * Wraps Android's CountDownTimer so that callers attach and detach tick and finish callbacks
 * instead of subclassing it. Each override forwards to its listener, and with no listener set, a
 * tick or finish does nothing.
 */
package com.melrivo.auth.prensentation.pinCode

import android.os.CountDownTimer

class ResendCodeTimer(
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    private var onTickListener: ((Long) -> Unit)? = null
    private var onFinishListener: (() -> Unit)? = null
    fun clearFinishListener() {
        onFinishListener = null
    }

    fun clearTickListener() {
        onTickListener = null
    }

    fun setFinishListener(body: () -> Unit) {
        onFinishListener = body
    }

    fun setTickListener(body: (Long) -> Unit) {
        onTickListener = body
    }

    override fun onFinish() {
        onFinishListener?.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickListener?.invoke(millisUntilFinished)
    }
}
