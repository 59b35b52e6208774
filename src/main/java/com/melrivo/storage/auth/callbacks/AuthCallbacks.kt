/*
 * Holds login and session listeners in one shared object; each one changes only through its
 * setter, while reading stays public.
 */
package com.melrivo.storage.auth.callbacks

import com.melrivo.storage.auth.model.UserCredentialsData

object AuthCallbacks {
    /**
     * Starts as a no-op, so invoking it before a listener is registered does nothing.
     */
    var onLoginSuccess: (userCredentials: UserCredentialsData) -> Unit =
        { _: UserCredentialsData -> }
        private set
    var onLoginCancel: () -> Unit = {}
        private set
    var onSessionExpired: () -> Unit = {}
        private set

    fun setLoginSuccessListener(listener: (userCredentials: UserCredentialsData) -> Unit) {
        onLoginSuccess = listener
    }

    fun setLoginCancelListener(listener: () -> Unit) {
        onLoginCancel = listener
    }

    fun setSessionExpired(listener: () -> Unit) {
        onSessionExpired = listener
    }
}
