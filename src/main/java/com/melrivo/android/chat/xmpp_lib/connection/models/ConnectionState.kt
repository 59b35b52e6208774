/*
 * Lifecycle states recorded from Smack callbacks and failed connect attempts.
 */
package com.melrivo.android.chat.xmpp_lib.connection.models

enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    AUTHENTICATED ,
    DISCONNECTED,
    ERROR
}
