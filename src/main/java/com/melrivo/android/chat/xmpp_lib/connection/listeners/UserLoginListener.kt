package com.melrivo.android.chat.xmpp_lib.connection.listeners

/**
 * Result of an XMPP login: onSuccess once the connection is authenticated, onFailure with the
 * exception that stopped it.
 */
interface UserLoginListener {
    fun onSuccess()
    fun onFailure(ex: Exception)
}
