/*
 * Callback that gets the credentials on a successful login, or a cancellation notice.
 */
package com.lantevex.melrivo_auth.login

import com.lantevex.melrivo_auth.models.RequestPinResponse

interface LoginResultListener {
    fun onLoginSuccess(userCredentials: RequestPinResponse?)
    fun onLoginCancel()
}
