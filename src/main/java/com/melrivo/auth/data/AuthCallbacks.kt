/*
 * Holds one app-wide handler each for session expiry, login cancel and login success; each setter
 * replaces the stored lambda, and each notify function forwards its arguments to it. Notifying
 * before a setter runs does nothing for expiry and cancel, since those start null, while login
 * success starts as a lambda that ignores its arguments.
 */
package com.melrivo.auth.data

import android.content.Context
import android.net.Uri

object AuthCallbacks {
    private var onSessionExpired: ((Context) -> Unit)? = null
    private var onLoginCancel: ((Context, Uri?) -> Unit)? = null
    private var onLoginSuccess: ((Context, Boolean, Boolean, Uri?) -> Unit)? = { _, _, _, _ -> }

    fun setOnSessionExpired(onSessionExpired: (Context) -> Unit) {
        this.onSessionExpired = onSessionExpired
    }

    fun setOnLoginCancel(onLoginCancel: (Context, Uri?) -> Unit) {
        this.onLoginCancel = onLoginCancel
    }
    fun setOnLoginSuccess(onLoginSuccess: (Context, Boolean, Boolean, Uri?) -> Unit) {
        this.onLoginSuccess = onLoginSuccess
    }

    fun notifySessionExpired(context: Context) {
        onSessionExpired?.invoke(context)
    }

    fun notifyLoginCancel(context: Context, uri: Uri?) {
        onLoginCancel?.invoke(context, uri)
    }

    fun notifyLoginSuccess(context: Context, profileCompleted: Boolean, otpVerification: Boolean, deepLink: Uri?) {
        onLoginSuccess?.invoke(context, profileCompleted, otpVerification, deepLink)
    }
}
