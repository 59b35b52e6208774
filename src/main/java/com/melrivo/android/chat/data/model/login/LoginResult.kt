/*
 * Login outcome: Success carries no data, while Error wraps the exception.
 */
package com.melrivo.android.chat.data.model.login

sealed class LoginResult {
    class Success : LoginResult()
    class Error(val ex: Exception) : LoginResult()
}
