/*
 * Signup screen states: idle, an error with its own message, or an invalid email.
 */
package com.melrivo.express_account.ui.signup

import androidx.compose.runtime.Stable

@Stable
sealed class ScreenState {
    object Idle : ScreenState()
    data class Error(val msg: String) : ScreenState()
    object InvalidEmail : ScreenState()
}
