package com.melrivo.android.chat.data.model.login

/**
 * Result of MelrivoChat.loginAndConnect, called on the main thread.
 */
interface LoginListener {
    fun onSuccess()
    fun onFailure(ex: Exception)
}
